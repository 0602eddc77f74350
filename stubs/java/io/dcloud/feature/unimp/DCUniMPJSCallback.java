/*
 * Stand-in for DCloud's DCUniMPJSCallback: the answer channel back to the mini-program. It records
 * what the host answered (getInvoked()) and whether the last answer kept it alive.
 */
package io.dcloud.feature.unimp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DCUniMPJSCallback {

    private final List<Object> invoked = Collections.synchronizedList(new ArrayList<>());
    private volatile boolean keepAlive;

    public void invoke(Object data) {
        keepAlive = false;
        invoked.add(data);
    }

    public void invokeAndKeepAlive(Object data) {
        keepAlive = true;
        invoked.add(data);
    }

    public List<Object> getInvoked() {
        return invoked;
    }

    /** The last answer, or null if none yet. */
    public Object getResult() {
        synchronized (invoked) {
            return invoked.isEmpty() ? null : invoked.get(invoked.size() - 1);
        }
    }

    public boolean isKeepAlive() {
        return keepAlive;
    }
}
