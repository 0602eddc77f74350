/*
 * Settings screen for the logged-in account: avatar, login password, cash password and logout.
 * Changing the avatar runs a chain. A click calls the presenter's modfiyHeadView, and
 * showModifyHeadView shows a bottom dialog that starts album or camera picking through the
 * presenter. onActivityResult then chooses a file path, previews it and uploads it with
 * uploadIcon. onFileSucceed hands the upload result to updateAvatar, and onUpdateSuccess stores
 * the new icon in the cached account. The cash-password row opens SetMoneyPwdActivity, and logout
 * closes all activities, clears data and starts login.
 */
package com.rennedor.main.home.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.rennedor.BaseApplication;
import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.helper.IntentHelper;
import com.rennedor.login.login.bean.AccountInfo;
import com.rennedor.main.home.password.SetMoneyPwdActivity;
import com.rennedor.network.bean.UploadInfo;
import com.rennedor.utils.PermissionUtil;
import com.rennedor.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

public class SettingActivity extends BaseActivity implements SettingContract.IView {

    @BindView(R.id.table_imageview_back)
    ImageView imageviewBack;
    @BindView(R.id.table_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.layout_head)
    RelativeLayout layoutHead;
    @BindView(R.id.layout_modifypsw)
    RelativeLayout layoutModifypsw;
    @BindView(R.id.layout_logout)
    RelativeLayout layoutLogout;
    @BindView(R.id.head_iv)
    ImageView headIv;
    /**
     * Cached account read in initData; the login-password row needs it to be non-null.
     */
    AccountInfo info;
    @BindView(R.id.tv_set_money_password)
    TextView tvSetMoneyPassword;
    @BindView(R.id.tv_go_set)
    TextView tvGoSet;
    private SettingContract.IPresenter mPresenter;
    @BindView(R.id.layout_modify_money_pwd)
    View setCashPwd;

    @Override
    protected void createPresenter() {
        mPresenter = new SettingPresenter(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData() {
        info = BaseApplication.getAccountInfo();
        // With an icon URL the avatar loads circle-cropped, with the default head as placeholder;
        // otherwise the default head is shown uncropped.
        if (info != null && !TextUtils.isEmpty(info.getIcon())) {
            Glide.with(this)
                    .load(info.getIcon())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .apply(new RequestOptions().placeholder(R.drawable.icon_head))
                    .into(headIv);
        } else {
            Glide.with(this)
                    .load(R.drawable.icon_head)
                    .into(headIv);
        }
    }

    @Override
    public void initView() {
        tvBaseTitle.setText(getString(R.string.setting));
        AccountInfo accountInfo = BaseApplication.getAccountInfo();
        // The cash-password row is shown only for user type 1, and its label switches to the reset
        // text when a cash password already exists.
        if (accountInfo != null && accountInfo.getUserType() == 1) {
            setCashPwd.setVisibility(View.VISIBLE);
            if (accountInfo.isHasCashPassword()) {
                tvSetMoneyPassword.setText(R.string.reset_money_password);
            }
        }
    }

    /**
     * Avatar choice dialog, built once in showModifyHeadView and reused.
     */
    private Dialog dialog;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request codes 101 and 102 carry a picture result here; any other request code ends
        // in the failure toast, and a non-OK result for 101 or 102 does nothing.
        if (requestCode == 101
                || requestCode == 102) {
            //返回结果
            if (resultCode == Activity.RESULT_OK) {
                //图片、视频、音频选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                // 例如 LocalMedia 里面返回三种path
                // 1.media.getPath(); 为原图path
                // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                // 如果裁剪并压缩了，以取压缩路径为准
                String path = "";
                // Only the first selected item is used. The rule in effect: the compressed path
                // whenever the item is compressed, the cut path when it is cut but not compressed,
                // and the original path otherwise.
                LocalMedia media = selectList.get(0);
                if (media.isCut() && !media.isCompressed()) {
                    // 裁剪过
                    path = media.getCutPath();
                } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    path = media.getCompressPath();
                } else {
                    // 原图
                    path = media.getPath();
                }
                try {
                    // The preview is shown from the local file before the upload ends; the loading
                    // dialog opens after uploadIcon is called and closes in onFileSucceed or
                    // onProcessFailed.
                    Glide.with(this)
                            .load(path)
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(headIv);
                    File file = new File(path);
                    mPresenter.uploadIcon(file);
                    showLoadingDialog("上传中，请稍候...");
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToast("打开图片失败");
                }
            }
        } else {
            ToastUtil.showToast("选择图片失败");
        }

    }

    @OnClick({R.id.table_imageview_back, R.id.layout_head, R.id.layout_modifypsw, R.id.layout_logout, R.id.layout_modify_money_pwd, R.id.table_base_text})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.table_imageview_back:
                // Back goes through onBackPressed rather than finish, so the usual back handling
                // applies.
                onBackPressed();
                break;
            case R.id.layout_head:
                mPresenter.modfiyHeadView();
                break;
            case R.id.layout_modify_money_pwd:
                startActivity(new Intent(this, SetMoneyPwdActivity.class));
                break;
            case R.id.layout_modifypsw:
                // Changing the login password needs the username from the account read in
                // initData.
                if (info != null) {
                    IntentHelper.startModificationActivity(this, info.getUsername());
                }
                break;
            case R.id.layout_logout:
                quitdialog();
                break;
        }
    }

    private void quitdialog() {
        new MaterialDialog.Builder(this).title("提示").content("是否退出登录？").positiveText(android.R.string.ok)
                .negativeText(android.R.string.cancel).onPositive((dialog, which) -> {
            // On confirm, every activity is finished first, then data is cleared, then login is
            // started from this activity.
            BaseApplication.getAppManager().finishAllActivity();
            IntentHelper.clearData();
            IntentHelper.startLoginActivity(SettingActivity.this);
        }).build().show();
    }

    @Override
    public void onFileSucceed(UploadInfo uploadInfo) {
        // The upload's uri and src go on to updateAvatar; the loading dialog closes here even
        // though the avatar update is still pending.
        mPresenter.updateAvatar(uploadInfo.getUri(), uploadInfo.getSrc());
        hideLoadingDialog();
    }

    @Override
    public void onProcessFailed() {
        hideLoadingDialog();
    }

    @Override
    public void onUpdateSuccess(String path) {
        // Updates the cached account's icon so later reads show the new avatar; nothing happens
        // without a cached account.
        AccountInfo info = BaseApplication.getAccountInfo();
        if (info != null) {
            info.setIcon(path);
        }
    }

    @Override
    public void showModifyHeadView() {
        // The dialog and its listeners are built on the first call only.
        if (dialog == null) {
            dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_modfiy_head_layout);
            // Each choice asks for permissions, has the presenter start picking, then closes the
            // dialog; the camera choice also asks for camera permission.
            dialog.findViewById(R.id.to_album_tv).setOnClickListener(v -> {
                //存储权限
                PermissionUtil.askWriteAndRead(this);

                mPresenter.toPickAlbum(this);
                if (dialog != null && dialog.isShowing()) {
                    dialog.cancel();
                }
            });
            dialog.findViewById(R.id.to_camera_tv).setOnClickListener(v -> {
                //存储权限
                PermissionUtil.askWriteAndRead(this);
                //相机权限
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

            // Transparent background, bottom gravity and zero decor padding let the dialog layout
            // sit flush against the bottom edge.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
        }

        if (dialog != null) {
            dialog.show();
        } else {
            ToastUtil.showToast(this, getString(R.string.app_error));
        }
    }
}
