/*
 * Shows a paged list of bills that match filter values passed in as Intent extras, plus a count
 * and a total for the whole match. initView reads the extras, turns the start and end strings into
 * epoch seconds and picks the header labels. initData then sends them with the current page to
 * BillFiltratePresenter, whose callbacks refill or extend the list behind SubbillFiltrateAdapter.
 * Pull-to-refresh resets page to 1 and load-more increments it, so page decides whether a response
 * replaces or appends. Leaving clears the saved filter preferences and opens ReceiptsActivity or
 * MainActivity.
 */
package com.rennedor.main.fragment.bill.bills.Billsfiltrate;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.home.receipts.ReceiptsActivity;
import com.rennedor.main.fragment.bill.bills.adapter.SubbillFiltrateAdapter;
import com.rennedor.main.fragment.bill.bills.base.SubBillBean;
import com.rennedor.main.fragment.bill.submemberfragment.screen.ScreenActivity;
import com.rennedor.main.home.MainActivity;
import com.rennedor.utils.BigDecimalUtils;
import com.rennedor.utils.SpUtil;
import com.rennedor.utils.StringUtil;
import com.rennedor.utils.TimeUtil;
import com.rennedor.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 账单--筛选界面
 */
public class BillFiltrateActivity extends BaseActivity implements BillFiltrateContract.IView {
    @BindView(R.id.table_imageview_back)
    ImageView tableImageviewBack;
    @BindView(R.id.table_base_title)
    TextView tableBaseTitle;
    @BindView(R.id.table_base_text)
    TextView tableBaseText;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.counts)
    TextView counts;
    @BindView(R.id.totals)
    TextView totals;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.layout_day)
    LinearLayout layoutDay;
    @BindView(R.id.tv_receivables)
    TextView tvReceivables;
    @BindView(R.id.tv_ransactiont_amount)
    TextView tvRansactiontAmount;

    /**
     * 1-based page sent with every request; the success callback compares it with 1 to choose
     * between clearing the list and appending to it.
     */
    private int page = 1;
    private String payWay;
    private String billState;

    private String store_id;
    private String staff_id;
    private String startTime;
    private String endTime;

    /**
     * Backing list that the adapter holds by reference, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<SubBillBean.DataBean.ListBeanX> list;
    private SubbillFiltrateAdapter subbillAdapter;
    private BillFiltrateContract.Presenter mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.frag_sub_bill_filtrate;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new BillFiltratePresenter(this);
    }

    @Override
    public void initData() {
        // Every first load, refresh and next-page fetch goes through here, using the fields filled
        // by intent() and the current page.
        getData("", billState, store_id, payWay, startTime, endTime);
    }

    @Override
    public void initListener() {
        super.initListener();
        smartLayout.setOnRefreshListener(refreshLayout -> {
            // A refresh restarts from the first page, which makes the success callback clear the
            // list before adding rows.
            page = 1;
            initData();
        });
        smartLayout.setOnLoadMoreListener(refreshLayout -> {
            // Next page; its rows are appended because page is no longer 1.
            page += 1;
            initData();
        });
    }

    @Override
    public void initView() {
        // Fills the filter fields from the extras, so it must run before anything reads them.
        intent();
        tableBaseTitle.setText("账单-筛选结果");
        tableBaseText.setText("筛选");

        list = new ArrayList<>();
        subbillAdapter = new SubbillFiltrateAdapter(this, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(subbillAdapter);
        recyclerView.setFocusable(false);
        // Registers a placeholder layout for the adapter to show when the list has no rows.
        subbillAdapter.setEmptyView(R.layout.empty_item, recyclerView);
    }


    private void intent() {
        Intent intent = getIntent();
        payWay = intent.getStringExtra("payWay");
        billState = intent.getStringExtra("billState");
        store_id = intent.getStringExtra("store_id");
        staff_id = intent.getStringExtra("staff_id");
        // Parses the extra with pattern yyyy-MM-dd HH:mm and divides the milliseconds by 1000 to
        // get whole epoch seconds as text, e.g. 1700000040000 ms becomes 1700000040.
        startTime = StringUtil.bulidingMoreStr(TimeUtil.TransDate(intent.getStringExtra("startTime"), "yyyy-MM-dd HH:mm").getTime() / 1000);
        endTime = StringUtil.bulidingMoreStr(TimeUtil.TransDate(intent.getStringExtra("endTime"), "yyyy-MM-dd HH:mm").getTime() / 1000);
        // The label uses the unconverted start and end strings, joined by a full-width tilde.
        tvTime.setText(StringUtil.bulidingMoreStr(intent.getStringExtra("startTime"), "～", intent.getStringExtra("endTime")));
        // The three checks set the count and amount headings for the success, refund and empty
        // (all states) filters; any other value keeps the layout's own labels.
        if (billState.equals("success")) {
            tvReceivables.setText("收款笔数");
            tvRansactiontAmount.setText("交易金额 (元)");
        }
        if (billState.equals("refund")) {
            tvReceivables.setText("退款笔数");
            tvRansactiontAmount.setText("退款金额 (元)");
        }
        if (billState.equals("")) {
            tvReceivables.setText("收款笔数");
            tvRansactiontAmount.setText("实收金额 (元)");
        }

    }

    private void finishEvent() {
        //清除筛选数据
        SharedPreferences preferences = getSharedPreferences("ScreenData", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.commit();
        // Auth codes 3 and 4 go to ReceiptsActivity; every other code opens MainActivity with
        // fragment_flag 1.
        if (SpUtil.getAuthCode() == 3 || SpUtil.getAuthCode() == 4) {
            startActivity(new Intent(this, ReceiptsActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class).putExtra("fragment_flag", 1));
        }
    }

    /**
     * 账单筛选查询
     *
     * @param out_trade_no
     */
    private void getData(String out_trade_no, String state, String storeId, String payWay, String startTime, String endTime) {
        //获取缓存用户
        String userId = SpUtil.getSpString("userId");
        // Sends the cached user id, the filters and the page, with empty out_trade_no and pay_mode
        // values.
        mPresenter.requestDataFiltrate(userId, state, "", storeId, payWay, startTime, endTime, "", page);
    }

    @OnClick({R.id.table_imageview_back, R.id.table_base_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.table_imageview_back:// 返回
                finishEvent();
                break;
            case R.id.table_base_text:// 筛选
                // Opens the filter screen with request code 100.
                startActivityForResult(new Intent(this, ScreenActivity.class), 100);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case android.view.KeyEvent.KEYCODE_BACK: // 返回键
                // Clears the filters and navigates, then still passes the key to the superclass.
                finishEvent();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void requestSuccessFiltrate(SubBillBean bean) {
        // Only code 1 updates the screen; for any other code the refresh and load-more indicators
        // are simply stopped.
        if (bean.code == 1) {
            if (page == 1) {
                list.clear();
            }
            // Count and total describe the whole match, so each page overwrites them instead of
            // adding to them.
            counts.setText(StringUtil.bulidingMoreStr(bean.data.allcount));

            // The total is rounded to two decimal places before display.
            totals.setText(StringUtil.bulidingMoreStr(BigDecimalUtils.round(bean.data.alltotal, 2)));
            list.addAll(bean.data.list);
            subbillAdapter.notifyDataSetChanged();
        }
        // Both finish calls run whichever gesture started the request.
        smartLayout.finishRefresh();
        smartLayout.finishLoadMore();
    }

    @Override
    public void requestErrorFiltrate(String msg) {
        // Shows the error text from the presenter, then stops both indicators so the user can pull
        // again.
        ToastUtil.showToast(msg);
        smartLayout.finishRefresh();
        smartLayout.finishLoadMore();
    }
}
