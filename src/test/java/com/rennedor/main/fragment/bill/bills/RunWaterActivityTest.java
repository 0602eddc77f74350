/*
 * Tests the transaction list grouped by day. Today's group is expanded on arrival; an older day
 * loads its rows when its header is tapped. A sale row opens DetailsActivity and a refund row
 * opens RefundActivity. The second test adds orders until today exceeds ten rows, then checks
 * paging through look_more.
 */
package com.rennedor.main.fragment.bill.bills;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennedor.R;
import com.rennedor.TestSupport;
import com.rennedor.base.BaseUrl;
import com.rennedor.main.fragment.bill.subbillfragment.details.DetailsActivity;
import com.rennedor.main.fragment.bill.subbillfragment.refund.RefundActivity;
import com.rennedor.network.PayApi;
import com.rennedor.retrofitUtils.RetrofitFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.rennedor.TestSupport.text;

@RunWith(RobolectricTestRunner.class)
public class RunWaterActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
        TestSupport.loginAs("13800000001");
    }

    /**
     * Reads the nested row list of the day at that position; position 0 is today.
     */
    private static RecyclerView rowsOf(RunWaterActivity a, int day) {
        return ((RecyclerView) a.findViewById(R.id.recycler_view)).getChildAt(day).findViewById(R.id.nestedRecyclerView);
    }

    @Test
    public void daysComeGroupedWithTodayOpenAndRowsOpenTheirDetailOrRefund() {
        RunWaterActivity a = TestSupport.start(RunWaterActivity.class);
        View today = ((RecyclerView) a.findViewById(R.id.recycler_view)).getChildAt(0);
        assertEquals("今天", text(today, R.id.tv_time1));
        // Today has 3 rows, 25.00 + 12.50 + 8.00 = 45.50.
        assertEquals("3", text(today, R.id.tv_count1));
        assertEquals("45.50", text(today, R.id.tv_tv_runwater1));
        assertEquals(3, rowsOf(a, 0).getChildCount());

        rowsOf(a, 0).getChildAt(0).performClick();
        Intent sale = shadowOf(a).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), sale.getComponent().getClassName());
        // A sale row passes detailType 1 to the detail screen.
        assertEquals(1, sale.getIntExtra("detailType", 0));

        // yesterday: 99.00, the refund of 36.80, the 36.80 sale
        ((RecyclerView) a.findViewById(R.id.recycler_view)).getChildAt(1).findViewById(R.id.ll_check).performClick();
        // Rows of a non-first day arrive only after its header is tapped and pending work settles.
        TestSupport.settle();
        assertEquals(3, rowsOf(a, 1).getChildCount());
        assertEquals("-36.80", text(rowsOf(a, 1).getChildAt(1), R.id.tv_price));
        rowsOf(a, 1).getChildAt(1).performClick();
        Intent refund = shadowOf(a).getNextStartedActivity();
        assertEquals(RefundActivity.class.getName(), refund.getComponent().getClassName());
        // The refund row's order number is expected to begin with "R".
        assertTrue(refund.getStringExtra("order_no").startsWith("R"));
    }

    @Test
    public void aDayOfMoreThanTenRowsShowsTheNextPageOnLookMore() {
        // This builds a separate PayApi client on the pay base URL, using RetrofitFactory's OkHttp
        // builder, to place orders outside any screen.
        PayApi pay = new Retrofit.Builder().baseUrl(BaseUrl.getPayUrl()).client(RetrofitFactory.getOkHttpBuilder().build())
                .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(PayApi.class);
        // Eight 1.00 orders for store 101 give today 3 + 8 = 11 rows. The first page shows 10
        // rows, and one more arrives on look_more.
        for (int i = 0; i < 8; i++) {
            Map<String, Object> order = new HashMap<>();
            order.put("authCode", "1012345678901234");
            order.put("payMoney", "1.00");
            order.put("storeId", "101");
            // blockingFirst waits for each order, so all eight exist before the list opens.
            pay.payOrder(order).blockingFirst();
        }
        RunWaterActivity a = TestSupport.start(RunWaterActivity.class);
        View lookMore = ((RecyclerView) a.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.look_more);
        assertEquals(10, rowsOf(a, 0).getChildCount());
        assertEquals(View.VISIBLE, lookMore.getVisibility());

        lookMore.performClick();
        TestSupport.settle();
        assertEquals(11, rowsOf(a, 0).getChildCount());
        // The day row is rebound after loading, so look_more is looked up again before its
        // visibility is checked.
        lookMore = ((RecyclerView) a.findViewById(R.id.recycler_view)).getChildAt(0).findViewById(R.id.look_more);
        assertEquals(View.GONE, lookMore.getVisibility());
    }
}
