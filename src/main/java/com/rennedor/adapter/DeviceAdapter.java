/*
 * Binds each DeviceBean to one row of item_my_device_layout through BaseQuickAdapter's convert
 * callback. Each row shows the device type name, serial number, last bind time, store name and a
 * colored mode badge. The device picture is loaded with Glide from the base URL returned by
 * BaseUrl.getOssPictureUrl() with the item's pictureUrl appended. The adapter keeps no state of
 * its own, so every row depends only on its bean.
 */
package com.rennedor.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rennedor.R;
import com.rennedor.base.BaseUrl;
import com.rennedor.main.fragment.mine.bean.DeviceBean;

public class DeviceAdapter extends BaseQuickAdapter<DeviceBean, BaseViewHolder> {

    public DeviceAdapter() {
        super(R.layout.item_my_device_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceBean item) {

        helper.setText(R.id.tv_device_name,item.getDeviceTypeName())
                .setText(R.id.tv_sn,item.getSn())
                .setText(R.id.tv_device_time,item.getLastBindTime())
                .setText(R.id.tv_device_time,item.getLastBindTime())
                .setText(R.id.tv_device_desc,item.getStoreName());

        //设置状态
        TextView tvDeviceStatus = helper.getView(R.id.tv_device_status);

        // Only useMode 1 and 2 get their own label. Any other value shows 未知 in the same blue
        // style as mode 2. Every branch sets text, color and background, so a recycled row never
        // keeps the previous item's badge.
        if(item.getUseMode()==1){//销售

            tvDeviceStatus.setText("售卖");
            tvDeviceStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_red));

            tvDeviceStatus.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_stroke_color_red));

        }else if(item.getUseMode()==2){//租赁

            tvDeviceStatus.setText("租赁");
            tvDeviceStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_blue));

            tvDeviceStatus.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_stroke_color_blue));


        }else{
            tvDeviceStatus.setText("未知");
            tvDeviceStatus.setTextColor(ContextCompat.getColor(mContext, R.color.color_blue));
            tvDeviceStatus.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_stroke_color_blue));
        }

        //加载图片

        Glide.with(mContext).load(BaseUrl.getOssPictureUrl()+item.getPictureUrl()).into((ImageView) helper.getView(R.id.iv_device));



    }
}
