/*
 * Shows grouped records in a pull-to-refresh RecyclerView, ten per request, through a BillContract
 * presenter. Requests come from initData, a pull refresh, a load-more gesture, or an EventBus
 * MessageUtils with code 2. Each calls mPresenter.requestGroup, and the answer arrives in
 * requestSuccess or requestError. page, listBeanXList and the two flags are shared across these
 * paths: the flags let a refresh discard a load-more answer already in flight. The filter text
 * opens SearchActivity.
 */
package com.rennedor.main.fragment.bill.bills;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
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
import com.rennedor.main.fragment.bill.bills.Billsfiltrate.SearchActivity;
import com.rennedor.main.fragment.bill.bills.adapter.SubbillAdapter;
import com.rennedor.main.fragment.bill.bills.base.GroupBean;
import com.rennedor.main.fragment.home.bean.RunWaterListBean;
import com.rennedor.utils.MessageUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class RunWaterActivity extends BaseActivity implements BillContract.IView {
    @BindView(R.id.table_imageview_back)
    ImageView tableImageviewBack;
    @BindView(R.id.table_base_title)
    TextView tableBaseTitle;
    @BindView(R.id.table_base_text)
    TextView tableBaseText;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.include_empty)
    View include_empty;
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    private AccountInfo accountInfo;//用户信息
    private BillContract.Presenter mPresenter;
    /**
     * Shared by reference with SubbillAdapter, so it is cleared and filled in place before
     * notifyDataSetChanged. Assigning a new list object would leave the adapter showing the old
     * one.
     */
    private List<GroupBean.RecordBean> listBeanXList;
    private SubbillAdapter subbillAdapter;
    /**
     * Next page to request: reset to 1 for a refresh and advanced after each accepted success.
     * Example: a refresh asks for page 1 and success makes it 2; a load-more then asks for 2 and
     * success makes it 3.
     */
    private int page=1;
    /**
     * True from a load-more request until its success or an error.
     */
    private boolean loadMorePending;
    /**
     * Set when a refresh starts while a load-more is pending, so that load-more's answer is
     * dropped instead of being appended to the refreshed list.
     */
    private boolean dropLoadMore;
    private String endTime;
    private String startTime;
    private String staff_id;
    private String store_id;
    private String payWay="";
    private String billState;

    @Override
    public int getLayoutId() {
        return R.layout.frag_sub_bill;
    }

    @Override
    protected void createPresenter() {
        mPresenter=new BillPresenter(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getRefrsh(MessageUtils<Integer> integerMessageUtils){
        if (integerMessageUtils!=null){
            if (integerMessageUtils.getCode()==2){
                if (loadMorePending){
                    dropLoadMore=true;
                }
                page=1;
                mPresenter.requestGroup(page,10,true);
            }
        }
    }

    @Override
    public void initData() {
        page=1;
        showLoadingDialog("");
        mPresenter.requestGroup(page,10,true);

    }

    @Override
    public void initListener() {
        super.initListener();
        smartLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMorePending=true;
                mPresenter.requestGroup(page,10,false);
                // Blocks further gestures until a response handler calls setEnabled(true).
                smartLayout.setEnabled(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                mPresenter.requestGroup(page,10,true);
                smartLayout.setEnabled(false);
            }
        });
    }

    @Override
    public void initView() {
        // Paired with EventBus.getDefault().unregister(this) in onDestroy. Registering again without
        // that call would pair this instance twice.
        EventBus.getDefault().register(this);
        tableBaseTitle.setText("流水");
        tableBaseText.setText("筛选");
        accountInfo= BaseApplication.getAccountInfo();
        if (accountInfo!=null){
            if (accountInfo.getUserType()==4){
                    tableBaseTitle.setText("业绩");
            }
        }
        listBeanXList= new ArrayList<>();
        subbillAdapter=new SubbillAdapter(this,listBeanXList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(subbillAdapter);
        recyclerView.setFocusable(false);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            EventBus.getDefault().unregister(this);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @OnClick({R.id.table_imageview_back, R.id.table_base_text})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.table_imageview_back:
                finish();
                break;
            case R.id.table_base_text:
                intent = new Intent(this, SearchActivity.class);
                startActivity(intent);
                break;
            default:
        }
    }

    @Override
    public void getRunWater(RunWaterListBean runWaterListBean, boolean isRefresh) {

    }

    @Override
    public void requestError(String msg) {
        // Answers that arrive after the activity began finishing are ignored, so no view is
        // touched during teardown.
        if (this.isFinishing()) {
            return;
        }
        hideLoadingDialog();
        smartLayout.setEnabled(true);
        loadMorePending=false;
        dropLoadMore=false;
        // page is still 1 if no page has loaded since the last reset; a load-more may still have
        // been pending, so both indicators are stopped. page is not changed on error, so a retry
        // asks for the same page.
        if (page == 1) {
            smartLayout.finishRefresh();
            smartLayout.finishLoadMore();
        } else {
            smartLayout.finishLoadMore();
        }
        if (listBeanXList.size()==0){
            include_empty.setVisibility(View.VISIBLE);
        }else {
            include_empty.setVisibility(View.GONE);
        }
    }

    @Override
    public void requestSuccess(List<GroupBean.RecordBean> resultBean, boolean isRefresh) {
        if (this.isFinishing()) {
            return;
        }
        hideLoadingDialog();
        // A load-more answer always clears the pending flag. If a refresh began meanwhile, the
        // answer belongs to the old list, so it is dropped and page is not advanced.
        if (!isRefresh){
            loadMorePending=false;
            if (dropLoadMore){
                dropLoadMore=false;
                smartLayout.finishLoadMore();
                return;
            }
        }
        // Advanced before the records are added, even when resultBean is null or empty.
        page++;
        smartLayout.setEnabled(true);
        if (isRefresh){
            listBeanXList.clear();
        }
        if (resultBean!=null){
            listBeanXList.addAll(resultBean);
        }
        // After a refresh, the first group is opened and checked only when its getTotalNum is
        // above zero.
        if (isRefresh&&listBeanXList.size()>0&&listBeanXList.get(0).getTotalNum()>0){
            listBeanXList.get(0).setChecked(true);
            listBeanXList.get(0).setOpen(true);
        }
        subbillAdapter.notifyDataSetChanged();
        smartLayout.finishLoadMore();
        smartLayout.finishRefresh();
        if (listBeanXList.size()==0){
            include_empty.setVisibility(View.VISIBLE);
        }else {
            include_empty.setVisibility(View.GONE);
        }
    }
}
