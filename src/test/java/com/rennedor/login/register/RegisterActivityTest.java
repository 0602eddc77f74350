/*
 * Tests merchant registration under Robolectric. The register helper fills every field, requests
 * an SMS code and commits. The first test follows a good registration through the success screen,
 * the login screen and into MainActivity. The second checks that a short phone and a wrong code
 * are refused. The texted code is read back with TestSupport.server.lastSmsCode, so it can only be
 * read after tv_code has been tapped.
 */
package com.rennedor.login.register;

import android.widget.EditText;
import android.widget.TextView;

import com.rennedor.BaseApplication;
import com.rennedor.R;
import com.rennedor.TestSupport;
import com.rennedor.login.login.LoginActivity;
import com.rennedor.main.home.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
    }

    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Fills the form for the phone, asks for its code and commits with the given code (null: the texted one). */
    private ActivityController<RegisterActivity> register(String phone, String code) {
        // setup() takes the activity through create, start and resume, so its views can be typed
        // into and clicked at once.
        ActivityController<RegisterActivity> controller = Robolectric.buildActivity(RegisterActivity.class).setup();
        RegisterActivity activity = controller.get();
        type(activity, R.id.et_register_phone, phone);
        // This tap must come before the code is typed, because a null code argument is read from
        // the server's last SMS for this phone.
        TestSupport.tap(activity, R.id.tv_code);
        type(activity, R.id.et_register_name, "陈店主");
        type(activity, R.id.et_register_code, code != null ? code : TestSupport.server.lastSmsCode(phone));
        type(activity, R.id.et_register_merchant, "陈记面馆");
        TestSupport.tap(activity, R.id.et_register_city);
        // This picks the second row of the city dialog; the first test expects 上海市 to appear in
        // the city field afterwards.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        type(activity, R.id.et_register_address, "淮海路 8 号");
        TestSupport.tap(activity, R.id.but_commit);
        return controller;
    }

    @Test
    public void newMerchantRegistersAndLogsInWithThePhone() {
        ActivityController<RegisterActivity> controller = register("13900000009", null);
        RegisterActivity activity = controller.get();
        assertEquals("上海市", ((TextView) activity.findViewById(R.id.et_register_city)).getText().toString());
        // The code button is expected to stay disabled after the request, while its countdown
        // runs.
        assertFalse(activity.findViewById(R.id.tv_code).isEnabled());
        assertEquals(RegisterSuccessAcivity.class.getName(), TestSupport.next(activity));

        RegisterSuccessAcivity success = TestSupport.start(RegisterSuccessAcivity.class);
        TestSupport.tap(success, R.id.but_confirm);
        assertEquals(LoginActivity.class.getName(), TestSupport.next(success));
        // 去登录 finishes every screen while the code's countdown still runs
        assertTrue(activity.isFinishing());
        // The controller goes through pause, stop and destroy before TestSupport.later(2000) is
        // called, so that call happens with this activity already destroyed.
        controller.pause().stop().destroy();
        TestSupport.later(2000);

        LoginActivity login = TestSupport.start(LoginActivity.class);
        type(login, R.id.et_login_name, "13900000009");
        // The password typed is the registered phone's last six digits; the test expects it to log
        // the new merchant in.
        type(login, R.id.et_login_pwd, "000009");
        TestSupport.tap(login, R.id.but_login);
        assertEquals(MainActivity.class.getName(), TestSupport.next(login));
        // The account info must carry the merchant and contact names that register typed into the
        // form.
        assertEquals("陈记面馆", BaseApplication.getAccountInfo().getMerchantName());
        assertEquals("陈店主", BaseApplication.getAccountInfo().getName());
    }

    @Test
    public void badPhoneAndWrongCodeAreRefused() {
        RegisterActivity activity = TestSupport.start(RegisterActivity.class);
        // A seven-digit number is too short, so the toast must ask for a valid phone.
        type(activity, R.id.et_register_phone, "1390000");
        TestSupport.tap(activity, R.id.tv_code);
        assertEquals(activity.getString(R.string.forgot_pwd_right_phone), ShadowToast.getTextOfLatestToast());
        // No code is recorded for the short number, so it is refused before any SMS request.
        assertNull(TestSupport.server.lastSmsCode("1390000"));

        activity = register("13900000009", "12345").get();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // With the wrong code no next screen is started, so the form stays open.
        assertNull(TestSupport.next(activity));
    }
}
