/*
 * Renders each role row with the item's name as text, and shows the image_one view only while the
 * item is checked.
 */
package com.rennedor.home.store.search.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rennedor.R;
import com.rennedor.home.staff.addstaff.addrole.bean.AddRoleBean;

import java.util.List;

public class SearchAdapter extends BaseQuickAdapter<AddRoleBean, BaseViewHolder> {



    public SearchAdapter(List<AddRoleBean> data) {
        super(R.layout.item_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddRoleBean item) {
        helper.setText(R.id.text_item_role,item.getName());
        // In BaseViewHolder the boolean means visible, so an unchecked role has its image set to
        // gone.
        helper.setGone(R.id.image_one,
                item.isChecked());
    }





}
