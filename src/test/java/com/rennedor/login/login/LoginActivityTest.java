/*
 * Exercises the login screen. An owner account goes to the main screen with its account info
 * fetched and stored, a cashier account goes to the collection screen, a wrong password shows the
 * server's message and stores nothing, and an empty field is turned away with its own message. It
 * also checks that the login button enables once both fields hold text, whichever is filled last,
 * and that the agreement link lists agreements and opens one as HTML in a WebView.
 */
package com.rennedor.login.login;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennedor.BaseApplication;
import com.rennedor.R;
import com.rennedor.TestSupport;
import com.rennedor.home.receipts.ReceiptsActivity;
import com.rennedor.main.home.MainActivity;
import com.rennedor.main.home.contract.agreement.AgreementActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
    }

    /**
     * Starts a new login screen on each call, fills both fields and taps login; the caller checks
     * the toast and the next activity.
     */
    private LoginActivity login(String account, String password) {
        LoginActivity activity = TestSupport.start(LoginActivity.class);
        ((EditText) activity.findViewById(R.id.et_login_name)).setText(account);
        ((EditText) activity.findViewById(R.id.et_login_pwd)).setText(password);
        TestSupport.tap(activity, R.id.but_login);
        return activity;
    }

    @Test
    public void ownerLogsInToTheMainScreenWithTheAccountFetchedWithTheNewToken() {
        LoginActivity activity = login("13800000001", "123456");
        assertEquals(MainActivity.class.getName(), TestSupport.next(activity));
        // The account info is there only after login has fetched it; user type 1 is the owner
        // account's type.
        assertEquals("王老板", BaseApplication.getAccountInfo().getName());
        assertEquals(1, BaseApplication.getAccountInfo().getUserType());
    }

    @Test
    public void typingTheAccountAfterThePasswordEnablesLogin() {
        LoginActivity activity = TestSupport.start(LoginActivity.class);
        ((EditText) activity.findViewById(R.id.et_login_pwd)).setText("123456");
        // The password alone keeps the button disabled; filling the account second must re-enable
        // it.
        assertFalse(activity.findViewById(R.id.but_login).isEnabled());
        ((EditText) activity.findViewById(R.id.et_login_name)).setText("13800000001");
        assertTrue(activity.findViewById(R.id.but_login).isEnabled());
    }

    @Test
    public void cashierLogsInToTheCollectionScreen() {
        LoginActivity activity = login("13800000003", "123456");
        assertEquals(ReceiptsActivity.class.getName(), TestSupport.next(activity));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndAnEmptyFieldAsksForBoth() {
        LoginActivity activity = login("13800000001", "654321");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(TestSupport.next(activity));
        // A refused login leaves no account info stored.
        assertNull(BaseApplication.getAccountInfo());

        // An empty account gets its own message asking for both fields, and nothing is started.
        activity = login("", "123456");
        assertEquals("请输入账号或密码", ShadowToast.getTextOfLatestToast());
        assertNull(TestSupport.next(activity));
    }

    @Test
    public void agreementLinkListsTheAgreementsAndOpensOne() {
        LoginActivity activity = TestSupport.start(LoginActivity.class);
        TestSupport.tap(activity, R.id.login_agreement_read);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        RecyclerView list = dialog.findViewById(R.id.contract_recycler);
        // Two agreements are listed; clicking the second starts the agreement page.
        assertEquals(2, list.getChildCount());
        list.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), intent.getComponent().getClassName());

        AgreementActivity agreement = TestSupport.start(AgreementActivity.class, intent);
        assertEquals("隐私政策", ((TextView) agreement.findViewById(R.id.table_base_title)).getText().toString());
        // The page loads its HTML as data with a base URL, so the content is read back from the
        // WebView shadow and not from a URL.
        String html = shadowOf((WebView) agreement.findViewById(R.id.web)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("我们仅在提供收款服务所必需的范围内"));
    }
}
