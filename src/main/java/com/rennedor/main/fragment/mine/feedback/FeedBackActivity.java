/*
 * Runs a feedback screen with a text box, an image button and a submit button, and hands picking
 * and uploading the image to a presenter made in createPresenter. Tapping the image asks the
 * presenter, which calls back showModifyHeadView to show a bottom sheet with album, camera and
 * cancel options. A picked image comes back through onActivityResult and is resolved to a file in
 * onTailor. codeFile uploads it, onFileSucceed passes the returned URL to codeSetting, and the
 * submit button checks the text and shows a dialog whose button closes the screen.
 */
package com.rennedor.main.fragment.mine.feedback;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.base.BaseBean;
import com.rennedor.home.store.addition.bean.BeanUrl;
import com.rennedor.utils.PermissionUtil;
import com.rennedor.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;

public class FeedBackActivity extends BaseActivity implements FeedBackContract.IView {



    @BindView(R.id.table_imageview_back)
    ImageView tableImageviewBack;
    @BindView(R.id.table_base_title)
    TextView tableBaseTitle;
    @BindView(R.id.edtext)
    EditText edtext;
    @BindView(R.id.img_png)
    ImageView imgPng;
    @BindView(R.id.bt_ok)
    Button btOk;


    /**
     * Created in createPresenter and used by every picker and upload action below.
     */
    private FeedBackContract.IPresenter mPresenter;

    /**
     * Bottom sheet built on the first showModifyHeadView call and kept, so its listeners are
     * attached only once.
     */
    private Dialog dialog;


    @Override
    protected void createPresenter() {
        mPresenter = new FeedBackPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView() {
        tableBaseTitle.setText("意见反馈");
        edtext.clearFocus();
        tableImageviewBack.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored; camera and album results share one handler
        // because both arrive as a PictureSelector media list.
        if (resultCode == RESULT_OK)
            switch (requestCode) {
                case FeedBackPresenter.REQUEST_CAMERA:
                case FeedBackPresenter.REQUEST_ABLUM:
                    onTailor(data);
                    break;
            }
    }

    /**
     * Takes item 0 of the result, since the album picker runs in single-selection mode and the
     * camera returns one capture. Picks the file to upload: the crop output when cropped but not
     * compressed, the compressed file whenever compression happened, otherwise the original path.
     * For example, an image both cropped and compressed uses getCompressPath, not getCutPath.
     */
    private void onTailor(Intent data) {
        //结果回调
        LocalMedia media = PictureSelector.obtainMultipleResult(data).get(0);
        String path;
        if (media.isCut() && !media.isCompressed()) {
            //裁剪过
            path = media.getCutPath();
        } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
            //压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
            path = media.getCompressPath();
        } else {
            //原图
            path = media.getPath();
        }
        // Starts the upload; the presenter reports the server's answer back through onFileSucceed.
        mPresenter.codeFile(new File(path));
    }


    @Override
    public void onSettingBean(BaseBean bean) {

    }

    @Override
    public void onSettingError(String message) {
    }

    @Override
    public void onFileSucceed(BeanUrl bean) {
        // A null bean skips the second request; otherwise the URL from the upload is sent through
        // codeSetting, whose result arrives in onSettingBean or onSettingError.
        if (bean != null) {
            String url = bean.getCode().getUrl();
            mPresenter.codeSetting(url);
        }
    }

    @OnClick({R.id.edtext, R.id.bt_ok, R.id.img_png})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_ok:
                btok();
                break;
            case R.id.img_png:
                imgpng();
                break;
        }
    }

    /**
     * 默认头像或自定义头像
     */
    private void imgpng() {
        mPresenter.modfiyHeadView();
    }

    private void btok() {
        // Empty text stops here with a toast; any non-empty text, even only spaces, goes on to the
        // dialog.
        if (edtext.getText().toString().isEmpty()){
            ToastUtil.showToast("请输入反馈的问题描述！");
            return;
        }
        // The dialog's single button finishes the activity.
        new android.app.AlertDialog.Builder(this).setTitle("提示")
                .setMessage("感谢您的反馈，我们会认真检查并改进！")
                .setNegativeButton("确定", (dialog, which) -> {
                    finish();
                })
                .show();

    }

    @Override
    public void showModifyHeadView() {
        // Builds the sheet and wires its three options only on the first call; later calls just
        // show the same instance.
        if (dialog == null) {
            dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_modfiy_head_layout);
            View toAlbumTv = dialog.findViewById(R.id.to_album_tv);
            toAlbumTv.setOnClickListener(v -> {
                // Calls the storage permission helper, has the presenter open the album picker,
                // then cancels the sheet so it does not stay open behind the picker.
                PermissionUtil.askWriteAndRead(this);
                mPresenter.toPickAlbum(FeedBackActivity.this);
                if (dialog != null && dialog.isShowing()) {
                    dialog.cancel();
                }
            });
            View toCameraTv = dialog.findViewById(R.id.to_camera_tv);
            toCameraTv.setOnClickListener(v -> {
                // The camera option calls both the storage and the camera permission helpers
                // before launching capture.
                PermissionUtil.askWriteAndRead(this);
                PermissionUtil.askCamera(this);
                mPresenter.toCamera(this);
                if (dialog != null && dialog.isShowing()) {
                    dialog.cancel();
                }
            });
            View cancelTv = dialog.findViewById(R.id.cancel_tv);
            cancelTv.setOnClickListener(v -> {
                if (dialog != null && dialog.isShowing()) {
                    dialog.cancel();
                }
            });
            // A transparent background, bottom gravity and zero decor padding make the sheet sit
            // flush against the bottom of the screen.
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(android.R.color.transparent);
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
