package com.rennedor.main.fragment.bill.subbillfragment.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.c.b;
import butterknife.c.c_2;

import com.rennedor.R;

/**
 * Binds ReturnSuccessActivity's ten views and sends back-arrow clicks to onClick. unbind()
 * reverses both.
 */
public class ReturnSuccessActivity_ViewBinding implements Unbinder {
    private ReturnSuccessActivity target;

    private View view7f0903d9;

    @UiThread
    public ReturnSuccessActivity_ViewBinding(ReturnSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReturnSuccessActivity_ViewBinding(final ReturnSuccessActivity target, View source) {
        this.target = target;

        View view;
        target.tableBaseTitle = c_2.b(source, R.id.table_base_title, "field 'tableBaseTitle'", TextView.class);
        target.imgPayway = c_2.b(source, R.id.img_payway, "field 'imgPayway'", ImageView.class);
        target.total = c_2.b(source, R.id.total, "field 'total'", TextView.class);
        target.tvTotal1 = c_2.b(source, R.id.tv_total1, "field 'tvTotal1'", TextView.class);
        target.tvStore = c_2.b(source, R.id.tv_store, "field 'tvStore'", TextView.class);
        target.tvSeller = c_2.b(source, R.id.tv_seller, "field 'tvSeller'", TextView.class);
        target.tvReturnTime = c_2.b(source, R.id.tv_return_time, "field 'tvReturnTime'", TextView.class);
        target.tvPayway = c_2.b(source, R.id.tv_payway, "field 'tvPayway'", TextView.class);
        target.tvOrderNo = c_2.b(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        target.tvMark = c_2.b(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
        // The back arrow has no field, only a click handler. It is kept in view7f0903d9 so
        // unbind() can reach it.
        view = c_2.a(source, R.id.table_imageview_back, "method 'onClick'");
        view7f0903d9 = view;
        view.setOnClickListener(new b() {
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
        // target is nulled before the fields are cleared, so a repeated unbind() throws here.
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

        // Detaching the listener releases the click handler's reference to target.
        view7f0903d9.setOnClickListener(null);
        view7f0903d9 = null;
    }
}
