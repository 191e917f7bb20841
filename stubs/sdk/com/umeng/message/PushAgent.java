// Stand-in for the Umeng push SDK's PushAgent (no registry serves the SDK). There is no push
// server here: enabling gives this installation a registration id (made once, kept in the
// app's preferences) and reports it to the register callback on the main looper. Aliases are
// kept per registered device; adding or removing one fails while the agent has no registration.
// deliver(message) hands a message to the app's handlers as the push service would; nothing
// here unregisters.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class PushAgent {
    private static final String PREFS = "umeng_push_agent";
    private static final String KEY_ID = "registration_id";
    private static final String KEY_ENABLED = "enabled";
    private static final String KEY_ALIASES = "aliases";

    private static PushAgent instance;

    private final Context context;
    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler notificationClickHandler;
    private IUmengRegisterCallback registerCallback;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    static String readRegistrationId(Context context) {
        return prefs(context).getString(KEY_ID, "");
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void setDebugMode(boolean debugMode) {
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        this.messageHandler = handler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        this.notificationClickHandler = handler;
    }

    /**
     * Delivers a message as the push service would: a custom one (display_type "custom") to the
     * message handler; any other is a notification, and here it is tapped at once: to the click
     * handler.
     */
    public void deliver(UMessage message) {
        if ("custom".equals(message.display_type)) {
            messageHandler.dealWithCustomMessage(context, message);
        } else {
            notificationClickHandler.dealWithCustomAction(context, message);
        }
    }

    public void setRegisterCallback(IUmengRegisterCallback callback) {
        this.registerCallback = callback;
    }

    public void setUnregisterCallback(IUmengUnregisterCallback callback) {
    }

    /** Enables push and reports the registration id to this callback. */
    public void enable(IUmengRegisterCallback callback) {
        if (callback != null) {
            this.registerCallback = callback;
        }
        enable();
    }

    /** Enables push and reports the registration id to the callback set before. */
    public void enable() {
        SharedPreferences prefs = prefs(context);
        String id = prefs.getString(KEY_ID, "");
        if (id.length() == 0) {
            id = UUID.randomUUID().toString().replace("-", "");
        }
        prefs.edit().putString(KEY_ID, id).putBoolean(KEY_ENABLED, true).commit();
        final IUmengRegisterCallback callback = registerCallback;
        final String registrationId = id;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onRegistered(registrationId);
                }
            });
        }
    }

    public boolean isEnabled() {
        return prefs(context).getBoolean(KEY_ENABLED, false);
    }

    /** Adds an alias of a type to this device; false while the agent has no registration. */
    public boolean addAlias(String alias, String aliasType) {
        if (!isEnabled() || alias == null || alias.length() == 0) {
            return false;
        }
        Set<String> aliases = new HashSet<String>(prefs(context).getStringSet(KEY_ALIASES, new HashSet<String>()));
        aliases.add(aliasType + ":" + alias);
        prefs(context).edit().putStringSet(KEY_ALIASES, aliases).commit();
        return true;
    }

    /** Removes an alias of a type from this device; false while the agent has no registration. */
    public boolean removeAlias(String alias, String aliasType) {
        if (!isEnabled() || alias == null || alias.length() == 0) {
            return false;
        }
        Set<String> aliases = new HashSet<String>(prefs(context).getStringSet(KEY_ALIASES, new HashSet<String>()));
        boolean removed = aliases.remove(aliasType + ":" + alias);
        prefs(context).edit().putStringSet(KEY_ALIASES, aliases).commit();
        return removed;
    }
}
