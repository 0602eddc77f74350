/*
 * Screen showing a title bar with a back arrow and a fixed title; it loads no data and has no
 * presenter.
 */
package com.rennedor.member.billmember;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.rennedor.R;
import com.rennedor.base.BaseActivity;

public class MemberBillActivity extends BaseActivity {

    @BindView(R.id.table_imageview_back)
    ImageView tableImageviewBack;
    @BindView(R.id.table_base_title)
    TextView tableBaseTitle;
    @BindView(R.id.table_base_text)
    TextView tableBaseText;

    @Override
    protected void createPresenter() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.member_bill;
    }

    @Override
    public void initView() {
        // The back arrow simply closes this screen.
        tableImageviewBack.setOnClickListener(view->{finish();});
        tableBaseTitle.setText("会员列表");
    }


}
