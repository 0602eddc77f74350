/*
 * Draws one transaction row: the pay-way icon, the amount coloured by sign, a refund tag, the time
 * and the store. A tap opens the refund screen for negative amounts and the details screen
 * otherwise, so the sign of the amount string decides both the look and where a row leads.
 */
package com.rennedor.main.fragment.bill.bills.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rennedor.R;
import com.rennedor.main.fragment.bill.subbillfragment.details.DetailsActivity;
import com.rennedor.main.fragment.bill.subbillfragment.refund.RefundActivity;
import com.rennedor.main.fragment.home.bean.RunWaterBean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

//子账单适配器
public class SubbillChildAdapter  extends BaseQuickAdapter {


    private Context context;
    private List list;

    public SubbillChildAdapter(Context context, @Nullable List data) {
        super(R.layout.sub_bill_item, data);
        this.context = context;
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

        RunWaterBean runWaterBean = (RunWaterBean) item;
        // Only these three trade types set an icon; any other value sets no image in this bind.
        if (TextUtils.equals(runWaterBean.getTradeType(), "WECHAT")) {//微信支付
            helper.setImageResource(R.id.img_payway, R.drawable.icon_weixin);
        } else if (TextUtils.equals(runWaterBean.getTradeType(), "ALIPAY")) {
            helper.setImageResource(R.id.img_payway, R.drawable.alipay);
        } else if (TextUtils.equals(runWaterBean.getTradeType(), "UNIONPAY")) {
            helper.setImageResource(R.id.img_payway, R.drawable.ic_unionpay);
        }
        // The sign test reads the amount string: "-8.00" counts as a refund and is shown green
        // with the "退款" tag, while "8.00" is shown red with the tag hidden.
        if (!runWaterBean.getAmount().contains("-")) {
            helper.setGone(R.id.tv_return, false);
            helper.setTextColor(R.id.tv_price, ContextCompat.getColor(mContext, R.color.color_red));
        } else {
            helper.setText(R.id.tv_return, "退款");
            helper.setGone(R.id.tv_return, true);
            helper.setTextColor(R.id.tv_price, ContextCompat.getColor(mContext, R.color.color_green));
        }
        helper.setText(R.id.tv_price, runWaterBean.getAmount());

        String time = runWaterBean.getDate();
        Date dt = new Date();//如果不需要格式,可直接用dt,dt就是当前系统时间

        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置显示格式

        String nowTime = df.format(dt);
        // When the date contains today's yyyy-MM-dd, that part and every space are removed, so a
        // date string of today followed by " 14:05:33" becomes "14:05:33". Other days keep the
        // full string, and a null date is shown as it is.
        if (time != null) {
            if (time.contains(nowTime)) {
                time = time.replace(nowTime, "");
                time = time.replace(" ", "");
            }
        }
        helper.setText(R.id.tv_time, time);
        helper.setText(R.id.tv_store, "门店-" + runWaterBean.getStoreName());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DetailsActivity.class);
                // Refunds replace the intent with one for RefundActivity, carrying the refund id
                // as "order_no", the row's own id as "runWaterId" and detailType 2; other rows
                // carry their own id as "order_no" with detailType 1.
                if (runWaterBean.getAmount().contains("-")) {//退款
                    intent = new Intent(context, RefundActivity.class);
                    intent.putExtra("order_no", runWaterBean.getRefundId());
                    intent.putExtra("runWaterId", runWaterBean.getId());
                    intent.putExtra("detailType", 2);
                } else {
                    intent.putExtra("detailType", 1);
                    intent.putExtra("order_no", runWaterBean.getId());
                }
                // Added after the branch, so both screens receive the trade type.
                intent.putExtra("payway", runWaterBean.getTradeType());
                context.startActivity(intent);
            }
        });
    }
}
