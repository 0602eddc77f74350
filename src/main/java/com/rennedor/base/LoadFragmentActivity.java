/*
 * Screen whose only content is a MineFragment placed in the fragment container during initView. It
 * requests no data and creates no presenter.
 */
package com.rennedor.base;

import com.rennedor.R;
import com.rennedor.main.fragment.mine.MineFragment;

/**
 * 收银员的"我的"：在容器里放 MineFragment
 */
public class LoadFragmentActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_load_fragment;
    }

    @Override
    public void initView() {
        // replace leaves exactly one fragment in the container. The commit runs asynchronously,
        // after initView returns.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new MineFragment())
                .commit();
    }

    @Override
    public void initData() {
    }

    @Override
    protected void createPresenter() {
    }
}
