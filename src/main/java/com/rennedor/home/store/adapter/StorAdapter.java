/*
 * Binds each StoreBean to an item_store row for a BaseQuickAdapter list. It loads the store logo
 * from the server prefix plus the bean's logo path, sets the name and address, and picks the
 * business-state icon, label and colour from getBusiness().
 */
package com.rennedor.home.store.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rennedor.R;
import com.rennedor.home.store.bean.StoreBean;

import java.util.List;

public class StorAdapter extends BaseQuickAdapter {

    private Context context;

    /**
     * The context is kept for the Glide requests in convert, and data becomes the adapter's item
     * list.
     */
    public StorAdapter(Context context, List<StoreBean> data) {
        super(R.layout.item_store, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        StoreBean bean = (StoreBean) item;
        // Every logo gets corners of radius 10 and a 300x300 override, so each row loads a bitmap
        // of the same size.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10))
                .override(300, 300);
        Log.e("tag", "图片地址---https://dev.merchant.example" + bean.getStores_logo());
        Glide.with(context).load("https://dev.merchant.example" + bean.getStores_logo())
                .apply(options).into((ImageView) helper.getView(R.id.image_shop));
        helper.setText(R.id.text_name, bean.getName());
        // Business states 0, 1 and 2 each set their own alarm icon, label and text colour. Any
        // other value leaves these views unchanged, so a recycled row keeps what it showed before.
        if (bean.getBusiness() == 0) {
            Glide.with(context).load(R.drawable.icon_alar_one).into((ImageView) helper.getView(R.id.image_alarm));
            helper.setText(R.id.text_business, "待营业");
            helper.setTextColor(R.id.text_business, Color.parseColor("#00A0E9"));
        }
        if (bean.getBusiness() == 1) {
            Glide.with(context).load(R.drawable.icon_shop_alarm).into((ImageView) helper.getView(R.id.image_alarm));
            helper.setText(R.id.text_business, "营业中");
            helper.setTextColor(R.id.text_business, Color.parseColor("#55BA8F"));
        }
        if (bean.getBusiness() == 2) {
            Glide.with(context).load(R.drawable.icon_alar_two).into((ImageView) helper.getView(R.id.image_alarm));
            helper.setText(R.id.text_business, "已关闭");
            helper.setTextColor(R.id.text_business, Color.parseColor("#888888"));
        }
        helper.setText(R.id.text_site, bean.getAddress());
    }
}
