/*
 * Assigns SelectStaffActivity's view fields from views found under a root view and sends clicks on
 * the back and confirm buttons to target.onViewClicked. The other five views are only looked up
 * and type-checked, so just the two clickable views are kept for unbind. unbind nulls every field,
 * detaches both listeners and may be called once.
 */
package com.rennedor.homes.reconciliation.selectstaff;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectStaffActivity_ViewBinding implements Unbinder {

    private SelectStaffActivity target;

    private View view7f0903d9;
    private View view7f090087;

    @UiThread
    public SelectStaffActivity_ViewBinding(SelectStaffActivity target){
        // Searches from the window's decor view, so the activity's content must already be set.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public SelectStaffActivity_ViewBinding(final SelectStaffActivity target, View source) {
        this.target = target;

        View view;
        // Throws an exception naming the field when the id is missing under source.
        view = Utils.findRequiredView(source, R.id.table_imageview_back, "field 'imageviewBack' and method 'onViewClicked'");
        target.imageviewBack = Utils.castView(view, R.id.table_imageview_back, "field 'imageviewBack'", ImageView.class);
        view7f0903d9 = view;
        // The debouncing listener ignores a click that follows another too quickly; it captures
        // target, so unbind has to remove it.
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v){target.onViewClicked(v);}
        });
        target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tvBaseTitle'", TextView.class);
        // These views have no click handler, so no listener or view field is kept for them.
        target.btnImageHua = Utils.findRequiredViewAsType(source, R.id.btn_image_hua, "field 'btnImageHua'", CheckBox.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_affirm, "field 'btnAffirm' and method 'onViewClicked'");
        target.btnAffirm = Utils.castView(view, R.id.btn_affirm, "field 'btnAffirm'", Button.class);
        view7f090087 = view;
        view.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View v){target.onViewClicked(v);}
        });
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind(){
        SelectStaffActivity target = this.target;
        // A repeated unbind finds target already null and throws.
        if (target == null)throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.imageviewBack = null;
        target.tvBaseTitle = null;
        target.btnImageHua = null;
        target.searchEdit = null;
        target.recyclerView = null;
        target.btnAffirm = null;
        target.smartLayout = null;

        // Detaching the listeners releases the activity reference they hold.
        view7f0903d9.setOnClickListener(null);
        view7f0903d9 = null;
        view7f090087.setOnClickListener(null);
        view7f090087 = null;
    }
}
