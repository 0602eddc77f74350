/*
 * Displays member_activity with no presenter, bound views or loaded data, since only getLayoutId
 * returns something.
 */
package com.rennedor.homes.member;

import com.rennedor.R;
import com.rennedor.base.BaseActivity;

public class MemberActivity extends BaseActivity {

    @Override
    protected void createPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.member_activity;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
