/*
 * Shows payment statistics as two charts: a line chart of totals per date and a pie chart of the
 * alipay and wxpay amounts, filtered by pay way, store, staff and time range. initData sets up
 * both charts and sends a first request for today. Each selection screen opened from onViewClicked
 * reports back through onActivityResult, which updates one filter field and its label, saves the
 * choice in SpUtil and asks the presenter again. The presenter answers through requestSuccess,
 * which feeds notifyLineChart and notifyPieChart, or through requestFail, which replaces both
 * charts with their placeholder layouts. payWay, storeId, sellerId, beganTime and endTime are the
 * shared filter state sent with every request.
 */
package com.rennedor.homes.reconciliation.IsStatistics;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.home.store.shop.ShopActivity;
import com.rennedor.homes.reconciliation.IsStatistics.bean.StatisticsChartBean;
import com.rennedor.homes.reconciliation.selectgathering.SelectGatheringActivity;
import com.rennedor.homes.reconciliation.selectstaff.SelectStaffActivity;
import com.rennedor.homes.reconciliation.seleecttime.SelectTimeActivity;
import com.rennedor.utils.DateUtil;
import com.rennedor.utils.SpUtil;
import com.rennedor.utils.StringUtil;
import com.rennedor.utils.TimeUtil;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements IView so the presenter made in createPresenter can report results back to this
 * screen.
 */
public class IsStatisticsActivity extends BaseActivity implements IsStatisticsContract.IView {

