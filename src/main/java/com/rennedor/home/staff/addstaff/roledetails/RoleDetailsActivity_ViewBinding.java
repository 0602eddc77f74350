/*
 * Binds RoleDetailsActivity's six view fields with Butter Knife lookups that fail when an id is
 * missing from the source view. Clicks on the back arrow and the title-bar text are routed to the
 * activity's onViewClicked. unbind may run once; it clears the activity's fields and detaches both
 * click listeners.
 */
package com.rennedor.home.staff.addstaff.roledetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;

public class RoleDetailsActivity_ViewBinding implements Unbinder {
    private RoleDetailsActivity target;

    /**
     * Only these two views carry listeners; they are kept so unbind can detach them.
     */
    private View viewTableImageviewBack;
    private View viewTableBaseText;

    @UiThread
    public RoleDetailsActivity_ViewBinding(RoleDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RoleDetailsActivity_ViewBinding(final RoleDetailsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.table_imageview_back, "field 'tableImageviewBack' and method 'onViewClicked'");
        target.tableImageviewBack = Utils.castView(view, R.id.table_imageview_back, "field 'tableImageviewBack'", ImageView.class);
        viewTableImageviewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tableBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tableBaseTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.table_base_text, "field 'tableBaseText' and method 'onViewClicked'");
        target.tableBaseText = Utils.castView(view, R.id.table_base_text, "field 'tableBaseText'", TextView.class);
        viewTableBaseText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The three detail labels are display-only and get no listener.
        target.textName = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'textName'", TextView.class);
        target.textCashier = Utils.findRequiredViewAsType(source, R.id.text_cashier, "field 'textCashier'", TextView.class);
        target.textRole = Utils.findRequiredViewAsType(source, R.id.text_role, "field 'textRole'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RoleDetailsActivity target = this.target;
        // A null target marks a binding that has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tableImageviewBack = null;
        target.tableBaseTitle = null;
        target.tableBaseText = null;
        target.textName = null;
        target.textCashier = null;
        target.textRole = null;

        viewTableImageviewBack.setOnClickListener(null);
        viewTableImageviewBack = null;
        viewTableBaseText.setOnClickListener(null);
        viewTableBaseText = null;
    }
}
