/*
 * Last screen of password recovery. The confirm button, the toolbar back image and the hardware
 * Back key all run the same reset. It finishes every activity held by the app manager and wipes
 * stored data through IntentHelper.clearData, keeping only the "account" preference. Then it opens
 * login and finishes itself.
 */
package com.rennedor.login.forget.success;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennedor.BaseApplication;
import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.helper.IntentHelper;
import com.rennedor.utils.SpUtil;

public class ForgotPwdSuccessActivity extends BaseActivity implements ForgotPwdSuccessContract.IView {


    @BindView(R.id.table_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.table_imageview_back)
    ImageView imageviewBack;
    @BindView(R.id.bt_success_confirm)
    Button btSuccessConfirm;
    private ForgotPwdSuccessContract.IPresenter mPresenter;
    private boolean setReturn = false;

    @Override
    protected void createPresenter() {
        mPresenter = new ForgotPwdSuccessPresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        tvBaseTitle.setText(getResources().getString(R.string.forgot_pwd_success_title));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_pwd_success;
    }

    @OnClick({R.id.bt_success_confirm, R.id.table_imageview_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both ids fall through to the same reset.
            case R.id.bt_success_confirm:
            case R.id.table_imageview_back:
                BaseApplication.getAppManager().finishAllActivity();
                // The account is read before clearData and written back after it; swapping these
                // steps would lose the saved account.
                String account = SpUtil.getSpString("account");
                IntentHelper.clearData();
                SpUtil.setSpString("account", account);
                IntentHelper.startLoginActivity(this);
                finish();
                break;
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true so the default Back handling does not also run; any other key goes to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // keep the saved account across the data reset, then go back to login
            BaseApplication.getAppManager().finishAllActivity();
            String account = SpUtil.getSpString("account");
            IntentHelper.clearData();
            SpUtil.setSpString("account", account);
            IntentHelper.startLoginActivity(this);
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onLoginSuccess() {
        setReturn = true;
    }

    @Override
    public void onLoginError(String error) {
        setReturn = false;
    }
}
