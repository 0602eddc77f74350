/*
 * Shows the screen that follows a successful registration, where the back icon, the confirm button
 * and the hardware back key all lead to toLogin. toLogin closes every activity held by the app
 * manager and then opens LoginActivity, so the user cannot step back into the registration flow.
 */
package com.rennedor.login.register;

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
import com.rennedor.login.login.LoginActivity;

public class RegisterSuccessAcivity extends BaseActivity {

    @BindView(R.id.table_imageview_back)
    ImageView imageviewBack;
    @BindView(R.id.table_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.but_confirm)
    Button butConfirm;

    @Override
    protected void createPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_success;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.table_imageview_back, R.id.but_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.table_imageview_back:
                toLogin();
                break;
            case R.id.but_confirm:
                toLogin();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            toLogin();
            // Returning true consumes the back key, so the default finish does not run in place of
            // toLogin.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void toLogin(){
        // Clears the app manager's activities first and only then opens the login screen.
        BaseApplication.getAppManager().finishAllActivity();
        next(LoginActivity.class);
    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
