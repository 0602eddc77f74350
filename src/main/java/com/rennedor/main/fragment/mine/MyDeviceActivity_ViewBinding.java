/*
 * Connects MyDeviceActivity's view fields and click handler to its layout. The constructor looks
 * up each required view by id under the source view and assigns it to the activity's fields. It
 * then attaches click listeners to the back button and the store row, and both forward to
 * onViewClicked. unbind reverses this by clearing the fields and listeners, and can run only once.
 */
package com.rennedor.main.fragment.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyDeviceActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private MyDeviceActivity target;

    /**
     * Kept so unbind can remove the listeners it attached.
     */
    private View viewBack;
    private View viewStore;

    @UiThread
    public MyDeviceActivity_ViewBinding(MyDeviceActivity target) {
        // Without an explicit root, views are looked up under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyDeviceActivity_ViewBinding(final MyDeviceActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type; the quoted text
        // names the field in that error.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.tableTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tableTitle'", TextView.class);
        target.mStoreName1 = Utils.findRequiredViewAsType(source, R.id.tv_store_name1, "field 'mStoreName1'", TextView.class);
        target.mStoreName2 = Utils.findRequiredViewAsType(source, R.id.tv_store_name2, "field 'mStoreName2'", TextView.class);
        target.layoutNoData = Utils.findRequiredView(source, R.id.layout_no_data, "field 'layoutNoData'");
        View view;
        view = Utils.findRequiredView(source, R.id.table_imageview_back, "method 'onViewClicked'");
        viewBack = view;
        // Debouncing drops rapid repeated taps before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_store, "method 'onViewClicked'");
        viewStore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyDeviceActivity target = this.target;
        // A second unbind call fails here instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
        target.recyclerView = null;
        target.tableTitle = null;
        target.mStoreName1 = null;
        target.mStoreName2 = null;
        target.layoutNoData = null;

        // Removing the listeners stops the views from holding a reference to the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewStore.setOnClickListener(null);
        viewStore = null;
    }
}
