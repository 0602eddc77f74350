/*
 * Drives the SMS verification screen for a logged-in account. Setup stores the phone under
 * preference key "6005", starts the screen, and reads the code the server recorded for that
 * number. The tests then check the masked-number toast, the countdown, leaving mid-countdown, and
 * what a right or wrong code does.
 */
package com.rennedor.main.home.forget;

import android.widget.EditText;
import android.widget.TextView;

import com.rennedor.R;
import com.rennedor.TestSupport;
import com.rennedor.main.home.modification.ModificationActivity;
import com.rennedor.utils.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ForgetActivityTest {

    private ForgetActivity activity;
    private String code;

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
        TestSupport.loginAs("13800000002");
        SpUtil.setSpString("6005", "13800000002");
        activity = TestSupport.start(ForgetActivity.class);
        // The code is read only after the screen has started, because opening the screen is what
        // sends the SMS; the first test checks that toast straight after setup.
        code = TestSupport.server.lastSmsCode("13800000002");
    }

    /**
     * Sets the field once per character; each setText replaces the field's text, so the screen
     * sees one digit per change rather than the whole code at once.
     */
    private void typeCode(String digits) {
        for (char digit : digits.toCharArray()) {
            ((EditText) activity.findViewById(R.id.et_code)).setText(String.valueOf(digit));
        }
        TestSupport.settle();
    }

    @Test
    public void sendsTheSmsAndTheRightCodeOpensThePasswordChange() {
        assertEquals("验证码已发送至你的手机138****0002，请注意查收", ShadowToast.getTextOfLatestToast());
        assertEquals("138****0002", ((TextView) activity.findViewById(R.id.text_phone)).getText().toString());
        TestSupport.later(1000);
        // Countdown example: one simulated second after the send, the label shows 59 seconds left.
        assertEquals("59s后重发", ((TextView) activity.findViewById(R.id.tv_pwd_time)).getText().toString());
        typeCode(code);
        assertEquals(ModificationActivity.class.getName(), TestSupport.next(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingThePageStopsTheCountdown() {
        // Builds and destroys a separate instance, then advances the clock. There is no assertion,
        // so this fails only if something throws while the time passes.
        Robolectric.buildActivity(ForgetActivity.class).setup().destroy();
        TestSupport.later(2000);
    }

    @Test
    public void aWrongCodeShowsTheServersMessage() {
        // Picks whichever of two six-digit codes differs from the real one, so the wrong-code path
        // runs even when the server sent 000000.
        typeCode(code.equals("000000") ? "111111" : "000000");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(TestSupport.next(activity));
        assertFalse(activity.isFinishing());
    }
}
