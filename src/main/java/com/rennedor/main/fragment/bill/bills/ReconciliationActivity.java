/*
 * Drives the statistics screen from a time range held in startMillis and endMillis. selectType or
 * the custom picker sets the range, and setType updates the tabs and date label. load then sends
 * the totals, trend and pay-way requests, plus the store comparison for an owner viewing all or
 * several stores. Each Iview callback fills its own section. The recent-months chart is requested
 * only at start and on a store change, not for each new range. bill records whether totals of the
 * current range arrived, so a failure swaps in the empty state only when no totals are shown.
 */
package com.rennedor.main.fragment.bill.bills;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.rennedor.BaseApplication;
import com.rennedor.R;
import com.rennedor.adapter.MonthCompareAdapter;
import com.rennedor.adapter.StoreProgressAdapter;
import com.rennedor.base.BaseActivity;
import com.rennedor.bean.ReceiptAmountTrendBean;
import com.rennedor.bean.StoreAmountTrendBean;
import com.rennedor.dialog.SelectStorePopDown;
import com.rennedor.dialog.ShowIntroDialog;
import com.rennedor.helper.IntentHelper;
import com.rennedor.login.login.bean.AccountInfo;
import com.rennedor.main.fragment.bill.bills.base.BillBean;
import com.rennedor.main.fragment.bill.bills.base.MonthCompareBean;
import com.rennedor.utils.DateUtil;
import com.rennedor.utils.StringUtil;
import com.rennedor.utils.TimeUtil;
import com.rennedor.utils.ToastUtil;
import com.rennedor.view.LineCircleChart;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Business statistics: totals of today, this week, this month or a picked date range beside the
 * previous period of the same kind, the takings trend, the last months' takings, the stores
 * compared (owner viewing several stores) and the share of each pay way. The store is the intent's
 * "store_id", else all stores ("") for the owner and the own store for everyone else; the staff id
 * is the intent's "staff_id", else "".
 */
public class ReconciliationActivity extends BaseActivity implements BillAcountContract.Iview {

    private static final String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    /**
     * One day in milliseconds. Used to stretch a picked end day to its last second.
     */
    private static final long DAY_MILLIS = 24 * 3600 * 1000L;
    /**
     * Values of type. CUSTOM is a picked range, and no tab is checked for it.
     */
    private static final int DAY = 0, WEEK = 1, MONTH = 2, CUSTOM = 3;
    /**
     * Number of stores listed before the show-all link is needed.
     */
    private static final int STORES_SHOWN = 3;
    /**
     * ARGB text colours for the selected item and the normal items.
     */
    private static final int CHECKED_COLOR = 0xFFEC5628, UNCHECKED_COLOR = 0xFF333333;

    TextView tableBaseTitle;
    ImageView ivRight;
    CheckedTextView tvDay;
    ImageView ivDay;
    FrameLayout flDay;
    CheckedTextView tvWeek;
    ImageView ivWeek;
    CheckedTextView tvMonth;
    ImageView ivMonth;
    TextView tvTime;
    TextView tvActualAmount;
    TextView tvSettlementAmount;
    TextView tvCreateAmount;
    TextView tvBeforeCreateAmount;
    TextView tvRefundAmount;
    TextView tvReceivablesTotal;
    TextView tvBeforeReceivablesTotal;
    TextView tvRefundTotal;
    TextView tvCustomerTotal;
    TextView tvBeforeCustomerTotal;
    TextView tvBefore1;
    TextView tvBefore2;
    TextView tvBefore3;
    TextView tvBeforeName;
    TextView tvBeforeMoney;
    TextView tvRunwaterDetails;
    LineCircleChart lineChart;
    TextView tvCurrentTime;
    RecyclerView reayclerMonth;
    TextView tvLastTime;
    LinearLayout llTime;
    TextView tvMostStore;
    RecyclerView reayclerStore;
    TextView tvAllStore;
    View llShowAllStore;
    TextView tvPayWay1;
    TextView tvPayWay2;
    TextView tvPayWay3;
    PieChart pieChart;
    TextView tvMaxMonth;
    View llMonthData;
    View llStoreCompare;
    FrameLayout flWeek;
    View llNewData;
    View tvNoNewData;
    View viewPayWay1;
    LinearLayout llPayWay1;
    View viewPayWay2;
    View viewPayWay3;
    LinearLayout llPayWay2;
    LinearLayout llPayWay3;
    ScrollView scrollView;
    TextView tvStoreMax;

