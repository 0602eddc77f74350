/*
 * Binds one date group from the filtered bill result: a title plus a nested list of that date's
 * records. Each record is turned into a RunWaterBean, so drawing the rows falls to
 * SubbillChildAdapter. An item click on the nested list opens the details screen for that record.
 */
package com.rennedor.main.fragment.bill.bills.adapter;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rennedor.R;
import com.rennedor.main.fragment.bill.bills.base.SubBillBean;
import com.rennedor.main.fragment.bill.subbillfragment.details.DetailsActivity;
import com.rennedor.main.fragment.home.bean.RunWaterBean;
import com.rennedor.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class SubbillFiltrateAdapter  extends BaseQuickAdapter {

    private Context context;

    public SubbillFiltrateAdapter(Context context, @Nullable List data) {
        super(R.layout.sub_bill_filtrate_item, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        SubBillBean.DataBean.ListBeanX  listBeanX= (SubBillBean.DataBean.ListBeanX) item;
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        helper.setText(R.id.time_title, StringUtil.isNull(listBeanX.date));
        // A new child adapter is built on every bind, over the date's own list as the rows it shows.
        List<RunWaterBean> rows = new ArrayList<>();
        for (SubBillBean.DataBean.ListBeanX.ListBean b : listBeanX.list) {
            // Values are passed in this order: order_no, record_no, payway, total, createtime,
            // stores.
            rows.add(new RunWaterBean(b.order_no, b.record_no, b.payway, b.total, b.createtime, b.stores));
        }
        SubbillChildAdapter subbillChildAdapter=new SubbillChildAdapter(context,rows);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(subbillChildAdapter);
        // The position indexes listBeanX.list directly; this matches the clicked row because rows
        // was built from that list, one per entry, in the same order. Only order_no is passed to
        // the details screen.
        subbillChildAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent  intent =new Intent(context, DetailsActivity.class);
            intent.putExtra("order_no",listBeanX.list.get(position).order_no);
            context.startActivity(intent);
        });
    }
}
