/*
 * Shows a screen titled "My bank cards" from bank_activity, where the binding class fills the back
 * icon and title fields. initView needs tvBaseTitle to be bound already, or setText throws a
 * NullPointerException.
 */
package com.rennedor.homes.account.bank;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennedor.R;
import com.rennedor.base.BaseActivity;

public class BankActivity extends BaseActivity {
    @BindView(R.id.table_imageview_back)
    ImageView imageviewBack;
    @BindView(R.id.table_base_title)
    TextView tvBaseTitle;

    @Override
    protected void createPresenter() {

    }

    @Override
    public int getLayoutId() {
        // This layout must contain the table_imageview_back and table_base_title ids that the
        // binding looks up.
        return R.layout.bank_activity;
    }

    @Override
    public void initView() {
        tvBaseTitle.setText("我的银行卡");
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.table_imageview_back)
    public void onViewClicked() {

    }
}
