/*
 * Startup screen that asks for permissions and then, after a one-second delay, opens either the
 * login screen or the main screen, depending on whether a token is stored. initData asks
 * PermissionUtil for all permissions. If requestAll returns true it posts the delayed message
 * straight away; otherwise onRequestPermissionsResult posts it once the system answers, whether or
 * not every permission was granted. The handler reads the saved token and user id through SpUtil
 * and copies them into BaseApplication before starting the main screen.
 */
package com.rennedor.login.welcome;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;

import com.rennedor.BaseApplication;
import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.helper.IntentHelper;
import com.rennedor.login.login.LoginActivity;
import com.rennedor.utils.PermissionUtil;
import com.rennedor.utils.SpUtil;
import com.rennedor.utils.StringUtil;
import com.rennedor.utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;

public class WelcomeActivity extends BaseActivity {

    /**
     * Message code for the delayed launch; the handler acts only on this value and ignores any
     * other.
     */
    private final int mess = 1;


    //延时启动app
    @SuppressLint("HandlerLeak")
    final SafeHandler handler = new SafeHandler(this) {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case mess:
                    SpUtil.getSpBoolean("welcome_guide");
                    String token = SpUtil.getSpString("token");
                    // With no stored token, IntentHelper.clearData runs before the login screen is
                    // opened.
                    if (StringUtil.isEmpty(token)) {
                        IntentHelper.clearData();
                        next(LoginActivity.class);
                    } else {
                        // The token and user id are placed in BaseApplication before the main
                        // screen is started.
                        BaseApplication.setToken(token);
                        BaseApplication.setUserId(SpUtil.getSpString("userId"));
                        IntentHelper.startMainActivity(WelcomeActivity.this);
                    }

                    break;

                default:
                    break;
            }


            super.handleMessage(msg);
        }
    };


    @Override
    protected void createPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }


    @Override
    protected void configImmersionBar() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
    }

    @Override
    public void initView() {
        findViewById(R.id.welcome_beta_text).setVisibility(View.GONE);
        // If this activity is not the root of its task, it closes at once instead of running the
        // welcome flow again.
        if (!isTaskRoot()) {
            finish();
        }
    }

    @Override
    public void initData() {
        // A true result means no request is pending, so the launch is posted here; otherwise it
        // waits for onRequestPermissionsResult.
        if (PermissionUtil.getInstance().requestAll(this)) {
            Message msg = handler.obtainMessage(mess);
            handler.sendMessageDelayed(msg, 1000);

        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only these four request codes start the launch; results with any other code are ignored
        // here.
        if (requestCode == 501 || requestCode == 503
                || requestCode == 504 || requestCode == 502) {
            boolean isError = false;
            // An empty grantResults array leaves isError false and counts as fully granted.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    isError = true;
                    break;
                }
            }
            // Both branches post the same delayed launch; the only difference is the toast shown
            // when something was denied.
            if (!isError) {
                Message msg = handler.obtainMessage(mess);
                handler.sendMessageDelayed(msg, 1000);
                return;
            } else {
                // 有权限被拒绝时照常继续，并提示可手动授权
                Message msg = handler.obtainMessage(mess);
                handler.sendMessageDelayed(msg, 1000);
                ToastUtil.showToast("您拒绝的权限使用时可以去手动授权！");
            }

        }
    }
}
