/*
 * Checks both exits from the welcome guide to login: the skip link on the first page, which also
 * records the guide as seen under welcome_guide, and the login button after paging to the third
 * page, where the dot for that page must be enabled and the first one not.
 */
package com.rennedor.login.guide;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.rennedor.R;
import com.rennedor.TestSupport;
import com.rennedor.login.login.LoginActivity;
import com.rennedor.utils.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WelcomeGuideActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
    }

    @Test
    public void skipOnTheFirstPageAndTheButtonOnTheLastLeadToLogin() {
        WelcomeGuideActivity guide = TestSupport.start(WelcomeGuideActivity.class);
        // The skip link's parent is the container that must be visible on the first page.
        assertEquals(View.VISIBLE, ((View) guide.findViewById(R.id.tv_guide_skip1).getParent()).getVisibility());
        TestSupport.tap(guide, R.id.tv_guide_skip1);
        assertEquals(LoginActivity.class.getName(), TestSupport.next(guide));
        assertTrue(SpUtil.getSpBoolean("welcome_guide"));

        guide = TestSupport.start(WelcomeGuideActivity.class);
        ((ViewPager) guide.findViewById(R.id.vp_guide)).setCurrentItem(2);
        LinearLayout dots = guide.findViewById(R.id.ll_guide_dian);
        assertTrue(dots.getChildAt(2).isEnabled());
        assertFalse(dots.getChildAt(0).isEnabled());
        TestSupport.tap(guide, R.id.tv_guide_login);
        assertEquals(LoginActivity.class.getName(), TestSupport.next(guide));
    }
}
