// Stand-in for androidx.fragment:fragment (an AAR): FragmentActivity, an Activity that is a LifecycleOwner
// and hosts a FragmentManager. The Lifecycle follows the framework's per-activity callbacks: ON_CREATE,
// ON_START and ON_RESUME after onCreate/onStart/onResume have run; ON_PAUSE, ON_STOP and ON_DESTROY
// before onPause/onStop/onDestroy run.
package androidx.fragment.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class FragmentActivity extends Activity implements LifecycleOwner {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final FragmentManager fragmentManager = new FragmentManager(this);

    public FragmentActivity() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { }
            @Override public void onActivityPostCreated(Activity a, Bundle b) { lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE); }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityPostStarted(Activity a) { lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START); }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPostResumed(Activity a) { lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME); }
            @Override public void onActivityPrePaused(Activity a) { lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE); }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityPreStopped(Activity a) { lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP); }
            @Override public void onActivityStopped(Activity a) { }
            // Saving state leaves the Lifecycle untouched in this stub, unlike the real activity,
            // which marks it CREATED at that point.
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityPreDestroyed(Activity a) { lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY); }
            @Override public void onActivityDestroyed(Activity a) { }
        });
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }
}
