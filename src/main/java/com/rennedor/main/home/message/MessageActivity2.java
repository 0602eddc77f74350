/*
 * A static message-details screen. initView sets a fixed title and the back button closes it
 * through onBackPressed; no data is loaded.
 */
package com.rennedor.main.home.message;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennedor.R;
import com.rennedor.base.BaseActivity;

public class MessageActivity2 extends BaseActivity {

    @BindView(R.id.table_base_title)
    TextView mTvTitle;

    @Override
    protected void createPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message2;
    }

    /**
     * Nothing is read from the Intent; all content comes from the layout.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mTvTitle.setText("消息详情");
    }

    @OnClick({R.id.table_imageview_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.table_imageview_back){
            onBackPressed();
        }
    }
}
