// Stand-in for androidx.fragment:fragment (an AAR): FragmentTransaction. Operations run in the order
// given when the FragmentManager executes the committed transaction. hide() sets the fragment's view
// GONE and show() VISIBLE (with onHiddenChanged).
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
    private final FragmentManager manager;
    private final List<Runnable> ops = new ArrayList<>();
    private boolean committed;

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        ops.add(() -> manager.addFragment(fragment, containerViewId));
        return this;
    }

    /** Adds a fragment without a container (used by DialogFragment.show). */
    public FragmentTransaction add(Fragment fragment, String tag) {
        ops.add(() -> manager.addFragment(fragment, null, 0));
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        ops.add(() -> manager.replaceFragment(fragment, containerViewId));
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        ops.add(() -> manager.removeFragment(fragment));
        return this;
    }

    public FragmentTransaction hide(Fragment fragment) {
        ops.add(() -> fragment.setHidden(true));
        return this;
    }

    public FragmentTransaction show(Fragment fragment) {
        ops.add(() -> fragment.setHidden(false));
        return this;
    }

    public int commit() {
        if (committed) throw new IllegalStateException("commit already called");
        committed = true;
        manager.enqueue(this);
        return -1;
    }

    void run() {
        for (Runnable op : ops) op.run();
    }
}
