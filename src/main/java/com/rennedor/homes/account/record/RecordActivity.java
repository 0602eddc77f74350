/*
 * Shows a received-funds details screen from record_activity with a "Filter" text in the header.
 * Of the three clickable views, only the details text acts, and it opens ParticularsActivity.
 */
package com.rennedor.homes.account.record;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.homes.account.record.particulars.ParticularsActivity;

public class RecordActivity extends BaseActivity {
    @BindView(R.id.table_imageview_back)
    ImageView tableImageviewBack;
    @BindView(R.id.table_base_title)
    TextView tableBaseTitle;
    @BindView(R.id.table_base_text)
    TextView tableBaseText;
    @BindView(R.id.tv_xiangqing)
    TextView tvXiangqing;

    @Override
    protected void createPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.record_activity;
    }

    @Override
    public void initView() {
        tableBaseTitle.setText("到账详情");
        tableBaseText.setText("筛选");
    }

    @Override
    public void initData() {

    }

    /**
     * All three ids share this handler. The binding passes in the clicked view, so getId picks the
     * branch.
     */
    @OnClick({R.id.table_imageview_back, R.id.table_base_text, R.id.tv_xiangqing})
    public void onViewClicked(View view) {
        //在这进项各种跳转
        switch (view.getId()) {

            case R.id.tv_xiangqing:
                // Starts the particulars screen with an explicit intent that carries no extras.
                startActivity(new Intent(this, ParticularsActivity.class));
                break;
            // Clicks on the back icon and the filter text end up here and do nothing.
            default:
                break;
        }


    }
}
