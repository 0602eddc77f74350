/*
 * Checks that a code gone stale between steps two and three is refused. Step two is passed with
 * the texted code, the server's codes are then aged six minutes, and confirming the new password
 * in step three shows an expired-code dialog whose button leads back to step two, which texts a
 * fresh code.
 */
package com.rennedor.login.forget.three;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.rennedor.R;
import com.rennedor.TestSupport;
import com.rennedor.login.forget.two.ForgotPwdTwoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ForgotPwdThreeActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
    }

    @Test
    public void expiredCodeLeadsBackToStepTwoWhichSendsANewCode() {
        ForgotPwdTwoActivity two = TestSupport.start(ForgotPwdTwoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ForgotPwdTwoActivity.class)
                        .putExtra("phone", "13800000002").putExtra("username", "13800000002"));
        String code = TestSupport.server.lastSmsCode("13800000002");
        for (char digit : code.toCharArray()) {
            ((EditText) two.findViewById(R.id.et_code)).setText(String.valueOf(digit));
        }
        TestSupport.settle();
        // 6 * 60 * 1000 ms is six minutes; the aging comes after step two has accepted the code,
        // so only step three meets it stale.
        TestSupport.server.ageSmsCodes(6 * 60 * 1000L);
        // Step three is started from the intent step two issued, so it carries whatever extras
        // step two passed on.
        ForgotPwdThreeActivity three = TestSupport.start(ForgotPwdThreeActivity.class, shadowOf(two).getNextStartedActivity());
        ((EditText) three.findViewById(R.id.et_news_pwd)).setText("abc12345");
        ((EditText) three.findViewById(R.id.et_news_pwd2)).setText("abc12345");
        TestSupport.tap(three, R.id.bt_news_confirm);

        Dialog dialog = ShadowDialog.getLatestDialog();
        // android.R.id.message is the dialog's message text view, holding the server's
        // expired-code text.
        assertEquals("验证码已失效", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.findViewById(android.R.id.button1).performClick();
        Intent toTwo = shadowOf(three).getNextStartedActivity();
        assertEquals(ForgotPwdTwoActivity.class.getName(), toTwo.getComponent().getClassName());

        TestSupport.start(ForgotPwdTwoActivity.class, toTwo);
        // Starting step two again must text a new code that differs from the first.
        assertNotEquals(code, TestSupport.server.lastSmsCode("13800000002"));
    }
}
