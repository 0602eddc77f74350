/*
 * Drives the bill search form and checks what reaches the result screen. The helpers click a tag
 * in a store or seller flow layout, type a time into the picker dialog, and confirm. Confirming
 * must start SearchResultActivity, which is then launched with that intent. The tests cover
 * combined filters, reset, and refusing an inverted time range. Filters stay set between confirms
 * on the same form.
 */
package com.rennedor.main.fragment.bill.bills.Billsfiltrate;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennedor.R;
import com.rennedor.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.rennedor.TestSupport.text;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * The value is fixed once, when the class loads. It uses ISO yyyy-MM-dd form, the same form
     * the picker is given and the time labels show.
     */
    private static final String YESTERDAY = LocalDate.now().minusDays(1).toString();

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
        TestSupport.loginAs("13800000001");
    }

    private static void tag(SearchActivity a, int layout, int index) {
        ((ViewGroup) a.findViewById(layout)).getChildAt(index).performClick();
    }

    /** Opens the time picker of the start (or end) label, types the time and confirms. */
    private static void pick(SearchActivity a, int label, String time) {
        // The picker dialog must expose an EditText with android.R.id.edit and a positive button
        // with button1. The typed text is "yyyy-MM-dd HH:mm:ss".
        TestSupport.tap(a, label);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((EditText) picker.findViewById(android.R.id.edit)).setText(time);
        picker.findViewById(android.R.id.button1).performClick();
    }

    /** Confirms the form and opens the result screen it asks for. */
    private static SearchResultActivity confirm(SearchActivity a) {
        // rb_ok only records the next started activity, so the intent must be checked and then
        // launched to get a result screen.
        TestSupport.tap(a, R.id.rb_ok);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), next.getComponent().getClassName());
        return TestSupport.start(SearchResultActivity.class, next);
    }

    @Test
    public void storeAndStatusFiltersShowTheMatchingRowsAndTheirTotals() {
        SearchActivity a = TestSupport.start(SearchActivity.class);
        // Three store tags and six seller tags come from the seeded account.
        assertEquals(3, ((ViewGroup) a.findViewById(R.id.tfl_sotre)).getChildCount());
        assertEquals(6, ((ViewGroup) a.findViewById(R.id.tfl_seller)).getChildCount());
        tag(a, R.id.tfl_sotre, 1);
        TestSupport.tap(a, R.id.cb_scuess);

        SearchResultActivity result = confirm(a);
        // The count is shown padded with a single space on each side.
        assertEquals(" 2 ", text(result, R.id.tv_count));
        assertEquals("37.50", text(result, R.id.tv_tv_runwater));
        assertEquals("收款", text(result, R.id.tv_pay_type));
        assertEquals(2, ((RecyclerView) result.findViewById(R.id.recycler_view)).getChildCount());
    }

    @Test
    public void timeStaffRefundAndPayTypeFiltersReachTheServer() {
        SearchActivity a = TestSupport.start(SearchActivity.class);
        // This widens the range to start three days back, so older rows can match the seller and
        // WeChat filters.
        pick(a, R.id.start_time, LocalDate.now().minusDays(3) + " 00:00:00");
        tag(a, R.id.tfl_seller, 1);
        TestSupport.tap(a, R.id.cb_weixin);
        SearchResultActivity result = confirm(a);
        assertEquals(" 1 ", text(result, R.id.tv_count));
        assertEquals("15.00", text(result, R.id.tv_tv_runwater));

        // This search keeps the start time from above and moves to seller 0. With the refund
        // state, one row of -36.80 must match.
        tag(a, R.id.tfl_seller, 0);
        TestSupport.tap(a, R.id.cb_all);
        TestSupport.tap(a, R.id.cb_tuikuan);
        result = confirm(a);
        assertEquals("退款", text(result, R.id.tv_pay_type));
        assertEquals(" 1 ", text(result, R.id.tv_count));
        assertEquals("-36.80", text(result, R.id.tv_tv_runwater));

        TestSupport.tap(a, R.id.cb_quanbu);
        // Now only today matches. With WeChat and UnionPay chosen, two rows match: 25.00 + 8.00 =
        // 33.00.
        pick(a, R.id.start_time, LocalDate.now() + " 00:00:00");
        TestSupport.tap(a, R.id.cb_weixin);
        TestSupport.tap(a, R.id.cb_unionpay);
        result = confirm(a);
        assertEquals(" 2 ", text(result, R.id.tv_count));
        assertEquals("33.00", text(result, R.id.tv_tv_runwater));
    }

    @Test
    public void resetClearsStatusPayTypeStoreAndStaff() {
        SearchActivity a = TestSupport.start(SearchActivity.class);
        TestSupport.tap(a, R.id.cb_tuikuan);
        TestSupport.tap(a, R.id.cb_unionpay);
        tag(a, R.id.tfl_sotre, 2);
        tag(a, R.id.tfl_seller, 3);
        // Reset must clear the state, pay type, store and seller. The extras checked below
        // therefore hold only the WeChat tap made after it.
        TestSupport.tap(a, R.id.rb_chongzhi);
        TestSupport.tap(a, R.id.cb_weixin);
        TestSupport.tap(a, R.id.rb_ok);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("", next.getStringExtra("payType"));
        assertEquals("WECHAT", next.getStringExtra("tradeTypes"));
        assertEquals("", next.getStringExtra("storeIds"));
        assertEquals("", next.getStringExtra("sellerIds"));
    }

    @Test
    public void aRangeEndingBeforeItStartsIsRefused() {
        SearchActivity a = TestSupport.start(SearchActivity.class);
        pick(a, R.id.start_time, YESTERDAY + " 10:00:00");
        // An end before the start is refused with a toast, and the end label keeps its old value.
        pick(a, R.id.end_time, YESTERDAY + " 09:00:00");
        assertEquals("结束时间不能小于开始时间", ShadowToast.getTextOfLatestToast());
        pick(a, R.id.end_time, YESTERDAY + " 12:00:00");
        // A start after the end is refused too, so the labels still show 10:00 and 12:00.
        pick(a, R.id.start_time, YESTERDAY + " 13:00:00");
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());
        assertEquals(YESTERDAY + " 10:00:00", text(a, R.id.tv_timeone));
        assertEquals(YESTERDAY + " 12:00:00", text(a, R.id.tv_timetwo));
    }
}
