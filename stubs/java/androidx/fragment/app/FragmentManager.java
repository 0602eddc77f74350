// Stand-in for androidx.fragment:fragment (an AAR): FragmentManager of a FragmentActivity.
// commit() queues a transaction and posts its execution to the main looper; the queue also runs when
// the host reaches ON_START, or at once through executePendingTransactions(). Added fragments follow
// the host's Lifecycle: while the host is created (also during its onCreate) they have their view in
// their container; started/resumed with the host; torn down when the host is destroyed.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    private final FragmentActivity host;
    private final List<Fragment> added = new ArrayList<>();
    private final List<FragmentTransaction> pending = new ArrayList<>();
    private boolean posted;

    FragmentManager(FragmentActivity host) {
        this.host = host;
        host.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_START) executePendingTransactions();
            for (Fragment f : new ArrayList<>(added)) f.moveToState(hostState());
        });
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public boolean executePendingTransactions() {
        posted = false;
        boolean ran = !pending.isEmpty();
        while (!pending.isEmpty()) pending.remove(0).run();
        return ran;
    }

    void enqueue(FragmentTransaction transaction) {
        pending.add(transaction);
        if (!posted) {
            posted = true;
            new Handler(Looper.getMainLooper()).post(this::executePendingTransactions);
        }
    }

    private int hostState() {
        Lifecycle.State s = host.getLifecycle().getCurrentState();
        if (s == Lifecycle.State.DESTROYED) return Fragment.INITIALIZING;
        if (s == Lifecycle.State.RESUMED) return Fragment.RESUMED;
        if (s == Lifecycle.State.STARTED) return Fragment.STARTED;
        return Fragment.VIEW_CREATED;
    }

    /** Adds f with its view going into container (null: no view placement, e.g. a dialog). */
    void addFragment(Fragment f, ViewGroup container, int containerId) {
        if (added.contains(f)) return;
        added.add(f);
        f.host = host;
        f.added = true;
        f.container = container;
        f.containerId = containerId;
        f.moveToState(hostState());
    }

    void addFragment(Fragment f, int containerId) {
        ViewGroup container = containerId == 0 ? null : (ViewGroup) host.findViewById(containerId);
        if (containerId != 0 && container == null) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(containerId) + " for fragment " + f);
        }
        addFragment(f, container, containerId);
    }

    void removeFragment(Fragment f) {
        if (!added.remove(f)) return;
        f.added = false;
        f.moveToState(Fragment.INITIALIZING);
        f.host = null;
        f.container = null;
    }

    void replaceFragment(Fragment f, int containerId) {
        for (Fragment old : new ArrayList<>(added)) {
            if (old.containerId == containerId && old != f) removeFragment(old);
        }
        addFragment(f, containerId);
    }
}
