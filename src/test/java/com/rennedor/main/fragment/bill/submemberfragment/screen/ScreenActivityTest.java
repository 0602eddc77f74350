/*
 * Robolectric tests for the bill filter screen, which collects a time range and bill-state
 * checkboxes and then starts the filtered bill list. Times are entered through the pick helper,
 * which drives the picker dialog the same way a user would. The first test follows one filter all
 * the way: the result screen's figures, then reopening the filter for a result and finding the
 * earlier choices restored. The second test walks through each time rule in turn and reads the
 * toast that rejects it.
 */
package com.rennedor.main.fragment.bill.submemberfragment.screen;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.rennedor.R;
import com.rennedor.TestSupport;
import com.rennedor.main.fragment.bill.bills.Billsfiltrate.BillFiltrateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.rennedor.TestSupport.text;

@RunWith(RobolectricTestRunner.class)
public class ScreenActivityTest {

    /**
     * LocalDate.toString gives yyyy-MM-dd, and " HH:mm" is appended to make the text typed into
     * the picker. It is computed once, when the class loads.
     */
    private static final String YESTERDAY = LocalDate.now().minusDays(1).toString();

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
        TestSupport.loginAs("13800000001");
    }

    /** Taps a time label, types the time into the picker and confirms. */
    private static void pick(ScreenActivity a, int label, String time) {
        TestSupport.tap(a, label);
        // This assumes the tap opened a dialog with a standard android.R.id.edit field and
        // android.R.id.button1 as the confirm button. settle then runs the work that the confirm
        // queued.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((EditText) picker.findViewById(android.R.id.edit)).setText(time);
        picker.findViewById(android.R.id.button1).performClick();
        TestSupport.settle();
    }

    @Test
    public void refundsSinceYesterdayListTheRefundAndTheResultReopensTheFilterAsLeft() {
        ScreenActivity a = TestSupport.start(ScreenActivity.class);
        pick(a, R.id.tv_timeone, YESTERDAY + " 00:00");
        TestSupport.tap(a, R.id.cb_tuikuan);
        // Ticking only the refund box before confirming must produce "refund" as the billState
        // extra.
        TestSupport.tap(a, R.id.rb_ok);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("refund", next.getStringExtra("billState"));

        BillFiltrateActivity result = TestSupport.start(BillFiltrateActivity.class, next);
        // The result screen switches its count label to the refund wording and shows the one
        // seeded refund, 36.80, as a negative total.
        assertEquals("退款笔数", text(result, R.id.tv_receivables));
        assertEquals("1", text(result, R.id.counts));
        assertEquals("-36.80", text(result, R.id.totals));

        // Tapping the title reopens the filter for a result with request code 100. The intent it
        // sends must carry the chosen start time and checkbox state back in.
        TestSupport.tap(result, R.id.table_base_text);
        ShadowActivity.IntentForResult again = shadowOf(result).getNextStartedActivityForResult();
        assertEquals(100, again.requestCode);
        ScreenActivity filter = TestSupport.start(ScreenActivity.class, again.intent);
        assertEquals(YESTERDAY + " 00:00", text(filter, R.id.tv_timeone));
        assertTrue(((CheckBox) filter.findViewById(R.id.cb_tuikuan)).isChecked());
    }

    @Test
    public void timesOutsideTheRulesAreRefused() {
        ScreenActivity a = TestSupport.start(ScreenActivity.class);
        // An end time is refused while no start time has been chosen yet.
        pick(a, R.id.tv_timetwo, LocalDate.now() + " 00:30");
        assertEquals("请先选择开始时间", ShadowToast.getTextOfLatestToast());
        // 100 days back is past the three-month limit, and tomorrow is after now, so both start
        // times are refused.
        pick(a, R.id.tv_timeone, LocalDate.now().minusDays(100) + " 00:00");
        assertEquals("只能筛选近三个月的数据", ShadowToast.getTextOfLatestToast());
        pick(a, R.id.tv_timeone, LocalDate.now().plusDays(1) + " 00:00");
        assertEquals("开始时间不能大于当前时间", ShadowToast.getTextOfLatestToast());
        pick(a, R.id.tv_timeone, YESTERDAY + " 10:00");
        // 09:00 is earlier than the accepted start of 10:00, so it is refused, and the start label
        // keeps the last accepted value.
        pick(a, R.id.tv_timetwo, YESTERDAY + " 09:00");
        assertEquals("结束时间不能大于开始时间", ShadowToast.getTextOfLatestToast());
        assertEquals(YESTERDAY + " 10:00", text(a, R.id.tv_timeone));
    }
}
