/*
 * Connects the views in DetailsActivity's layout to the activity's fields, and routes clicks on
 * table_base_text to the activity's onViewClicked. The constructors look up each id under a root
 * view, cast the view to the field's type and assign it to target. The table_base_text view also
 * gets a click listener and is kept in view7f0903d5. unbind must be called once, after
 * construction: it clears target, nulls every bound field and removes that listener.
 */
package com.rennedor.main.fragment.bill.subbillfragment.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;

public class DetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields were filled, so that unbind can null them; unbind sets it to
     * null, which also marks the bindings as already cleared.
     */
    private DetailsActivity target;

    /**
     * Kept only so that unbind can remove the click listener installed on it.
     */
    private View view7f0903d5;

    @UiThread
    public DetailsActivity_ViewBinding(DetailsActivity target) {
        // Searches the whole window from its decor view, so the layout must already be inflated;
        // otherwise the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DetailsActivity_ViewBinding(final DetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not the given type; the
        // quoted text names the field in that error.
        target.tableImageviewBack = Utils.findRequiredViewAsType(source, R.id.table_imageview_back, "field 'tableImageviewBack'", ImageView.class);
        target.tableBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tableBaseTitle'", TextView.class);
        // Looked up once, then both cast into a field and given a listener, so the lookup and the
        // cast are separate steps.
        view = Utils.findRequiredView(source, R.id.table_base_text, "field 'tableBaseText' and method 'onViewClicked'");
        target.tableBaseText = Utils.castView(view, R.id.table_base_text, "field 'tableBaseText'", TextView.class);
        view7f0903d5 = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks before calling doClick, which
        // passes the clicked view on to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
        target.tvTotal1 = Utils.findRequiredViewAsType(source, R.id.tv_total1, "field 'tvTotal1'", TextView.class);
        target.imgPayway = Utils.findRequiredViewAsType(source, R.id.img_payway, "field 'imgPayway'", ImageView.class);
        target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
        target.tvSeller = Utils.findRequiredViewAsType(source, R.id.tv_seller, "field 'tvSeller'", TextView.class);
        target.tvCreatetime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tvCreatetime'", TextView.class);
        target.tvCreatetime2 = Utils.findRequiredViewAsType(source, R.id.tv_createtime2, "field 'tvCreatetime2'", TextView.class);
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        target.relatLayout = Utils.findRequiredViewAsType(source, R.id.relat_layout, "field 'relatLayout'", RecyclerView.class);
        target.tvPayway = Utils.findRequiredViewAsType(source, R.id.tv_payway, "field 'tvPayway'", TextView.class);
        target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
        target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailsActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the check above also catches a repeated call.
        this.target = null;

        target.tableImageviewBack = null;
        target.tableBaseTitle = null;
        target.tableBaseText = null;
        target.total = null;
        target.tvTotal1 = null;
        target.imgPayway = null;
        target.tvStore = null;
        target.tvSeller = null;
        target.tvCreatetime = null;
        target.tvCreatetime2 = null;
        target.tvOrderNo = null;
        target.relatLayout = null;
        target.tvPayway = null;
        target.tvMark = null;
        target.tvPayStatus = null;

        // The anonymous listener captures target, so detaching it drops the view's reference to
        // the activity.
        view7f0903d5.setOnClickListener(null);
        view7f0903d5 = null;
    }
}
