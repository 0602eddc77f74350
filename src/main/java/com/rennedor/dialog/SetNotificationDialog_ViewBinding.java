/*
 * Connects the cancel and confirm views of a SetNotificationDialog to its onClick method and
 * disconnects them on unbind. The one-argument constructor searches the dialog window's decor
 * view, while the two-argument one searches a given root. Each view is kept in a field so that
 * unbind can clear its listener. Unbind may run only once.
 */
package com.rennedor.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;

public class SetNotificationDialog_ViewBinding implements Unbinder {
    private SetNotificationDialog target;

    private View view7f090455;
    private View view7f090462;

    @UiThread
    public SetNotificationDialog_ViewBinding(SetNotificationDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetNotificationDialog_ViewBinding(final SetNotificationDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description if the id is absent under source.
        // DebouncingOnClickListener drops clicks that follow the previous one too closely, then
        // forwards the rest to target.onClick.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        view7f090455 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
        view7f090462 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f090455.setOnClickListener(null);
        view7f090455 = null;
        view7f090462.setOnClickListener(null);
        view7f090462 = null;
    }
}
