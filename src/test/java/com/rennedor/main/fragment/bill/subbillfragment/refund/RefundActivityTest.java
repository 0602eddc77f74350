/*
 * Robolectric tests for the refund detail screen and for its link to the original order. Each test
 * starts from a fresh state and the same logged-in account. The screen is opened with an intent
 * that carries two ids and a fixed detailType. One test reads a real refund record from the trade
 * API, checks what the screen shows for it, and checks that the order row opens the order detail.
 * The other opens ids the server does not know and expects a toast and no navigation.
 */
package com.rennedor.main.fragment.bill.subbillfragment.refund;

import android.content.Intent;
import android.widget.TextView;

import com.rennedor.R;
import com.rennedor.TestSupport;
import com.rennedor.main.fragment.bill.subbillfragment.details.DetailsActivity;
import com.rennedor.main.fragment.home.bean.RunWaterBean;
import com.rennedor.retrofitUtils.RetrofitFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.rennedor.TestSupport.text;

@RunWith(RobolectricTestRunner.class)
public class RefundActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
        TestSupport.loginAs("13800000001");
    }

    /**
     * The refund id is sent under the "order_no" extra and the order id under "runWaterId".
     * detailType is fixed at 2, which the order-detail intent is later expected to pass on
     * unchanged.
     */
    private static RefundActivity open(String refundId, String orderNo) {
        return TestSupport.start(RefundActivity.class, new Intent(RuntimeEnvironment.getApplication(), RefundActivity.class)
                .putExtra("order_no", refundId).putExtra("runWaterId", orderNo).putExtra("detailType", 2));
    }

    @Test
    public void aRefundRecordShowsItsDetailAndOpensTheOriginalOrder() {
        String day = LocalDate.now().minusDays(1).toString();
        // Yesterday is used as both the start and end date, and blockingFirst waits for the whole
        // response. The test depends on the first record returned being the seeded refund.
        RunWaterBean refund = RetrofitFactory.getInstance().getNewApi().getTradeToday(1, 10, day, day, "", "", "2", "")
                .blockingFirst().getData().getList().getRecords().get(0);
        RefundActivity a = open(refund.getRefundId(), refund.getId());
        // The seeded refund is 36.80, and the screen shows it signed as a negative amount.
        assertEquals("-36.80", text(a, R.id.total));
        assertEquals("退款成功", text(a, R.id.tv_pay_status));
        assertEquals(refund.getId(), text(a, R.id.tv_order_no));
        assertEquals(refund.getRefundId(), text(a, R.id.tv_refuse_no));

        // Tapping the order row must start DetailsActivity with the order id under "order_no", and
        // not the refund id.
        TestSupport.tap(a, R.id.relat_layout1);
        Intent order = shadowOf(a).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(refund.getId(), order.getStringExtra("order_no"));
        assertEquals(2, order.getIntExtra("detailType", 0));
    }

    @Test
    public void anUnknownRefundLeavesNoOrderToOpen() {
        // Neither id exists on the server, so the order lookup fails: the failure toast is shown
        // and nothing is started.
        RefundActivity a = open("R0", "P0");
        TestSupport.tap(a, R.id.relat_layout1);
        assertEquals("获取订单失败", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }
}
