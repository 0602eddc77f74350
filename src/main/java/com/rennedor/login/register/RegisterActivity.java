/*
 * Runs the registration screen, where onViewClicked routes taps on the back icon, the code button,
 * the city field and the submit button to the RegisterPresenter made in createPresenter. A code
 * request first checks the phone number and only then closes the keyboard and calls the presenter.
 * The presenter answers through the IView callbacks: startCountDown locks the code button for
 * sixty seconds, and onsubmitSuccess opens RegisterSuccessAcivity. The timer is kept in a field so
 * that onDestroy can cancel it once the screen is gone.
 */
package com.rennedor.login.register;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.utils.SelectDialog;
import com.rennedor.utils.SoftKeyboardUtil;
import com.rennedor.utils.ToastUtil;
import com.rennedor.utils.VerifyDataUtil;

public class RegisterActivity extends BaseActivity implements RegisterContract.IView {

    @BindView(R.id.table_imageview_back)
    ImageView imageviewBack;
    @BindView(R.id.table_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.et_register_name)
    EditText etRegisterName;
    @BindView(R.id.et_register_phone)
    EditText etRegisterPhone;
    @BindView(R.id.et_register_code)
    EditText etRegisterCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.et_register_merchant)
    EditText etRegisterMerchant;
    @BindView(R.id.et_register_city)
    EditText etRegisterCity;
    @BindView(R.id.layout_city)
    LinearLayout layoutCity;
    @BindView(R.id.et_register_address)
    EditText etRegisterAddress;
    @BindView(R.id.but_commit)
    Button butCommit;


    /**
     * Set in createPresenter; onViewClicked uses it without a null check, so createPresenter must
     * run before any click arrives.
     */
    private RegisterContract.IPresenter mPresenter;
    private CountDownTimer countDownTimer;

    @Override
    protected void createPresenter() {
        mPresenter = new RegisterPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        tvBaseTitle.setText(getString(R.string.register_title));
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.table_imageview_back, R.id.tv_code, R.id.et_register_city, R.id.but_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.table_imageview_back:
                finish();
                break;
            case R.id.tv_code:
                // Trimmed so that leading or trailing spaces do not fail the phone check.
                String phone = etRegisterPhone.getText().toString().trim();

                if (VerifyDataUtil.isPhoneNumber(phone)) {
                    //输入法关闭
                    SoftKeyboardUtil.getInstance().closeKeybord(this);
                    mPresenter.requestVeriCode(phone);
                } else {
                    ToastUtil.showToast(this, getString(R.string.forgot_pwd_right_phone));
                    etRegisterPhone.requestFocus();
                }
                break;
            case R.id.et_register_city:
                Log.e("tag", "点击事件");
                SelectDialog.getInstance().selectCity(this, "选择所在县市", etRegisterCity);
                break;
            case R.id.but_commit:
                Log.e("tag", "提交注册信息");
                //输入法关闭
                SoftKeyboardUtil.getInstance().closeKeybord(this);
                // The trimmed phone number is passed twice, as the phone and as the last argument
                // accounId, so the account id sent is the mobile number.
                String mobile = etRegisterPhone.getText().toString().trim();
                mPresenter.submit(etRegisterName.getText().toString().trim(), mobile, etRegisterCode.getText().toString().trim(),
                        etRegisterMerchant.getText().toString().trim(), etRegisterCity.getText().toString().trim(),
                        etRegisterAddress.getText().toString().trim(), mobile);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Null until startCountDown has run at least once, which is why the check is needed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void startSubmit() {

    }

    @Override
    public void onsubmitSuccess() {
        next(RegisterSuccessAcivity.class);
    }

    @Override
    public void onsubmitError(String msg) {
        ToastUtil.showToast(this, msg);
    }

    @Override
    public void startCountDown() {
        // The button is disabled first, so taps cannot request another code while the countdown
        // runs.
        tvCode.setEnabled(false);
        // Counts 60000 ms in 1000 ms steps; with 59999 ms left, integer division gives 59, so the
        // label shows 已发送59S.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvCode.setText("已发送" + millisUntilFinished / 1000 + "S");
            }

            @Override
            public void onFinish() {
                // Restores the button text and enables the button again, so a new code can be
                // requested once the minute is over.
                tvCode.setText(getResources().getString(R.string.login_get_code));
                tvCode.setEnabled(true);
                this.cancel();
            }

        }.start();
    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
