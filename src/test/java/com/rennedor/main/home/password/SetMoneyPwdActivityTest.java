/*
 * Tests the refund-password screen for the first account. submit fills the code, password and
 * confirm fields, taps confirm and returns the latest toast. refundPasswordIs sends the MD5 of a
 * password to confirmPassword, so each path is checked against what the server stores.
 */
package com.rennedor.main.home.password;

import android.widget.EditText;

import com.rennedor.R;
import com.rennedor.TestSupport;
import com.rennedor.retrofitUtils.RetrofitFactory;
import com.xxxifan.ktlib.SignUtilKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SetMoneyPwdActivityTest {

    private SetMoneyPwdActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
        TestSupport.loginAs("13800000001");
        activity = TestSupport.start(SetMoneyPwdActivity.class);
    }

    private String submit(String code, String pwd, String confirm) {
        ((EditText) activity.findViewById(R.id.et_code)).setText(code);
        ((EditText) activity.findViewById(R.id.et_pwd)).setText(pwd);
        ((EditText) activity.findViewById(R.id.et_pwd_confirm)).setText(confirm);
        TestSupport.tap(activity, R.id.btn_confirm);
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    private static boolean refundPasswordIs(String pwd) {
        return RetrofitFactory.getInstance().getNewApi().confirmPassword(SignUtilKt.md5(pwd)).blockingFirst().isOk();
    }

    @Test
    public void setsANewRefundPasswordWithTheSmsCode() {
        // The SMS code is read only after tapping tv_code, so the server has recorded a code for
        // the number.
        TestSupport.tap(activity, R.id.tv_code);
        String code = TestSupport.server.lastSmsCode("13800000001");
        assertEquals("支付密码设置成功", submit(code, "888888", "888888"));
        assertTrue(activity.isFinishing());
        assertTrue(refundPasswordIs("888888"));
    }

    @Test
    public void checksTheFormAndRejectsAWrongCode() {
        // Expected texts come from string resources. The cases are an empty code, a four-digit
        // password against the six-digit rule, and a mismatched confirm.
        assertEquals(activity.getString(R.string.please_input_code), submit("", "888888", "888888"));
        assertEquals(activity.getString(R.string.please_input_six_new_password), submit("123456", "8888", "8888"));
        assertEquals(activity.getString(R.string.password_error), submit("123456", "888888", "888889"));
        TestSupport.tap(activity, R.id.tv_code);
        String code = TestSupport.server.lastSmsCode("13800000001");
        // Uses any six digits other than the sent code. The form checks above pass, so the toast
        // here is the server's rejection.
        assertEquals("验证码错误", submit(code.equals("000000") ? "111111" : "000000", "888888", "888888"));
        assertFalse(activity.isFinishing());
        // The refund password is still 123456, so the rejected submits left it unchanged.
        assertTrue(refundPasswordIs("123456"));
    }
}
