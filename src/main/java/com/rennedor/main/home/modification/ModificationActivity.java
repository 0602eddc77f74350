/*
 * Change-password screen. The user enters the old password, a new one and a confirmation, which
 * onViewClicked checks locally before ModificationPresenter submits them; onModifySuccess then
 * shows a toast and closes the screen. When a "phone" extra is present, the right-hand title text
 * becomes a forgot-password link. That link asks FotgotPwdOnePresenter for the bound mobile, and
 * onFoundMobile opens ForgotPwdTwoActivity with it. The activity is the view for both presenters,
 * which createPresenter builds.
 */
package com.rennedor.main.home.modification;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.base.BaseBean;
import com.rennedor.login.forget.one.ForgotPwdOneContract;
import com.rennedor.login.forget.one.FotgotPwdOnePresenter;
import com.rennedor.login.forget.two.ForgotPwdTwoActivity;
import com.rennedor.utils.DialogUtil;
import com.rennedor.utils.EditeTextUtil;
import com.rennedor.utils.NormalUtils;
import com.rennedor.utils.StringUtil;
import com.rennedor.utils.ToastUtil;

public class ModificationActivity extends BaseActivity implements ModificationContract.IView, ForgotPwdOneContract.IView {

    @BindView(R.id.table_imageview_back)
    ImageView tableImageviewBack;
    @BindView(R.id.table_base_title)
    TextView tableBaseTitle;
    @BindView(R.id.table_base_text)
    TextView tvTableRightText;
    @BindView(R.id.icon_yuan_password)
    EditText oldpassword;
    @BindView(R.id.icon_xin_password)
    EditText password;
    @BindView(R.id.icon_que_password)
    EditText confirmpassword;
    @BindView(R.id.btn_modification)
    Button btnModification;


    private ModificationContract.IPresenter mPresenter;
    private ForgotPwdOneContract.IPresenter mForgetPresenter;

    /**
     * Copies of the three inputs, taken at each submit click and read only within that click.
     */
    private String mOldpassword, mPassword, mConfirmpassword;

    /**
     * Set from the "phone" extra in initView, where it may become null; TextUtils.isEmpty treats
     * null and empty alike, so either value disables the forgot-password path.
     */
    private String username = "";

    @Override
    protected void createPresenter() {
        mPresenter = new ModificationPresenter(this);
        mForgetPresenter = new FotgotPwdOnePresenter(this); // 用于获取绑定手机号
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modification;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tableBaseTitle.setText("修改登录密码");
        username = getIntent().getStringExtra("phone");
        // Without a phone, the right text keeps its layout value; clicks on it still arrive but
        // are ignored in onViewClicked.
        if (!TextUtils.isEmpty(username))
            tvTableRightText.setText(getString(R.string.login_forget)); //忘记密码
        NormalUtils.isNotEmpty(btnModification, oldpassword, password, confirmpassword);
    }

    @OnClick({R.id.btn_modification, R.id.table_imageview_back, R.id.table_base_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.table_imageview_back:
                onBackPressed();
                break;
            case R.id.btn_modification:
                mOldpassword = oldpassword.getText().toString();
                mPassword = password.getText().toString();
                mConfirmpassword = confirmpassword.getText().toString();
                // Checks run in order and stop at the first failure, so only one toast appears:
                // empty fields, then length, then character mix, then match. For example, a new
                // password of "abc12" fails the length check before the match is ever looked at.
                if (StringUtil.isEmpty(mOldpassword) || StringUtil.isEmpty(mPassword) || StringUtil.isEmpty(mConfirmpassword)) {
                    ToastUtil.showToast("密码不能为空");
                    return;
                }
                // Only the new and confirmation values face the 6-character minimum and the
                // isPassword rule; the old password only has to be non-empty.
                if (mPassword.length() < 6) {
                    ToastUtil.showToast("密码长度不能小于6位");
                    return;
                }
                if (mConfirmpassword.length() < 6) {
                    ToastUtil.showToast("密码长度不能小于6位");
                    return;
                }
                // The toast says a password may not be all digits or all letters, so "abcdef" and
                // "123456" land here while "abc123" passes.
                if (!EditeTextUtil.isPassword(mPassword) || !EditeTextUtil.isPassword(mConfirmpassword)) {
                    ToastUtil.showToast("密码不能是纯数字或纯字母");
                    return;
                }
                // Equality is tested last, so a pair like "abc123" and "abc124" passes every
                // earlier check and is caught here.
                if (!mPassword.equals(mConfirmpassword)) {
                    ToastUtil.showToast("两次输入的密码不一致");
                    return;
                }
                //修改登录密码
                mPresenter.modifyPass(mPassword, mOldpassword);
                break;
            case R.id.table_base_text:
                // Repeats the initView check because the right text is clickable even when no
                // phone was given.
                if (!TextUtils.isEmpty(username)) {
                    mForgetPresenter.findMobile(username);
                }
                break;
        }
    }

    // 修改密码成功
    @Override
    public void onModifySuccess() {
        ToastUtil.showToast("修改密码成功");
        // The screen closes only after the presenter reports a successful change.
        finish();
    }

    @Override
    public void onFgPhoneCodeError(String msg) {
        DialogUtil.getPublicDialog().showBasicNoTitle2(this, msg);
    }

    @Override
    public void onFgPhoneCodeSuccess(BaseBean result) {

    }

    @Override
    public void onFoundMobile(String mobile) {
        // The second forgot-password step receives both the found mobile and the original
        // username.
        Intent intent = new Intent(this, ForgotPwdTwoActivity.class);
        intent.putExtra("phone", mobile);
        intent.putExtra("username", username);
        startActivity(intent);
    }
}