    private BillAcountContract.Presenter presenter;
    private MonthCompareAdapter monthAdapter;
    private StoreProgressAdapter storeAdapter;
    private SelectStorePopDown storePop;
    /**
     * True only when account info exists and its user type is 1.
     */
    private boolean owner;
    /**
     * "" means all stores. Several stores are sent as one comma-joined value, which load checks
     * for.
     */
    private String storeId;
    private String staffId;
    private int type = DAY;
    /**
     * Both bounds are inclusive. The end is the last whole second of the range, one second before
     * the next period starts.
     */
    private long startMillis;
    private long endMillis;
    /** Totals of the current range; null until they arrive. */
    private BillBean bill;
    /**
     * Kept and sorted by amount in descending order so that showStores can redraw without a new
     * request.
     */
    private final List<StoreAmountTrendBean> stores = new ArrayList<>();
    /**
     * Toggled by the show-all link. Its value is kept across reloads.
     */
    private boolean showAllStores;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reconciliation;
    }

    @Override
    protected void createPresenter() {
        presenter = new BillAccountPresenter(this);
    }

    @Override
    public void initView() {
        AccountInfo accountInfo = BaseApplication.getAccountInfo();
        // A missing account counts as not the owner.
        owner = accountInfo != null && accountInfo.getUserType() == 1;
        storeId = getIntent().getStringExtra("store_id");
        if (storeId == null) {
            // A non-owner defaults to the own store. An owner, or an unknown account, defaults to
            // all stores.
            storeId = owner || accountInfo == null ? "" : accountInfo.getStoreId();
        }
        // An id that StringUtil.checkStoreId flags is widened to all stores.
        if (StringUtil.checkStoreId(storeId)) {
            storeId = "";
        }
        staffId = StringUtil.isNull(getIntent().getStringExtra("staff_id"));
        if (owner) {
            tableBaseTitle.setText(TextUtils.isEmpty(storeId) ? "全部门店" : "经营统计");
        } else {
            tableBaseTitle.setText(accountInfo == null || TextUtils.isEmpty(accountInfo.getStoreName()) ? "经营统计" : accountInfo.getStoreName());
        }
        // The store picker arrow is shown only to the owner. selectStore checks the same flag
        // again.
        ivRight.setVisibility(owner ? View.VISIBLE : View.GONE);

        monthAdapter = new MonthCompareAdapter();
        LinearLayoutManager monthLayout = new LinearLayoutManager(this);
        // Months are laid out as a horizontal row of columns.
        monthLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
        reayclerMonth.setLayoutManager(monthLayout);
        reayclerMonth.setAdapter(monthAdapter);
        storeAdapter = new StoreProgressAdapter();
        reayclerStore.setLayoutManager(new LinearLayoutManager(this));
        reayclerStore.setAdapter(storeAdapter);

        // Slices show percentages of the total. No legend is drawn because the pay-way rows below
        // list the same ways and colours.
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);
        pieChart.getLegend().setEnabled(false);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setHoleRadius(58f);
        pieChart.setDrawCenterText(false);
        pieChart.setRotationEnabled(false);
        pieChart.setNoDataText("暂无数据");

        // These sections stay hidden until their callbacks bring data.
        llMonthData.setVisibility(View.GONE);
        llStoreCompare.setVisibility(View.GONE);
        tvNoNewData.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // The month chart depends only on the store. selectType(DAY) then triggers the first range
        // load.
        presenter.latelyMonthColumnChart(storeId);
        selectType(DAY);
    }

    /**
     * The title and the arrow open the store picker. The tabs and the date set a new range and
     * reload. Each info icon opens the same intro dialog.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.table_imageview_back:
                finish();
                break;
            case R.id.table_base_title:
            case R.id.iv_right:
                selectStore();
                break;
            case R.id.fl_day:
                selectType(DAY);
                break;
            case R.id.fl_week:
                selectType(WEEK);
                break;
            case R.id.fl_month:
                selectType(MONTH);
                break;
            case R.id.tv_time:
            case R.id.fl_time:
                pickRange();
                break;
            case R.id.tv_runwater_details:
                IntentHelper.startBillActivity(this, staffId, storeId);
                break;
            case R.id.tv_all_store:
                // Only the kept store list is redrawn. No request is sent.
                showAllStores = !showAllStores;
                showStores();
                break;
            case R.id.iv_shishou:
            case R.id.iv_jiesuan:
            case R.id.iv_shoukuan:
            case R.id.iv_tuikuan:
            case R.id.iv_bishu:
            case R.id.iv_tuikuanbishu:
                new ShowIntroDialog(this).show();
                break;
            default:
        }
    }

    /**
     * Day: today 00:00:00 to 23:59:59; week: Monday to Sunday; month: the 1st to the last day.
     */
    private void selectType(int type) {
        // Starts from today at midnight. The DateUtil values are multiplied by 1000, so they are
        // taken as seconds.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(DateUtil.getTodayMorningTime() * 1000);
        if (type == WEEK) {
            // The week starts one second after the value from getTimesUpWeeknight.
            c.setTimeInMillis((DateUtil.getTimesUpWeeknight() + 1) * 1000);
        } else if (type == MONTH) {
            c.setTimeInMillis(DateUtil.getTimesMonthmorning() * 1000);
        }
        startMillis = c.getTimeInMillis();
        // DAY adds one day, WEEK adds seven days, and anything else, meaning MONTH, adds one
        // calendar month, so month length from 28 to 31 days follows the calendar.
        if (type == DAY) {
            c.add(Calendar.DAY_OF_MONTH, 1);
        } else if (type == WEEK) {
            c.add(Calendar.DAY_OF_MONTH, 7);
        } else {
            c.add(Calendar.MONTH, 1);
        }
        // The range ends one second before the next period starts. For example, a day starting
        // 00:00:00 ends at 23:59:59.
        endMillis = c.getTimeInMillis() - 1000;
        setType(type);
    }

    private void setType(int type) {
        this.type = type;
        check(tvDay, ivDay, type == DAY);
        check(tvWeek, ivWeek, type == WEEK);
        check(tvMonth, ivMonth, type == MONTH);
        // A single date is shown when start and end fall on the same day, as for DAY. Otherwise
        // the label shows "start - end".
        String start = TimeUtil.TransTime(startMillis, "yyyy.MM.dd");
        String end = TimeUtil.TransTime(endMillis, "yyyy.MM.dd");
        tvTime.setText(start.equals(end) ? start : start + " - " + end);
        // The date label is highlighted only for CUSTOM, since no tab is checked then.
        tvTime.setTextColor(type == CUSTOM ? CHECKED_COLOR : UNCHECKED_COLOR);
        // Every range change reloads all range-based sections.
        load();
    }

    private void check(CheckedTextView text, ImageView indicator, boolean checked) {
        text.setChecked(checked);
        text.setTextColor(checked ? CHECKED_COLOR : UNCHECKED_COLOR);
        indicator.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
    }

    private void load() {
        String start = TimeUtil.TransTime(startMillis, TIME_PATTERN);
        String end = TimeUtil.TransTime(endMillis, TIME_PATTERN);
        // Reset so getFail can tell whether totals for this range have arrived.
        bill = null;
        // Only getData or getFail hides this dialog again.
        showLoadingDialog("");
        presenter.getData(start, end, storeId, staffId);
        presenter.getReceiptAmountTrend(start, end, storeId, staffId);
        // The pay-way breakdown is filtered by store only, not by staff.
        presenter.tradeTypePieChart(start, end, storeId);
        // The store comparison is for the owner looking at all or several stores.
        if (owner && (TextUtils.isEmpty(storeId) || storeId.contains(","))) {
            presenter.storeAmountTrend(start, end, storeId);
        } else {
            // Other cases hide the section, so the comparison from an earlier selection does not
            // stay on screen.
            llStoreCompare.setVisibility(View.GONE);
        }
    }

    /**
     * Custom range: a start day, then an end day between it and today (within the last year).
     */
    private void pickRange() {
        // The start day may be any day from one year ago up to today.
        Calendar from = Calendar.getInstance();
        from.add(Calendar.YEAR, -1);
        Calendar today = Calendar.getInstance();
        showPicker("选择开始日期", from, today, (startDate, v) -> {
            Calendar start = Calendar.getInstance();
            start.setTime(startDate);
            // The end picker cannot go before the picked start or after now.
            showPicker("选择结束日期", start, Calendar.getInstance(), (endDate, v2) -> {
                long startDay = dayStart(startDate);
                long endDay = dayStart(endDate);
                // Whole days are compared, so the time of day carried by the picked dates does not
                // matter.
                if (endDay < startDay) {
                    ToastUtil.showToast("结束时间不能小于开始时间");
                    return;
                }
                startMillis = startDay;
                // A single picked day gives 00:00:00 to 23:59:59 of that day.
                endMillis = endDay + DAY_MILLIS - 1000;
                setType(CUSTOM);
            });
        });
    }

    private void showPicker(String title, Calendar min, Calendar max, OnTimeSelectListener listener) {
        // Only the year, month and day wheels are shown. The picker opens on max.
        new TimePickerBuilder(this, listener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleText(title)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setDate(max)
                .setRangDate(min, max)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true)
                .isDialog(false)
                .build()
                .show();
    }

    /**
     * Midnight of the given date in the device's time zone, in milliseconds.
     */
    private static long dayStart(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * Owner only: the store popup ("0" = all stores); ids of several stores go out comma-joined.
     */
    private void selectStore() {
        // Guarded here as well because the title, unlike the arrow, is clickable for everyone.
        if (!owner) {
            return;
        }
        // The popup is built once and reused, so its state lasts between openings.
        if (storePop == null) {
            storePop = new SelectStorePopDown(this, null, values -> {
                // values[0] holds the id or ids, values[1] a name, and values[2] a store count as
                // text. "0" in either the id or the count means all stores, so storeId becomes "".
                storeId = "0".equals(values[0]) || "0".equals(values[2]) ? "" : values[0];
                if ("0".equals(values[2])) {
                    tableBaseTitle.setText("全部门店");
                } else if ("1".equals(values[2])) {
                    tableBaseTitle.setText(values[1]);
                } else {
                    // With several stores chosen, the title shows their count, for example 3
                    // stores gives "3个门店".
                    tableBaseTitle.setText(values[2] + "个门店");
                }
                // A store change reloads the month chart and the current range, and keeps the
                // selected type.
                presenter.latelyMonthColumnChart(storeId);
                load();
            });
        }
        storePop.showAsDropDown(tableBaseTitle);
    }

    /**
     * Period names used in labels. CUSTOM gets a generic name.
     */
    private String currentName() {
        return type == DAY ? "今日" : type == WEEK ? "本周" : type == MONTH ? "本月" : "本期";
    }

    private String previousName() {
        return type == DAY ? "昨日" : type == WEEK ? "上周" : type == MONTH ? "上月" : "上期";
    }

    @Override
    public void getData(BillBean data) {
        // The dialog is hidden as soon as the totals arrive, even if other requests are still
        // running.
        hideLoadingDialog();
        // A null result leaves bill null, so a later failure still shows the empty state.
        if (data == null) {
            return;
        }
        bill = data;
        llNewData.setVisibility(View.VISIBLE);
        tvNoNewData.setVisibility(View.GONE);
        String previous = previousName();
        tvActualAmount.setText(money(data.getActualAmount()));
        tvSettlementAmount.setText(money(data.getSettlementAmount()));
        tvCreateAmount.setText(money(data.getCreateAmount()));
        tvRefundAmount.setText(money(data.getRefundAmount()));
        tvReceivablesTotal.setText(count(data.getReceivablesTotal()));
        tvRefundTotal.setText(count(data.getRefundTotal()));
        tvCustomerTotal.setText(count(data.getCustomerTotal()));
        tvBeforeName.setText(previous + "实收");
        tvBeforeMoney.setText(money(data.getBeforeActualAmount()));
        // The previous period's value follows the period name, for example the previous-day label
        // followed by 0.00.
        tvBeforeCreateAmount.setText(previous + " " + money(data.getBeforeCreateAmount()));
        tvBeforeReceivablesTotal.setText(previous + " " + count(data.getBeforeReceivablesTotal()));
        tvBeforeCustomerTotal.setText(previous + " " + count(data.getBeforeCustomerTotal()));
        tvBefore1.setText(compare(data.getCreateAmount(), data.getBeforeCreateAmount()));
        tvBefore2.setText(compare(data.getReceivablesTotal(), data.getBeforeReceivablesTotal()));
        tvBefore3.setText(compare(data.getCustomerTotal(), data.getBeforeCustomerTotal()));
    }

    /**
     * "较昨日 +12.50%"; "较昨日 --" when the previous period had nothing.
     */
    private String compare(String current, String before) {
        // A zero, blank or unparsable previous value shows "--" instead of dividing by zero.
        BigDecimal b = num(before);
        if (b.signum() == 0) {
            return "较" + previousName() + " --";
        }
        // Example: a current value of 125 against a previous 100 gives (25 × 100) / 100 = 25.00,
        // shown as "+25.00%". A drop keeps the minus sign from toPlainString.
        BigDecimal change = num(current).subtract(b).multiply(BigDecimal.valueOf(100)).divide(b, 2, RoundingMode.HALF_UP);
        return "较" + previousName() + " " + (change.signum() > 0 ? "+" : "") + change.toPlainString() + "%";
    }

    /**
     * Surrounding spaces are trimmed. Blank or malformed text counts as zero rather than throwing.
     */
    private static BigDecimal num(String v) {
        try {
            return TextUtils.isEmpty(v) ? BigDecimal.ZERO : new BigDecimal(v.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * Always two decimals. For example, "12.5" becomes "12.50" and "" becomes "0.00".
     */
    private static String money(String v) {
        return num(v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Drops zero decimals without scientific notation. For example, "120.0" becomes "120".
     */
    private static String count(String v) {
        return num(v).stripTrailingZeros().toPlainString();
    }

    /**
     * A missing amount plots and sorts as 0.
     */
    private static float value(Double v) {
        return v == null ? 0f : v.floatValue();
    }

    @Override
    public void getReceiptAmountTrend(ReceiptAmountTrendBean bean) {
        // A null reply leaves the chart as it was.
        if (bean == null) {
            return;
        }
        // Missing lists are treated as empty, so the chart gets empty series rather than null.
        List<ReceiptAmountTrendBean.ChartsBean> charts = bean.getCharts() == null ? new ArrayList<>() : bean.getCharts();
        List<ReceiptAmountTrendBean.ChartsBean> lastCharts = bean.getLastCharts() == null ? new ArrayList<>() : bean.getLastCharts();
        List<String> labels = new ArrayList<>();
        List<Float> values = new ArrayList<>();
        List<Float> lastValues = new ArrayList<>();
        for (ReceiptAmountTrendBean.ChartsBean point : charts) {
            String unit = point.getTimeUnit();
            // "yyyy-MM-dd HH" (DAY) shows the hour, "yyyy-MM-dd" shows "MM-dd".
            labels.add(unit != null && unit.length() >= 13 ? unit.substring(11, 13) + ":00" : DateUtil.getTimeToday(unit));
            values.add(value(point.getReceiveAmount()));
        }
        for (ReceiptAmountTrendBean.ChartsBean point : lastCharts) {
            // The previous period's values get no labels of their own. They line up with the
            // current labels by position.
            lastValues.add(value(point.getReceiveAmount()));
        }
        lineChart.setData(labels, values, lastValues);
        tvCurrentTime.setText("— " + currentName());
        tvLastTime.setText("— " + previousName());
    }

    @Override
    public void latelyMonthColumnChart(List<MonthCompareBean> months) {
        // With no months, the whole section stays hidden.
        if (months == null || months.isEmpty()) {
            llMonthData.setVisibility(View.GONE);
            return;
        }
        llMonthData.setVisibility(View.VISIBLE);
        // The top month has the greatest amount. On a tie, the earlier one in the list is kept.
        MonthCompareBean top = months.get(0);
        for (MonthCompareBean month : months) {
            if (value(month.getReceiveAmount()) > value(top.getReceiveAmount())) {
                top = month;
            }
        }
        // The bar scale comes from the first element's maxAmount when present, otherwise from the
        // top amount.
        Double max = months.get(0).getMaxAmount() != null ? months.get(0).getMaxAmount() : top.getReceiveAmount();
        monthAdapter.setMaxValue(max);
        // The list is copied so the adapter does not hold the reply's list.
        monthAdapter.setNewData(new ArrayList<>(months));
        String month = top.getTimeUnit();
        // A "yyyy-MM" unit is shown as the month number without a leading zero, for example "05"
        // gives "5". Unparsable text is shown unchanged.
        Date date = TimeUtil.TransDate(month, "yyyy-MM");
        if (date != null) {
            month = TimeUtil.TransTime(date.getTime(), "M");
        }
        tvMaxMonth.setText(month + "月收款最高：" + StringUtil.getAmount(top.getReceiveAmount()) + "元");
    }

    @Override
    public void storeAmountTrend(List<StoreAmountTrendBean> list) {
        // Each reply replaces the kept list. An empty or null reply hides the section.
        stores.clear();
        if (list != null) {
            stores.addAll(list);
        }
        if (stores.isEmpty()) {
            llStoreCompare.setVisibility(View.GONE);
            return;
        }
        // Sorted by amount in descending order, with null amounts counted as 0, so index 0 is the
        // leading store.
        Collections.sort(stores, (a, b) -> Float.compare(value(b.getReceiveAmount()), value(a.getReceiveAmount())));
        llStoreCompare.setVisibility(View.VISIBLE);
        StoreAmountTrendBean top = stores.get(0);
        tvMostStore.setText(top.getStoreName());
        tvStoreMax.setText(StringUtil.getAmount(top.getReceiveAmount()) + "元");
        // The leading store's amount is the full length of the progress bars.
        storeAdapter.setMaxValue(top.getReceiveAmount());
        // The show-all link appears only when there are more than STORES_SHOWN stores.
        llShowAllStore.setVisibility(stores.size() > STORES_SHOWN ? View.VISIBLE : View.GONE);
        showStores();
    }

    private void showStores() {
        // With 5 stores collapsed, the first 3 are shown. With 3 or fewer, all are shown whatever
        // the toggle says.
        boolean all = showAllStores || stores.size() <= STORES_SHOWN;
        // The list is copied so the adapter never holds a subList view of stores, which the next
        // clear would invalidate.
        storeAdapter.setNewData(new ArrayList<>(all ? stores : stores.subList(0, STORES_SHOWN)));
        tvAllStore.setText(showAllStores ? "收起" : "查看全部门店");
    }

    @Override
    public void tradeTypePieChart(List<StoreAmountTrendBean> list) {
        // Copied so sorting does not reorder the caller's list. A null reply is treated as empty.
        List<StoreAmountTrendBean> ways = new ArrayList<>();
        if (list != null) {
            ways.addAll(list);
        }
        Collections.sort(ways, (a, b) -> Float.compare(value(b.getReceiveAmount()), value(a.getReceiveAmount())));
        BigDecimal total = BigDecimal.ZERO;
        for (StoreAmountTrendBean way : ways) {
            // The total is summed from the amounts as StringUtil.getAmount formats them, so the
            // percentages match the figures shown.
            total = total.add(num(StringUtil.getAmount(way.getReceiveAmount())));
        }
        LinearLayout[] rows = {llPayWay1, llPayWay2, llPayWay3};
        View[] dots = {viewPayWay1, viewPayWay2, viewPayWay3};
        TextView[] texts = {tvPayWay1, tvPayWay2, tvPayWay3};
        List<PieEntry> entries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        for (int i = 0; i < ways.size(); i++) {
            StoreAmountTrendBean way = ways.get(i);
            String name = payName(way.getStoreName());
            // Known trade types keep fixed colours. Other types take their colour from their
            // position.
            int color = payColor(way.getStoreName(), i);
            entries.add(new PieEntry(value(way.getReceiveAmount()), name));
            colors.add(color);
            // Every way goes into the pie. Only the first three also get a text row.
            if (i < rows.length) {
                String amount = StringUtil.getAmount(way.getReceiveAmount());
                // Example: 30 of a total of 120 gives 25.00. A zero total shows 0.00.
                String percent = total.signum() == 0 ? "0.00"
                        : num(amount).multiply(BigDecimal.valueOf(100)).divide(total, 2, RoundingMode.HALF_UP).toPlainString();
                dots[i].setBackgroundColor(color);
                texts[i].setText(name + "  " + amount + "元  " + percent + "%");
            }
        }
        for (int i = 0; i < rows.length; i++) {
            // Rows beyond the number of ways are hidden.
            rows[i].setVisibility(i < ways.size() ? View.VISIBLE : View.GONE);
        }
        // The chart is cleared and only refilled when the total is positive, so an all-zero result
        // shows the no-data text.
        pieChart.clear();
        if (total.signum() > 0) {
            PieDataSet dataSet = new PieDataSet(entries, "");
            dataSet.setDrawIcons(false);
            dataSet.setSliceSpace(2f);
            dataSet.setColors(colors);
            PieData data = new PieData(dataSet);
            // PercentFormatter shows slice values as percentages, which matches the
            // setUsePercentValues setting in initView.
            data.setValueFormatter(new PercentFormatter(pieChart));
            data.setValueTextSize(10f);
            data.setValueTextColor(Color.WHITE);
            pieChart.setData(data);
            // Clears any highlight left from earlier data.
            pieChart.highlightValues(null);
        }
        pieChart.invalidate();
    }

    /**
     * Unknown codes are shown as they are. Blank codes are shown as "其他".
     */
    private static String payName(String tradeType) {
        if ("WECHAT".equals(tradeType)) return "微信";
        if ("ALIPAY".equals(tradeType)) return "支付宝";
        if ("UNIONPAY".equals(tradeType)) return "银联";
        return TextUtils.isEmpty(tradeType) ? "其他" : tradeType;
    }

    private static int payColor(String tradeType, int index) {
        if ("WECHAT".equals(tradeType)) return 0xFF2AA146;
        if ("ALIPAY".equals(tradeType)) return 0xFF00BBEE;
        if ("UNIONPAY".equals(tradeType)) return 0xFFE60012;
        // Other types cycle through these three colours. For example, index 4 gives the second
        // colour.
        int[] others = {0xFFFFA940, 0xFF9254DE, 0xFF597EF7};
        return others[index % others.length];
    }

    @Override
    public void getFail(String error) {
        // Every failed request of this screen lands here.
        hideLoadingDialog();
        ToastUtil.showToast(error);
        // The empty state replaces the totals only when no totals of the current range were shown.
        if (bill == null) {
            llNewData.setVisibility(View.GONE);
            tvNoNewData.setVisibility(View.VISIBLE);
        }
    }
}