    @BindView(R.id.table_imageview_back)
    ImageView imageviewBack;
    @BindView(R.id.table_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_method)
    TextView tvMethod;
    @BindView(R.id.layout_one)
    LinearLayout layoutOne;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.layout_two)
    LinearLayout layoutTwo;
    @BindView(R.id.tv_staff)
    TextView tvStaff;
    @BindView(R.id.layout_three)
    LinearLayout layoutThree;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.layout_time)
    LinearLayout layoutTime;
    @BindView(R.id.chart_money)
    LineChart chartMoney;
    @BindView(R.id.chart_type)
    PieChart chartType;
    @BindView(R.id.layout_default)
    RelativeLayout layoutDefault;
    @BindView(R.id.layout_line_chart_default)
    RelativeLayout layoutLineChartDefault;

    /**
     * The filters start empty, so the first request from requestData sends an empty pay way, store
     * and seller. Each onActivityResult case replaces one of them and keeps the others.
     */
    private String payWay = "";
    private String storeId = "";
    private String sellerId = "";
    /**
     * beganTime and endTime are in seconds; they are multiplied by 1000 before formatting. The
     * first request sets both to today's bounds, and the time screen replaces them.
     */
    private long beganTime;
    private long endTime;
    /**
     * Kept between responses so the next notifyLineChart call can clear the previous data set
     * before it builds a new one.
     */
    private LineDataSet lineDataSets;
    private final RectF onValueSelectedRectF = new RectF();

    private IsStatisticsContract.IPresenter mPresenter;
    @Override
    protected void createPresenter() {
        // The presenter gets this activity as its view, so its answers arrive through
        // requestSuccess and requestFail.
        mPresenter = new IsStatisticsPresenter(this);
    }

    @Override
    public void initData() {
        // Both charts are configured before the first request is sent.
        initLineChart();
        initPieChart();
        requestData();
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void initLineChart() {
        //x轴设置
        XAxis xAxis = chartMoney.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);

        chartMoney.setDrawGridBackground(false);
        Description description = chartMoney.getDescription();
        description.setEnabled(false);
        //边框设置
        chartMoney.setDrawBorders(false);
        YAxis yLeftAxis = chartMoney.getAxisLeft();
        //左侧Y轴
        yLeftAxis.setEnabled(true);
        //右侧Y轴
        YAxis yRightAxis = chartMoney.getAxisRight();
        // Only the left axis shows values; notifyLineChart later fixes its minimum at zero.
        yRightAxis.setEnabled(false);
        //右Y轴轴线
        yRightAxis.setDrawAxisLine(false);
        //右Y轴网格线
        yRightAxis.setDrawGridLines(false);
        //X轴轴线
        chartMoney.getXAxis().setDrawAxisLine(false);
        //X轴不显示网格线
        chartMoney.getXAxis().setDrawGridLines(false);

        // enable touch gestures
        chartMoney.setTouchEnabled(true);

        // enable scaling and dragging
        chartMoney.setDragEnabled(true);
        chartMoney.setScaleEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        chartMoney.setPinchZoom(false);

        // The legend sits below the plot, left-aligned and laid out in a row, outside the drawing
        // area.
        Legend lineChartLegend = chartMoney.getLegend();
        lineChartLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        lineChartLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        lineChartLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        lineChartLegend.setDrawInside(false);

        chartMoney.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (e == null)
                    return;
                RectF bounds = onValueSelectedRectF;
                MPPointF position = chartMoney.getPosition(e,
                        YAxis.AxisDependency.LEFT);

                MPPointF.recycleInstance(position);
            }

            @Override
            public void onNothingSelected() {
            }
        });

        chartType.setOnDragListener((view, dragEvent) -> {
            chartMoney.invalidate();
            return false;
        });
    }

    private void initPieChart() {
        // In percent mode the chart shows each slice as its share of the sum of all slices. The
        // fractions from proportionPayWay therefore appear as percentages: 0.75 and 0.25 are shown
        // as 75% and 25%.
        chartType.setUsePercentValues(true);
        chartType.getDescription().setEnabled(false);
        chartType.setExtraOffsets(5, 10, 5, 5);

        chartType.setDragDecelerationFrictionCoef(0.95f);

        chartType.setDrawHoleEnabled(true);
        chartType.setHoleColor(Color.WHITE);

        chartType.setTransparentCircleColor(Color.WHITE);
        chartType.setTransparentCircleAlpha(110);
        // The transparent ring runs from 58% to 61% of the radius and is drawn white at alpha 110
        // of 255.
        chartType.setHoleRadius(58f);
        chartType.setTransparentCircleRadius(61f);

        chartType.setDrawCenterText(false);

        chartType.setRotationAngle(0);
        // enable rotation of the chart by touch
        chartType.setRotationEnabled(false);
        chartType.setHighlightPerTapEnabled(true);
        // This starts a 1400 ms animation along Y with cubic easing. initPieChart runs again after
        // every handled filter result, so the animation starts again each time.
        chartType.animateY(1400, Easing.EaseInCubic);
        Legend pieChartLegend = chartType.getLegend();
        pieChartLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        pieChartLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        pieChartLegend.setOrientation(Legend.LegendOrientation.VERTICAL);
        pieChartLegend.setDrawInside(false);
        pieChartLegend.setXEntrySpace(7f);
        pieChartLegend.setYEntrySpace(0f);
        pieChartLegend.setYOffset(0f);
        chartType.setEntryLabelColor(Color.WHITE);
        chartType.setEntryLabelTextSize(12f);
        // Selecting a slice only writes to the log; it changes no filter and sends no request.
        chartType.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onNothingSelected() {
                Log.i("PieChart", "nothing selected");
            }

            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // display msg when value selected
                if (e == null)
                    return;
                Log.i("VAL SELECTED",
                        "Value: " + e.getY() + ", index: " + h.getX()
                                + ", DataSet index: " + h.getDataSetIndex());
            }
        });
    }

    /**
     * Rebuilds the line chart with one point per list item, using the item index as x and its
     * total as y. The same index picks the x-axis label, so each point stays paired with its date
     * label.
     */
    private void notifyLineChart(List<StatisticsChartBean.DataBean.ListBean> listBeen) {
        // Old values are cleared from the kept data set, from the current line data and from the
        // chart, so no points from the previous response remain.
        if (lineDataSets != null) {
            lineDataSets.clear();
        }
        if (chartMoney.getLineData() != null) {
            chartMoney.getLineData().clearValues();
        }
        chartMoney.clear();

        List<String> xStringValues = new ArrayList<>();       //X轴上值的名称(String类型)
        List<Entry> yValues = new ArrayList<>();  //Y轴上的值
        //把时间和收款金额存到数组中

        for (int i = 0; i < listBeen.size(); i++) {
            //把值放到一组上
            yValues.add(new Entry(i, (float) listBeen.get(i).total));
            //把日期存到X轴值（名称）数组上
            String substring = listBeen.get(i).date.substring(4);
            // date must have at least six characters. The first four are dropped and the rest is
            // split after two, so a value shaped yyyyMMdd becomes the label MM-dd. A shorter
            // string throws StringIndexOutOfBoundsException.
            xStringValues.add(substring.substring(0, 2) + "-" + substring.substring(2));
        }
        //一组值放到曲线上
        lineDataSets = new LineDataSet(yValues, "金额");
        lineDataSets.setLineWidth(2.5f);
        lineDataSets.setCircleRadius(4f);
        int color = Color.parseColor("#EF7723");
        lineDataSets.setColor(color);
        lineDataSets.setCircleColor(color);
        //x轴设置
        XAxis xAxis = chartMoney.getXAxis();
        //x轴标签间隔角度
        xAxis.setLabelRotationAngle(-60);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(10f);
        xAxis.setDrawAxisLine(true);

        xAxis.setDrawGridLines(false);
        // Asks for one label per point. IndexAxisValueFormatter turns x index i into
        // xStringValues[i].
        xAxis.setLabelCount(xStringValues.size());
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xStringValues));       //X轴显示String类型名称

        YAxis yLeftAxis = chartMoney.getAxisLeft();
        // The Y axis starts at zero, so totals are measured from zero rather than from the
        // smallest value.
        yLeftAxis.setAxisMinimum(0f);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineDataSets);

        LineData lineData = new LineData(dataSets);

        // Point labels drop the fraction by an int cast: 12.9 shows as 12, and negative values are
        // cut toward zero.
        lineData.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + (int) value;
            }
        });
        // The zoom factor is the number of points divided by twelve: 24 points give 2 and 6 points
        // give 0.5. fitScreen first resets any earlier zoom, so the new factor is not applied on
        // top of the previous one.
        float scaleX = (float) xStringValues.size() / 12.f;
        chartMoney.fitScreen();
        chartMoney.zoom(scaleX,1f,0,0);
        chartMoney.setData(lineData);
        //刷新x轴坐标
        LineData data = chartMoney.getData();
        // Both the data and the chart are notified, so axis ranges and labels are recomputed
        // before invalidate redraws.
        data.notifyDataChanged();

        chartMoney.notifyDataSetChanged();
        chartMoney.invalidate();

    }

    /**
     * Adds one slice for each non-empty amount string, alipay first and then wxpay. Each slice is
     * labeled with its amount and sized by proportionPayWay. With no slices it hides the chart,
     * shows layoutDefault and returns early. paywayBean must not be null.
     */
    private void notifyPieChart(StatisticsChartBean.DataBean.PaywayBean paywayBean) {
        chartType.clear();
        ArrayList<PieEntry> entries = new ArrayList<>();
        if (!TextUtils.isEmpty(paywayBean.alipay)) {
            entries.add(new PieEntry(proportionPayWay(paywayBean, 1), "支付宝  " + paywayBean.alipay + "元"));
        }
        if (!TextUtils.isEmpty(paywayBean.wxpay)) {
            entries.add(new PieEntry(proportionPayWay(paywayBean, 2), "微信   " + paywayBean.wxpay + "元"));
        }
        if (entries.size() > 0) {
            layoutDefault.setVisibility(View.GONE);
            chartType.setVisibility(View.VISIBLE);
        } else {
            chartType.setVisibility(View.GONE);
            layoutDefault.setVisibility(View.VISIBLE);
            return;
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        ArrayList<Integer> colors = new ArrayList<>();
        // Colors are added under the same tests as the entries and in the same order, so the first
        // color goes with the alipay slice when it exists and the next with the wxpay slice.
        if (!TextUtils.isEmpty(paywayBean.alipay)) {
            colors.add(Color.parseColor("#00bbee"));
        }
        if (!TextUtils.isEmpty(paywayBean.wxpay)) {
            colors.add(Color.parseColor("#2AA146"));
        }
        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter(chartType));
        data.setValueTextSize(10f);
        data.setValueTextColor(Color.WHITE);
        data.setValueTypeface(Typeface.SERIF);

        // The previous pie data is cleared before the new data replaces it.
        if (chartType.getData() != null) {
            chartType.getData().clearValues();
        }
        chartType.setData(data);

        // undo all highlights
        chartType.highlightValues(null);
        chartType.invalidate();
    }

    /**
     * Sets the time filter to today, from DateUtil's morning time to its current time, and sends a
     * request with the current pay way, store and seller. The same longs are kept in beganTime and
     * endTime, so later filter changes reuse this range until the time screen returns.
     */
    private void requestData() {
        Long l = DateUtil.getTodayMorningTime();
        Long l1 = DateUtil.getTodayNowTime();
        beganTime = l;
        endTime = l1;
        mPresenter.requestResult(payWay, storeId, sellerId, StringUtil.bulidingMoreStr(l), StringUtil.bulidingMoreStr(l1));
    }

    @Override
    public void initView() {
        tvBaseTitle.setText("收款方式统计");
        // These labels call DateUtil directly instead of reading beganTime and endTime, so they
        // show today's bounds even before requestData runs.
        tvTime1.setText(TimeUtil.TransTime(DateUtil.getTodayMorningTime() * 1000L, "yyyy-MM-dd"));
        tvTime2.setText(TimeUtil.TransTime(DateUtil.getTodayNowTime() * 1000L, "yyyy-MM-dd"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.isstatistics_activity;
    }

    /**
     * Request codes 100, 200, 300 and 400 match the screens started in onViewClicked. Every handled
     * result saves the choice to SpUtil, sends a new request with all current filters, and re-runs
     * the chart setup.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 100:
                    // The payWay extra is compared with all, wxpay and alipay. The raw value is
                    // kept in payWay and sent to the presenter, while the label gets display text.
                    if (data != null) {
                        String result = data.getStringExtra("payWay");
                        if (result.equals("all")) {
                            tvMethod.setText("2个方式");
                        }
                        if (result.equals("wxpay")) {
                            tvMethod.setText("微信");
                            SpUtil.setSpString("payWay", "微信");
                        }
                        if (result.equals("alipay")) {
                            tvMethod.setText("支付宝");
                            SpUtil.setSpString("payWay", "支付宝");
                        }
                        payWay = result;
                        mPresenter.requestResult(result, storeId, sellerId, StringUtil.bulidingMoreStr(beganTime), StringUtil.bulidingMoreStr(endTime));
                        initLineChart();
                        initPieChart();
                    }
                    break;

                case 200:
                    if (data != null) {
                        // store_id becomes the store filter and is saved to SpUtil. The name extra
                        // is only shown, and it is saved under store_count.
                        String store_id = data.getStringExtra("store_id");
                        String store_name = data.getStringExtra("name");
                        tvShop.setText(store_name);
                        SpUtil.setSpString("store_count", store_name);
                        SpUtil.setSpString("store_id", store_id);
                        storeId = store_id;

                        mPresenter.requestResult(payWay, storeId, sellerId, StringUtil.bulidingMoreStr(beganTime), StringUtil.bulidingMoreStr(endTime));
                        initLineChart();
                        initPieChart();
                    }
                    break;

                case 300:
                    if (data != null) {
                        //收集员
                        String liststaff = data.getStringExtra("liststaff");
                        String store_count = data.getStringExtra("store_count");
                        tvStaff.setText(store_count);
                        SpUtil.setSpString("staff_count", store_count);
                        SpUtil.setSpString("liststaff", liststaff);

                        sellerId = liststaff;
                        mPresenter.requestResult(payWay, storeId, sellerId, StringUtil.bulidingMoreStr(beganTime), StringUtil.bulidingMoreStr(endTime));
                        initLineChart();
                        initPieChart();
                    }
                    break;

                case 400:
                    if (data != null) {
                        // Missing extras fall back to today's bounds. The SpUtil copies read the
                        // extras again with the same defaults, so they hold the same values as
                        // beganTime and endTime.
                        beganTime = data.getLongExtra("begTime", DateUtil.getTodayMorningTime());
                        Log.e("tag", "开始时间---" + beganTime);
                        endTime = data.getLongExtra("endTime", DateUtil.getTodayNowTime());
                        Log.e("tag", "结束时间---" + endTime);
                        tvTime1.setText(TimeUtil.TransTime(beganTime * 1000L, "yyyy-MM-dd"));
                        tvTime2.setText(TimeUtil.TransTime(endTime * 1000L, "yyyy-MM-dd"));
                        SpUtil.setSpString("begTime", StringUtil.bulidingMoreStr(data.getLongExtra("begTime", DateUtil.getTodayMorningTime())));
                        SpUtil.setSpString("endTime", StringUtil.bulidingMoreStr(data.getLongExtra("endTime", DateUtil.getTodayNowTime())));
                        mPresenter.requestResult(payWay, storeId, sellerId, StringUtil.bulidingMoreStr(beganTime), StringUtil.bulidingMoreStr(endTime));

                        initLineChart();
                        initPieChart();
                    }
                    break;
            }
        }
    }

    @OnClick({R.id.table_imageview_back, R.id.layout_one, R.id.layout_two, R.id.layout_time, R.id.layout_three})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.table_imageview_back:
                finish();
                break;
            case R.id.layout_one:
                startActivityForResult(new Intent(this, SelectGatheringActivity.class), 100);
                break;
            case R.id.layout_two:
                startActivityForResult(new Intent(this, ShopActivity.class), 200);
                break;
            case R.id.layout_three:
                startActivityForResult(new Intent(this, SelectStaffActivity.class), 300);
                break;
            case R.id.layout_time:
                startActivityForResult(new Intent(this, SelectTimeActivity.class), 400);
                break;
        }
    }


    /**
     * 计算相关支付方式所占比例
     * 1:支付宝 2：微信
     */
    public float proportionPayWay(StatisticsChartBean.DataBean.PaywayBean paywayBean, int type) {
        // Parses both amount strings, treating null or empty as 0, and returns the chosen one
        // divided by their sum. Example: alipay 30 and wxpay 10 give a sum of 40, so type 1
        // returns 0.75 and type 2 returns 0.25. alipay 30 with an empty wxpay returns 1.0 for type
        // 1. A string that is not a number makes Float.parseFloat throw NumberFormatException.
        float aliPay = 0.0f;
        float weChatPay = 0.0f;
        float percentAliPay = 0.0f;
        float percentWeChatPay = 0.0f;
        float total = 0.0f;
        if (paywayBean.alipay != null && !TextUtils.isEmpty(paywayBean.alipay)) {
            aliPay = Float.parseFloat(paywayBean.alipay);
        }
        if (paywayBean.wxpay != null && !TextUtils.isEmpty(paywayBean.wxpay)) {
            weChatPay = Float.parseFloat(paywayBean.wxpay);
        }
        total = aliPay + weChatPay;
        if (total == 0) {
            return 0.0f;
        }
        // Any type other than 1 or 2, or a zero total, returns 0.
        switch (type) {
            case 1:
                percentAliPay = aliPay / total;
                return percentAliPay;
            case 2:
                percentWeChatPay = weChatPay / total;
                return percentWeChatPay;
        }
        return 0.0f;
    }

    @Override
    public void requestFail(String msg) {
        // Hides both charts and shows both placeholders. A later successful response shows them
        // again through requestSuccess and notifyPieChart.
        layoutLineChartDefault.setVisibility(View.VISIBLE);
        layoutDefault.setVisibility(View.VISIBLE);
        chartType.setVisibility(View.GONE);
        chartMoney.setVisibility(View.GONE);
    }

    @Override
    public void requestSuccess(StatisticsChartBean chartBean) {
        // Only code 1 is handled; any other code leaves the charts and placeholders as they were.
        // chartBean.data and its list must not be null here.
        if (chartBean.code == 1) {
            List<StatisticsChartBean.DataBean.ListBean> list = chartBean.data.list;
            if (list.size() > 0) {
                layoutLineChartDefault.setVisibility(View.GONE);
                chartMoney.setVisibility(View.VISIBLE);
                notifyLineChart(list);
            } else {
                layoutLineChartDefault.setVisibility(View.VISIBLE);
                chartMoney.setVisibility(View.GONE);
            }
            // The pie is refreshed even when the list is empty, because it reads payway separately
            // from the list.
            notifyPieChart(chartBean.data.payway);
        }
    }

}
