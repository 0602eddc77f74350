/*
 * Robolectric tests for the bank info screen and for binding an Alipay account with an SMS code.
 * The fake server's last issued SMS code is what lets the test enter a correct or a wrong code.
 * The first test follows a successful bind and checks that the info screen swaps to its bound
 * layout after it receives RESULT_OK. The second test enters a wrong code and checks that nothing
 * changes.
 */
package com.rennedor.main.fragment.mine.bank;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.rennedor.R;
import com.rennedor.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.rennedor.TestSupport.text;

@RunWith(RobolectricTestRunner.class)
public class BankInfoActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
        TestSupport.loginAs("13800000001");
    }

    /**
     * This fills the account, name and code fields, then taps confirm.
     */
    private static void fill(BindAlipayActivity bind, String code) {
        ((EditText) bind.findViewById(R.id.et_alipay)).setText("boss@example.com");
        ((EditText) bind.findViewById(R.id.et_name)).setText("王老板");
        ((EditText) bind.findViewById(R.id.et_code)).setText(code);
        TestSupport.tap(bind, R.id.bt_news_confirm);
    }

    @Test
    public void showsCardAndRatesThenBindsAlipayWithTheSmsCode() {
        BankInfoActivity info = TestSupport.start(BankInfoActivity.class);
        // Only the last four digits of the card are shown. Both rates are shown per mille.
        assertEquals("**** **** **** 1234", text(info, R.id.tv_bank_no));
        assertEquals("3.8‰", text(info, R.id.tv_rate_alipay));
        assertEquals("5.5‰", text(info, R.id.tv_rate_unionpay));
        // ll_unbind is visible, meaning no Alipay account is bound yet.
        assertEquals(View.VISIBLE, info.findViewById(R.id.ll_unbind).getVisibility());

        TestSupport.tap(info, R.id.btn_bind);
        Intent open = shadowOf(info).getNextStartedActivity();
        // The bind screen is started with "T88001" in the "extras_value" extra.
        assertEquals("T88001", open.getStringExtra("extras_value"));
        BindAlipayActivity bind = TestSupport.start(BindAlipayActivity.class, open);
        // The code button asks the server to send an SMS. lastSmsCode then reads the code that was
        // issued for the owner's phone.
        TestSupport.tap(bind, R.id.tv_code);
        fill(bind, TestSupport.server.lastSmsCode("13800000001"));
        assertEquals(bind.getString(R.string.bind_success), ShadowToast.getTextOfLatestToast());
        assertTrue(bind.isFinishing());

        // Returning RESULT_OK makes the info screen reload. It must then show the bound account,
        // make ll_bind visible and hide ll_unbind.
        shadowOf(info).receiveResult(open, Activity.RESULT_OK, new Intent());
        TestSupport.settle();
        assertEquals("boss@example.com", text(info, R.id.tv_alipay_acount));
        assertEquals(View.VISIBLE, info.findViewById(R.id.ll_bind).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.ll_unbind).getVisibility());
    }

    @Test
    public void aWrongSmsCodeIsClearedAndNothingIsBound() {
        BindAlipayActivity bind = TestSupport.start(BindAlipayActivity.class);
        TestSupport.tap(bind, R.id.tv_code);
        String code = TestSupport.server.lastSmsCode("13800000001");
        // This picks a code that is sure to differ from the issued one: 111111 if 000000 was
        // issued, otherwise 000000.
        fill(bind, code.equals("000000") ? "111111" : "000000");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(bind, R.id.et_code));
        assertFalse(bind.isFinishing());
        // A freshly opened info screen still shows the unbound layout, so the wrong code bound
        // nothing.
        BankInfoActivity info = TestSupport.start(BankInfoActivity.class);
        assertEquals(View.VISIBLE, info.findViewById(R.id.ll_unbind).getVisibility());
    }
}
