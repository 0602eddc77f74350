/*
 * Binds StoreCodeActivity's annotated fields and its onClick handler to views in the layout. The
 * constructor looks up each id under source, casts the view to the field's type, and gives the
 * title, save button and back icon debouncing listeners that all forward to onClick. Each lookup
 * is required, so a missing id throws at bind time. unbind nulls the fields and detaches the
 * listeners, and it works only once.
 */
package com.rennedor.main.fragment.mine.code;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;

public class StoreCodeActivity_ViewBinding implements Unbinder {
    private StoreCodeActivity target;
    private View viewTableBaseTitle;
    private View viewBtnSave;
    private View viewTableImageviewBack;

    @UiThread
    public StoreCodeActivity_ViewBinding(StoreCodeActivity target) {
        // Without an explicit root, views are searched under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreCodeActivity_ViewBinding(final StoreCodeActivity target, View source) {
        this.target = target;

        // The description string appears in the exception thrown when this id is missing from the
        // layout.
        View view = Utils.findRequiredView(source, R.id.table_base_title, "field 'tableBaseTitle' and method 'onClick'");
        target.tableBaseTitle = Utils.castView(view, R.id.table_base_title, "field 'tableBaseTitle'", TextView.class);
        viewTableBaseTitle = view;
        // The debouncing listener filters rapid repeated clicks before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ivCodeImg = Utils.findRequiredViewAsType(source, R.id.iv_code_img, "field 'ivCodeImg'", ImageView.class);
        target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
        // Kept as a plain View, so no cast is needed.
        target.flSaveImage = Utils.findRequiredView(source, R.id.fl_save_image, "field 'flSaveImage'");
        target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        target.frNodata = Utils.findRequiredViewAsType(source, R.id.fr_nodata, "field 'frNodata'", LinearLayout.class);
        target.tvCodeNo = Utils.findRequiredViewAsType(source, R.id.tv_code_no, "field 'tvCodeNo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", TextView.class);
        viewBtnSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back icon has no field; the view is kept only so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.table_imageview_back, "method 'onClick'");
        viewTableImageviewBack = view;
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
        StoreCodeActivity target = this.target;
        // target is cleared before anything else, so a second unbind call hits this check and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tableBaseTitle = null;
        target.ivCodeImg = null;
        target.storeName = null;
        target.flSaveImage = null;
        target.ivNoData = null;
        target.tvNoData = null;
        target.frNodata = null;
        target.tvCodeNo = null;
        target.btnSave = null;

        // Removing the listeners stops these views from keeping the activity reachable through the
        // anonymous listeners.
        viewTableBaseTitle.setOnClickListener(null);
        viewTableBaseTitle = null;
        viewBtnSave.setOnClickListener(null);
        viewBtnSave = null;
        viewTableImageviewBack.setOnClickListener(null);
        viewTableImageviewBack = null;
    }
}
