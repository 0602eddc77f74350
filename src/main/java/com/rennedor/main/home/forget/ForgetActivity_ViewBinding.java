/*
 * Connects ForgetActivity's fields to views in its layout and routes clicks on the back image, the
 * resend label and the service-phone text to onViewClicked. The constructor looks up each id under
 * the source view and casts it to the field's type. unbind later clears every field and detaches
 * the three listeners. The three clickable views are also kept here, so their listeners can still
 * be removed after the activity's own fields are set to null.
 */
package com.rennedor.main.home.forget;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;

/**
 * <p>
 * 忘记密码
 */
public class ForgetActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind; a second unbind then finds null and throws.
     */
    private ForgetActivity target;

    /**
     * Kept apart from the activity's fields because unbind nulls those first and still needs these
     * views to detach their listeners.
     */
    private View imageBackView;
    private View tvPwdTimeView;
    private View btnTextYanView;

    @UiThread
    public ForgetActivity_ViewBinding(ForgetActivity target) {
        // Uses the window's decor view as the root, so any id in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
        this.target = target;
        View view;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // layout change fails at bind time instead of later with a null field.
        target.tvCode1 = Utils.findRequiredViewAsType(source, R.id.tv_code1, "field 'tvCode1'", TextView.class);
        // v1 to v6 are plain View fields, so they are looked up without a cast.
        target.v1 = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
        target.tvCode2 = Utils.findRequiredViewAsType(source, R.id.tv_code2, "field 'tvCode2'", TextView.class);
        target.v2 = Utils.findRequiredView(source, R.id.v2, "field 'v2'");
        target.tvCode3 = Utils.findRequiredViewAsType(source, R.id.tv_code3, "field 'tvCode3'", TextView.class);
        target.v3 = Utils.findRequiredView(source, R.id.v3, "field 'v3'");
        target.tvCode4 = Utils.findRequiredViewAsType(source, R.id.tv_code4, "field 'tvCode4'", TextView.class);
        target.v4 = Utils.findRequiredView(source, R.id.v4, "field 'v4'");
        target.tvCode5 = Utils.findRequiredViewAsType(source, R.id.tv_code5, "field 'tvCode5'", TextView.class);
        target.v5 = Utils.findRequiredView(source, R.id.v5, "field 'v5'");
        target.tvCode6 = Utils.findRequiredViewAsType(source, R.id.tv_code6, "field 'tvCode6'", TextView.class);
        target.v6 = Utils.findRequiredView(source, R.id.v6, "field 'v6'");
        target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        // The description names both the field and the handler method, so the error for a missing
        // view points at both uses.
        view = Utils.findRequiredView(source, R.id.table_imageview_back, "field 'imageviewBack' and method 'onViewClicked'");
        target.imageviewBack = Utils.castView(view, R.id.table_imageview_back, "field 'imageviewBack'", ImageView.class);
        imageBackView = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until the current
        // one has been handled. Each listener forwards the clicked view to onViewClicked, which
        // switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.table_base_title, "field 'tvBaseTitle'", TextView.class);
        target.textPhone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'textPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_pwd_time, "field 'tvPwdTime' and method 'onViewClicked'");
        target.tvPwdTime = Utils.castView(view, R.id.tv_pwd_time, "field 'tvPwdTime'", TextView.class);
        tvPwdTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_text_yan, "field 'btnTextYan' and method 'onViewClicked'");
        target.btnTextYan = Utils.castView(view, R.id.btn_text_yan, "field 'btnTextYan'", TextView.class);
        btnTextYanView = view;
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
        ForgetActivity target = this.target;
        // Stops a second unbind from running on fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null lets the views be collected even while the activity object is
        // still referenced.
        target.tvCode1 = null;
        target.v1 = null;
        target.tvCode2 = null;
        target.v2 = null;
        target.tvCode3 = null;
        target.v3 = null;
        target.tvCode4 = null;
        target.v4 = null;
        target.tvCode5 = null;
        target.v5 = null;
        target.tvCode6 = null;
        target.v6 = null;
        target.llCode = null;
        target.etCode = null;
        target.imageviewBack = null;
        target.tvBaseTitle = null;
        target.textPhone = null;
        target.tvPwdTime = null;
        target.btnTextYan = null;

        // Each listener holds target, so it is removed to keep the views from holding the
        // activity.
        imageBackView.setOnClickListener(null);
        imageBackView = null;
        tvPwdTimeView.setOnClickListener(null);
        tvPwdTimeView = null;
        btnTextYanView.setOnClickListener(null);
        btnTextYanView = null;
    }
}
