/*
 * Shows the signed-in account's profile and lets the user replace the avatar. initData fills the
 * views from the cached AccountInfo, and user type 1 shows different rows from other types. The
 * head row goes to the presenter's modfiyHeadView, and showModifyHeadView offers album or camera.
 * The chosen image returns in onActivityResult, where it is previewed at once and uploaded through
 * the presenter; onFileSucceed then asks for the avatar update, and onUpdateSuccess stores the
 * returned icon in the cached account. The loading dialog opened for the upload closes in
 * onFileSucceed or onProcessFailed.
 */
package com.rennedor.main.home.basictwo;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.rennedor.BaseApplication;
import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.home.staff.particularstwo.code.StaffCodeActivity;
import com.rennedor.login.login.bean.AccountInfo;
import com.rennedor.main.home.setting.SettingContract;
import com.rennedor.main.home.setting.SettingPresenter;
import com.rennedor.network.bean.UploadInfo;
import com.rennedor.utils.PermissionUtil;
import com.rennedor.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

public class BasicTwoActivity extends BaseActivity implements SettingContract.IView {

    @BindView(R.id.table_imageview_back)
    ImageView imageviewBack;
    @BindView(R.id.table_base_title)
    TextView tvBaseTitle;

    @BindView(R.id.image_head)
    ImageView imageHead;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_phone)
    TextView textPhone;
    @BindView(R.id.text_userShop)
    TextView textUserShop;
    @BindView(R.id.text_time)
    TextView textTime;
    @BindView(R.id.text_validity)
    TextView textValidity;
    @BindView(R.id.text_store_name)
    TextView textStoreName;
    @BindView(R.id.text_employee_role)
    TextView textEmployeeRole;
    @BindView(R.id.staff_code)
    View staffCode;
    @BindView(R.id.rl_marchant_name)
    View rlMarchantName;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.rl_validity)
    View rlValidity;
    /**
     * Created in createPresenter; every avatar step in this screen goes through it.
     */
    private SettingContract.IPresenter mPresenter;
    /**
     * Created lazily in showModifyHeadView and reused for every later request.
     */
    private Dialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.basictwo_activity;
    }

    @Override
    protected void createPresenter() {
        mPresenter=new SettingPresenter(this);
    }

    @Override
    public void initData() {
        AccountInfo bean = BaseApplication.getAccountInfo();
        // Without a cached account the views keep their layout defaults.
        if (bean == null) return;
        // 是否要显示员工推荐码
        if(bean.getUserType()==1){
            staffCode.setVisibility(View.GONE);
        }
        // 头像
        Glide.with(this).load(bean.getIcon()).apply(RequestOptions.bitmapTransform(new CircleCrop())).apply(new RequestOptions().placeholder(R.drawable.icon_head)).into(imageHead);
        // 店主name
        textName.setText(bean.getName());
        // 手机号
        textPhone.setText(bean.getMobile());
        // 所属商家
        textUserShop.setText(bean.getMerchantName());
        // 用户名
        textTime.setText(bean.getUsername());
        // User type 1 keeps the merchant and validity rows and shows "-" as store name; any other
        // type hides both rows, shows its store and relabels the name row.
        if (bean.getUserType() == 1) {
            textStoreName.setText("-");
        } else {
            rlMarchantName.setVisibility(View.GONE);
            rlValidity.setVisibility(View.GONE);
            // 所属门店
            textStoreName.setText(bean.getStoreName());
            // 姓名
            tvUserName.setText("姓名");
        }
        // 角色
        textEmployeeRole.setText(bean.getUserTypeName());
        // 有效期
        textValidity.setText("永久");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind builds a BasicTwoActivity_ViewBinding over the window's decor view,
        // which assigns the annotated fields and click listeners.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        tvBaseTitle.setText(R.string.mine_data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path="";
        // Request codes 101 and 102 share one branch; any other code shows the failure toast
        // whatever the result code is.
        switch (requestCode){
            case 101:
            case 102:
                // A cancelled pick leaves the current avatar and starts no upload.
                if (resultCode == RESULT_OK) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    LocalMedia media = selectList.get(0);
                    // Path choice: an image that is only cut gives the cut path, any compressed
                    // image gives the compressed path, and otherwise the original path is used;
                    // for example, an image both cut and compressed uploads its compressed file.
                    if (media.isCut() && !media.isCompressed()) {
                        // 裁剪过
                        path = media.getCutPath();
                    } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                        // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                        path = media.getCompressPath();
                    } else {
                        // 原图地址
                        path = media.getPath();
                    }
                    try {
                        // The preview is shown before uploading, so the circle-cropped image stays
                        // on screen even if the upload later fails.
                        Glide.with(this).load(path).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageHead);
                        File file = new File(path);
                        //上传图片
                        mPresenter.uploadIcon(file);
                        showLoadingDialog("上传中，请稍候...");
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showToast("打开图片失败");
                    }
                }
                break;

            default:
                ToastUtil.showToast("选择图片失败");
                break;

        }
    }

    @OnClick({R.id.table_imageview_back, R.id.staff_code,R.id.head_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.table_imageview_back:
                onBackPressed();
                break;
            case R.id.head_rl:
                mPresenter.modfiyHeadView();
                break;
            case R.id.staff_code:
                AccountInfo accountInfo = BaseApplication.getAccountInfo();
                if(accountInfo == null) return;
                Intent intent = new Intent(getApplicationContext(), StaffCodeActivity.class);
                // sellerId is the user id as a decimal string, and username is the name currently
                // shown in textName.
                intent.putExtra("sellerId",accountInfo.getUserId()+"");
                intent.putExtra("username",textName.getText().toString());
                startActivity(intent);
                break;
        }

    }

    @Override
    public void showModifyHeadView() {
                // The dialog and its three click listeners are set up only on the first call;
                // later calls just show it again.
                if (dialog == null) {
                    dialog = new Dialog(this);
                    dialog.setContentView(R.layout.dialog_modfiy_head_layout);
                    dialog.findViewById(R.id.to_album_tv).setOnClickListener(v -> {
                        // Each option asks for the permissions it needs, starts the presenter
                        // action, then cancels the dialog; the camera option also asks for camera
                        // permission.
                        PermissionUtil.askWriteAndRead(this);
                        mPresenter.toPickAlbum(this);

                        if (dialog != null && dialog.isShowing()) {
                            dialog.cancel();
                        }
                    });
                    dialog.findViewById(R.id.to_camera_tv).setOnClickListener(v -> {
                        PermissionUtil.askWriteAndRead(this);
                        PermissionUtil.askCamera(this);
                        mPresenter.toCamera(this);
                        if (dialog != null && dialog.isShowing()) {
                            dialog.cancel();
                        }
                    });
                    dialog.findViewById(R.id.cancel_tv).setOnClickListener(v -> {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.cancel();
                        }
                    });
                    // Transparent background, bottom gravity and zero decor padding let the dialog
                    // layout sit flush at the bottom of the screen.
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.getWindow().setGravity(Gravity.BOTTOM);
                    dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
                }
                if (dialog != null) {
                    dialog.show();
                } else {
                    ToastUtil.showToast(this, getString(R.string.app_error));
                }
    }

    @Override
    public void onProcessFailed() {
        hideLoadingDialog();
    }

    @Override
    public void onUpdateSuccess(String icon) {
        AccountInfo accountInfo = BaseApplication.getAccountInfo();
        if (accountInfo!=null){
            // Only the cached account is updated; the avatar view has already shown the new image
            // since onActivityResult.
            accountInfo.setIcon(icon);
        }
    }

    @Override
    public void onFileSucceed(UploadInfo uploadInfo) {
        // Passes both the uri and the src from the upload result to updateAvatar, then closes the
        // upload's loading dialog.
        mPresenter.updateAvatar(uploadInfo.getUri(),uploadInfo.getSrc());
        hideLoadingDialog();
    }
}
