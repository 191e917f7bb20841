// Stand-in for the Baidu location SDK's LocationClient (no registry serves the SDK). The device's
// position is a setting here: the Java system properties location.lat and location.lon (degrees;
// unset, a point in central Beijing). Each start() delivers one fix of that position, as a GPS
// fix, on the main looper to the listeners registered when it is delivered, unless the client
// was stopped before.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    static final String DEFAULT_LAT = "39.9087";
    static final String DEFAULT_LON = "116.3975";

    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        synchronized (listeners) {
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public void start() {
        started = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                deliver();
            }
        });
    }

    public void stop() {
        started = false;
    }

    private void deliver() {
        if (!started) {
            return;
        }
        BDLocation location = new BDLocation(
                Double.parseDouble(System.getProperty("location.lat", DEFAULT_LAT)),
                Double.parseDouble(System.getProperty("location.lon", DEFAULT_LON)),
                BDLocation.TypeGpsLocation);
        List<BDLocationListener> targets;
        synchronized (listeners) {
            targets = new ArrayList<BDLocationListener>(listeners);
        }
        for (BDLocationListener listener : targets) {
            listener.onReceiveLocation(location);
        }
    }
}
