/*
 * Lists StoreInfo entries with name and address in item_select_store_down_layout. The check state
 * is shown as a checked or unchecked icon rather than by recoloring the text.
 */
package com.rennedor.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rennedor.R;
import com.rennedor.network.bean.StoreRecords;
import com.rennedor.utils.StringUtil;

public class SelectStoreDownAdapter extends BaseQuickAdapter<StoreRecords.StoreInfo, BaseViewHolder> {

    public SelectStoreDownAdapter() {
        super(R.layout.item_select_store_down_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreRecords.StoreInfo item) {
        helper.setText(R.id.tv_store_name,item.getName());
        TextView view = helper.getView(R.id.tv_location);

        // The 全部 entry, recognized by StringUtil.checkStoreId, hides its address line, and every
        // other row shows it again.
        if(StringUtil.checkStoreId(item.getId())){
            //全部
            view.setVisibility(View.GONE);
        }else{
            view.setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.tv_location,item.getAddress());


        // The icon is reset on every bind, so a recycled row shows only the current item's isCheck
        // state.
        if(item.isCheck()){
            //被选中
            helper.setImageResource(R.id.iv_check, R.drawable.ic_checked1);
        }else{
            //未选中
            helper.setImageResource(R.id.iv_check, R.drawable.ic_check1);
        }


    }
}
