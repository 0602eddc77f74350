/*
 * Shows a screen for adding a phone number whose back button acts like the system back key; it
 * loads no data and builds its presenter with itself as the view.
 */
package com.rennedor.home.staff.addphone;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennedor.R;
import com.rennedor.base.BaseActivity;

public class AddPhoneActivity extends BaseActivity implements AddPhoneContract.IView {

    @BindView(R.id.table_base_title)
    TextView tableBaseTitle;
    @BindView(R.id.table_imageview_back)
    ImageView tableImageviewBack;

    @Override
    protected void createPresenter() {
        new AddPhonePresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tableBaseTitle.setText("添加手机号");
    }

    @Override
    public int getLayoutId() {
        return R.layout.addphone_activity;
    }


    /**
     * The binder class attaches this handler through a debouncing click listener.
     */
    @OnClick({R.id.table_imageview_back})
    public void onViewClicked() {
        onBackPressed();
    }
}
