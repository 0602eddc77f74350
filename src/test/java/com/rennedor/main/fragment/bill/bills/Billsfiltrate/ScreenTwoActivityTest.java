/*
 * Logged in as the owner, the test drives the two-list filter screen. It picks a store and the
 * successful state, then confirms. It then checks that BillFiltrateActivity receives store 101 and
 * shows that store's count, total and day-grouped rows. Tapping a row opens its details.
 */
package com.rennedor.main.fragment.bill.bills.Billsfiltrate;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennedor.R;
import com.rennedor.TestSupport;
import com.rennedor.main.fragment.bill.subbillfragment.details.DetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.rennedor.TestSupport.text;

@RunWith(RobolectricTestRunner.class)
public class ScreenTwoActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
        TestSupport.loginAs("13800000001");
    }

    @Test
    public void aStoreAndSuccessfulStateListThatStoresPaymentsByDay() {
        ScreenTwoActivity a = TestSupport.start(ScreenTwoActivity.class);
        RecyclerView stores = a.findViewById(R.id.recycler_view_shop);
        // The seeded account is expected to list three stores and five staff on this screen.
        assertEquals(3, stores.getChildCount());
        assertEquals(5, ((RecyclerView) a.findViewById(R.id.recycler_view_staff)).getChildCount());
        // Child 1 is the store whose id "101" the assertion below expects in the started intent.
        stores.getChildAt(1).performClick();
        TestSupport.tap(a, R.id.cb_scuess);
        TestSupport.tap(a, R.id.rb_ok);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(BillFiltrateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("store_id"));

        BillFiltrateActivity result = TestSupport.start(BillFiltrateActivity.class, next);
        // For store 101 there are 2 successful payments: 25.00 + 12.50 = 37.50.
        assertEquals("2", text(result, R.id.counts));
        assertEquals("37.50", text(result, R.id.totals));
        assertEquals("交易金额 (元)", text(result, R.id.tv_ransactiont_amount));
        RecyclerView days = result.findViewById(R.id.recycler_view);
        assertEquals(1, days.getChildCount());
        // Each day row holds a nested list, which reuses the recycler_view id inside the row.
        RecyclerView rows = days.getChildAt(0).findViewById(R.id.recycler_view);
        assertEquals(2, rows.getChildCount());
        rows.getChildAt(0).performClick();
        assertEquals(DetailsActivity.class.getName(), TestSupport.next(result));
    }
}
