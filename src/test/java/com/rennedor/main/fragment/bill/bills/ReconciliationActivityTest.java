/*
 * Tests the statement screen's figures against seeded sales. It covers today against yesterday,
 * store-limited and manager views, and week, month and custom ranges, each against its previous
 * period. The helpers add up the trend chart's values, and confirm dates in the date dialog before
 * letting pending work settle. Expected amounts are written as two-decimal strings, matching the
 * screen's text.
 */
package com.rennedor.main.fragment.bill.bills;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.rennedor.R;
import com.rennedor.TestSupport;
import com.rennedor.adapter.MonthCompareAdapter;
import com.rennedor.main.fragment.bill.bills.base.MonthCompareBean;
import com.rennedor.main.home.MainActivity;
import com.rennedor.view.LineCircleChart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.rennedor.TestSupport.text;

@RunWith(RobolectricTestRunner.class)
public class ReconciliationActivityTest {

    /**
     * This is the dot-separated pattern of the range label, for example 2024.03.04.
     */
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("yyyy.MM.dd");

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
    }

    /**
     * Each float goes through Float.toString before it becomes a BigDecimal, so 0.1f counts as 0.1
     * and not as its binary expansion. The total is rounded half-up to two places, and an empty
     * list gives "0.00".
     */
    private static String sum(List<Float> values) {
        BigDecimal s = BigDecimal.ZERO;
        for (Float v : values) s = s.add(new BigDecimal(Float.toString(v)));
        return s.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static LineCircleChart trend(ReconciliationActivity a) {
        return a.findViewById(R.id.linechat);
    }

    /** Picks a date in the open date dialog and confirms it. */
    private static void pick(LocalDate day) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(android.R.id.edit)).setText(day.toString());
        dialog.findViewById(android.R.id.button1).performClick();
        // Lets the reload triggered by the chosen date finish before the test reads the screen.
        TestSupport.settle();
    }

    @Test
    public void homeStatementButtonsOpenTodaysFiguresAgainstYesterdayWithTrendMonthsStoresAndPayWays() {
        TestSupport.loginAs("13800000001");
        MainActivity main = TestSupport.start(MainActivity.class);
        // Both the home statement button and view_bill must open this same screen.
        TestSupport.tap(main, R.id.home_state_center_btn);
        assertEquals(ReconciliationActivity.class.getName(), TestSupport.next(main));
        TestSupport.tap(main, R.id.view_bill);
        assertEquals(ReconciliationActivity.class.getName(), TestSupport.next(main));

        ReconciliationActivity a = TestSupport.start(ReconciliationActivity.class);
        // seed: today 25.00 WECHAT + 12.50 ALIPAY (store 101) + 8.00 UNIONPAY (store 102);
        // yesterday 99.00, and 36.80 paid and refunded
        assertEquals("45.50", text(a, R.id.tv_actual_amount));
        // fees at the channel rates: 25.00 × 3.8‰ = 0.10, 12.50 × 3.8‰ = 0.05, 8.00 × 5.5‰ = 0.04
        assertEquals("45.31", text(a, R.id.tv_settlement_amount));
        assertEquals("昨日实收", text(a, R.id.tv_before_name));
        // The yesterday figures are derived from the seed. Actual is 99.00, and created is 99.00 +
        // 36.80 = 135.80, because the refunded sale still counts as created.
        assertEquals("99.00", text(a, R.id.tv_before_money));
        assertEquals("3", text(a, R.id.tv_receivables_total));
        assertEquals("昨日 135.80", text(a, R.id.tv_before_create_amount));
        assertEquals("昨日 1", text(a, R.id.tv_before_customer_total));
        // A single day gives 24 trend points. They must add up to today's 45.50, and the previous
        // series to yesterday's 99.00.
        assertEquals(24, trend(a).getLabels().size());
        assertEquals("45.50", sum(trend(a).getValues()));
        assertEquals("99.00", sum(trend(a).getLastValues()));
        assertEquals("人民路店", text(a, R.id.tv_most_store));
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.reaycler_store)).getAdapter().getItemCount());
        assertEquals(6, ((RecyclerView) a.findViewById(R.id.reaycler_month)).getAdapter().getItemCount());
        List<PieEntry> pie = ((PieChart) a.findViewById(R.id.pieChart)).getData().getDataSet().getValues();
        assertEquals("微信", pie.get(0).getLabel());
        assertEquals(25f, pie.get(0).getValue(), 0.001f);
        // Percentages are each channel's share of 45.50, rounded to two places. WeChat is 25.00 /
        // 45.50 = 54.945… → 54.95%, and UnionPay is 8.00 / 45.50 = 17.582… → 17.58%.
        assertEquals("微信  25.00元  54.95%", text(a, R.id.tv_payway1));
        assertEquals("银联  8.00元  17.58%", text(a, R.id.tv_payway3));
    }

    @Test
    public void theStoreAskedLimitsEveryFigureAndAManagerSeesOnlyHisStore() {
        TestSupport.loginAs("13800000001");
        // Passing store_id limits every figure to store 102, which took only the 8.00 UnionPay
        // sale today.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReconciliationActivity.class).putExtra("store_id", "102");
        ReconciliationActivity owner = TestSupport.start(ReconciliationActivity.class, intent);
        assertEquals("8.00", text(owner, R.id.tv_actual_amount));
        assertEquals("99.00", text(owner, R.id.tv_before_money));
        assertEquals("银联  8.00元  100.00%", text(owner, R.id.tv_payway1));
        // With one store asked for, the store comparison block is hidden.
        assertEquals(View.GONE, owner.findViewById(R.id.ll_store_compare).getVisibility());

        TestSupport.loginAs("13800000002");
        ReconciliationActivity manager = TestSupport.start(ReconciliationActivity.class);
        // The manager login shows only its store, 人民路店. Today that is 25.00 + 12.50 = 37.50, and
        // yesterday is 0.00 actual against 36.80 created.
        assertEquals("人民路店", text(manager, R.id.table_base_title));
        assertEquals("37.50", text(manager, R.id.tv_actual_amount));
        assertEquals("0.00", text(manager, R.id.tv_before_money));
        assertEquals("昨日 36.80", text(manager, R.id.tv_before_create_amount));
    }

    @Test
    public void weekMonthAndCustomRangesCompareWithTheRightPreviousPeriod() {
        TestSupport.loginAs("13800000001");
        ReconciliationActivity a = TestSupport.start(ReconciliationActivity.class);
        LocalDate today = LocalDate.now();

        // week: Monday to Sunday, against last week
        TestSupport.tap(a, R.id.fl_week);
        // This gives the Monday of the current week. On a Wednesday that is two days back, and the
        // range runs six days on to Sunday.
        LocalDate monday = today.with(DayOfWeek.MONDAY);
        assertEquals(monday.format(SHOWN) + " - " + monday.plusDays(6).format(SHOWN), text(a, R.id.tv_time));
        assertEquals("上周实收", text(a, R.id.tv_before_name));
        assertEquals(7, trend(a).getValues().size());
        assertEquals(7, trend(a).getLastValues().size());
        assertEquals(sum(trend(a).getLastValues()), text(a, R.id.tv_before_money));

        // month: the 1st to the last day, against the whole month before
        TestSupport.tap(a, R.id.fl_month);
        LocalDate first = today.withDayOfMonth(1);
        // plusMonths(1).minusDays(1) gives the month's last day. The trend has one point per day
        // of this month, and the previous series one per day of last month.
        assertEquals(first.format(SHOWN) + " - " + first.plusMonths(1).minusDays(1).format(SHOWN), text(a, R.id.tv_time));
        assertEquals("上月实收", text(a, R.id.tv_before_name));
        assertEquals(first.lengthOfMonth(), trend(a).getValues().size());
        assertEquals(first.minusMonths(1).lengthOfMonth(), trend(a).getLastValues().size());
        assertEquals(sum(trend(a).getLastValues()), text(a, R.id.tv_before_money));
        MonthCompareAdapter months = (MonthCompareAdapter) ((RecyclerView) a.findViewById(R.id.reaycler_month)).getAdapter();
        // The last month row must be the current month, and its amount matches the actual figure
        // at two decimals.
        MonthCompareBean thisMonth = months.getItem(months.getItemCount() - 1);
        assertEquals(text(a, R.id.tv_actual_amount), new BigDecimal(thisMonth.getReceiveAmount().toString()).setScale(2, RoundingMode.HALF_UP).toPlainString());

        // custom: whole days from the start day to the end day, against as many days just before
        TestSupport.tap(a, R.id.fl_time);
        // The dialog asks for the start first and then the end, so the order of these two picks
        // matters.
        pick(today.minusDays(9));
        pick(today);
        assertEquals(today.minusDays(9).format(SHOWN) + " - " + today.format(SHOWN), text(a, R.id.tv_time));
        assertEquals("上期实收", text(a, R.id.tv_before_name));
        // seed days 0, 1, 2, 3, 5, 8 ago: 45.50 + 99.00 + 15.00 + 120.00 + 42.00 + 66.60; before: day 12 ago 18.00
        assertEquals("388.10", text(a, R.id.tv_actual_amount));
        assertEquals("18.00", text(a, R.id.tv_before_money));
        assertEquals(10, trend(a).getLastValues().size());
    }

    @Test
    public void infoIconsExplainTheFiguresAndRunWaterDetailsOpensTheTransactions() {
        TestSupport.loginAs("13800000001");
        ReconciliationActivity a = TestSupport.start(ReconciliationActivity.class);
        TestSupport.tap(a, R.id.iv_jiesuan);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("结算金额：实收金额减去手续费", ((TextView) dialog.findViewById(R.id.tv_jiesuanjine)).getText().toString());
        // The info dialog is closed before tapping the details link, so the link is reached on the
        // statement screen.
        dialog.findViewById(R.id.iv_close).performClick();
        TestSupport.tap(a, R.id.tv_runwater_details);
        assertEquals(RunWaterActivity.class.getName(), TestSupport.next(a));
    }
}
