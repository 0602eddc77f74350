/*
 * Displays gathering_activity as it stands. createPresenter, initView and initData are empty, so
 * the screen shows only what its layout declares.
 */
package com.rennedor.homes.gathering;

import com.rennedor.R;
import com.rennedor.base.BaseActivity;

public class GatheringActivity extends BaseActivity {

    @Override
    protected void createPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.gathering_activity;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
