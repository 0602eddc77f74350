package com.rennedor.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells when the app as a whole comes to the foreground (the first activity starts, also at
 * launch) and goes to the background (no activity is started any more).
 */
public class ForegroundCallbacks implements Application.ActivityLifecycleCallbacks {

    public interface Listener {
        void onBecameForeground();

        void onBecameBackground();
    }

    private static ForegroundCallbacks instance;

    private final Application application;
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private int started;
    private boolean foreground;

    private ForegroundCallbacks(Application application) {
        this.application = application;
    }

    /**
     * Registers the tracker on the application (once per application object) and returns it.
     */
    public static ForegroundCallbacks init(Application application) {
        if (instance == null || instance.application != application) {
            instance = new ForegroundCallbacks(application);
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    /**
     * The tracker registered by init.
     */
    public static ForegroundCallbacks get() {
        if (instance == null) {
            throw new IllegalStateException("ForegroundCallbacks.init was not called");
        }
        return instance;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        started++;
        if (!foreground) {
            foreground = true;
            for (Listener l : listeners) {
                l.onBecameForeground();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started > 0) {
            started--;
        }
        // An activity restarted for a configuration change does not leave the app.
        if (started == 0 && foreground && !activity.isChangingConfigurations()) {
            foreground = false;
            for (Listener l : listeners) {
                l.onBecameBackground();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
