/*
 * A staff role detail screen with a title bar: the back icon leaves the screen, and the text
 * action opens a dialog pinned to the bottom with two options and a cancel row. The activity's
 * view binding sends both title bar clicks into onViewClicked. The screen has no presenter and
 * loads no data.
 */
package com.rennedor.home.staff.addstaff.roledetailstwo;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennedor.R;
import com.rennedor.base.BaseActivity;

public class RoleDetailsTwoActivity extends BaseActivity {

    @BindView(R.id.table_imageview_back)
    ImageView tableImageviewBack;
    @BindView(R.id.table_base_title)
    TextView tableBaseTitle;
    @BindView(R.id.table_base_text)
    TextView tableBaseText;


    @Override
    protected void createPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.role_details_two_activity;
    }

    @Override
    public void initView() {
        // Sets a fixed title and action label. The action view is the one onViewClicked treats as
        // the dialog trigger.
        tableBaseTitle.setText("角色详情");
        tableBaseText.setText("修改");
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.table_imageview_back, R.id.table_base_text})
    public void onViewClicked(View view) {
        // Only the two bound ids reach this switch, and any other id has no effect.
        switch (view.getId()) {
            case R.id.table_imageview_back:
                onBackPressed();
                break;
            case R.id.table_base_text:
                dialogManager();
                break;
        }
    }

    /**
     * Builds a new dialog on every call, so repeated taps create fresh views and listeners.
     * Nothing is cached between calls.
     */
    private void dialogManager() {
        // Reuses a shared dialog layout and relabels its rows. The variables photo and camera
        // refer to the rows with ids to_camera_tv and to_album_tv, not to what those rows mean on
        // this screen.
        View view = View.inflate(RoleDetailsTwoActivity.this, R.layout.glide_dialog, null);
        TextView photo = (TextView) view.findViewById(R.id.to_camera_tv);
        TextView camera = (TextView) view.findViewById(R.id.to_album_tv);
        photo.setText("修改角色详情");
        camera.setText("删除角色");
        camera.setTextColor(Color.parseColor("#55BA8F"));
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        // The window is adjusted only after show() returns the dialog. A transparent background,
        // bottom gravity and zero decor padding let the inflated layout's own shape sit flush at
        // the bottom edge.
        final AlertDialog dialog = builder.show();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setGravity(Gravity.BOTTOM); //可以设置显示的位置
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0); //消除边距
        // Each of the three rows, cancel included, only dismisses the dialog.
        view.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
    }
}
