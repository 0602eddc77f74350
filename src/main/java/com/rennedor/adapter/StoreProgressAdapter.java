/*
 * Draws one horizontal bar per StoreAmountTrendBean, with the store name and an amount prefixed by
 * ¥. Each bar is scaled against a maxValue that the caller sets before binding. The scaling
 * matches the month comparison bars, but this adapter sets width instead of height.
 */
package com.rennedor.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rennedor.R;
import com.rennedor.bean.StoreAmountTrendBean;
import com.rennedor.utils.NormalUtils;
import com.rennedor.utils.StringUtil;

public class StoreProgressAdapter extends BaseQuickAdapter<StoreAmountTrendBean, BaseViewHolder> {

    private Double maxValue;

    public StoreProgressAdapter() {
        super(R.layout.item_store_compare_layout);
    }

    public Double getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(Double maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreAmountTrendBean item) {

        String storeName = item.getStoreName();

        // Names longer than 18 characters are split into the first 9 characters, a line break,
        // then characters 9 to 16 and an ellipsis, so at most 17 characters show. A name of
        // exactly 18 characters is shown whole.
        if(storeName.length()>18){
            String substring = storeName.substring(0, 9)+"\n"+storeName.substring(9, 17)+"...";
            helper.setText(R.id.tv_store_name, substring);
        }else{
            helper.setText(R.id.tv_store_name, storeName);
        }



        //设置进度
        TextView tv_progress = helper.getView(R.id.tv_progress);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tv_progress.getLayoutParams();
        int width = 0;
        // Width is receiveAmount as a percent of maxValue, truncated, then multiplied by
        // NormalUtils.dp2px(mContext,1). For example, 30 against a max of 120 gives 25 units, and
        // a null or zero maxValue gives width 0.
        if(maxValue !=null && maxValue!=0){
             width = (int) (item.getReceiveAmount() * 100 / maxValue);
        }
        //设置宽度
        params.width = NormalUtils.dp2px(mContext,1)* width;

        tv_progress.setLayoutParams(params);


        //设置money
        helper.setText(R.id.tv_money,"¥" + StringUtil.getAmount(item.getReceiveAmount()));



    }
}
