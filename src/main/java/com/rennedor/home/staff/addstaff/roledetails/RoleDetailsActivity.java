/*
 * Shows one role. initData fills the name and cashier text from the intent extras and requests the
 * role list, and onAddroleBean displays the name of the role whose id matches the passed pid. The
 * title-bar text opens a bottom dialog with two actions. Editing hands the same four extras to
 * PreserveActivity and closes this screen. Deleting sends the id through
 * RoleDetailsPresenter.codeRoleDetails, and its reply toasts the server message and closes the
 * screen; both error callbacks do nothing.
 */
package com.rennedor.home.staff.addstaff.roledetails;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.base.BaseBean;
import com.rennedor.helper.IntentHelper;
import com.rennedor.home.staff.addstaff.addrole.bean.AddRoleBean;
import com.rennedor.utils.ToastUtil;

import java.util.List;

public class RoleDetailsActivity extends BaseActivity implements RoleDetailsContract.IView {


    @BindView(R.id.table_imageview_back)
    ImageView tableImageviewBack;
    @BindView(R.id.table_base_title)
    TextView tableBaseTitle;
    @BindView(R.id.table_base_text)
    TextView tableBaseText;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_cashier)
    TextView textCashier;
    @BindView(R.id.text_role)
    TextView textRole;
    private RoleDetailsContract.IPresenter mPresenter;
    /**
     * Extras copied in initData and passed unchanged to the edit screen; idAdd is also the id sent
     * for deletion.
     */
    private String idAdd;
    private String name;
    private String hascash;
    private String pid;

    /**
     * 修改角色dialog
     */
    private void dialogModification() {
        // The dialog layout's camera and album labels are reused as the edit and delete actions.
        View rootView = View.inflate(this, R.layout.glide_dialog, null);
        TextView textModification = (TextView) rootView.findViewById(R.id.to_camera_tv);
        TextView textRole = (TextView) rootView.findViewById(R.id.to_album_tv);
        textModification.setText("修改角色详情");
        textRole.setText("删除角色");
        textRole.setTextColor(Color.parseColor("#55BA8F"));

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(rootView);
        AlertDialog bottomDialog = builder.show();

        // A transparent window background, bottom gravity and zero decor padding make the dialog
        // sit flush at the bottom edge.
        bottomDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);

        //点击取消对话框消失
        rootView.findViewById(R.id.cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        //修改人员角色详情
        textModification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen is finished as the edit screen opens, so leaving the edit screen
                // does not return here.
                IntentHelper.startPreserveActivity(RoleDetailsActivity.this, idAdd, pid, name, hascash);
                finish();
                bottomDialog.dismiss();
            }
        });
        //删除该角色
        textRole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes right away; the screen itself closes only when
                // onRoleDetailsBean arrives.
                mPresenter.codeRoleDetails(idAdd);
                bottomDialog.dismiss();
            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter = new RoleDetailsPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.role_details_activity;
    }

    @Override
    public void initData() {
        mPresenter.codeAddRole();
        Intent intent = getIntent();
        idAdd = intent.getStringExtra("id");
        pid = intent.getStringExtra("pid");
        name = intent.getStringExtra("name");
        hascash = intent.getStringExtra("hascash");
        textName.setText(name);
        // Only "1" shows enabled; any other value shows not enabled.
        if(hascash.equals("1")){
            textCashier.setText("开启");
        }else{
            textCashier.setText("不开启");
        }

    }

    @Override
    public void initView() {
        tableBaseTitle.setText("角色详情");
        tableBaseText.setText("修改");
    }

    @OnClick({R.id.table_imageview_back, R.id.table_base_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.table_imageview_back:
                onBackPressed();
                break;
            case R.id.table_base_text:
                dialogModification();
                break;
            default:
                break;
        }
    }

    @Override
    public void onAddroleBean(BaseBean<List<AddRoleBean>> baseBean) {
        List<AddRoleBean> allrole = baseBean.getData();//从接口获取所有角色
        for (int i = 0; i < allrole.size(); i++) {
            int ID = Integer.valueOf(allrole.get(i).getId());
            // For example, pid "5" shows the name of the entry whose id parses to 5. If no entry
            // matches, textRole keeps its layout text, and if several match, the last one wins.
            int Pid = Integer.valueOf(pid);
            if (Pid == ID) {
                textRole.setText(allrole.get(i).getName());
            }
        }
    }

    @Override
    public void onAddroleError(String message) {

    }

    @Override
    public void onRoleDetailsBean(BaseBean baseBean) {
        ToastUtil.showToast(this, baseBean.getMsg());
        // Reached after a delete request succeeds: shows the server message and closes the screen.
        finish();
    }

    @Override
    public void onNewRoleDetailsError(String message) {

    }
}
