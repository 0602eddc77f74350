/*
 * Shows the screentwo_activity layout as it is, creating no presenter and binding, setting or
 * loading nothing in initView or initData.
 */
package com.rennedor.homes.account.record.screentwo;

import com.rennedor.R;
import com.rennedor.base.BaseActivity;

public class ScreenTwoActivity extends BaseActivity {

    @Override
    protected void createPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.screentwo_activity;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
