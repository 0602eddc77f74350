/*
 * Connects SelectStoreActivity to its layout by looking up the title text and the recycler view
 * into the activity's fields. It also routes clicks on the back image and the confirm button to
 * onClick. When only the activity is given, lookups start from its window's decor view.
 */
package com.rennedor.home.store.shop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;

public class SelectStoreActivity_ViewBinding implements Unbinder {
    private SelectStoreActivity target;

    private View tableImageviewBackView;
    private View btnConfirmView;

    @UiThread
    public SelectStoreActivity_ViewBinding(SelectStoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectStoreActivity_ViewBinding(final SelectStoreActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the layout lacks the id or the view has another type.
        target.tableBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tableBaseTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        View view;
        // The clickable views are kept only so that unbind can remove their listeners.
        view = Utils.findRequiredView(source, R.id.table_imageview_back, "method 'onClick'");
        tableImageviewBackView = view;
        // The debouncing listener ignores a further click that arrives before the current one has
        // been handled, so a double tap on confirm is not acted on twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
        btnConfirmView = view;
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
        SelectStoreActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields and listeners are cleared so that nothing here keeps pointing at the activity.
        target.tableBaseTitle = null;
        target.mRecyclerView = null;

        tableImageviewBackView.setOnClickListener(null);
        tableImageviewBackView = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
    }
}
