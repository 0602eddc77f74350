/*
 * Checks the time-range picker's result, the begTime and endTime longs it puts in its result
 * intent on confirm, compared as epoch seconds in the device's zone. One test covers the last-week
 * and last-month presets; the other a hand-picked range and the toasts that refuse a future start,
 * a start over three months back and an end before the start.
 */
package com.rennedor.homes.reconciliation.seleecttime;

import android.app.Dialog;
import android.widget.EditText;

import com.rennedor.R;
import com.rennedor.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelectTimeActivityTest {

    /**
     * Format of the text pick types into the date dialog's edit field.
     */
    private static final DateTimeFormatter FIELD = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
    }

    private static long seconds(LocalDateTime t) {
        // Seconds since the epoch in the system default zone, the unit the begTime and endTime
        // extras are compared in.
        return t.atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    private static long[] confirm(SelectTimeActivity a) {
        TestSupport.tap(a, R.id.rb_ok);
        // Both extras default to 0, so a missing value shows up as a mismatch against 0 rather
        // than an exception.
        return new long[]{shadowOf(a).getResultIntent().getLongExtra("begTime", 0), shadowOf(a).getResultIntent().getLongExtra("endTime", 0)};
    }

    private static void pick(SelectTimeActivity a, int field, LocalDateTime t) {
        TestSupport.tap(a, field);
        // The latest dialog is the one the field tap just opened; button1 is its positive button.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(android.R.id.edit)).setText(t.format(FIELD));
        dialog.findViewById(android.R.id.button1).performClick();
        TestSupport.settle();
    }

    @Test
    public void lastWeekAndLastMonthPresetsCoverWholeWeeksAndMonths() {
        // Monday of this week less one week is the start of last week; if today is Wednesday the
        // 10th, this is Monday the 1st and the expected end is Sunday the 7th at 23:59:59, one
        // second before the 8th starts.
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY).minusWeeks(1);
        SelectTimeActivity week = TestSupport.start(SelectTimeActivity.class);
        TestSupport.tap(week, R.id.cb_three);
        long[] range = confirm(week);
        assertEquals(seconds(monday.atStartOfDay()), range[0]);
        assertEquals(seconds(monday.plusDays(7).atStartOfDay()) - 1, range[1]);

        // First of this month less one month; on 15 March the expected range runs from 1 February
        // 00:00:00 to the last second before 1 March.
        LocalDate first = LocalDate.now().withDayOfMonth(1).minusMonths(1);
        SelectTimeActivity month = TestSupport.start(SelectTimeActivity.class);
        TestSupport.tap(month, R.id.cb_four);
        range = confirm(month);
        assertEquals(seconds(first.atStartOfDay()), range[0]);
        assertEquals(seconds(first.plusMonths(1).atStartOfDay()) - 1, range[1]);
    }

    @Test
    public void customRangeRefusesAFutureStartMoreThanThreeMonthsAndAnEndBeforeTheStart() {
        SelectTimeActivity a = TestSupport.start(SelectTimeActivity.class);
        LocalDateTime start = LocalDate.now().minusDays(3).atTime(10, 0);
        LocalDateTime end = LocalDate.now().minusDays(1).atTime(18, 30);
        // Each refused pick shows a toast, and only the latest toast is read after each one.
        pick(a, R.id.tv_timeone, LocalDateTime.now().plusDays(1));
        assertEquals("开始时间不能大于当前时间", ShadowToast.getTextOfLatestToast());
        // 100 days back is past the three-month limit.
        pick(a, R.id.tv_timeone, LocalDateTime.now().minusDays(100));
        assertEquals("只能筛选近三个月的数据", ShadowToast.getTextOfLatestToast());
        pick(a, R.id.tv_timeone, start);
        // An end one hour before the chosen start is refused.
        pick(a, R.id.tv_timetwo, start.minusHours(1));
        assertEquals("结束时间不能大于开始时间", ShadowToast.getTextOfLatestToast());
        pick(a, R.id.tv_timetwo, end);
        // cb_one is ticked after the custom range is set, yet the result still carries the
        // hand-picked times.
        TestSupport.tap(a, R.id.cb_one);
        long[] range = confirm(a);
        // a hand-picked end wins over a ticked preset
        assertEquals(seconds(start), range[0]);
        assertEquals(seconds(end), range[1]);
    }
}
