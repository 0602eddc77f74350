/*
 * Renders each ContractBean as one row of item_contract, built by BaseQuickAdapter from the list
 * given to the constructor.
 */
package com.rennedor.main.home.contract.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rennedor.R;
import com.rennedor.main.home.contract.bean.ContractBean;

import java.util.List;

public class ContractAdapter extends BaseQuickAdapter<ContractBean, BaseViewHolder> {

    public ContractAdapter(@Nullable List<ContractBean> data) {
        super(R.layout.item_contract, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractBean item) {
        // Only the title is bound here; the record's id is read by the activity's click handler,
        // not by the row.
        helper.setText(R.id.btn_text_xie, item.getTitle());
    }
}
