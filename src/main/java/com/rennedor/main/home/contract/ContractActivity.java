/*
 * Shows a list of agreement titles loaded through the presenter and opens the tapped agreement in
 * its own screen. initView builds an empty list and an adapter over it, and initData attaches the
 * click handler and starts the request. The presenter then calls onContractBean, which appends the
 * records to that list and refreshes the adapter.
 */
package com.rennedor.main.home.contract;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.helper.IntentHelper;
import com.rennedor.main.home.contract.adapter.ContractAdapter;
import com.rennedor.main.home.contract.bean.ContractBean;
import com.rennedor.main.home.contract.bean.ContractRecordBean;

import java.util.ArrayList;
import java.util.List;

public class ContractActivity extends BaseActivity implements ContractContract.IView {

    @BindView(R.id.table_base_title)
    TextView tvBaseTitle;

    @BindView(R.id.table_imageview_back)
    ImageView imageviewBack;

    @BindView(R.id.contract_recycler)
    RecyclerView contractRecycler;

    @BindView(R.id.alipay_rebate)
    TextView alipayRebate;

    @BindView(R.id.wechat_rebate)
    TextView wechatRebate;
    private ContractContract.IPresenter mPresenter;
    /**
     * The same list the adapter displays, so adding to it and then calling notifyDataSetChanged is
     * how new rows appear.
     */
    private List<ContractBean> mList;
    private ContractAdapter adapter;

    @Override
    protected void createPresenter() {
        this.mPresenter = new ContractPresenter(this);
    }

    @Override
    public void initData() {
        // Relies on initView having already created adapter. The position indexes mList directly,
        // so a tap on row 2 opens the third record's id and title.
        adapter.setOnItemClickListener((adapter, view, position) -> IntentHelper.startAgreementActivity(this,mList.get(position).getId(), mList.get(position).getTitle()));
        mPresenter.codeContract();

    }

    @Override
    public void initView() {
        tvBaseTitle.setText("使用协议");
        mList = new ArrayList<>();
        adapter = new ContractAdapter(mList);
        contractRecycler.setLayoutManager(new LinearLayoutManager(this));
        contractRecycler.setAdapter(adapter);
    }

    @Override
    public void onContractBean(ContractRecordBean recordBean) {
        // A null response or null records list leaves the rows already shown unchanged.
        if (recordBean != null && recordBean.getRecords() != null) {
            // Appends rather than replaces, so each successful response adds its records after any
            // rows already present.
            mList.addAll(recordBean.getRecords());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onContractError(String msg) {

    }


    @OnClick({R.id.table_imageview_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.table_imageview_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contract;
    }

}
