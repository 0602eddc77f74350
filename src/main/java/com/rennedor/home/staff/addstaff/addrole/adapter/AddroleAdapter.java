/*
 * Renders each role as one item_addrole row showing only its name in text_item_role.
 */
package com.rennedor.home.staff.addstaff.addrole.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rennedor.R;
import com.rennedor.home.staff.addstaff.addrole.bean.AddRoleBean;

import java.util.List;

public class AddroleAdapter extends BaseQuickAdapter<AddRoleBean, BaseViewHolder> {
    public AddroleAdapter(List<AddRoleBean> data) {
        super(R.layout.item_addrole, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddRoleBean item) {
        helper.setText(R.id.text_item_role,item.getName());
    }
}
