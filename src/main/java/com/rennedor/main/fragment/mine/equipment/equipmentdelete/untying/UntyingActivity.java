/*
 * Shows a static screen with an image, a text and a complete button, whose views Butter Knife
 * injects from the layout given by getLayoutId. The back arrow only closes the screen, while the
 * complete button opens EquipmentActivity and then closes this one.
 */
package com.rennedor.main.fragment.mine.equipment.equipmentdelete.untying;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.main.fragment.mine.equipment.EquipmentActivity;

public class UntyingActivity extends BaseActivity {


    @BindView(R.id.table_imageview_back)
    ImageView tableImageviewBack;
    @BindView(R.id.table_base_title)
    TextView tableBaseTitle;
    @BindView(R.id.table_base_text)
    TextView tableBaseText;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.bt_complete)
    Button btComplete;


    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void createPresenter() {

    }

    /**
     * The layout must contain every id bound in this class, since the generated binding throws on
     * any missing view.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_untying;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }

    @OnClick({R.id.table_imageview_back, R.id.bt_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //《《《《《左边返回键
            case R.id.table_imageview_back:
                finish();
                break;
            case R.id.bt_complete:
                // Starting the equipment screen before finish() sends the user there instead of
                // back to whichever screen opened this one.
                Intent intent = new Intent(this, EquipmentActivity.class);
                startActivity(intent);
                finish();
                break;
        }
    }
}
