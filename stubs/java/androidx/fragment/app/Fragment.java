// Stand-in for androidx.fragment:fragment (an AAR): Fragment. Its FragmentManager moves it through
// attach/create -> view created (onCreateView, the view added to its container, onViewCreated,
// onActivityCreated) -> started -> resumed and back down, following the host activity's Lifecycle.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class Fragment implements LifecycleOwner {
    static final int INITIALIZING = 0;
    static final int CREATED = 1;
    static final int VIEW_CREATED = 2;
    static final int STARTED = 3;
    static final int RESUMED = 4;

    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    int state = INITIALIZING;
    FragmentActivity host;
    boolean added;
    boolean hidden;
    int containerId;
    ViewGroup container;
    private View view;
    private Bundle arguments;

    public Fragment() {
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public final FragmentActivity getActivity() {
        return host;
    }

    public Context getContext() {
        return host;
    }

    public final FragmentActivity requireActivity() {
        if (host == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return host;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final boolean isAdded() {
        return host != null && added;
    }

    public final boolean isHidden() {
        return hidden;
    }

    public final boolean isVisible() {
        return isAdded() && !hidden && view != null && view.isAttachedToWindow() && view.getVisibility() == View.VISIBLE;
    }

    public View getView() {
        return view;
    }

    public void setArguments(Bundle args) {
        arguments = args;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    /** The result goes to the host activity's onActivityResult, which may pass it on to this fragment. */
    public void startActivityForResult(Intent intent, int requestCode) {
        requireActivity().startActivityForResult(intent, requestCode);
    }

    /**
     * Nothing checks that overrides call super. The library throws SuperNotCalledException when a
     * lifecycle callback skips it.
     */
    public void onAttach(Context context) { }
    public void onCreate(Bundle savedInstanceState) { }
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return null; }
    public void onViewCreated(View view, Bundle savedInstanceState) { }
    public void onActivityCreated(Bundle savedInstanceState) { }
    public void onStart() { }
    public void onResume() { }
    public void onPause() { }
    public void onStop() { }
    public void onDestroyView() { }
    public void onDestroy() { }
    public void onDetach() { }
    public void onHiddenChanged(boolean hidden) { }
    public void onActivityResult(int requestCode, int resultCode, Intent data) { }

    void setHidden(boolean hide) {
        if (hidden == hide) return;
        hidden = hide;
        if (view != null) view.setVisibility(hide ? View.GONE : View.VISIBLE);
        onHiddenChanged(hide);
    }

    /** Steps one state at a time up or down to target, calling the callbacks on the way. */
    void moveToState(int target) {
        while (state < target) {
            switch (state) {
                case INITIALIZING:
                    onAttach(host);
                    // No saved state is ever passed. onCreate, onCreateView, onViewCreated and
                    // onActivityCreated all get null here, while the library hands them the
                    // restored Bundle after the activity is recreated.
                    onCreate(null);
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
                    break;
                case CREATED:
                    view = onCreateView(LayoutInflater.from(host), container, null);
                    if (view != null) {
                        if (container != null) container.addView(view);
                        if (hidden) view.setVisibility(View.GONE);
                        onViewCreated(view, null);
                    }
                    onActivityCreated(null);
                    break;
                case VIEW_CREATED:
                    onStart();
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
                    break;
                default:
                    onResume();
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                    break;
            }
            state++;
        }
        while (state > target) {
            switch (state) {
                case RESUMED:
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                    onPause();
                    break;
                case STARTED:
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    onStop();
                    break;
                case VIEW_CREATED:
                    onDestroyView();
                    if (view != null && view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
                    view = null;
                    break;
                default:
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                    onDestroy();
                    onDetach();
                    host = null;
                    break;
            }
            state--;
        }
    }
}
