/*
 * Covers the code-entry step. A wrong code shows the server's error toast, empties the digit boxes
 * and starts nothing, and the not-received link opens ShowCodeDialog. A second test checks that
 * digits typed before a resend are thrown away, so the new code alone completes the step.
 */
package com.rennedor.login.forget.two;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.rennedor.R;
import com.rennedor.TestSupport;
import com.rennedor.dialog.ShowCodeDialog;
import com.rennedor.login.forget.three.ForgotPwdThreeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ForgotPwdTwoActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
    }

    @Test
    public void wrongCodeShowsTheServersMessageAndClearsTheDigits() {
        ForgotPwdTwoActivity two = TestSupport.start(ForgotPwdTwoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ForgotPwdTwoActivity.class)
                        .putExtra("phone", "13800000002").putExtra("username", "13800000002"));
        String code = TestSupport.server.lastSmsCode("13800000002");
        // Guarantees a wrong code of the same length: 111111 when the real code is 000000,
        // otherwise 000000.
        String wrong = code.equals("000000") ? "111111" : "000000";
        for (char digit : wrong.toCharArray()) {
            ((EditText) two.findViewById(R.id.et_code)).setText(String.valueOf(digit));
        }
        TestSupport.settle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // tv_code1 is the first digit box; an empty text there shows the typed digits were
        // cleared.
        assertEquals("", ((TextView) two.findViewById(R.id.tv_code1)).getText().toString());
        assertNull(TestSupport.next(two));

        TestSupport.tap(two, R.id.tv_code_not_receive);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ShowCodeDialog && dialog.isShowing());
    }

    @Test
    public void digitsTypedBeforeAResendAreDropped() {
        ForgotPwdTwoActivity two = TestSupport.start(ForgotPwdTwoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ForgotPwdTwoActivity.class)
                        .putExtra("phone", "13800000002").putExtra("username", "13800000002"));
        EditText digits = two.findViewById(R.id.et_code);
        // Two digits typed before the resend; if they were kept, the new code's digits would land
        // after them and the step would not pass.
        digits.setText("1");
        digits.setText("2");
        // the 60 s resend countdown runs on a real timer, so the resend tap goes to the handler
        two.onViewClicked(two.findViewById(R.id.tv_pwd_time));
        TestSupport.settle();
        // After the resend this returns the newly texted code.
        for (char digit : TestSupport.server.lastSmsCode("13800000002").toCharArray()) {
            digits.setText(String.valueOf(digit));
        }
        TestSupport.settle();
        assertEquals(ForgotPwdThreeActivity.class.getName(), TestSupport.next(two));
    }
}
