// Stand-in for androidx.lifecycle:lifecycle-runtime (an AAR): LifecycleRegistry, the Lifecycle that
// activities and fragments drive with handleLifecycleEvent. Observers of any kind (DefaultLifecycleObserver,
// LifecycleEventObserver, @OnLifecycleEvent) are adapted by the real lifecycle-common Lifecycling.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final List<Entry> entries = new ArrayList<>();
    private State state = State.INITIALIZED;

    /**
     * Unlike the real LifecycleRegistry, this one makes no main-thread check on its calls and
     * holds the owner by a strong reference rather than a weak one.
     */
    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    public void handleLifecycleEvent(Event event) {
        state = event.getTargetState();
        sync();
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        for (Entry e : entries) {
            if (e.observer == observer) return;
        }
        Entry entry = new Entry(observer, state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        entries.add(entry);
        sync();
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        for (int i = 0; i < entries.size(); i++) {
            if (entries.get(i).observer == observer) {
                entries.remove(i).removed = true;
                return;
            }
        }
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    /** Moves every observer one event at a time to the current state: up in adding order, down in reverse. */
    private void sync() {
        List<Entry> up = new ArrayList<>(entries);
        for (Entry e : up) {
            while (!e.removed && e.state.compareTo(state) < 0) {
                Event event = Event.upFrom(e.state);
                if (event == null) { e.state = state; break; }
                e.state = event.getTargetState();
                e.adapter.onStateChanged(owner, event);
            }
        }
        for (int i = up.size() - 1; i >= 0; i--) {
            Entry e = up.get(i);
            while (!e.removed && e.state.compareTo(state) > 0) {
                Event event = Event.downFrom(e.state);
                if (event == null) { e.state = state; break; }
                e.state = event.getTargetState();
                e.adapter.onStateChanged(owner, event);
            }
        }
    }

    private static final class Entry {
        final LifecycleObserver observer;
        final LifecycleEventObserver adapter;
        State state;
        boolean removed;

        Entry(LifecycleObserver observer, State state) {
            this.observer = observer;
            this.adapter = Lifecycling.lifecycleEventObserver(observer);
            this.state = state;
        }
    }
}
