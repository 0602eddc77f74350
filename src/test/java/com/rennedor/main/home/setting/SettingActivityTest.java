/*
 * Checks the settings screen for each account. The first account sees the reset-refund-password
 * row, opens both password screens, and logs out through a confirm dialog. The second account does
 * not get that row.
 */
package com.rennedor.main.home.setting;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.rennedor.BaseApplication;
import com.rennedor.R;
import com.rennedor.TestSupport;
import com.rennedor.login.login.LoginActivity;
import com.rennedor.main.home.modification.ModificationActivity;
import com.rennedor.main.home.password.SetMoneyPwdActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
    }

    @Test
    public void ownerOpensThePasswordPagesAndLogsOutAfterConfirming() {
        TestSupport.loginAs("13800000001");
        SettingActivity activity = TestSupport.start(SettingActivity.class);
        assertEquals("重置支付密码", ((TextView) activity.findViewById(R.id.tv_set_money_password)).getText().toString());
        // Each tap is followed by its own next() check, pairing one row with the screen it starts.
        TestSupport.tap(activity, R.id.layout_modifypsw);
        assertEquals(ModificationActivity.class.getName(), TestSupport.next(activity));
        TestSupport.tap(activity, R.id.layout_modify_money_pwd);
        assertEquals(SetMoneyPwdActivity.class.getName(), TestSupport.next(activity));

        TestSupport.tap(activity, R.id.layout_logout);
        // The tap only opens a dialog; logout happens when the dialog's positive button, button1,
        // is clicked.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否退出登录？", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.findViewById(android.R.id.button1).performClick();
        assertEquals(LoginActivity.class.getName(), TestSupport.next(activity));
        // After confirming, the stored account info is null and the login screen is started.
        assertNull(BaseApplication.getAccountInfo());
    }

    @Test
    public void onlyTheOwnerHasARefundPassword() {
        TestSupport.loginAs("13800000002");
        SettingActivity activity = TestSupport.start(SettingActivity.class);
        // GONE rather than INVISIBLE, so the row takes no space for this account.
        assertEquals(View.GONE, activity.findViewById(R.id.layout_modify_money_pwd).getVisibility());
    }
}
