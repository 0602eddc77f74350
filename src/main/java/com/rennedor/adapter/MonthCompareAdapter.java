/*
 * Draws one vertical bar per MonthCompareBean, scaled against a shared maxValue, with the
 * formatted amount and a month label under it. The caller sets maxValue before the rows are bound,
 * since convert reads it for every row. Bars stay within 0 to 100 units only if maxValue is at
 * least every item's receiveAmount.
 */
package com.rennedor.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rennedor.R;
import com.rennedor.main.fragment.bill.bills.base.MonthCompareBean;
import com.rennedor.utils.NormalUtils;
import com.rennedor.utils.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MonthCompareAdapter extends BaseQuickAdapter<MonthCompareBean, BaseViewHolder> {

    private Double maxValue;

    public MonthCompareAdapter() {
        super(R.layout.item_month_layout);
    }

    public Double getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(Double maxValue) {
        this.maxValue = maxValue;
    }

    @Override
    protected void convert(BaseViewHolder helper, MonthCompareBean item) {

        //设置进度
        TextView tv_progress = helper.getView(R.id.tv_progress);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tv_progress.getLayoutParams();
        int width = 0;
        // Bar height is receiveAmount as a percent of maxValue, truncated, then multiplied by
        // NormalUtils.dp2px(mContext,1). For example, 50 against a max of 200 gives 25 units. A
        // null or zero maxValue leaves the bar at height 0.
        if(maxValue !=null && maxValue!=0){
            width = (int) (item.getReceiveAmount() * 100 / maxValue);
        }
        //设置高度
        params.height = NormalUtils.dp2px(mContext,1)* width;

        tv_progress.setLayoutParams(params);

        //设置金额
        helper.setText(R.id.tv_money, StringUtil.getAmount(item.getReceiveAmount()));

        String timeUnit = item.getTimeUnit();

        try {
            //格式化时间
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
            // A yyyy-MM value is reparsed and printed with pattern M, which drops a leading zero,
            // so month 03 becomes 3. If parsing fails, the raw timeUnit is kept and still gets 月
            // appended.
            Date parse = format.parse(timeUnit);
            format = new SimpleDateFormat("M");
            timeUnit = format.format(parse);
        }catch (Exception e){
            e.printStackTrace();
        }

        //设置月份
        helper.setText(R.id.tv_month, timeUnit+"月");



    }
}
