/*
 * Opens the message tab of the main screen and checks the list the server provides. It expects two
 * rows in server order, and only the row with a link shows the arrow and opens MessageActivity1
 * with that link as the url extra. A pull-to-refresh ends after settle with the same two rows, so
 * reloading replaces the list rather than adding to it.
 */
package com.rennedor.main.fragment.service;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennedor.R;
import com.rennedor.TestSupport;
import com.rennedor.main.home.MainActivity;
import com.rennedor.main.home.message.MessageActivity1;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
        TestSupport.loginAs("13800000001");
    }

    @Test
    public void messagesListAndALinkOpensIt() {
        MainActivity main = TestSupport.start(MainActivity.class);
        TestSupport.tap(main, R.id.main_message_btn);
        RecyclerView list = main.findViewById(R.id.message_recycler_view);
        assertEquals(2, list.getChildCount());
        assertEquals("系统升级通知", title(list, 0));
        assertEquals("结算到账提醒", title(list, 1));
        // only the message with a link has the arrow and opens
        assertFalse(list.getChildAt(0).findViewById(R.id.iv_right).isShown());
        assertTrue(list.getChildAt(1).findViewById(R.id.iv_right).isShown());

        list.getChildAt(0).performClick();
        // Clicking the row without a link starts nothing.
        assertNull(TestSupport.next(main));
        list.getChildAt(1).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageActivity1.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getStringExtra("url").endsWith("/files/ad1.png"));

        SmartRefreshLayout refresh = main.findViewById(R.id.message_refresh_layout);
        // autoRefresh marks the layout as refreshing at once, and it stops only once the reload
        // finishes during settle.
        refresh.autoRefresh();
        assertTrue(refresh.isRefreshing());
        TestSupport.settle();
        assertFalse(refresh.isRefreshing());
        assertEquals(2, list.getChildCount());
    }

    /**
     * row is a child index of the RecyclerView, which matches the item position only while all
     * rows are laid out, as both are here.
     */
    private static String title(RecyclerView list, int row) {
        View item = list.getChildAt(row);
        return ((TextView) item.findViewById(R.id.item_home_message_title)).getText().toString();
    }
}
