/*
 * Tests how the home screen opens the red-packet mini-program through DCUniMPSDK and answers its
 * events. For the first account, the first-run overlay and the home button both open it with a
 * page path carrying the token, server url and store details. The second account is refused with a
 * toast. The refreshToken and logout events either hand back a new token or close the program.
 */
package com.rennedor.uniapp;

import android.view.View;

import com.rennedor.BaseApplication;
import com.rennedor.R;
import com.rennedor.TestSupport;
import com.rennedor.base.BaseUrl;
import com.rennedor.login.login.bean.AccountInfo;
import com.rennedor.main.home.MainActivity;
import com.rennedor.retrofitUtils.RetrofitFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.unimp.DCUniMPJSCallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RedPacketMiniProgramTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
    }

    @Test
    public void ownerOpensTheRedPacketFromTheFirstRunOverlayAndFromHome() {
        AccountInfo owner = TestSupport.loginAs("13800000001");
        MainActivity main = TestSupport.start(MainActivity.class);
        // rl_bg is shown on first start; tapping home_red_back makes it INVISIBLE and opens the
        // mini-program.
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_bg).getVisibility());

        TestSupport.tap(main, R.id.home_red_back);
        assertEquals(View.INVISIBLE, main.findViewById(R.id.rl_bg).getVisibility());
        assertEquals("__UNI__09BDD07", DCUniMPSDK.getLastAppId());
        assertEquals(UniSplashView.class, DCUniMPSDK.getLastSplashClass());
        String url = BaseUrl.getAppUrl();
        // The app url is passed without its last character, so a trailing slash is cut off.
        // isFirstIn is 1 when opened from the overlay and 0 from the home button below.
        assertEquals("pages/pocket/pocket?Authorization=" + BaseApplication.getLoginToken().getAccess_token()
                + "&url=" + url.substring(0, url.length() - 1)
                + "&expireTime=" + BaseApplication.getLoginToken().getTimeOut()
                + "&userType=1&storeId=" + owner.getStoreId() + "&merchantName=" + owner.getMerchantName()
                + "&shareUrl=" + BaseUrl.getShareUrl() + "&merchantId=" + owner.getMerchantId()
                + "&isFirstIn=1", DCUniMPSDK.getLastPage());

        TestSupport.tap(main, R.id.home_member_btn);
        assertTrue(DCUniMPSDK.getLastPage().endsWith("&isFirstIn=0"));
    }

    @Test
    public void othersHaveNoPermission() {
        TestSupport.loginAs("13800000002");
        MainActivity main = TestSupport.start(MainActivity.class);
        // The start count is taken after the screen opens, so only a start caused by the tap could
        // change it.
        int started = DCUniMPSDK.getStartCount();
        TestSupport.tap(main, R.id.home_member_btn);
        assertEquals("暂无权限", ShadowToast.getTextOfLatestToast());
        assertEquals(started, DCUniMPSDK.getStartCount());
    }

    @Test
    public void theMiniProgramGetsAFreshTokenOrIsClosed() {
        TestSupport.loginAs("13800000001");
        MainActivity main = TestSupport.start(MainActivity.class);
        TestSupport.tap(main, R.id.home_member_btn);
        String before = BaseApplication.getLoginToken().getAccess_token();

        // fireEvent returns the callback the app answers through; the result is read after settle
        // because the refresh goes to the server.
        DCUniMPJSCallback answer = DCUniMPSDK.getInstance().fireEvent("refreshToken", null);
        TestSupport.settle();
        String token = BaseApplication.getLoginToken().getAccess_token();
        assertNotEquals(before, token);
        // The answer is the new access token and its timeout, joined by a comma.
        assertEquals(token + "," + BaseApplication.getLoginToken().getTimeOut(), answer.getResult());
        BaseApplication.setToken(token);
        // Sets the new token and calls the account API to show that the server accepts it.
        assertTrue(RetrofitFactory.getInstance().getNewApi().getAccountInfo().blockingFirst().isOk());

        answer = DCUniMPSDK.getInstance().fireEvent("logout", null);
        assertNull(DCUniMPSDK.getRunningAppId());
        assertEquals("ok", answer.getResult());

        // a refresh the server refuses closes the mini-program
        TestSupport.tap(main, R.id.home_member_btn);
        // With an unknown refresh token the refresh is refused: the mini-program is closed and the
        // callback gets no result.
        BaseApplication.getLoginToken().setRefresh_token("unknown");
        answer = DCUniMPSDK.getInstance().fireEvent("refreshToken", null);
        TestSupport.settle();
        assertNull(DCUniMPSDK.getRunningAppId());
        assertNull(answer.getResult());
    }
}
