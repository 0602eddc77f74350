/*
 * Runs the forgotten-password flow end to end: step one checks the account and moves to step two,
 * the code texted to that number is typed one digit at a time, and step three sets a new password.
 * A direct login call then confirms the new password is accepted and the old one refused. A second
 * test covers an account that does not exist.
 */
package com.rennedor.login.forget.one;

import android.content.Intent;
import android.widget.EditText;

import com.rennedor.R;
import com.rennedor.TestSupport;
import com.rennedor.login.forget.success.ForgotPwdSuccessActivity;
import com.rennedor.login.forget.three.ForgotPwdThreeActivity;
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
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ForgotPwdOneActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
    }

    /**
     * Starts step one with the account as the phone extra and taps next; the caller inspects the
     * toast or the activity that followed.
     */
    private ForgotPwdOneActivity stepOne(String account) {
        ForgotPwdOneActivity one = TestSupport.start(ForgotPwdOneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ForgotPwdOneActivity.class).putExtra("phone", account));
        TestSupport.tap(one, R.id.bt_pwd_onenext);
        return one;
    }

    private static String loginCode(String account, String password) {
        // Logs in through the API directly, with the md5 of the password, and returns only the
        // response code, without any screen.
        return RetrofitFactory.getInstance().getNewApi().login(account, SignUtilKt.md5(password), "password", 1)
                .blockingFirst().getCode();
    }

    @Test
    public void resetsThePasswordWithTheTextedCodeAndTheNewOneLogsIn() {
        Intent toTwo = shadowOf(stepOne("13800000002")).getNextStartedActivity();
        assertEquals(ForgotPwdTwoActivity.class.getName(), toTwo.getComponent().getClassName());

        ForgotPwdTwoActivity two = TestSupport.start(ForgotPwdTwoActivity.class, toTwo);
        // The code is the server's record of the last text to this number, so the real code is
        // typed.
        String code = TestSupport.server.lastSmsCode("13800000002");
        // Digits are set one at a time, as the screen takes the code; after the last digit and a
        // settle the screen starts step three.
        for (char digit : code.toCharArray()) {
            ((EditText) two.findViewById(R.id.et_code)).setText(String.valueOf(digit));
        }
        TestSupport.settle();
        Intent toThree = shadowOf(two).getNextStartedActivity();
        assertEquals(ForgotPwdThreeActivity.class.getName(), toThree.getComponent().getClassName());

        ForgotPwdThreeActivity three = TestSupport.start(ForgotPwdThreeActivity.class, toThree);
        ((EditText) three.findViewById(R.id.et_news_pwd)).setText("abc12345");
        ((EditText) three.findViewById(R.id.et_news_pwd2)).setText("abc12345");
        TestSupport.tap(three, R.id.bt_news_confirm);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(ForgotPwdSuccessActivity.class.getName(), TestSupport.next(three));

        // In these responses 000000 is a successful login and 000001 a refused one.
        assertEquals("000000", loginCode("13800000002", "abc12345"));
        assertEquals("000001", loginCode("13800000002", "123456"));
    }

    @Test
    public void unknownAccountIsReported() {
        ForgotPwdOneActivity one = stepOne("nobody");
        assertEquals("账号不存在", ShadowToast.getTextOfLatestToast());
        // next returns null when the tap started no activity.
        assertNull(TestSupport.next(one));
    }
}
