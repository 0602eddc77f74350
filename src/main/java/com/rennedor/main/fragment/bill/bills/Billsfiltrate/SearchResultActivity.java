/*
 * Shows a paged list of transaction records for the filter criteria carried in the launching
 * Intent. refreshData reads the criteria, fills the header labels and asks BillPresenter for page
 * 1. Pull-to-refresh and load-more ask for more pages through the same getData, and BillPresenter
 * answers through getRunWater or requestError. The page counter and listBeanXList are shared by
 * these paths. A refresh sets page back to 1 and clears the list on reply, and each successful
 * reply moves page on by one. The back button also closes the SearchActivity held in a static
 * field, while the filter button returns to it.
 */
package com.rennedor.main.fragment.bill.bills.Billsfiltrate;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennedor.BaseApplication;
import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.login.login.bean.AccountInfo;
import com.rennedor.main.fragment.bill.bills.BillContract;
import com.rennedor.main.fragment.bill.bills.BillPresenter;
import com.rennedor.main.fragment.bill.bills.adapter.SubbillChildAdapter;
import com.rennedor.main.fragment.bill.bills.base.GroupBean;
import com.rennedor.main.fragment.home.bean.RunWaterBean;
import com.rennedor.main.fragment.home.bean.RunWaterListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SearchResultActivity extends BaseActivity implements BillContract.IView {


    @BindView(R.id.table_base_title)
    TextView tableBaseTitle;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_tv_runwater)
    TextView tvTvRunwater;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_time2)
    TextView tvTime2;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;

    @BindView(R.id.table_base_text)
    TextView tableBaseText;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    private SubbillChildAdapter subbillAdapter;

    BillContract.Presenter mPresenter;
    @BindView(R.id.include_empty)
    View include_empty;
    /**
     * These start empty and are replaced in refreshData. Bundle.getString yields null for an
     * absent key, so any of them can end up null and is passed on as is.
     */
    private String payType = "";
    private String tradeTypes = "";
    private String sellerIds = "";
    private String storeIds = "";

    private String startTime = "";
    private String endTime = "";


    /**
     * Records from all loaded pages, appended in order; the adapter was built on this list, and it
     * is cleared only when a refresh reply arrives.
     */
    private List<RunWaterBean> listBeanXList;

    private AccountInfo accountInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new BillPresenter(this);
    }

    @Override
    public void initData() {
        refreshData(getIntent());
    }

    /**
     * Next page to request. Example: the first reply moves it from 1 to 2, so the next load-more
     * asks for page 2.
     */
    private int page = 1;

    private void getData(boolean isRefresh) {
        // The page size is fixed at 10 records per request.
        mPresenter.getRunWater(isRefresh, page, 10, startTime, endTime, storeIds, sellerIds, tradeTypes, payType);
    }

    @Override
    public void initView() {
        tableBaseText.setText("筛选");
        tableBaseTitle.setText("流水");
        accountInfo = BaseApplication.getAccountInfo();
        if (accountInfo != null) {
            // For accounts whose user type is 4, the title reads 业绩 instead of 流水.
            if (accountInfo.getUserType() == 4) {
                tableBaseTitle.setText("业绩");
            }
        }
        listBeanXList = new ArrayList<>();
        subbillAdapter = new SubbillChildAdapter(SearchResultActivity.this, listBeanXList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(subbillAdapter);
        recyclerView.setFocusable(false);
        initLintener();
    }

    private void initLintener() {
        smartLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page goes back to 1 before the request. The layout stays disabled until
                // getRunWater or requestError enables it again, which blocks overlapping requests.
                page = 1;
                getData(true);
                smartLayout.setEnabled(false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more reuses the current page value, which the previous successful reply has
                // already moved forward.
                getData(false);
                smartLayout.setEnabled(false);
            }
        });
    }

    @Override
    public void getRunWater(RunWaterListBean data, boolean isRefresh) {
        // Replies that arrive after the activity has started finishing are ignored, so no views
        // are updated.
        if (!isFinishing()) {
            hideLoadingDialog();
            // Advanced on every successful reply, including one whose records are null or empty.
            page++;
            smartLayout.setEnabled(true);
            // The list is cleared only here, on the reply, so the old rows stay visible while a
            // refresh is in flight.
            if (isRefresh) {
                listBeanXList.clear();
            }
            // A missing list or records object leaves the accumulated rows unchanged, while the
            // totals below still update whenever data itself is non-null.
            if (data != null) {
                if (data.getList() != null) {
                    if (data.getList().getRecords() != null) {
                        listBeanXList.addAll(data.getList().getRecords());
                    }

                }
            }
            if (data != null) {
                tvCount.setText(" " + data.getSumTotal() + " ");
                tvTvRunwater.setText(data.getSumAmount() + "");
            }


            subbillAdapter.notifyDataSetChanged();

            // Both finish calls are made because this reply may answer either a refresh or a
            // load-more.
            smartLayout.finishLoadMore();
            smartLayout.finishRefresh();
            // The empty placeholder depends on all accumulated rows, not only on this reply.
            if (listBeanXList.size() == 0) {
                include_empty.setVisibility(View.VISIBLE);
            } else {
                include_empty.setVisibility(View.GONE);

            }
        }
    }

    @Override
    public void requestSuccess(List<GroupBean.RecordBean> records, boolean isRefresh) {


    }

    /**
     * On failure page is not advanced and the rows are kept, so the next load-more asks for the
     * same page again.
     */
    @Override
    public void requestError(String message) {
        if (!isFinishing()) {
            hideLoadingDialog();
            smartLayout.setEnabled(true);
            smartLayout.finishLoadMore();
            smartLayout.finishRefresh();
            if (listBeanXList.size() == 0) {
                include_empty.setVisibility(View.VISIBLE);
            } else {
                include_empty.setVisibility(View.GONE);

            }
        }
    }

    @OnClick({R.id.table_base_text, R.id.table_imageview_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.table_imageview_back:
                // Closes the filter screen through its static reference and then clears that
                // reference, so both screens go away together.
                if (SearchActivity.mActivity != null){
                    SearchActivity.mActivity.finish();
                    SearchActivity.mActivity = null;
                }
                finish();
                break;
            case R.id.table_base_text://重新筛选
                Intent intent = new Intent(this, SearchActivity.class);
                // REORDER_TO_FRONT brings an existing SearchActivity forward with its current
                // selections instead of stacking a new one; this screen then finishes.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                finish();
                break;
        }
    }


    /**
     * When an existing instance gets a new Intent, the criteria are taken from the argument, not
     * from getIntent(), and the list is reloaded from page 1.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //数据展示
        refreshData(intent);
    }

    private void refreshData(Intent intent) {
        // Requires the Intent to carry extras, because getExtras() is dereferenced without a
        // check.
        payType = intent.getExtras().getString("payType");
        // Only the string 2 shows the refund label; any other value, including null, shows 收款.
        if ("2".equals(payType)) {//退款
            tvPayType.setText("退款");
        } else {//收款
            tvPayType.setText("收款");
        }


        startTime = intent.getExtras().getString("startTime");
        endTime = intent.getExtras().getString("endTime");
        tradeTypes = intent.getExtras().getString("tradeTypes");
        sellerIds = intent.getExtras().getString("sellerIds");
        storeIds = intent.getExtras().getString("storeIds");

        tvTime1.setText(startTime);
        tvTime2.setText(endTime);


        // The dialog is hidden again in getRunWater or requestError, whichever answers this
        // request.
        showLoadingDialog("");
        page = 1;
        getData(true);
    }

}
