/*
 * Opens the receivables list as a logged-in user and checks one row per day with takings, today's
 * transaction count and yesterday's takings figure, then expands yesterday's row and counts the
 * records nested inside it.
 */
package com.rennedor.homes.reconciliation.receivables;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennedor.R;
import com.rennedor.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static com.rennedor.TestSupport.text;

@RunWith(RobolectricTestRunner.class)
public class ReceivablesActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
        TestSupport.loginAs("13800000001");
    }

    @Test
    public void listsTheDaysWithTakingsAndOpensADaysRows() {
        ReceivablesActivity a = TestSupport.start(ReceivablesActivity.class);
        RecyclerView days = a.findViewById(R.id.recycler_view);
        // seed: takings on 8 days; yesterday 99.00 and 36.80 paid, 36.80 refunded
        assertEquals(8, days.getChildCount());
        assertEquals("今天", text(days.getChildAt(0), R.id.tv_time2));
        assertEquals("3", text(days.getChildAt(0), R.id.tv_count2));
        assertEquals("99.00", text(days.getChildAt(1), R.id.tv_tv_runwater2));

        // ll_check expands the day in place; the outer list is looked up again after settling so
        // the child read is the rebound row.
        days.getChildAt(1).findViewById(R.id.ll_check).performClick();
        TestSupport.settle();
        RecyclerView rows = ((RecyclerView) a.findViewById(R.id.recycler_view)).getChildAt(1).findViewById(R.id.nestedRecyclerView);
        // Three nested rows match yesterday's seeded records: two payments and the refund.
        assertEquals(3, rows.getChildCount());
    }
}
