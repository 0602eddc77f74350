/*
 * Tests the recharge and consumption detail screen. Its two tabs switch which pager page is
 * visible, the hint dialog closes from its button, and the title-bar text opens the filter screen.
 */
package com.rennedor.member.memberstoredvalue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rennedor.R;
import com.rennedor.TestSupport;
import com.rennedor.member.memberscreen.MemberScreenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class MemberValueActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
        TestSupport.loginAs("13800000001");
    }

    /**
     * Casts the child to TextView; used for tab labels and for each page's first view.
     */
    private static String text(ViewGroup group, int child) {
        return ((TextView) group.getChildAt(child)).getText().toString();
    }

    /** The text of the page the pager shows (the others are GONE). */
    private static String shownPage(ViewGroup pager) {
        // Returns the text of the first child of the first VISIBLE page, or null if no page is
        // visible.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getVisibility() == View.VISIBLE) return text((ViewGroup) pager.getChildAt(i), 0);
        }
        return null;
    }

    @Test
    public void tabsTurnTheFundAndConsumePagesHintAndFilterOpen() {
        MemberValueActivity activity = TestSupport.start(MemberValueActivity.class);
        assertEquals("充值消费详情", ((TextView) activity.findViewById(R.id.table_base_title)).getText().toString());
        ViewGroup tabs = activity.findViewById(R.id.tab);
        assertEquals(2, tabs.getChildCount());
        assertEquals("充值资金明细", text(tabs, 0));
        assertEquals("已消费明细", text(tabs, 1));
        ViewGroup pager = activity.findViewById(R.id.viewpager);
        // With no records, the first page shows its empty-state text.
        assertEquals("暂无充值记录", shownPage(pager));

        tabs.getChildAt(1).performClick();
        // Settled after the click so the pager switch has run before the visible page is read.
        TestSupport.settle();
        assertEquals("暂无消费记录", shownPage(pager));

        TestSupport.tap(activity, R.id.img_hint);
        Dialog hint = ShadowDialog.getLatestDialog();
        hint.findViewById(R.id.know).performClick();
        // Clicking the know button must leave the dialog not showing.
        assertFalse(hint.isShowing());

        TestSupport.tap(activity, R.id.table_base_text);
        assertEquals(MemberScreenActivity.class.getName(), TestSupport.next(activity));
    }
}
