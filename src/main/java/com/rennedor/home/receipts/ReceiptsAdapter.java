/*
 * Shows each HuabeiRate as one selectable text cell with the per-period amount and fee for the
 * current money value, and highlights the checked entry. setMoney has to be called before binding
 * for the amounts to reflect new input. getPeriod returns the period of the last checked item
 * bound.
 */
package com.rennedor.home.receipts;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rennedor.R;
import com.rennedor.network.bean.HuabeiRate;
import com.rennedor.utils.BigDecimalUtils;

import java.util.List;

public class ReceiptsAdapter extends com.chad.library.adapter.base.BaseQuickAdapter {


    private List<HuabeiRate> list;
    private String money = "0";
    /**
     * Written only while a checked item is bound. It stays 0 until then and is not reset when no
     * bound item is checked.
     */
    private int period ;

    public int getPeriod() {
        return period;
    }

    public ReceiptsAdapter(@Nullable List<HuabeiRate> data) {
        super(R.layout.item_relatuve_layout);
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        HuabeiRate bean = (HuabeiRate) item;

        TextView tv = helper.getView(R.id.relatuve);
        String bili = BigDecimalUtils.div(bean.getRate(), "100", 10);

        // Example: money "1200", period 12 and rate "7.5" give bili 0.075, one_fee 100 and
        // poundage 7.5, so the cell shows 107.50 times 12 with a fee of 7.50 per period.
        String one_fee = BigDecimalUtils.div(money  , bean.getPeriod()+"", 20);
        String poundage = BigDecimalUtils.mul( bili,one_fee,20);
        StringBuilder sb = new StringBuilder();
        sb.append("¥").append(BigDecimalUtils.add(one_fee, poundage,2)).append("X").append(bean.getPeriod()).append("期\n手续费¥").append(BigDecimalUtils.changeNumber(poundage,2)+"/期");
        tv.setText(sb.toString());
        if (bean.isCheck()) {
            tv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.icon_select_rectangle));
            this.period = bean.getPeriod();
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_red));
        } else {
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.color_666));
            tv.setBackground(ContextCompat.getDrawable(mContext, R.drawable.icon_select_rectangle_two));
        }

    }


    /**
     * Only stores the trimmed value and does not redraw, so cells change after the adapter is
     * notified. A null argument throws NullPointerException.
     */
    public void setMoney(String money) {
        this.money = money.trim();
    }
}
