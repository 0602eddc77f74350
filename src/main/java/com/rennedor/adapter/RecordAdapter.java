/*
 * Lists settlement records with a bank label, date and amount, and hides the divider on the item
 * flagged as last. Tapping a row opens RecordDetailsActivity with the whole RecordBean under the
 * extra key extras_value.
 */
package com.rennedor.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rennedor.R;
import com.rennedor.bean.RecordBean;
import com.rennedor.main.fragment.mine.record.RecordDetailsActivity;

public class RecordAdapter extends BaseQuickAdapter<RecordBean, BaseViewHolder> {

    public RecordAdapter() {
        super(R.layout.item_record_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, final RecordBean item) {

        //银行名
        String bankName = item.getSettleAccount();

        // When a bank name is present, only the last four characters of the account are kept and
        // wrapped. So account 12345678 at bank B shows B(尾号5678), and accounts of four characters
        // or fewer are used whole. Without a bank name, the raw account is shown.
        if(!TextUtils.isEmpty(item.getSettleBank())){

            if(bankName.length()>4)
                bankName = bankName.substring(bankName.length()-4,bankName.length());

            bankName = item.getSettleBank()+"(尾号"+bankName+")";
        }

        helper.setText(R.id.tv_bank_name,bankName);

        //时间
        helper.setText(R.id.tv_time,item.getSettleDate());
        //金额
        helper.setText(R.id.tv_amount,item.getSettleAmount());
        //分割线

        if(item.isLast()){
            helper.setVisible(R.id.view_line,false);
        }else{
            helper.setGone(R.id.view_line,true);
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, RecordDetailsActivity.class);
                intent.putExtra("extras_value",item);
                mContext.startActivity(intent);

            }
        });



    }
}
