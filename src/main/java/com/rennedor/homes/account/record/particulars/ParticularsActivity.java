/*
 * Shows the particulars screen that RecordActivity opens, inflating particular_activity with no
 * presenter, bound views or setup of its own.
 */
package com.rennedor.homes.account.record.particulars;

import com.rennedor.R;
import com.rennedor.base.BaseActivity;

public class ParticularsActivity extends BaseActivity {

    @Override
    protected void createPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.particular_activity;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
