/*
 * Renders each StoreInfo row in the item_shop_two layout, showing its name and address. A check or
 * unchecked icon follows the item's check flag. Depending on the store id, the row shows either
 * the address or the text_all view.
 */
package com.rennedor.home.store.shop.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rennedor.R;
import com.rennedor.network.bean.StoreRecords;
import com.rennedor.utils.StringUtil;

import java.util.List;

public class ShopAdapter extends BaseQuickAdapter<StoreRecords.StoreInfo, BaseViewHolder> {
    private String tag;

    public ShopAdapter(List<StoreRecords.StoreInfo> data) {
        super(R.layout.item_shop_two, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreRecords.StoreInfo item) {
        String title = item.getName();
        TextView mText = helper.getView(R.id.text_site);
        helper.setText(R.id.text_site, item.getAddress());
        // When StringUtil.checkStoreId accepts the id, text_all shows and the address view is
        // GONE, so it takes no space; otherwise the reverse.
        if (StringUtil.checkStoreId(item.getId())) {
            helper.setVisible(R.id.text_all, true);
            mText.setVisibility(View.GONE);
        } else {
            helper.setVisible(R.id.text_all, false);
            mText.setVisibility(View.VISIBLE);
        }
        if (item.isCheck()) {
            helper.setImageResource(R.id.image_one, R.drawable.ic_checked1);
        } else {
            helper.setImageResource(R.id.image_one, R.drawable.ic_check1);

        }
        helper.setText(R.id.text_name, title);
    }
}
