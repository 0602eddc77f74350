/*
 * Screen for setting or resetting the logged-in account's cash password. It reads the cached
 * account to mask the phone number and to pick the title texts. A code request goes through the
 * presenter while a weak-reference Handler runs a one-second countdown on the code button. On
 * confirm the fields are checked locally before the presenter submits them. The presenter answers
 * through the IView callbacks, which hide the loading dialog; on success the cached account is
 * marked as having a cash password and the screen closes.
 */
package com.rennedor.main.home.password;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennedor.BaseApplication;
import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.dialog.ShowCodeDialog;
import com.rennedor.login.login.bean.AccountInfo;
import com.rennedor.utils.NormalUtils;
import com.rennedor.utils.ToastUtil;

import java.lang.ref.WeakReference;

public class SetMoneyPwdActivity extends BaseActivity implements SetMoneyPwd.IView {


    @BindView(R.id.table_base_title)
    TextView tableBaseTitle;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_please_set_cash_pwd)
    TextView tvPleaseSetCashPwd;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_pwd_confirm)
    EditText etPwdConfirm;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * Cached account read in initView; when null, code requests and submission are skipped.
     */
    private AccountInfo mAccountInfo;


    /**
     * Message code of a countdown tick; getCodeError and onDestroy also use it to drop pending
     * ticks.
     */
    private static final int SEND_CODE = 10;

    /**
     * 验证码的倒计时时间
     */
    private int secondCount = 60;
    //显示验证码不能接收的弹窗
    private ShowCodeDialog mShowCodeDialog;
    private SetMoneyPwd.IPresenter mPresenter;

    /**
     * Runs the countdown: each message lowers secondCount, shows it and posts the next tick a
     * second later. The weak reference lets the activity be collected; once it is, the message is
     * ignored and the chain ends. Trace from a click: tick 1 shows 59s, tick 60 shows 0s, and tick
     * 61 finds 0, restores the label and re-enables the button about 61 seconds after the click.
     */
    private static class MyHandler extends Handler {
        WeakReference<SetMoneyPwdActivity> weakReference;

        protected MyHandler(SetMoneyPwdActivity activity) {
            this.weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            SetMoneyPwdActivity activity = weakReference.get();
            if (activity != null) {
                if (activity.secondCount > 0) {
                    activity.secondCount--;
                    activity.tvCode.setText(activity.secondCount + "s");
                    sendEmptyMessageDelayed(SEND_CODE, 1000);
                } else {
                    // Counter reset and button restored to clickable and fully opaque.
                    activity.secondCount = 60;
                    activity.tvCode.setText(R.string.login_get_code);
                    activity.tvCode.setEnabled(true);
                    activity.tvCode.setAlpha(1f);
                }
            }
        }
    }


    private MyHandler myHandler;

    /**
     * Checks in a fixed order and stops at the first failure with a toast: code present, password
     * present, confirmation present, password at least six characters, then both entries equal.
     * Only the first entry's length is tested; the equality test covers the confirmation. Example:
     * "12345" typed twice fails the length test before the match test is reached.
     */
    private boolean check() {
        if (TextUtils.isEmpty(etCode.getText().toString())) {
            ToastUtil.showToast(getString(R.string.please_input_code));
            return false;
        }
        String pwd = etPwd.getText().toString();
        String pwdconfirm = etPwdConfirm.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showToast(getString(R.string.please_input_new_password));
            return false;
        }
        if (TextUtils.isEmpty(pwdconfirm)) {
            ToastUtil.showToast(getString(R.string.please_input_confirm_new_password));
            return false;
        }
        if (pwd.length() < 6) {
            ToastUtil.showToast(getString(R.string.please_input_six_new_password));
            return false;
        }
        if (!pwd.equals(pwdconfirm)) {
            ToastUtil.showToast(getString(R.string.password_error));
            return false;
        }
        return true;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new SetMoneyPwdPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_money_pwd;
    }

    @Override
    public void initData() {

    }

    @Override
    public void getCodeSuccess() {
        // Callbacks can arrive after the screen has started finishing; UI work is skipped then.
        if (isFinishing())
            return;
        hideLoadingDialog();
    }

    @Override
    public void getCodeError() {
        if (isFinishing())
            return;
        // Stops the countdown at once by dropping the pending tick and restoring the button;
        // secondCount is left as is, but the next code click sets it back to 60.
        tvCode.setEnabled(true);
        tvCode.setAlpha(1f);
        myHandler.removeMessages(SEND_CODE);
        tvCode.setText(R.string.login_get_code);
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        mAccountInfo = BaseApplication.getAccountInfo();
        if (mAccountInfo != null) {
            String phone = mAccountInfo.getMobile();
            // Keeps the first three and last four characters, e.g. 13812345678 becomes
            // 138****5678; numbers of four characters or fewer leave the field as the layout set
            // it.
            if (phone.length() > 4) {
                tvPhone.setText(phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4, phone.length()));
            }
            // An existing cash password switches the title and prompt to the reset wording.
            if (mAccountInfo.isHasCashPassword()) {
                tableBaseTitle.setText(R.string.reset_money_password);
                tvPleaseSetCashPwd.setText(R.string.please_reset_money_password);
            } else {
                tableBaseTitle.setText(R.string.set_money_password);
                tvPleaseSetCashPwd.setText(R.string.please_set_money_password);
            }
        }
        NormalUtils.isNotEmpty(btnConfirm, etCode, etPwd, etPwdConfirm);
        // Created last; getCodeError, the code click and onDestroy all use it, and only onDestroy
        // checks it for null.
        myHandler = new MyHandler(this);
    }

    @OnClick({R.id.btn_confirm, R.id.table_imageview_back, R.id.tv_code_not_receive, R.id.tv_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm: {
                // Submission needs both a passing check and a cached account; the first password
                // entry is sent, already confirmed equal to the second.
                if (check() && mAccountInfo != null) {
                    showLoadingDialog("");
                    mPresenter.setMoneyPwd(mAccountInfo.getMobile(),
                            etCode.getText().toString(), etPwd.getText().toString());
                }
            }
            break;
            case R.id.tv_code_not_receive: {
                // Dialog built on first use and reused after that.
                if (mShowCodeDialog == null) {
                    mShowCodeDialog = new ShowCodeDialog(this);
                }
                mShowCodeDialog.show();
                break;
            }

            case R.id.table_imageview_back:
                finish();
                break;
            case R.id.tv_code: {
                if (mAccountInfo != null) {
                    showLoadingDialog("");
                    mPresenter.getCode(mAccountInfo.getMobile());
                    // The button is disabled and dimmed at once, and the counter restarts at 60
                    // before the first tick is posted; the request runs in parallel, and
                    // getCodeError can cut the countdown short.
                    tvCode.setEnabled(false);
                    tvCode.setAlpha(0.5f);
                    secondCount = 60;
                    myHandler.sendEmptyMessageDelayed(SEND_CODE, 1000);
                }
            }
            break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending ticks so no countdown message outlives the screen.
        if (myHandler != null)
            myHandler.removeMessages(SEND_CODE);
    }

    @Override
    public void setMoneyPwdSuccess() {
        if (isFinishing())
            return;
        hideLoadingDialog();
        // Updates the cached account so screens reading it later see a cash password; result code
        // 100 goes to a caller that started this screen for a result.
        mAccountInfo.setHasCashPassword(true);
        ToastUtil.showToast(getString(R.string.set_money_password_success));
        setResult(100, new Intent());
        finish();
    }

    @Override
    public void setMoneyPwdFail() {
        if (isFinishing())
            return;
        hideLoadingDialog();
    }
}
