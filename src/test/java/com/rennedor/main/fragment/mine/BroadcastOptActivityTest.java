/*
 * A Robolectric test of the broadcast-options screen. It starts with the SpUtil flag
 * "bobao_shezhi_s" set to false and then runs the screen's status check. Each status line is
 * checked after the check finishes, and the switch row finishes the screen only once the check has
 * run.
 */
package com.rennedor.main.fragment.mine;

import android.widget.TextView;

import com.rennedor.R;
import com.rennedor.TestSupport;
import com.rennedor.utils.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.rennedor.TestSupport.text;

@RunWith(RobolectricTestRunner.class)
public class BroadcastOptActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
    }

    @Test
    public void checkReportsEachItemAndLeadsToTheBrokenOne() {
        SpUtil.setSpBoolean("bobao_shezhi_s", false);
        BroadcastOptActivity activity = TestSupport.start(BroadcastOptActivity.class);
        // Before any check has run, tapping the switch row leaves the screen open.
        TestSupport.tap(activity, R.id.ll_switch);
        assertFalse(activity.isFinishing());

        TestSupport.tap(activity, R.id.btn_check);
        // This moves the clock forward 3.5 s so the delayed check results are shown.
        TestSupport.later(3500);
        assertEquals("检测完成", text(activity, R.id.tv_check_status));
        assertEquals("正常", text(activity, R.id.tv_network_status));
        assertEquals("已开启", text(activity, R.id.tv_push_status));
        assertEquals("去开启", text(activity, R.id.tv_voice_swith_status));
        // The check marked the voice switch as needing to be turned on, and now this row finishes
        // the screen.
        TestSupport.tap(activity, R.id.ll_switch);
        assertTrue(activity.isFinishing());
    }
}
