/*
 * Shows a paged, pull-to-refresh list of bill groups, one row per day. initView reads the filters
 * from Intent extras and creates the list and adapter. initData then asks ReceivablesPresenter for
 * the current page, and requestSuccess or requestError stops both spinners. The list is shared
 * with SubbillAdapter, so it is changed in place and the adapter notified rather than replaced.
 */
package com.rennedor.homes.reconciliation.receivables;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.main.fragment.bill.bills.adapter.SubbillAdapter;
import com.rennedor.main.fragment.bill.bills.base.GroupBean;
import com.rennedor.main.fragment.bill.bills.base.SubBillBean;
import com.rennedor.utils.SpUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单流水列表
 */
public class ReceivablesActivity extends BaseActivity implements ReceivablesContract.IView {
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


    private List<GroupBean.RecordBean> list;
    private SubbillAdapter subbillAdapter;
    private ReceivablesContract.Presenter mPresenter;

    private String startTime;
    private String endTime;
    private String payWay;
    private String billState;
    private String store_id;
    private String staff_id;

    /**
     * Page sent with the next request, starting at 1. Load-more increments it before requesting,
     * and a failed load-more steps it back.
     */
    private int page = 1;


    private void getData(String store_id, String billState, String staff_id, String payWay, String startTime, String endTime) {

        // The user id comes from the value saved under "userId" in SpUtil, and the keyword is
        // always empty. The page number is read from the field, not passed in.
        mPresenter.requestData(SpUtil.getSpString("userId"),billState,store_id,staff_id,payWay,startTime,endTime,"",page);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ReceivablesPresenter(this);
    }

    @Override
    public void initData() {
        getData(store_id, billState, staff_id, payWay, startTime, endTime);

    }

    @Override
    public void initListener() {
        super.initListener();
        // Clearing and notifying first empties the screen at once. Resetting page to 1 also makes
        // requestSuccess clear the list again before it adds the new rows.
        smartLayout.setOnRefreshListener(refreshLayout -> {
            list.clear();
            subbillAdapter.notifyDataSetChanged();
            page = 1;
            initData();
        });

        smartLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            initData();
        });
    }

    @Override
    public void initView() {
        tableBaseTitle.setText("账单流水");
        tableBaseText.setText("筛选");

        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        payWay = getIntent().getStringExtra("payWay");
        billState = getIntent().getStringExtra("billState");
        store_id = getIntent().getStringExtra("store_id");
        staff_id = getIntent().getStringExtra("staff_id");
        // Must exist before any response arrives, because requestSuccess and the refresh listener
        // both change it.
        list = new ArrayList<>();
        subbillAdapter = new SubbillAdapter(this, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(subbillAdapter);
        recyclerView.setFocusable(false);


    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_sub_bill;
    }

    @Override
    public void requestSuccess(SubBillBean bean) {
        // Page 1 replaces the rows and later pages append. For example, page 2 adds its days after
        // the ten rows already shown.
        if (page == 1) {
            list.clear();
        }
        for (SubBillBean.DataBean.ListBeanX listBeanX : bean.data.list) {
            GroupBean.RecordBean group = new GroupBean.RecordBean();
            group.setDate(listBeanX.date);
            // count arrives as text; a null or non-numeric value makes parseInt throw
            // NumberFormatException.
            group.setTotalNum(Integer.parseInt(listBeanX.count));
            group.setTotalAmount(listBeanX.total);
            // A day counts as having data only when its order list is non-null and non-empty.
            group.setHasData(listBeanX.list != null && !listBeanX.list.isEmpty());
            list.add(group);
        }
        subbillAdapter.notifyDataSetChanged();

        // Both finish calls run whichever gesture started the request, so neither spinner is left
        // running.
        smartLayout.finishRefresh();
        smartLayout.finishLoadMore();

    }

    @Override
    public void requestError(String msg) {
        // Stepping back after a failed load-more makes the next swipe ask for the same page again.
        // Page 1 is never decremented.
        if (page > 1) {
            page--;
        }
        smartLayout.finishRefresh();
        smartLayout.finishLoadMore();
    }
}
