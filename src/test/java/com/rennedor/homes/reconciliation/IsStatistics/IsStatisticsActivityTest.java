/*
 * Drives the takings statistics screen through its filter pickers and checks the pie chart of pay
 * ways and the line chart of amounts after each choice. Each filter starts a picker for a result;
 * choose builds that picker as a real activity, lets a lambda tap through it, then feeds the
 * picker's result code and intent back to the statistics screen. Filters stack, so in the first
 * test every expected figure depends on the pay way, time and staff chosen before it. The last
 * test clears the token and expects both charts to fall back to placeholders.
 */
package com.rennedor.homes.reconciliation.IsStatistics;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.rennedor.BaseApplication;
import com.rennedor.R;
import com.rennedor.TestSupport;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IsStatisticsActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
        TestSupport.loginAs("13800000001");
    }

    /**
     * Values of the pie chart's data set in the order the activity added them; getData is null on
     * a chart given no data, so call this only while the pie is expected to show.
     */
    private static List<PieEntry> pie(IsStatisticsActivity a) {
        return ((PieChart) a.findViewById(R.id.chart_type)).getData().getDataSet().getValues();
    }

    private static List<Entry> line(IsStatisticsActivity a) {
        // Entries of the first line data set; with a one-day range there is a single entry holding
        // that day's total.
        return ((LineDataSet) ((LineChart) a.findViewById(R.id.chart_money)).getLineData().getDataSetByIndex(0)).getValues();
    }

    /** Taps the filter, works the picker screen it opens and hands the picker's result back. */
    private static void choose(IsStatisticsActivity a, int filter, Consumer<Activity> work) throws Exception {
        TestSupport.tap(a, filter);
        // Robolectric only records activities started for a result, so the picker is rebuilt from
        // this record instead of being launched.
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        // The class is found by name from the started intent, so one helper serves every filter,
        // and the same intent is passed in so the picker sees the extras the screen sent.
        Activity picker = Robolectric.buildActivity(Class.forName(started.intent.getComponent().getClassName())
                .asSubclass(Activity.class), started.intent).setup().get();
        // Lets pending loads finish before the lambda taps, so the picker's lists already have
        // rows.
        TestSupport.settle();
        work.accept(picker);
        // Hands the screen the picker's own result code and result intent through
        // onActivityResult, as the system would once the picker finishes.
        shadowOf(a).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Settling again lets the reload triggered by the result update both charts before the
        // caller asserts.
        TestSupport.settle();
    }

    @Test
    public void payWayTimeAndStaffPickersChangeWhatTheChartsShow() throws Exception {
        IsStatisticsActivity a = TestSupport.start(IsStatisticsActivity.class);
        // today: 12.50 ALIPAY, 25.00 WECHAT and 8.00 UNIONPAY in one day's point
        assertEquals("支付宝  12.50元", pie(a).get(0).getLabel());
        assertEquals("微信   25.00元", pie(a).get(1).getLabel());
        assertEquals(1, line(a).size());
        // 12.50 + 25.00 + 8.00 = 45.50: the line point sums every pay way for the day, while only
        // the first two pie labels are checked.
        assertEquals(45.5f, line(a).get(0).getY(), 0.001f);

        // After choosing WeChat alone, both charts drop the other ways: one pie slice and a line
        // point of 25.00.
        choose(a, R.id.layout_one, p -> {
            TestSupport.tap(p, R.id.cb_weixin);
            TestSupport.tap(p, R.id.btn_affirm);
        });
        assertEquals("微信", ((TextView) a.findViewById(R.id.tv_method)).getText().toString());
        assertEquals(1, pie(a).size());
        assertEquals("微信   25.00元", pie(a).get(0).getLabel());
        assertEquals(25f, line(a).get(0).getY(), 0.001f);

        // yesterday's WeChat takings: 99.00 by 赵收银 (store 102)
        choose(a, R.id.layout_time, p -> {
            TestSupport.tap(p, R.id.cb_two);
            TestSupport.tap(p, R.id.rb_ok);
        });
        // The time change keeps the WeChat filter, so yesterday's point holds only the 99.00.
        assertEquals("微信   99.00元", pie(a).get(0).getLabel());
        assertEquals(99f, line(a).get(0).getY(), 0.001f);

        // only 张收银, whose payment yesterday was by Alipay: nothing by WeChat
        choose(a, R.id.layout_three, p -> {
            RecyclerView staff = p.findViewById(R.id.recycler_view);
            // Four staff rows; clicking the third selects a single member, which the screen then
            // shows as a count in tv_staff.
            assertEquals(4, staff.getAdapter().getItemCount());
            staff.getChildAt(2).performClick();
            TestSupport.tap(p, R.id.btn_affirm);
        });
        assertEquals("1个员工", ((TextView) a.findViewById(R.id.tv_staff)).getText().toString());
        // With no matching takings the pie is hidden and layout_default shown instead, while the
        // line keeps its point at zero rather than losing it.
        assertEquals(View.GONE, a.findViewById(R.id.chart_type).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_default).getVisibility());
        assertEquals(0f, line(a).get(0).getY(), 0.001f);
    }

    @Test
    public void theStorePickerNarrowsTheChartsToThatStore() throws Exception {
        IsStatisticsActivity a = TestSupport.start(IsStatisticsActivity.class);
        // today in 解放路店 only the 8.00 UnionPay payment
        choose(a, R.id.layout_two, p -> ((RecyclerView) p.findViewById(R.id.reaycler_list)).getChildAt(1).performClick());
        assertEquals("解放路店", ((TextView) a.findViewById(R.id.tv_shop)).getText().toString());
        assertEquals(8f, line(a).get(0).getY(), 0.001f);
    }

    @Test
    public void aSavedStaffUncheckedByHandStaysUncheckedWhenMoreAreLoaded() throws Exception {
        IsStatisticsActivity a = TestSupport.start(IsStatisticsActivity.class);
        // First round saves one checked staff member.
        choose(a, R.id.layout_three, p -> {
            ((RecyclerView) p.findViewById(R.id.recycler_view)).getChildAt(2).performClick();
            TestSupport.tap(p, R.id.btn_affirm);
        });
        choose(a, R.id.layout_three, p -> {
            RecyclerView staff = p.findViewById(R.id.recycler_view);
            // Second round: clicking row 2 again unchecks the saved member and row 1 checks
            // another, and the saved one must stay unchecked after more rows load, so the count is
            // still one.
            staff.getChildAt(2).performClick();
            staff.getChildAt(1).performClick();
            ((SmartRefreshLayout) p.findViewById(R.id.smart_layout)).autoLoadMore();
            TestSupport.settle();
            TestSupport.tap(p, R.id.btn_affirm);
        });
        assertEquals("1个员工", ((TextView) a.findViewById(R.id.tv_staff)).getText().toString());
    }

    @Test
    public void aRefusedRequestShowsBothPlaceholders() {
        // With no token the screen's requests are refused, so neither chart gets data.
        BaseApplication.setToken(null);
        IsStatisticsActivity a = TestSupport.start(IsStatisticsActivity.class);
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_default).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_line_chart_default).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.chart_money).getVisibility());
    }
}
