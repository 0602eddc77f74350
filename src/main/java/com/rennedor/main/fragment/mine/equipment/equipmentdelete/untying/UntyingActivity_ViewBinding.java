/*
 * Butter Knife binding that fills UntyingActivity's view fields from a root view and routes clicks
 * on the back arrow and the complete button into the single onViewClicked, which tells them apart
 * by view id. The constructor both looks up the views and installs the listeners, and unbind
 * undoes both and may run only once per binding.
 */
package com.rennedor.main.fragment.mine.equipment.equipmentdelete.untying;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;

public class UntyingActivity_ViewBinding implements Unbinder {
    private UntyingActivity target;

    /**
     * Kept apart from the activity fields so unbind can still detach the listener after those
     * fields are nulled.
     */
    private View tableImageviewBackView;
    private View btCompleteView;

    @UiThread
    public UntyingActivity_ViewBinding(UntyingActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UntyingActivity_ViewBinding(final UntyingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.table_imageview_back, "field 'tableImageviewBack' and method 'onViewClicked'");
        target.tableImageviewBack = Utils.castView(view, R.id.table_imageview_back, "field 'tableImageviewBack'", ImageView.class);
        tableImageviewBackView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tableBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tableBaseTitle'", TextView.class);
        target.tableBaseText = Utils.findRequiredViewAsType(source, R.id.table_base_text, "field 'tableBaseText'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_complete, "field 'btComplete' and method 'onViewClicked'");
        target.btComplete = Utils.castView(view, R.id.bt_complete, "field 'btComplete'", Button.class);
        btCompleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UntyingActivity target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tableImageviewBack = null;
        target.tableBaseTitle = null;
        target.tableBaseText = null;
        target.img = null;
        target.tv = null;
        target.btComplete = null;

        // Clearing the listener drops the anonymous class's hold on the activity.
        tableImageviewBackView.setOnClickListener(null);
        tableImageviewBackView = null;
        btCompleteView.setOnClickListener(null);
        btCompleteView = null;
    }
}
