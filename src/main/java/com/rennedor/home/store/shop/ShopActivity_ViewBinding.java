/*
 * Connects ShopActivity to its layout by looking up the back image, title, recycler view, search
 * box and confirm text into the activity's fields. Clicks on the back image and the confirm text
 * go to onViewClicked. When only the activity is given, lookups start from its window's decor
 * view. unbind clears the fields and both click listeners, and it may be called only once.
 */
package com.rennedor.home.store.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;

public class ShopActivity_ViewBinding implements Unbinder {
    private ShopActivity target;

    private View tableImageviewBackView;
    private View tvConfirmView;

    @UiThread
    public ShopActivity_ViewBinding(ShopActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopActivity_ViewBinding(final ShopActivity target, View source) {
        this.target = target;

        View view;
        // The back image is both a field and a click source, so it is looked up once and then cast
        // to ImageView; castView throws if the view has another type.
        view = Utils.findRequiredView(source, R.id.table_imageview_back, "field 'imageviewBack' and method 'onViewClicked'");
        target.imageviewBack = Utils.castView(view, R.id.table_imageview_back, "field 'imageviewBack'", ImageView.class);
        tableImageviewBackView = view;
        // The debouncing listener ignores a further click that arrives before the current one has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each required lookup throws if the layout lacks the id or the view has a different type.
        target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tvBaseTitle'", TextView.class);
        target.reayclerList = Utils.findRequiredViewAsType(source, R.id.reaycler_list, "field 'reayclerList'", RecyclerView.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
        // Confirm is likewise a field and a click source, cast to TextView.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmView = view;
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
        ShopActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageviewBack = null;
        target.tvBaseTitle = null;
        target.reayclerList = null;
        target.searchEdit = null;
        target.tvConfirm = null;

        // Listeners are removed from the kept views so that they stop holding the activity.
        tableImageviewBackView.setOnClickListener(null);
        tableImageviewBackView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
