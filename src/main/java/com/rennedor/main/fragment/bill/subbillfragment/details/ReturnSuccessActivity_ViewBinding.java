/*
 * Connects ReturnSuccessActivity's layout views to its fields and sends clicks on
 * table_imageview_back to its onClick. The constructors look up and cast each required view under
 * a root view. The back button has no field of its own; it only gets a listener, which
 * view7f0903d9 keeps for later removal. unbind must be called exactly once: it clears target,
 * nulls the fields and detaches the listener.
 */
package com.rennedor.main.fragment.bill.subbillfragment.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;

public class ReturnSuccessActivity_ViewBinding implements Unbinder {
    private ReturnSuccessActivity target;

    /**
     * Needed because the back button is not stored on the activity, so unbind could not otherwise
     * reach it to remove the listener.
     */
    private View view7f0903d9;

    @UiThread
    public ReturnSuccessActivity_ViewBinding(ReturnSuccessActivity target) {
        // Looks up from the window's decor view, so the content view must already be set, or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReturnSuccessActivity_ViewBinding(final ReturnSuccessActivity target, View source) {
        this.target = target;

        View view;
        target.tableBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tableBaseTitle'", TextView.class);
        target.imgPayway = Utils.findRequiredViewAsType(source, R.id.img_payway, "field 'imgPayway'", ImageView.class);
        target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
        target.tvTotal1 = Utils.findRequiredViewAsType(source, R.id.tv_total1, "field 'tvTotal1'", TextView.class);
        target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
        target.tvSeller = Utils.findRequiredViewAsType(source, R.id.tv_seller, "field 'tvSeller'", TextView.class);
        target.tvReturnTime = Utils.findRequiredViewAsType(source, R.id.tv_return_time, "field 'tvReturnTime'", TextView.class);
        target.tvPayway = Utils.findRequiredViewAsType(source, R.id.tv_payway, "field 'tvPayway'", TextView.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
        // Found without a cast, since only its click is bound; a missing id throws here.
        view = Utils.findRequiredView(source, R.id.table_imageview_back, "method 'onClick'");
        view7f0903d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReturnSuccessActivity target = this.target;
        // Calling unbind twice throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tableBaseTitle = null;
        target.imgPayway = null;
        target.total = null;
        target.tvTotal1 = null;
        target.tvStore = null;
        target.tvSeller = null;
        target.tvReturnTime = null;
        target.tvPayway = null;
        target.tvOrderNo = null;
        target.tvMark = null;

        // Detaching the listener, which captures target, stops the view from keeping the activity
        // reachable.
        view7f0903d9.setOnClickListener(null);
        view7f0903d9 = null;
    }
}
