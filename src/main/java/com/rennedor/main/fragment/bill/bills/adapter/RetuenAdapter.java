/*
 * Shows the refund records of one order, one row each, with the amount always written as negative.
 * Tapping a row opens the refund screen for that record, paired with the order number given to the
 * constructor.
 */
package com.rennedor.main.fragment.bill.bills.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rennedor.R;
import com.rennedor.main.fragment.bill.subbillfragment.refund.RefundActivity;
import com.rennedor.network.bean.OrderInfo;

import java.util.List;

public class RetuenAdapter extends BaseQuickAdapter {
    private String  order_no;
    public RetuenAdapter(@Nullable List<OrderInfo.RefundList> data, String  order_no) {
        super(R.layout.item_return_layout, data);
        this.order_no=order_no;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        OrderInfo.RefundList refundList= (OrderInfo.RefundList) item;
        String amount = refundList.getAmount();
        // A non-empty amount without a minus sign gets one: "12.50" shows as "-12.50" and "-3.00"
        // stays as it is; an empty or null amount is shown unchanged.
        helper.setText(R.id.tv_return,!TextUtils.isEmpty(amount)&&!amount.contains("-")?"-"+amount:amount);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent  intent =new Intent(mContext, RefundActivity.class);
                // The record's own id travels under "order_no" and the adapter's order number
                // under "runWaterId"; detailType 1 goes with both.
                intent.putExtra("order_no",refundList.getId());
                intent.putExtra("runWaterId",order_no);
                intent.putExtra("detailType",1);
                mContext.startActivity(intent);
            }
        });
    }
}
