/*
 * Lists StoreInfo entries for store selection, showing the name and address. Both are colored red
 * when the item's check flag is set. Selection lives in the beans, so the caller changes isCheck
 * and refreshes the list to move the highlight.
 */
package com.rennedor.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rennedor.R;
import com.rennedor.network.bean.StoreRecords;
import com.rennedor.utils.StringUtil;

public class SelectStoreAdapter extends BaseQuickAdapter<StoreRecords.StoreInfo, BaseViewHolder> {

    public SelectStoreAdapter() {
        super(R.layout.item_select_store_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreRecords.StoreInfo item) {
        helper.setText(R.id.tv_store_name,item.getName());
        TextView view = helper.getView(R.id.tv_location);

        // An id accepted by StringUtil.checkStoreId marks the 全部 entry, which shows no address
        // line. Visibility is set in both branches because rows are reused. The address is still
        // written below even when it is hidden.
        if(StringUtil.checkStoreId(item.getId())){
            //全部
            view.setVisibility(View.GONE);
        }else{
            view.setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.tv_location,item.getAddress());


        if(item.isCheck()){
            //被选中
            helper.setTextColor(R.id.tv_store_name, ContextCompat.getColor(mContext,R.color.color_red));
            helper.setTextColor(R.id.tv_location,ContextCompat.getColor(mContext,R.color.color_red));
        }else{
            //未选中
            helper.setTextColor(R.id.tv_store_name, ContextCompat.getColor(mContext,R.color.color_666));
            helper.setTextColor(R.id.tv_location,ContextCompat.getColor(mContext,R.color.color_aaa));

        }

    }
}
