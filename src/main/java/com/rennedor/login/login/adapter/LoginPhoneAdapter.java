/*
 * Shows a list of phone number strings, one item_login_phone row per entry, with each string
 * written into that row's tv_phone text view.
 */
package com.rennedor.login.login.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rennedor.R;

import java.util.List;

public class LoginPhoneAdapter extends BaseQuickAdapter {
    public LoginPhoneAdapter(List<String> mData) {
        super(R.layout.item_login_phone, mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The raw adapter hands items over as Object, and this cast relies on the list given to
        // the constructor holding Strings.
        helper.setText(R.id.tv_phone,(String)item);
    }
}
