/*
 * Stand-in for AMap's AMapLocationClient: the device position is whatever a person or test hands in.
 *
 * Hook: AMapLocationClient.setLocation(AMapLocation location)
 *   sets the current fix (null: none yet). Every started client reports it to its listener on the
 *   main looper, and a client started later reports it on startLocation(). A client whose option
 *   asks for one fix stops after reporting once.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {

    private static final List<AMapLocationClient> started = new ArrayList<>();
    private static AMapLocation current;

    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) {
    }

    public static void setLocation(AMapLocation location) {
        current = location;
        if (location == null) return;
        for (AMapLocationClient client : new ArrayList<>(started)) {
            client.report(location);
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public AMapLocationClientOption getLocationOption() {
        return option;
    }

    public void startLocation() {
        if (!started.contains(this)) started.add(this);
        if (current != null) report(current);
    }

    public void stopLocation() {
        started.remove(this);
    }

    public void onDestroy() {
        started.remove(this);
        listener = null;
    }

    public boolean isStarted() {
        return started.contains(this);
    }

    private void report(AMapLocation location) {
        if (option.isOnceLocation()) started.remove(this);
        main.post(() -> {
            if (listener != null) listener.onLocationChanged(location);
        });
    }
}
