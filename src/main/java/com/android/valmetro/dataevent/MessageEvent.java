/*
 * Base event payload: status starts at -1 and message starts empty until a parsed server reply
 * fills them.
 */
package com.android.valmetro.dataevent;

/**
 * 用于解析服务器返回数据的通用字段
 * 每个MessageEvent对象作为一次事件的数据载体
 */
public class MessageEvent {
    public static String KEY_MSG = "msg";
    public static String KEY_RET = "ret";
    public static String KEY_DATA = "data";
    public String payload;
    public int status = -1;
    public String message = "";
}
