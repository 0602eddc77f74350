/*
 * Shows a balance screen with no presenter and no data load. The title is set in initView, and
 * onViewClicked routes the three bound rows by id: back closes the screen, and the other two open
 * the bank and record activities.
 */
package com.rennedor.homes.account;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.homes.account.bank.BankActivity;
import com.rennedor.homes.account.record.RecordActivity;

public class AccountActivity extends BaseActivity {


    @BindView(R.id.table_imageview_back)
    ImageView imageviewBack;
    @BindView(R.id.table_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.relative_bank)
    RelativeLayout relativeBank;
    @BindView(R.id.relative_account)
    RelativeLayout relativeAccount;


    @Override
    public int getLayoutId() {
        return R.layout.account_activity;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tvBaseTitle.setText("余额");
    }

    /**
     * Empty: this screen creates no presenter.
     */
    @Override
    protected void createPresenter() {

    }


    /**
     * All three ids share this handler; any id not listed in the switch does nothing.
     */
    @OnClick({R.id.table_imageview_back, R.id.relative_bank, R.id.relative_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.table_imageview_back:
                finish();
                break;
            case R.id.relative_bank:
                startActivity(new Intent(this, BankActivity.class));
                break;
            case R.id.relative_account:
                startActivity(new Intent(this,RecordActivity.class));
                break;

        }
    }
}
