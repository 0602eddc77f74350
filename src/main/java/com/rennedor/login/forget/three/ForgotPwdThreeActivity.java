/*
 * Runs the final step of a password reset: reads phone, username and the verified SMS code from
 * the launching intent, checks the two new-password fields, and hands phone, code and password to
 * the presenter. The presenter reports back through onForgotPwdSuccess or onForgotPwdError.
 * onForgotPwdSuccess opens the success screen and stores the phone as the saved account.
 * onForgotPwdError shows a dialog and, for one specific server message, sends the user back to
 * code entry. The code extra must be in the intent before confirm is tapped, since provingPwd
 * passes it on unchanged.
 */
package com.rennedor.login.forget.three;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.login.forget.success.ForgotPwdSuccessActivity;
import com.rennedor.login.forget.two.ForgotPwdTwoActivity;
import com.rennedor.utils.DialogUtil;
import com.rennedor.utils.EditeTextUtil;
import com.rennedor.utils.NormalUtils;
import com.rennedor.utils.SpUtil;
import com.rennedor.utils.ToastUtil;

public class ForgotPwdThreeActivity extends BaseActivity implements ForgotPwdThreeContract.IView {

    @BindView(R.id.et_news_pwd)
    EditText etNewsPwd;
    @BindView(R.id.bt_news_confirm)
    Button btNewsConfirm;
    @BindView(R.id.table_imageview_back)
    ImageView imageviewBack;
    @BindView(R.id.et_news_pwd2)
    EditText etNewsPwd2;
    @BindView(R.id.table_base_title)
    TextView tvBaseTitle;
    private ForgotPwdThreeContract.IPresenter mPresenter;
    /**
     * Filled once in initData from intent extras; pwd and confirPwd are overwritten on each
     * confirm tap.
     */
    private String username, phone, confirPwd, pwd, getPhoneCode;

    @Override
    protected void createPresenter() {
        mPresenter = new ForgotPwdThreePresenter(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        phone = intent.getStringExtra("phone");
        username = intent.getStringExtra("username");
        getPhoneCode = intent.getStringExtra("getPhoneCode");
        NormalUtils.isNotEmpty(btNewsConfirm, etNewsPwd, etNewsPwd2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_pwd_three;
    }

    @Override
    public void initView() {
        tvBaseTitle.setText(getString(R.string.forgot_pwd_title));
    }

    @Override
    public void onForgotPwdError(String message) {
        DialogUtil.getPublicDialog().showBasicNoTitle(ForgotPwdThreeActivity.this, message, new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                // Only a message containing this exact text restarts code entry, and any other
                // message leaves the user on this screen; the code is not passed back, so step two
                // starts over with a fresh SMS.
                if (!TextUtils.isEmpty(message) && message.contains("验证码已失效")) {
                    Intent intent1 = new Intent(ForgotPwdThreeActivity.this, ForgotPwdTwoActivity.class);
                    intent1.putExtra("phone", phone);
                    intent1.putExtra("username", username);
                    startActivity(intent1);
                    finish();
                }
            }
        });
    }

    @Override
    public void onForgotPwdSuccess() {
        ToastUtil.showToast(this, "修改成功");
        // The result is set on this activity's own launch intent, and it must come before finish()
        // to reach the caller.
        Intent intent = getIntent();
        intent.putExtra("hgfh", "dfd");
        setResult(6006, intent);
        Intent intent1 = new Intent(this, ForgotPwdSuccessActivity.class);
        intent1.putExtra("forgot_pwd_phone_con", phone);
        // The password is read from the field again and trimmed, so it matches what provingPwd
        // submitted.
        intent1.putExtra("forgot_pwd_pwd", etNewsPwd.getText().toString().trim());
        startActivity(intent1);
        SpUtil.setSpString("account", phone);
        finish();
    }


    @OnClick({R.id.et_news_pwd, R.id.bt_news_confirm, R.id.table_imageview_back, R.id.et_news_pwd2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.table_imageview_back:
                finish();
                break;
            // Taps on the two password fields are bound but do nothing.
            case R.id.et_news_pwd:
                break;
            case R.id.et_news_pwd2:
                break;
            case R.id.bt_news_confirm:
                provingPwd();
                break;
        }
    }


    private void provingPwd() {
        pwd = etNewsPwd.getText().toString().trim();
        confirPwd = etNewsPwd2.getText().toString().trim();
        // Lengths are checked after trimming, so 6 to 20 characters pass: "abc12" (5) is rejected
        // and focus moves to the first field, while " abc123 " passes as "abc123".
        if (pwd.length() < 6 || pwd.length() > 20) {
            etNewsPwd.requestFocus();
            ToastUtil.showToast(getString(R.string.register_pwd));
            return;
        }
        if (confirPwd.length() < 6 || confirPwd.length() > 20) {
            etNewsPwd2.requestFocus();
            ToastUtil.showToast(getString(R.string.register_pwd));
            return;
        }
        // Format is checked only after both lengths pass, and it applies to each field separately.
        if (!EditeTextUtil.isPassword(pwd) || !EditeTextUtil.isPassword(confirPwd)) {
            ToastUtil.showToast("密码仅支持数字字母组合");
            return;
        }
        // Mismatch is checked last, so a user sees length and format errors first.
        if (!pwd.equals(confirPwd)) {
            etNewsPwd2.requestFocus();
            ToastUtil.showToast(getString(R.string.forgot_pwd_dialog1));
        } else {
            mPresenter.changePass(phone, getPhoneCode, pwd);
        }
    }


    /**
     * 切换眼睛状态
     */
    private void judgeEye(ImageView imageView, EditText editText, boolean isOpen) {
        if (!isOpen) {
            imageView.setImageResource(R.drawable.login_openeye);
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            imageView.setImageResource(R.drawable.login_closeeye);
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
