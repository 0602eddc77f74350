/*
 * Connects PreserveActivity's @BindView fields and its @OnClick handler to the views of a source
 * layout with Butter Knife. The one-argument constructor uses the activity window's decor view as
 * the source. The two-argument constructor looks up every bound id, stores the views into the
 * activity's fields, and keeps the four clickable views so unbind can detach their listeners. Each
 * click listener forwards to target.onViewClicked, which switches on the view id. unbind nulls the
 * activity's fields and this object's references, and throws if it is called again.
 */
package com.rennedor.home.staff.addstaff.preserve;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;

public class PreserveActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null as the already-cleared marker.
     */
    private PreserveActivity target;

    /**
     * The four views that received click listeners, kept only so unbind can remove those
     * listeners.
     */
    private View viewTableImageviewBack;
    private View viewBtnSaveModification;
    private View viewRadioCashierClose;
    private View viewRadioCashierOpen;

    @UiThread
    public PreserveActivity_ViewBinding(PreserveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PreserveActivity_ViewBinding(final PreserveActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if the id is absent from the source, so
        // every bound id must exist in the layout.
        view = Utils.findRequiredView(source, R.id.table_imageview_back, "field 'tableImageviewBack' and method 'onViewClicked'");
        target.tableImageviewBack = Utils.castView(view, R.id.table_imageview_back, "field 'tableImageviewBack'", ImageView.class);
        viewTableImageviewBack = view;
        // DebouncingOnClickListener drops clicks that arrive before the first one's handling has
        // completed, then calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views that only show or hold content, with no click handler, are looked up and cast in
        // one step.
        target.tableBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tableBaseTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_save_modification, "field 'btnSaveModification' and method 'onViewClicked'");
        target.btnSaveModification = Utils.castView(view, R.id.btn_save_modification, "field 'btnSaveModification'", Button.class);
        viewBtnSaveModification = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.radioSet = Utils.findRequiredViewAsType(source, R.id.radio_set, "field 'radioSet'", RadioGroup.class);
        target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
        // The two cashier radios get click listeners so that onViewClicked can record "1" or "0"
        // in the activity's cashier field.
        view = Utils.findRequiredView(source, R.id.radio_cashier_open, "field 'radioCashierOpen' and method 'onViewClicked'");
        target.radioCashierOpen = Utils.castView(view, R.id.radio_cashier_open, "field 'radioCashierOpen'", RadioButton.class);
        viewRadioCashierOpen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.radio_cashier_close, "field 'radioCashierClose' and method 'onViewClicked'");
        target.radioCashierClose = Utils.castView(view, R.id.radio_cashier_close, "field 'radioCashierClose'", RadioButton.class);
        viewRadioCashierClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PreserveActivity target = this.target;
        // A second unbind reaches this check with target already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tableImageviewBack = null;
        target.tableBaseTitle = null;
        target.btnSaveModification = null;
        target.radioSet = null;
        target.edName = null;
        target.radioCashierOpen = null;
        target.radioCashierClose = null;

        // Removing the listeners keeps clicks from reaching an activity whose view fields are now
        // null.
        viewTableImageviewBack.setOnClickListener(null);
        viewTableImageviewBack = null;
        viewBtnSaveModification.setOnClickListener(null);
        viewBtnSaveModification = null;
        viewRadioCashierOpen.setOnClickListener(null);
        viewRadioCashierOpen = null;
        viewRadioCashierClose.setOnClickListener(null);
        viewRadioCashierClose = null;
    }
}
