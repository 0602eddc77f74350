/*
 * Binds RefundActivity's annotated fields to views from its layout and routes clicks on the back
 * button and the original-order row to the activity's onClick, following ButterKnife's binding
 * pattern. The constructor resolves each view from a root view and throws if a required id is
 * missing or has the wrong type. unbind reverses this by nulling the fields and detaching the
 * listeners.
 */
package com.rennedor.main.fragment.bill.subbillfragment.refund;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rennedor.R;

public class RefundActivity_ViewBinding implements Unbinder {
    private RefundActivity target;

    /**
     * The two clickable views are kept here, apart from the target's fields, so that unbind can
     * still detach their listeners after clearing the target.
     */
    private View tableImageviewBackClickView;
    private View relatLayout1ClickView;
    @UiThread
    public RefundActivity_ViewBinding(RefundActivity target) {
        // Binding from the activity alone uses its window's decor view as the root to search for
        // ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RefundActivity_ViewBinding(final RefundActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.table_imageview_back, "field 'tableImageviewBack' and method 'onClick'");
        target.tableImageviewBack = Utils.castView(view, R.id.table_imageview_back, "field 'tableImageviewBack'", ImageView.class);
        tableImageviewBackClickView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // does not finish twice or open two detail screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tableBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tableBaseTitle'", TextView.class);
        target.imgPayway = Utils.findRequiredViewAsType(source, R.id.img_payway, "field 'imgPayway'", ImageView.class);
        target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
        target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
        target.tvPayStatus1 = Utils.findRequiredViewAsType(source, R.id.tv_pay_status1, "field 'tvPayStatus1'", TextView.class);
        target.tvRefuseTime = Utils.findRequiredViewAsType(source, R.id.tv_refuse_time, "field 'tvRefuseTime'", TextView.class);
        target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
        target.tvSeller = Utils.findRequiredViewAsType(source, R.id.tv_seller, "field 'tvSeller'", TextView.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        target.tvRefuseNo = Utils.findRequiredViewAsType(source, R.id.tv_refuse_no, "field 'tvRefuseNo'", TextView.class);
        target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
        view = Utils.findRequiredView(source, R.id.relat_layout1, "field 'relat_layout1' and method 'onClick'");
        // The row is bound as a plain View because the activity only toggles its visibility and
        // listens for its clicks.
        target.relat_layout1 = view;
        relatLayout1ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RefundActivity target = this.target;
        // Calling unbind a second time fails here because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tableImageviewBack = null;
        target.tableBaseTitle = null;
        target.imgPayway = null;
        target.total = null;
        target.tvPayStatus = null;
        target.tvPayStatus1 = null;
        target.tvRefuseTime = null;
        target.tvStore = null;
        target.tvSeller = null;
        target.tvOrderNo = null;
        target.tvRefuseNo = null;
        target.tvMark = null;
        target.relat_layout1 = null;

        // Removing the listeners keeps the anonymous listeners, which capture target, from holding
        // the activity reachable through the views.
        tableImageviewBackClickView.setOnClickListener(null);
        tableImageviewBackClickView = null;
        relatLayout1ClickView.setOnClickListener(null);
        relatLayout1ClickView = null;
    }
}
