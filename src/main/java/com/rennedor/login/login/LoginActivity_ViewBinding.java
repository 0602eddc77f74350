/*
 * Looks up each view of LoginActivity's layout, stores it in the activity's matching field, and
 * sends clicks on four views to onViewClicked through debouncing listeners that suppress rapid
 * repeat taps. Each lookup is required, so a missing id fails during binding rather than later on
 * use. unbind() reverses this by clearing the activity's fields and every listener, and it may run
 * only once.
 */
package com.rennedor.login.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.rennedor.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; the null check there uses this to reject a second call.
     */
    private LoginActivity target;

    /**
     * These views are kept only so unbind can detach their click listeners.
     */
    private View etLoginPwdView;
    private View butLoginView;
    private View tvLoginForgotView;
    private View loginAgreementReadView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        target.etLoginName = Utils.findRequiredViewAsType(source, R.id.et_login_name, "field 'etLoginName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.et_login_pwd, "field 'etLoginPwd' and method 'onViewClicked'");
        target.etLoginPwd = Utils.castView(view, R.id.et_login_pwd, "field 'etLoginPwd'", EditText.class);
        etLoginPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.but_login, "field 'butLogin' and method 'onViewClicked'");
        target.butLogin = Utils.castView(view, R.id.but_login, "field 'butLogin'", Button.class);
        butLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_forgot, "field 'tvLoginForgot' and method 'onViewClicked'");
        target.tvLoginForgot = Utils.castView(view, R.id.tv_login_forgot, "field 'tvLoginForgot'", TextView.class);
        tvLoginForgotView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.checkAgreement = Utils.findRequiredViewAsType(source, R.id.check_agreement, "field 'checkAgreement'", CheckBox.class);
        // This view has a click handler but no field, so it is looked up and never stored on the
        // activity.
        view = Utils.findRequiredView(source, R.id.login_agreement_read, "method 'onViewClicked'");
        loginAgreementReadView = view;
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
        LoginActivity target = this.target;
        // target is cleared right after this check, so any repeat call lands here and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etLoginName = null;
        target.etLoginPwd = null;
        target.butLogin = null;
        target.tvLoginForgot = null;
        target.checkAgreement = null;

        etLoginPwdView.setOnClickListener(null);
        etLoginPwdView = null;
        butLoginView.setOnClickListener(null);
        butLoginView = null;
        tvLoginForgotView.setOnClickListener(null);
        tvLoginForgotView = null;
        loginAgreementReadView.setOnClickListener(null);
        loginAgreementReadView = null;
    }
}
