/*
 * Form for binding an Alipay account: the user enters account, name and an SMS code, requests the
 * code, and submits. Taps call BindPresenter, whose callbacks hide the loading dialog, reset the
 * code button or clear the code field. A weakly held Handler runs a countdown on the code button.
 * On success the activity returns RESULT_OK with an empty Intent, which BankInfoActivity uses to
 * reload.
 */
package com.rennedor.main.fragment.mine.bank;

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
import com.rennedor.login.login.bean.AccountInfo;
import com.rennedor.utils.NormalUtils;
import com.rennedor.utils.ToastUtil;
import com.rennedor.view.DeleteEditText;

import java.lang.ref.WeakReference;

public class BindAlipayActivity extends BaseActivity implements BindAlipayContract.IView {

    @BindView(R.id.table_base_title)
    TextView tableBaseTitle;
    @BindView(R.id.et_alipay)
    DeleteEditText etAlipay;
    @BindView(R.id.et_name)
    DeleteEditText etName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.bt_news_confirm)
    Button btNewsConfirm;
    @BindView(R.id.tv_code)
    TextView tvCode;

    /**
     * Third id read from the "extras_value" extra in initData and sent as the account id when
     * binding.
     */
    private String mThreeId = "";

    private MyHandler myHandler;
    private BindPresenter mPresenter;
    /**
     * Seconds left on the resend countdown, shared with MyHandler, which decrements it.
     */
    private int secondCount = 60;
    private static final int SEND_CODE = 10;

    @Override
    protected void createPresenter() {
        mPresenter = new BindPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_alipay;
    }

    @Override
    public void initView() {
        tableBaseTitle.setText(R.string.bind_alipay);

        myHandler = new MyHandler(this);

        AccountInfo info = BaseApplication.getAccountInfo();
        if (info != null) {
            String mMobile = info.getMobile();
            String mob = "";
            // The number is masked when it has at least seven characters: "12345678901" becomes
            // "123****8901". Shorter or empty values are shown as they are.
            if (!TextUtils.isEmpty(mMobile) && mMobile.length() >= 7) {
                mob = mMobile.substring(0, 3) + "****" + mMobile.substring(mMobile.length() - 4);
            } else {
                mob = mMobile;
            }

            tvPhone.setText(mob);
        }

        NormalUtils.isNotEmpty(btNewsConfirm, etAlipay, etName, etCode);
    }

    @Override
    public void initData() {
        // getStringExtra returns null when the extra is absent, so mThreeId can be null here.
        mThreeId = getIntent().getStringExtra("extras_value");
    }

    @OnClick({R.id.table_imageview_back, R.id.tv_code, R.id.bt_news_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.table_imageview_back:
                finish();
                break;
            case R.id.tv_code://发送验证码
                // The code button is disabled and dimmed at once, before the request finishes, so
                // it can't be tapped again during the countdown.
                tvCode.setEnabled(false);
                tvCode.setAlpha(0.5f);
                secondCount = 60;
                myHandler.sendEmptyMessageDelayed(SEND_CODE, 1000);
                showLoadingDialog("");
                mPresenter.sendSms();
                break;
            case R.id.bt_news_confirm:
                showLoadingDialog("");
                mPresenter.bindAliAccount(mThreeId, etAlipay.getText().toString(), etName.getText().toString(), etCode.getText().toString());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (myHandler != null) {
            myHandler.removeMessages(SEND_CODE);
        }

    }

    @Override
    public void sendSmsSuccess() {
        if (isFinishing()) {
            return;
        }
        hideLoadingDialog();
    }

    @Override
    public void sendSmsError() {
        if (isFinishing()) {
            return;
        }
        tvCode.setEnabled(true);
        tvCode.setAlpha(1.0f);
        // A failed send stops the pending tick and restores the button; secondCount is left as is
        // because the next tap resets it to 60.
        myHandler.removeMessages(SEND_CODE);
        tvCode.setText(R.string.login_get_code);
        hideLoadingDialog();
    }

    @Override
    public void bindAliAccountSuccess() {
        ToastUtil.showToast(getString(R.string.bind_success));
        // The non-null Intent is what BankInfoActivity's onActivityResult checks before reloading.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void bindAliAccountError() {
        if (isFinishing()) {
            return;
        }
        hideLoadingDialog();
    }

    @Override
    public void codeError() {
        if (isFinishing()) {
            return;
        }
        hideLoadingDialog();
        // Only the code field is cleared, so the user can retype the code without re-entering the
        // account and name.
        etCode.setText("");
    }

    /**
     * Holds the activity through a WeakReference so a queued tick doesn't keep a destroyed
     * activity in memory; onDestroy also removes pending ticks.
     */
    private static class MyHandler extends Handler {
        WeakReference<BindAlipayActivity> weakReference;

        protected MyHandler(BindAlipayActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            BindAlipayActivity activity = weakReference.get();
            if (activity != null) {
                // Each tick lowers the count and reschedules itself. From 60 the label runs 59s,
                // 58s ... 0s; the tick after "0s" finds zero, resets the count to 60 and restores
                // the enabled button, about 61 seconds after the tap.
                if (activity.secondCount > 0) {
                    activity.secondCount--;
                    activity.tvCode.setText(activity.secondCount + "s");
                    sendEmptyMessageDelayed(SEND_CODE, 1000);
                } else {
                    activity.secondCount = 60;
                    activity.tvCode.setText(R.string.login_get_code);
                    activity.tvCode.setEnabled(true);
                    activity.tvCode.setAlpha(1f);
                }
            }
        }
    }
}
