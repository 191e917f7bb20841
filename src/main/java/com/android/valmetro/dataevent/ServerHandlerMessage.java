/*
 * Event-bus payload for server outcomes: code starts at -1, success starts true, errorMessage and
 * data2 start empty, and action starts null.
 */
package com.android.valmetro.dataevent;

import app.event.EventPayload;

public class ServerHandlerMessage extends EventPayload {
    public static String KEY_MSG = "msg";
    public static String KEY_RET = "ret";
    public static String KEY_DATA = "data";
    public int code = -1;
    public String action;
    public String errorMessage = "";
    public String data2 = "";
    public boolean success = true;
}
