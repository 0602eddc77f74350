/*
 * Connects ModificationActivity to its layout. The constructor looks up seven views by id and
 * assigns them to the activity's fields. Three of them, the back image, the submit button and the
 * right-hand title text, also get click listeners that all forward to the same onViewClicked,
 * which tells them apart by id. Each clickable view is also kept here, so unbind can detach its
 * listener after clearing the activity's fields.
 */
package com.rennedor.main.home.modification;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;

public class ModificationActivity_ViewBinding implements Unbinder {
    private ModificationActivity target;

    private View backView;
    private View btnModificationView;
    private View rightTextView;

    @UiThread
    public ModificationActivity_ViewBinding(ModificationActivity target) {
        // Searches under the window's decor view, so the activity's content must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModificationActivity_ViewBinding(final ModificationActivity target, View source) {
        this.target = target;

        View view;
        // A view that is both a field and a click target is found once, cast to its field type,
        // then wired. castView throws if the view has another type, and names the field in the
        // message.
        view = Utils.findRequiredView(source, R.id.table_imageview_back, "field 'tableImageviewBack' and method 'onViewClicked'");
        target.tableImageviewBack = Utils.castView(view, R.id.table_imageview_back, "field 'tableImageviewBack'", ImageView.class);
        backView = view;
        // DebouncingOnClickListener suppresses near-simultaneous repeat clicks, which keeps a
        // burst of taps from reaching onViewClicked more than once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views used only as fields are fetched and type-checked in a single step.
        target.tableBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tableBaseTitle'", TextView.class);
        target.oldpassword = Utils.findRequiredViewAsType(source, R.id.icon_yuan_password, "field 'oldpassword'", EditText.class);
        target.password = Utils.findRequiredViewAsType(source, R.id.icon_xin_password, "field 'password'", EditText.class);
        target.confirmpassword = Utils.findRequiredViewAsType(source, R.id.icon_que_password, "field 'confirmpassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_modification, "field 'btnModification' and method 'onViewClicked'");
        target.btnModification = Utils.castView(view, R.id.btn_modification, "field 'btnModification'", Button.class);
        // Stored so unbind can remove this listener; the activity's btnModification field is
        // cleared separately.
        btnModificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.table_base_text, "field 'tvTableRightText' and method 'onViewClicked'");
        target.tvTableRightText = Utils.castView(view, R.id.table_base_text, "field 'tvTableRightText'", TextView.class);
        rightTextView = view;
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
        ModificationActivity target = this.target;
        // Unbinding twice throws, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tableImageviewBack = null;
        target.tableBaseTitle = null;
        target.oldpassword = null;
        target.password = null;
        target.confirmpassword = null;
        target.btnModification = null;
        target.tvTableRightText = null;

        // Listeners are removed through the stored views rather than the activity fields, which
        // were already nulled above.
        backView.setOnClickListener(null);
        backView = null;
        btnModificationView.setOnClickListener(null);
        btnModificationView = null;
        rightTextView.setOnClickListener(null);
        rightTextView = null;
    }
}
