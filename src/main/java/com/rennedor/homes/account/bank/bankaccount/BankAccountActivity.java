/*
 * Shows a screen titled "Personal bank account" from bankaccount_activity. The back icon is bound
 * but has no click handler, so initView only sets the title.
 */
package com.rennedor.homes.account.bank.bankaccount;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.rennedor.R;
import com.rennedor.base.BaseActivity;

public class BankAccountActivity extends BaseActivity {
    @BindView(R.id.table_imageview_back)
    ImageView imageviewBack;
    @BindView(R.id.table_base_title)
    TextView tvBaseTitle;

    @Override
    protected void createPresenter() {

    }

    @Override
    public int getLayoutId() {
        // Must contain table_imageview_back and table_base_title, or the required lookups in the
        // binding throw before initView runs.
        return R.layout.bankaccount_activity;
    }

    @Override
    public void initView() {
       tvBaseTitle.setText("个人银行账户");
    }

    @Override
    public void initData() {

    }
}
