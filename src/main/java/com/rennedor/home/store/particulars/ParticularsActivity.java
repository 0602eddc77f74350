/*
 * Shows a screen titled for editing store details whose back image closes it through
 * onBackPressed; it creates no presenter and loads no data.
 */
package com.rennedor.home.store.particulars;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennedor.R;
import com.rennedor.base.BaseActivity;

public class ParticularsActivity extends BaseActivity {
    @BindView(R.id.table_imageview_back)
    ImageView imageviewBack;
    @BindView(R.id.particulars_text)
    TextView particularsText;
    @BindView(R.id.table_base_title)
    TextView tvBaseTitle;

    @OnClick({R.id.table_imageview_back, R.id.particulars_text})
    public void onViewClicked(View view) {
        int i = view.getId();
        // A click on particulars_text passes this check and skips the whole block, so only the
        // back image reaches onBackPressed.
        if (i != R.id.particulars_text) {
            if (i != R.id.table_imageview_back)
                return;
            onBackPressed();
        }
    }

    protected void createPresenter() {
    }

    public int getLayoutId() {
        return R.layout.activity_particulars;
    }

    public void initData() {
    }

    public void initView() {
        this.tvBaseTitle.setText("修改门店信息");
    }
}
