/*
 * Date arithmetic and display formatting helpers that use the device's default time zone and, for
 * SimpleDateFormat, the default locale. The methods keep no state and build their Calendar and
 * format objects on each call.
 */
package com.valmetro.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class TimeUtils {

    /**
     * Subtracts the hours, minutes and seconds elapsed today and then a fixed 24 hours; e.g.
     * 15:30:20 becomes 00:00:00 of the day before. Milliseconds are not removed, so 15:30:20.500
     * gives 00:00:00.500, and at exactly 00:00:00 only the 24 hours are taken off.
     */
    public static Date getYesterdayStart(Date nowDate) {
        Calendar nowCalendar = new GregorianCalendar();
        nowCalendar.setTime(nowDate);
        if (nowCalendar.get(Calendar.HOUR_OF_DAY) == 0
                && nowCalendar.get(Calendar.MINUTE) == 0
                && nowCalendar.get(Calendar.SECOND) == 0) {
            return new Date(nowDate.getTime() - 60 * 60 * 24 * 1000);
        } else {
            return new Date(nowDate.getTime() - nowCalendar.get(Calendar.HOUR_OF_DAY) * 60 * 60
                    * 1000 - nowCalendar.get(Calendar.MINUTE) * 60 * 1000
                    - nowCalendar.get(Calendar.SECOND) * 1000
                    - 60 * 60 * 24 * 1000);
        }
    }

    /**
     * A time in an earlier year gives yyyy-MM月dd日 HH:mm; otherwise two days or more gives MM月dd日
     * HH:mm, 24 to 48 hours gives 昨天 (yesterday), then whole hours or minutes ago, and under a
     * minute, future times included, gives 刚刚 (just now).
     */
    public static String formatRelativeTime(long time) {
        String timeStr = "";
        long nowTime = System.currentTimeMillis();
        long diffTime = nowTime - time;
        boolean isTodayOrYesterDay = false;

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(nowTime);
        int nowYear = calendar.get(Calendar.YEAR);
        int nowDay = calendar.get(Calendar.DAY_OF_MONTH);
        int nowHour = calendar.get(Calendar.HOUR_OF_DAY);

        calendar.setTimeInMillis(time);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        String monthStr = month < 10 ? ("0" + month) : (String.valueOf(month));
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String dayStr = day < 10 ? ("0" + day) : (String.valueOf(day));
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        String hourStr = hour < 10 ? ("0" + hour) : (String.valueOf(hour));
        int minute = calendar.get(Calendar.MINUTE);
        String minuteStr = minute < 10 ? ("0" + minute) : (String.valueOf(minute));
        StringBuilder sb = new StringBuilder();
        if (nowYear > year) {
            sb.append(year).append("-");
            // The flag is set only for an earlier year, and then the dated text wins over every
            // elapsed-time branch.
            isTodayOrYesterDay = true;
        }
        sb.append(monthStr);
        sb.append("月");
        sb.append(dayStr);
        sb.append("日 ");
        sb.append(hourStr);
        sb.append(":");
        sb.append(minuteStr);
        if (isTodayOrYesterDay) {
            timeStr = sb.toString();
        } else if (diffTime >= 1000 * 60 * 60 * 24 * 2) {
            timeStr = sb.toString();
        } else if (diffTime >= 1000 * 60 * 60 * 24) {
            timeStr = "昨天";
        } else if (diffTime >= 1000 * 60 * 60) {
            // Integer division rounds down; e.g. 90 minutes is 5,400,000 ms and gives 1小时前.
            timeStr = diffTime / (1000 * 60 * 60) + "小时前";
        } else if (diffTime >= 1000 * 60) {
            timeStr = diffTime / (1000 * 60) + "分钟前";
        } else {
            timeStr = "刚刚";
        }
        return timeStr;
    }
    
    /**
     * Gives zero-padded MM月dd日, with the year and 年 in front only when it differs from the current
     * year; e.g. month 3, day 5 of this year gives 03月05日.
     */
    public static String formatDateShort(long time){

        Calendar calendar = Calendar.getInstance();
        
        long nowTime = System.currentTimeMillis();
        calendar.setTimeInMillis(nowTime);
        int nowYear = calendar.get(Calendar.YEAR);

        calendar.setTimeInMillis(time);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        StringBuilder sb = new StringBuilder();
        if(year!=nowYear) sb.append(year).append("年");
        if(month<10){
            sb.append("0");
        }
        sb.append(month).append("月");
        
        if(day<10){
            sb.append("0");
        }
        sb.append(day).append("日");

        return sb.toString();
        
    }

	public static String formatDateTime(long time) {
		String pattern = "yyyy-MM-dd HH:mm";
		// format(Object) takes the long as epoch milliseconds.
		return new SimpleDateFormat(pattern).format(time);
	}
	
	public static String formatDateTimeOf(Date date){
		String pattern = "yyyy-MM-dd HH:mm";
		return new SimpleDateFormat(pattern).format(date);
	}
	
	/**
	 * Takes seconds: under an hour gives mm:ss, e.g. 125 gives 02:05; otherwise hh:mm:ss, e.g.
	 * 3725 gives minute 62, hour 1, remaining minute 2 and second 3725 - 3600 - 120 = 5, so
	 * 01:02:05. Zero or less gives 00:00, and 100 hours or more is capped at 99:59:59.
	 */
	public static String formatDuration(int duration){
		String timeStr = "00:00";
		if (duration <= 0) {
			timeStr = "00:00";
		} else {
			int minute = duration / 60;
			if (minute < 60) {
				int second = duration % 60;
				timeStr = padTwoDigits(minute) + ":"
						+ padTwoDigits(second);
			} else {
				int hour = minute / 60;
				if (hour > 99) {
					timeStr = "99:59:59";
				} else {
					minute = minute % 60;
					int second = duration - hour * 3600 - minute * 60;
					timeStr = padTwoDigits(hour) + ":"
							+ padTwoDigits(minute) + ":" + padTwoDigits(second);
				}
			}
		}
		return timeStr;
	}      
    
    /**
     * Pads only 0 to 9 with a leading zero; negatives and values of 10 or more come back as they
     * are, e.g. 7 gives 07, -3 gives -3 and 123 gives 123.
     */
    public static String padTwoDigits(int val)
    {
        if ((val < 0) || (val >= 10)) {
            return "" + val;
        }
        return "0" + Integer.toString(val);
    }

}
