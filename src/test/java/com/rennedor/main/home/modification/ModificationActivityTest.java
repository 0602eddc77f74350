/*
 * Tests the login-password change screen, started with the phone extra for a logged-in account.
 * submit fills the old, new and confirm fields, taps the button and returns the latest toast.
 * canLogIn calls the login API directly, so each test checks both the screen's message and the
 * password the server holds.
 */
package com.rennedor.main.home.modification;

import android.content.Intent;
import android.widget.EditText;

import com.rennedor.R;
import com.rennedor.TestSupport;
import com.rennedor.login.forget.two.ForgotPwdTwoActivity;
import com.rennedor.retrofitUtils.RetrofitFactory;
import com.xxxifan.ktlib.SignUtilKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ModificationActivityTest {

    private ModificationActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
        TestSupport.loginAs("13800000002");
        activity = TestSupport.start(ModificationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ModificationActivity.class).putExtra("phone", "13800000002"));
    }

    private String submit(String old, String pwd, String confirm) {
        ((EditText) activity.findViewById(R.id.icon_yuan_password)).setText(old);
        ((EditText) activity.findViewById(R.id.icon_xin_password)).setText(pwd);
        ((EditText) activity.findViewById(R.id.icon_que_password)).setText(confirm);
        TestSupport.tap(activity, R.id.btn_modification);
        // String.valueOf gives a String for assertEquals; if no toast was shown at all, it yields
        // the text "null".
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    private static boolean canLogIn(String pwd) {
        // Sends the MD5 of the password with type "password"; a response code of "000000" counts
        // as a successful login.
        return "000000".equals(RetrofitFactory.getInstance().getNewApi()
                .login("13800000002", SignUtilKt.md5(pwd), "password", 1).blockingFirst().getCode());
    }

    @Test
    public void changesTheLoginPassword() {
        assertEquals("修改密码成功", submit("123456", "abc12345", "abc12345"));
        assertTrue(activity.isFinishing());
        assertTrue(canLogIn("abc12345"));
        // After the change, the old password must be rejected.
        assertFalse(canLogIn("123456"));
    }

    @Test
    public void checksThePasswordsBeforeSendingAndShowsAWrongOldPassword() {
        // The same screen is reused for each case, in this order: empty old password, a
        // five-character new one, all digits, a mismatched confirm, and last a wrong old password.
        assertEquals("密码不能为空", submit("", "abc12345", "abc12345"));
        assertEquals("密码长度不能小于6位", submit("123456", "ab123", "ab123"));
        assertEquals("密码不能是纯数字或纯字母", submit("123456", "12345678", "12345678"));
        assertEquals("两次输入的密码不一致", submit("123456", "abc12345", "abc12346"));
        assertEquals("原密码错误", submit("654321", "abc12345", "abc12345"));
        assertFalse(activity.isFinishing());
        // The original password still logs in, so none of the rejected submits changed it.
        assertTrue(canLogIn("123456"));
    }

    @Test
    public void forgotPasswordLooksUpTheBoundMobile() {
        TestSupport.tap(activity, R.id.table_base_text);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ForgotPwdTwoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000002", next.getStringExtra("phone"));
    }
}
