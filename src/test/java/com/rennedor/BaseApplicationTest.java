/*
 * Robolectric tests of the app-wide session, each starting from a reset server and an account
 * signed in by phone number. One checks that a saved token skips the login screen and is replaced
 * once the app goes to the background. The other checks that a background timestamp more than
 * three days old forces a new login.
 */
package com.rennedor;

import com.rennedor.login.login.LoginActivity;
import com.rennedor.login.welcome.WelcomeActivity;
import com.rennedor.main.home.MainActivity;
import com.rennedor.retrofitUtils.RetrofitFactory;
import com.rennedor.utils.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
        TestSupport.loginAs("13800000001");
    }

    @Test
    public void savedTokenSkipsLoginAndGoingToTheBackgroundRefreshesIt() {
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        // Advances the looper clock a second, so a start delayed up to that long fires before the
        // next started activity is read.
        TestSupport.later(1000);
        assertEquals(MainActivity.class.getName(), TestSupport.next(welcome.get()));
        welcome.pause().stop().destroy();

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.settle();
        String before = BaseApplication.getLoginToken().getAccess_token();
        // Pause and stop put the app in the background; settle lets the server's reply land before
        // the token is read again.
        main.pause().stop();
        TestSupport.settle();
        String after = BaseApplication.getLoginToken().getAccess_token();
        assertNotEquals(before, after);
        assertEquals(after, SpUtil.getSpString("token"));
        // Sets the new token before the account request, so the call checks that the server
        // accepts the refreshed token.
        BaseApplication.setToken(after);
        assertTrue(RetrofitFactory.getInstance().getNewApi().getAccountInfo().blockingFirst().isOk());
    }

    @Test
    public void afterThreeDaysInTheBackgroundTheUserMustLogInAgain() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.settle();
        main.pause().stop();
        TestSupport.settle();
        // Backdates the stored background time to three days and one minute ago, so the restart
        // sees the session as expired.
        SpUtil.setSpLong("currentTimeMillis", System.currentTimeMillis() - 3L * 24 * 3600 * 1000 - 60000);
        main.restart().resume();
        TestSupport.settle();
        assertEquals("登录过期，请重新登录", ShadowToast.getTextOfLatestToast());
        assertNull(BaseApplication.getAccountInfo());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
