/*
 * Renders one transaction row per RunWaterBean on the home screen: a payment icon chosen from the
 * trade type, a signed and colored amount, and a shortened time. Tapping any row opens
 * RunWaterActivity with no extras, so the item itself is not passed on.
 */
package com.rennedor.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rennedor.R;
import com.rennedor.main.fragment.bill.bills.RunWaterActivity;
import com.rennedor.main.fragment.home.bean.RunWaterBean;
import com.rennedor.utils.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 首页流水笔数
 */

public class HomeRunWaterAdapter extends BaseQuickAdapter<RunWaterBean, BaseViewHolder> {

    public HomeRunWaterAdapter() {
        super(R.layout.item_home_run_water_layout);
    }

    @Override
    protected void convert(final BaseViewHolder helper,RunWaterBean item) {

        //交易类型,
        if("WECHAT".equals(item.getTradeType())){
            // Only these three trade types set an icon. Any other type clears the image view.
            helper.setImageResource(R.id.iv_pay_type,R.drawable.icon_weixin);
        }else  if("ALIPAY".equals(item.getTradeType())){
            helper.setImageResource(R.id.iv_pay_type,R.drawable.alipay);
        }else  if("UNIONPAY".equals(item.getTradeType())){
            helper.setImageResource(R.id.iv_pay_type,R.drawable.ic_unionpay);
        }else{
            helper.setImageDrawable(R.id.iv_pay_type,null);
        }

        //money
        helper.setText(R.id.tv_money,item.getAmount());
        //time
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat sdf1 = new SimpleDateFormat("MM-dd");
        SimpleDateFormat sdf2 = new SimpleDateFormat("HH:ss");

        String createTime = item.getDate();
        // Today's date in yyyy-MM-dd form; a createTime that contains it is treated as a record
        // from today.
        String format = sdf.format(new Date());

        // A minus anywhere in the amount shows the entry in green. Otherwise the text turns red
        // and gets a leading plus, so 12.00 becomes +12.00.
        if(StringUtil.contains(item.getAmount(),"-")){
            helper.setTextColor(R.id.tv_money, ContextCompat.getColor(mContext, R.color.color_green));
        }else{
            helper.setTextColor(R.id.tv_money, ContextCompat.getColor(mContext, R.color.color_red));
            helper.setText(R.id.tv_money,"+"+item.getAmount());
        }

        // The raw time stays as the fallback whenever it is too short for the cuts below.
        helper.setText(R.id.tv_time,createTime);

        if(StringUtil.contains(createTime,format)){
            //今天

            if(createTime.length() >= 19){
                //判断当前正规格式
                helper.setText(R.id.tv_time,createTime.substring(11, 16));
            }

        }else{
            //不是今天
            if(!TextUtils.isEmpty(createTime)&&createTime.length()>=10){
                // Older records keep characters 5 to 9, the MM-dd part of a yyyy-MM-dd string. For
                // today's records in full yyyy-MM-dd HH:mm:ss form, characters 11 to 15 give HH:mm
                // instead.
                helper.setText(R.id.tv_time,createTime.substring(5, 10));
            }

        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext,RunWaterActivity.class));
            }
        });




    }
}
