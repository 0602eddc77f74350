/*
 * Shows one month's transaction records in a pull-to-refresh list with a total amount. setMonth
 * turns a date into the month's first and last day, held in mStartDate and mEndDate. getData
 * passes those to the presenter, which answers through getRecordListSuccess or getRecordListFail.
 * The first getData in initData relies on the dates that initView sets through setMonth. Tapping
 * the time label opens a year-month picker limited to recent months and bounded by the account's
 * creation month; a selection updates the range and reloads.
 */
package com.rennedor.main.fragment.mine.record;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.rennedor.BaseApplication;
import com.rennedor.R;
import com.rennedor.adapter.RecordAdapter;
import com.rennedor.base.BaseActivity;
import com.rennedor.bean.RecordBean;
import com.rennedor.bean.RecordContractBean;
import com.rennedor.login.login.bean.AccountInfo;
import com.rennedor.utils.TimeUtil;
import com.github.mikephil.charting.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RecordActivity extends BaseActivity implements RecordContract.IView {
    @BindView(R.id.table_base_title)
    TextView tableBaseTitle;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.layout_no_data)
    View frNodata;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_bg)
    View llBg;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;

    private RecordPresenter mRecordPresenter;
    /**
     * Month preselected when the picker opens; updated on each confirmed selection.
     */
    private Calendar selectedMonthDate;
    /**
     * Start and end of the selected month in yyyy-MM-dd form; empty until setMonth runs.
     */
    private String mStartDate = "";
    private String mEndDate = "";
    /**
     * Last list received; getRecordListFail reads its size, so initData sets it to an empty list
     * rather than leaving it null.
     */
    private List<RecordBean> recordList;
    private RecordAdapter mRecordAdapter;
    /**
     * Layout params of the refresh layout and the background view, changed in place on each
     * successful load according to the record count.
     */
    LinearLayout.LayoutParams layoutParams;
    LinearLayout.LayoutParams layoutParamsBg;

    /**
     * Supplies the creation time that limits how far back the month picker reaches.
     */
    AccountInfo mAccountInfo;


    @Override
    protected void createPresenter() {
        mRecordPresenter = new RecordPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_record;
    }

    @Override
    public void initView() {
        selectedMonthDate = Calendar.getInstance();
        ivNoData.setImageResource(R.drawable.ic_nodata_record);
        tvNoData.setText(R.string.no_record);
        tableBaseTitle.setText(R.string.record);
        // The casts need both views to sit in a LinearLayout; the params are read once here and
        // edited later.
        layoutParams = (LinearLayout.LayoutParams) smartLayout.getLayoutParams();
        layoutParamsBg = (LinearLayout.LayoutParams) llBg.getLayoutParams();
        mAccountInfo = BaseApplication.getAccountInfo();

        // Sets the range to the current month so the first request has dates.
        setMonth(new Date());
    }


    @Override
    public void initData() {
        recordList = new ArrayList<>();
        mRecordAdapter = new RecordAdapter();

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mRecordAdapter);
        smartLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });

        // Only pull-to-refresh is enabled; the whole month comes in one request.
        smartLayout.setEnableLoadMore(false);
        getData();

    }

    @OnClick({R.id.table_imageview_back, R.id.tv_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.table_imageview_back:
                //返回
                finish();
                break;
            case R.id.tv_time:
                //根据月份获取数据
                //1.选择月份
                selectMonth();
                break;

        }
    }

    private void getData() {
        mRecordPresenter.getRecordList(mStartDate, mEndDate);
    }

    private void selectMonth() {
        // Months before the current one that the picker may reach; starts at 6 but is capped at 5
        // below.
        int lowerDistance = 6;
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());
        Calendar minCalendar = Calendar.getInstance();

        int curYear = startDate.get(Calendar.YEAR);
        int curMonth = startDate.get(Calendar.MONTH);
        int curday = startDate.get(Calendar.DAY_OF_MONTH);

        //最多只可查看半年之前的流水
        if (mAccountInfo != null) {
            // Reads characters 0 to 3 as the year and 5 to 6 as the month, so the creation time
            // must start in yyyy?MM form; a null, short or non-numeric value throws, is caught,
            // and keeps the default distance.
            try {
                String merchantCreatedTime = mAccountInfo.getMerchantCreatedTime();
                int createYear = Integer.parseInt(merchantCreatedTime.substring(0, 4));
                int createMonth = Integer.parseInt(merchantCreatedTime.substring(5, 7));
                // Same year: the limit becomes curMonth + 1 - createMonth when that is under 6.
                // For example, created in month 3 and now month 5 (curMonth 4) gives 2, so the
                // picker starts at month 3.
                if (createYear == curYear) {
                    if (curMonth + 1 - createMonth < 6) {
                        lowerDistance = curMonth - createMonth + 1;
                    }
                } else {
                    // One year back, and only when the current month is before the sixth. For
                    // example, created in month 11 and now month 2 (curMonth 1) gives 13 - 11 + 1
                    // = 3, reaching back to month 11 of last year.
                    if (curYear - createYear == 1 && curMonth + 1 < 6) {
                        lowerDistance = 13 - createMonth + curMonth;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // With this cap the earliest month is five before the current one, so six months are
        // selectable at most.
        if (lowerDistance > 5) {
            lowerDistance = 5;
        }

        // Works in 0-based Calendar.MONTH values, and a negative result wraps into the previous
        // year. For example, curMonth 2 with distance 5 gives -3, so the year drops by one and the
        // month becomes 12 - 5 + 2 = 9, the tenth month of last year.
        int lowerBoundMonth = curMonth - lowerDistance; //当前时间前xx月
        //年份需要向前进一
        if (lowerBoundMonth < 0) {
            curYear -= 1;
            lowerBoundMonth = 12 - lowerDistance + curMonth;
        }

        //时间选择器 ，自定义布局
        startDate.set(curYear, lowerBoundMonth, 1, 0, 0, 0);
        // On confirm, the label and date range change first, then the list reloads with the new
        // range.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                setMonth(date);
                selectedMonthDate.setTime(date);
                getData();
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})//只显示年月
                .setCancelText(getString(R.string.cancel))//取消按钮文字
                .setSubmitText(getString(R.string.confirm))//确认按钮文字
                .setContentTextSize(16)//滚轮文字大小
                .setOutSideColor(0x5f000000) //设置外部遮罩颜色
                .setTextColorOut(0xff999999)
                .setTitleSize(20)//标题文字大小
                .setTitleText("选择时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(0xffec5628) //标题文字颜色
                .setSubmitColor(0xffec5628)//确定按钮文字颜色
                .setCancelColor(0xffec5628)//取消按钮文字颜色
                .setTitleBgColor(0xffffffff)//标题背景颜色 Night mode
                .setBgColor(0xffffffff)//滚轮背景颜色 Night mode
                .setDate(selectedMonthDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        pvTime.show();
    }

    /**
     * Start is the first of the month. End is the last day, found by taking the first instant of
     * the next month and stepping back one second. For month 12 of year Y, 12 + 1 = 13 rolls to
     * Y+1, the string Y+1-1-01 00:00:00 parses to the first of January, and one second earlier
     * formats as Y-12-31. SimpleDateFormat accepts the unpadded month here; if parsing fails,
     * mEndDate keeps the first of the next month.
     */
    private void setMonth(Date date) {

        String dateStr = TimeUtil.TransTime(date.getTime(), "yyyy-MM");
        String displayTime = TimeUtil.TransTime(date.getTime(), "yyyy年MM月");
        tvTime.setText(displayTime);
        mStartDate = dateStr + "-" + "01";
        String strName[] = dateStr.split("-");
        String monthEndStr = "";
        int mouth = Integer.parseInt(strName[1]) + 1;
        if (mouth > 12) {
            int year = Integer.parseInt(strName[0]) + 1;
            monthEndStr = year + "-" + "1" + "-01 00:00:00";
            mEndDate = year + "-" + "1" + "-01";
        } else {
            monthEndStr = strName[0] + "-" + mouth + "-01 00:00:00";
            mEndDate = strName[0] + "-" + mouth + "-01";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dateData = sdf.parse(monthEndStr);
            mEndDate = sdf2.format(new Date(dateData.getTime() - 1000));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getRecordListSuccess(RecordContractBean data) {
        // Results arriving while the activity is finishing are dropped so no views are touched.
        if (isFinishing()) {
            return;
        }
        // A null result keeps the previous list, and the layout below is still worked out from it.
        if (data != null) {
            tvAmount.setText("" + data.getTotal());
            recordList = data.getRecords();
            mRecordAdapter.setNewData(data.getRecords());
        }

        // Flags the final record as last; the size check keeps an empty list from being indexed at
        // -1.
        if (recordList.size() > 0) {
            recordList.get(recordList.size() - 1).setLast(true);
        }
        recyclerview.scrollToPosition(0);

        // Defaults used for zero or two-plus records, converted from dp to pixels for the screen
        // density; exactly one record gets the smaller values below.
        layoutParams.topMargin = (int) Utils.convertDpToPixel(-76);
        layoutParamsBg.height = (int) Utils.convertDpToPixel(203);

        if (recordList.size() == 0) {
            frNodata.setVisibility(View.VISIBLE);

        } else {
            if (recordList.size() == 1) {
                layoutParams.topMargin = (int) Utils.convertDpToPixel(-38);
                layoutParamsBg.height = (int) Utils.convertDpToPixel(165);
            }
            frNodata.setVisibility(View.GONE);

        }
        // Setting the edited params again makes the views apply the new margin and height.
        smartLayout.setLayoutParams(layoutParams);
        llBg.setLayoutParams(layoutParamsBg);
        // Stops the refresh indicator whether or not records came back.
        smartLayout.finishRefresh();
    }

    @Override
    public void getRecordListFail() {
        if (isFinishing()) {
            return;
        }
        // On failure the existing list stays, so the empty-state view matches what is still shown.
        if (recordList.size() == 0) {
            frNodata.setVisibility(View.VISIBLE);
        } else {
            frNodata.setVisibility(View.GONE);
        }
        smartLayout.finishRefresh();

    }
}
