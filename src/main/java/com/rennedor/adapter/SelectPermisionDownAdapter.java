/*
 * Shows each AddRoleBean's name as a selectable tag whose background and text color follow the
 * bean's checked flag. The adapter only reads that flag, so the caller toggles it and refreshes
 * the list.
 */
package com.rennedor.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rennedor.R;
import com.rennedor.home.staff.addstaff.addrole.bean.AddRoleBean;

public class SelectPermisionDownAdapter extends BaseQuickAdapter<AddRoleBean, BaseViewHolder> {

    public SelectPermisionDownAdapter() {
        super(R.layout.item_select_permision_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddRoleBean item) {
        //设置权限名称


        //权限名称
        String role = item.getName();
        TextView tv_permision = helper.getView(R.id.tv_permision);
        tv_permision.setText(role);

        // Both branches set the background and the color, so a reused view never keeps the other
        // state's styling.
        if (!item.isChecked()) {

            //未选中
            tv_permision.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_stroke_e6));
            tv_permision.setTextColor(ContextCompat.getColor(mContext, R.color.color_69));

        } else {
            //选中
            tv_permision.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_permision_checked));
            tv_permision.setTextColor(ContextCompat.getColor(mContext, R.color.color_red));
        }




    }
}
