/*
 * Presents the affiliate_activity layout unchanged. Every BaseActivity hook other than getLayoutId
 * has an empty body, so no presenter, views or data are set up.
 */
package com.rennedor.homes.affiliate;

import com.rennedor.R;
import com.rennedor.base.BaseActivity;

public class AffiliateActivity extends BaseActivity {

    @Override
    protected void createPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.affiliate_activity;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
