/*
 * Static helpers for three jobs: showing the report and more-actions list dialogs, adding or
 * removing push aliases, and recording statistics events. showMoreDialog lists the caller's
 * options plus a cancel row and hands taps to MoreMenuClickListener, whose first row opens
 * showOptionDialog with the same listener, so a chosen report option reaches
 * OnOptionSelectedListener as a 1-based position. pushForAlias and pushForAllAliases parse the
 * alias map stored under USER_NOTIFYALIAS and pass each pair to updatePushAlias. Each log method
 * puts its arguments into a HashMap under fixed keys and passes it to StatisticsAgent with an
 * event id.
 */
package com.valmetro.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.umeng.message.PushAgent;

import app.core.AppContext;
import com.android.valmetro.R;
import stats.StatisticsAgent;

import java.util.HashMap;
import java.util.List;

@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class AppActionUtils {


    /**
     * Builds a list dialog from the string-array resource optionId, titled 举报 (report), with each
     * row drawn by operation_list_item_bg and its tv_operation text view. A row tap goes to
     * OptionClickListener, which reports the row index plus one, so the first string arrives as 1.
     * The positive button has the cancel label and only dismisses.
     */
    @SuppressLint("NewApi")
    public static void showOptionDialog(final Activity activity,
                                        int optionId,
                                        OnOptionSelectedListener listener) {
        final String[] options = activity.getResources().getStringArray(optionId);
        final OptionClickListener clickListener = new OptionClickListener(listener, options);

        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setAdapter(new ArrayAdapter<String>(activity, R.layout.operation_list_item_bg, R.id.tv_operation, options), clickListener);
        builder.setCancelable(true);
        final TextView title = new TextView(activity);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(18);
        title.setText("举报");
        title.setPadding(0, AndroidUtils.dpToPxInt(activity, 10), 0, AndroidUtils.dpToPxInt(activity, 10));
        title.setTextColor(activity.getResources().getColor(R.color.main_blue_94));
        builder.setCustomTitle(title);
        builder.setPositiveButton(activity.getString(R.string.cancel), new DismissClickListener());
        final AlertDialog dialog = builder.create();
        // The item list can only be reached through the dialog after create(), and its overscroll
        // is switched off here.
        dialog.getListView().setOverScrollMode(ListView.OVER_SCROLL_NEVER);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();


    }

    /**
     * Shows the caller's options plus an appended 取消 (cancel) row in a Holo light list dialog
     * titled 更多 (more), with no buttons. The caller's list is modified, so it must accept add(),
     * and passing the same list twice adds a second 取消. MoreMenuClickListener gets the activity
     * and optionId so that row 0 can open showOptionDialog.
     */
    @SuppressLint("NewApi")
    public static void showMoreDialog(final Activity activity,List<String> options,int optionId,
                                      OnOptionSelectedListener listener) {
        options.add("取消"); //取消一定是第二个元素，这样才能识别


        final MoreMenuClickListener clickListener=new MoreMenuClickListener(activity,optionId,listener,options);
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity,AlertDialog.THEME_HOLO_LIGHT);

        builder.setAdapter(new ArrayAdapter<String>(activity, R.layout.operation_list_item_bg, R.id.tv_operation, options), clickListener);
        builder.setCancelable(true);
        final TextView title = new TextView(activity);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(18);
        title.setText("更多");
        title.setPadding(0, AndroidUtils.dpToPxInt(activity, 10), 0, AndroidUtils.dpToPxInt(activity, 10));
        title.setTextColor(activity.getResources().getColor(R.color.main_blue_94));
        builder.setCustomTitle(title);
        final AlertDialog dialog = builder.create();
        dialog.getListView().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT));
        dialog.getListView().setOverScrollMode(ListView.OVER_SCROLL_NEVER);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 通知alias
     * @param isAddAlias true 添加，false 移除
     * @param alias
     * @param type
     */
    public static void updatePushAlias(boolean isAddAlias,String alias,String type){
        // Both branches build the same PushAliasTask from the alias, its type and the shared push
        // agent; only the last argument differs, and it always equals isAddAlias.
        PushAgent mPushAgent = PushAgent.getInstance(AppContext.getInstance().getContext());
        if(isAddAlias){
            new PushAliasTask(alias, type, mPushAgent, true).execute();
        }else{
            new PushAliasTask(alias, type, mPushAgent, false).execute();
        }
    }

    /**
     * 通知alias，只处理类型为iid的alias
     * @param isAddAlias
     */
    public static void pushForAlias(boolean isAddAlias,String iid){
        // The stored value is read as a flat JSON-style object such as {"qq":"123","sms":"456"};
        // null or empty sends nothing.
        String notifyAliasStr = Remember.getString("USER_NOTIFYALIAS", null);
        if(!TextUtils.isEmpty(notifyAliasStr)){
            // An entry with no colon makes uidItem[1] throw; the catch swallows it, and the
            // entries after it are skipped.
            try {
                String[] notifyStr=notifyAliasStr.replace("{","").replace("}","").split(",");
                for(int i=0;i<notifyStr.length;i++){
                    // Quotes are stripped around each quoted key and value. For
                    // example, "qq":"123" becomes qq:123, which gives type qq and alias 123.
                    notifyStr[i]=notifyStr[i].replaceAll("\"([^\"]*)\"", "$1");
                    String[] uidItem = notifyStr[i].split(":");
                    // Only entries whose type equals iid ignoring case are sent; e.g. iid QQ
                    // matches qq:123 and calls updatePushAlias(isAddAlias, "123", "qq") with the
                    // stored spelling of the type.
                    if(uidItem[0].equalsIgnoreCase(iid)) {
                        updatePushAlias(isAddAlias, uidItem[1], uidItem[0]);
                    }
                }
            }catch (Exception e){
                //
            }
        }
    }

    /**
     * 通知所有已保存的alias
     * @param isAddAlias
     */
    public static void pushForAllAliases(boolean isAddAlias){
        // Same parsing as pushForAlias, but every entry is sent whatever its type, so the
        // two-entry example gives two updatePushAlias calls.
        String notifyAliasStr = Remember.getString("USER_NOTIFYALIAS", null);
        if(!TextUtils.isEmpty(notifyAliasStr)){
            try {
                String[] notifyStr=notifyAliasStr.replace("{","").replace("}","").split(",");
                for(int i=0;i<notifyStr.length;i++){
                    notifyStr[i]=notifyStr[i].replaceAll("\"([^\"]*)\"", "$1");
                    String[] uidItem = notifyStr[i].split(":");
                    updatePushAlias(isAddAlias, uidItem[1], uidItem[0]);
                }
            }catch (Exception e){
                //
            }
        }

    }

    /**
     * The parameter keys here and in the other log methods are sent exactly as spelled, so
     * changing one changes the reported parameter name.
     */
    public static void logPraise(Activity context,String position,String id){
        HashMap<String,String> params =new HashMap<String,String>();
        params.put("praise_id",id);
        params.put("praise_postion",position);
        StatisticsAgent.onEvent(context,"praise",params);
    }

    public static void logComment(Activity context,String position,String id){
        HashMap<String,String> params =new HashMap<String,String>();
        params.put("comment_id",id);
        params.put("comment_position",position);
        StatisticsAgent.onEvent(context,"comment",params);
    }
    /**
     * Records clickad as a simple event with no parameters.
     */
    public static void logClickAd(Context context,String position){
        StatisticsAgent.onSimpleEvent(context, "clickad");
    }

    public static void logClickTab(Context context,String tabType){
        HashMap<String,String> params =new HashMap<String,String>();
        params.put("TabType",tabType);
        StatisticsAgent.onEvent(context,"clickTab",params);
    }

    public static void logPushClick(Context context,String pushClickType,String pushClickPage){
        HashMap<String,String> params =new HashMap<String,String>();
        params.put("push_click_type",pushClickType);
        params.put("push_click_page", pushClickPage);
        StatisticsAgent.onEvent(context,"push_click",params);
    }

    public static void logChangeProfile(Activity context,String type){
        HashMap<String,String> params =new HashMap<String,String>();
        params.put("change_profile_type",type);
        StatisticsAgent.onEvent(context,"change_profile",params);
    }

    public static void logGeneralMessageClick(Activity context,String type){
        HashMap<String,String> params =new HashMap<String,String>();
        params.put("general_message_click_type",type);
        StatisticsAgent.onEvent(context,"general_message_click",params);
    }

    public static void logNotificationToggle(Activity context,String type){
        HashMap<String,String> params =new HashMap<String,String>();
        params.put("notification_toggle_type",type);
        StatisticsAgent.onEvent(context, "notification_toggle", params);
    }

    public static void logPhotoTaken(Activity context,String type){
        HashMap<String,String> params =new HashMap<String,String>();
        params.put("photo_taken_type",type);
        StatisticsAgent.onEvent(context, "photo_take", params);
    }

    public static void logPublishTopic(Activity context,String position,String type){
        HashMap<String,String> params =new HashMap<String,String>();
        params.put("publish_topic_positon",position);
        params.put("publish_topic_type",type);
        StatisticsAgent.onEvent(context,"publish_topic",params);
    }


    public static void logVote(Activity context,String position,String id){
        HashMap<String,String> params =new HashMap<String,String>();
        params.put("vote_id",id);
        params.put("vote_postion",position);
        StatisticsAgent.onEvent(context,"vote",params);
    }

    /**
     * IM click statistics
     * @param context
     * @param uid
     */
    public static void logImPrivate(Activity context,String uid){
        HashMap<String,String> params =new HashMap<String,String>();
        params.put("imPrivate_uid",uid);
        StatisticsAgent.onEvent(context,"imPrivate",params);
    }
    /**
     * OptionClickListener passes 1 for the first option, while MoreMenuClickListener passes -1
     * when row 1 of the more dialog is not 取消.
     */
    public interface OnOptionSelectedListener {
        /**
         * @param position start by 1
         */
        public void onSelected(int position);
    }


}
