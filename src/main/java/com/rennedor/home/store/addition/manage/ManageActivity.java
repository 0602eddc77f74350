/*
 * Collects a shop's business documents and hands them back to the calling screen. The user takes
 * one of two paths: a business licence with number, name, licence photo and validity period, or a
 * proof letter with its own photos. Each photo click records a slot name in status and opens a
 * picker dialog through the presenter. The picked image comes back in onActivityResult, is
 * compressed and uploaded. onFileSucceed then stores the returned path in the slot that status
 * still names. Saving puts the chosen path's fields into result extras and finishes, and initData
 * refills the same fields from a previous result.
 */
package com.rennedor.home.store.addition.manage;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.home.store.addition.bean.BeanUrl;
import com.rennedor.utils.BitmapUtil;
import com.rennedor.utils.EditeTextUtil;
import com.rennedor.utils.FileUtils;
import com.rennedor.utils.PermissionUtil;
import com.rennedor.utils.StringUtil;
import com.rennedor.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 经营资料
 *
 */
public class ManageActivity extends BaseActivity implements ManageContract.IView {


    @BindView(R.id.table_imageview_back)
    ImageView imageviewBack;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.btn_photograph)
    ImageView btnPhotograph;
    @BindView(R.id.manage_radio_two)
    CheckBox manageRadioTwo;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.btn_prove_save)
    Button btnProveSave;
    @BindView(R.id.image_pai_one)
    ImageView imagePaiOne;
    @BindView(R.id.btn_photograph_two)
    ImageView btnPhotographTwo;
    @BindView(R.id.image_pai_two)
    ImageView imagePaiTwo;
    @BindView(R.id.manage_title)
    RelativeLayout manageTitle;
    @BindView(R.id.ed_license)
    EditText edLicense;
    @BindView(R.id.ed_license_name)
    EditText edLicenseName;
    @BindView(R.id.manage_radio)
    CheckBox manageRadio;
    @BindView(R.id.time_begin)
    TextView timeBegin;
    @BindView(R.id.manage_radio_time)
    CheckBox manageRadioTime;
    @BindView(R.id.time_select)
    RelativeLayout timeSelect;
    @BindView(R.id.time_finish)
    TextView timeFinish;
    @BindView(R.id.manage_radio_perpetual)
    CheckBox manageRadioPerpetual;


    /**
     * Photo source dialog, created on the first showModifyHeadView call and reused after that.
     */
    private Dialog dialog;
    /**
     * Shared mode flag that says which image slot or which date picker is active. onActivityResult
     * and onFileSucceed read it to decide where an upload goes, so opening a date picker in
     * between changes where a later upload lands.
     */
    private String status = "";

    /**
     * Accumulates a marker each time a save runs with its checkbox ticked; it is sent as the
     * "seve" extra.
     */
    private StringBuffer seve = new StringBuffer();
    private ManageContract.IPresenter mPresenter;
    /**
     * url1 to url4 hold the current uploaded paths for proof letter, proof licence, business
     * licence and operating permit; url11 to url44 hold the values passed in by the caller.
     */
    private String url1, url2, url3, url4, url11, url22, url33, url44;

    //    选择时间滚动
    private TimePickerView pvTime;
    /**
     * Proof letter panel, found in initView; it is shown or hidden opposite manageTitle.
     */
    private View include;
    /**
     * 是否选择开始时间
     */
    private boolean judge = false;

    /**
     * "1" when the permanent validity box is chosen, null after switching back to a dated period.
     */
    private String radio;


    /**
     * 时间选择点击事件
     */
    private void ClickTakeTime() {
        //时间选择器
        Calendar calendar = Calendar.getInstance();
        calendar.set(2029, 11, 28);
        // The listener uses status to tell whether this pick is for the start or the end date;
        // both pickers share this one builder.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                if (status.equals("开始")) {
                    timeBegin.setText(getTimes(date));
                    timeBegin.setTextColor(getResources().getColor(R.color.black));

                }
                if (status.equals("结束")) {
                    // Compares dates as epoch milliseconds and needs the end to be strictly later,
                    // so picking the same day as the start is rejected. If the start text is still
                    // a placeholder it parses to 0, so any end date passes.
                    if (dateFormat(timeBegin.getText().toString()) < dateFormat(getTimes(date))) {
                        timeFinish.setText(getTimes(date));
                        timeFinish.setTextColor(getResources().getColor(R.color.black));
                    } else {
                        ToastUtil.showToast("开始时间不能大于结束时间，请重新选择");
                        // Rebuilds the picker and reopens it, leaving status on the end field so
                        // the next pick is checked again.
                        status = "结束";
                        ClickTakeTime();
                        pvTime.show();

                    }

                }

            }
        }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setLabel("年", "月", "日", "时", "", "")
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setTitleText("请选择日期")
                .setSubCalSize(17)//确定和取消文字大小
                .setTitleSize(17)//标题文字大小
                .setTitleColor(Color.WHITE)//标题文字颜色
                .setSubmitColor(Color.WHITE)//确定按钮文字颜色
                .setCancelColor(Color.WHITE)//取消按钮文字颜色
                .setTitleBgColor(Color.parseColor("#EF7E2E"))//标题背景颜色
                .setDividerColor(Color.DKGRAY)//设置分割线的颜色
                .setDecorView(null)
                .build();
    }


    /**
     * 转为LONG类型
     *
     * @param time
     * @return
     */
    private long dateFormat(String time) {
        // Parses a yyyy-MM-dd string to epoch milliseconds and returns 0 when the text does not
        // parse.
        long timeDate;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = format.parse(time);
            timeDate = date.getTime();


        } catch (ParseException e) {
            timeDate = 0;
            e.printStackTrace();
        }
        return timeDate;

    }


    //格式化时间
    private String getTimes(Date date) {
        // Uses the same yyyy-MM-dd pattern as dateFormat so a picked date can be shown and later
        // compared.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 保存证明函
     */
    private void onProveSave() {
        // A proof letter photo must have been uploaded or passed in; the proof licence photo
        // (url2) is optional.
        if (StringUtil.isEmpty(url1) || url1 == null) {
            ToastUtil.showToast("证明函图片不能为空");
        } else {
            // When the proof letter box is ticked, a marker is added to seve before the result is
            // returned.
            if (manageRadioTwo.isChecked()) {
                seve.append(StringUtil.bulidingMoreStr(2));
            }
            Intent intent = new Intent();
            intent.putExtra("url1", url1);
            intent.putExtra("url2", url2);
            intent.putExtra("seve", seve.toString());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 保存营业执照信息
     */
    private void onSave() {
        String license = edLicense.getText().toString();
        String name = edLicenseName.getText().toString();
        String begin = timeBegin.getText().toString();
        String finish = timeFinish.getText().toString();
        // Checks run in order and stop at the first failure, so one toast is shown per tap: photo,
        // then number present, then number length, then name present, then name length.
        if (StringUtil.isEmpty(url3) || url3 == null) {
            ToastUtil.showToast("经营执照图片不能为空");
        } else {
            if (StringUtil.isEmpty(license)) {
                ToastUtil.showToast("请输入营业执照号");
            } else if (license.length() <= 17) {
                ToastUtil.showToast("请正确输入营业执照号");
                return;
            } else if (StringUtil.isEmpty(name)) {
                ToastUtil.showToast("请输入营业执照名称");
            } else if (name.length() < 5) {
                ToastUtil.showToast("营业执照名称必须超过5个字");
            } else {
                // url4, radio and the two date texts are passed even when empty or still showing
                // placeholder text.
                if (manageRadio.isChecked()) {
                    seve.append(StringUtil.bulidingMoreStr(1));
                }
                Intent intent = new Intent();
                intent.putExtra("license", license);
                intent.putExtra("name", name);
                intent.putExtra("seve", seve.toString());
                intent.putExtra("url3", url3);
                intent.putExtra("url4", url4);
                intent.putExtra("radio", radio);
                intent.putExtra("begin", begin);
                intent.putExtra("finish", finish);
                // The caller reads the extras above by these exact key names.
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }


    @Override
    protected void createPresenter() {
        // The presenter receives this view so it can call back showModifyHeadView and
        // onFileSucceed.
        mPresenter = new ManagePresenter(this);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // Refills the form from extras the caller passed in, usually the extras an earlier onSave
        // or onProveSave returned.
        Intent intent = getIntent();
        String license = intent.getStringExtra("license");
        String name = intent.getStringExtra("name");
        String begin = intent.getStringExtra("begin");
        String finish = intent.getStringExtra("finish");
        String getRadio = intent.getStringExtra("radio");
        // Caller values are kept apart from url1 to url4 and copied across only when non-empty, so
        // an empty extra does not wipe a slot.
        url33 = intent.getStringExtra("url3");
        url44 = intent.getStringExtra("url4");

        url11 = intent.getStringExtra("url1");
        url22 = intent.getStringExtra("url2");


        // A business licence path selects the licence panel and shows its photos with a
        // placeholder while they load.
        if (!StringUtil.isEmpty(url33)) {
            manageRadioTwo.setChecked(false);
            manageTitle.setVisibility(View.VISIBLE);
            // Relies on initView having already assigned include; it is only set there.
            include.setVisibility(View.GONE);
            edLicense.setText(license);
            edLicenseName.setText(name);
            Glide.with(this)
                    .load("https://files.example" + url33)
                    .apply(new RequestOptions().placeholder(R.drawable.btn_manage_uploading))
                    .into(btnPhotograph);
            Glide.with(this)
                    .load("https://files.example" + url44)
                    .apply(new RequestOptions().placeholder(R.drawable.btn_manage_uploading))
                    .into(btnPhotographTwo);

            Glide.with(this)
                    .load("https://files.example" + url44)
                    .apply(new RequestOptions().placeholder(R.drawable.btn_manage_uploading))
                    .into(imagePaiTwo);
            // The copy lets onSave pass without a new upload when the caller already supplied a
            // licence photo.
            url3 = url33;
            url4 = url44;

        }
        // This runs after the licence block, so when both photo paths are present the proof letter
        // panel wins.
        if (!StringUtil.isEmpty(url11)) {
            manageRadioTwo.setChecked(true);
            manageRadio.setChecked(false);
            include.setVisibility(View.VISIBLE);
            manageTitle.setVisibility(View.GONE);
            Glide.with(this)
                    .load("https://files.example" + url11)
                    .apply(new RequestOptions().placeholder(R.drawable.btn_manage_uploading))
                    .into(imagePaiOne);
            Glide.with(this)
                    .load("https://files.example" + url22)
                    .apply(new RequestOptions().placeholder(R.drawable.btn_manage_uploading))
                    .into(imagePaiTwo);

            Glide.with(this)
                    .load("https://files.example" + url22)
                    .apply(new RequestOptions().placeholder(R.drawable.btn_manage_uploading))
                    .into(btnPhotographTwo);
            url1 = url11;
            url2 = url22;
        }
        // A start date that is not the placeholder text switches the form to a dated validity
        // period.
        if (!StringUtil.isEmpty(begin) && !begin.equals("请选择开始时间")) {
            manageRadioTime.setChecked(true);
            timeSelect.setVisibility(View.VISIBLE);
            timeBegin.setText(begin);
            timeFinish.setText(finish);
        }
        // A radio value of "1" overrides the dated choice above and hides the date row.
        if (!StringUtil.isEmpty(getRadio) && getRadio.equals("1")) {
            manageRadioPerpetual.setChecked(true);
            manageRadioTime.setChecked(false);
            timeSelect.setVisibility(View.GONE);
            radio = "1";
        }

    }

    @Override
    public void initView() {
        tvBaseTitle.setText("经营资料");
        // Must run before initData, which changes the visibility of include.
        include = (View) findViewById(R.id.include);
        EditeTextUtil.setEditTextEmojiFilter(edLicenseName);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 101 and 102 are handled the same way; other codes are ignored.
        switch (requestCode) {
            case 101:
            case 102:
                if (resultCode == RESULT_OK) {
                    // Only the first picked item is used.
                    LocalMedia selectList = PictureSelector.obtainMultipleResult(data).get(0);
                    String path = "";
                    // A cropped-only image uses the crop path, any compressed image uses the
                    // compressed path, and anything else uses the original path.
                    if (selectList.isCut() && !selectList.isCompressed()) {//裁剪过
                        path = selectList.getCutPath();
                    } else if (selectList.isCompressed() || (selectList.isCut() && selectList.isCompressed())) {//压缩过，或者裁剪同时压缩过
                        path = selectList.getCompressPath();
                    } else {//原图
                        path = selectList.getPath();
                    }
                    try {
                        // Opening the stream throws FileNotFoundException for a missing file,
                        // which skips the upload below. The stream only checks the file and is closed at once.
                        InputStream in = getContentResolver().openInputStream(FileUtils.getUri(this, new File(path)));
                        if (in != null) {
                            try {
                                in.close();
                            } catch (IOException ignored) {
                            }
                        }
                        // The four photo slots are handled the same way: compress, then upload
                        // through the presenter. If status names a date picker instead, nothing is
                        // uploaded.
                        if (status.equals("营业执照")) {

                            //压缩图片
                            path = BitmapUtil.compressImage(path);
                            File file = new File(path);
                            mPresenter.codeFile(file);
                        }
                        if (status.equals("经营许可证")) {

                            //压缩图片
                            path = BitmapUtil.compressImage(path);
                            File file = new File(path);
                            mPresenter.codeFile(file);
                        }
                        if (status.equals("证明函")) {

                            //压缩图片
                            path = BitmapUtil.compressImage(path);
                            File file = new File(path);
                            mPresenter.codeFile(file);
                        }

                        if (status.equals("证明函许可证")) {
                            //压缩图片
                            path = BitmapUtil.compressImage(path);
                            File file = new File(path);
                            mPresenter.codeFile(file);
                        }

                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }

                }
                break;
        }
    }

    /**
     * 文件上传成功回调
     *
     * @param beanUrl
     */
    @Override
    public void onFileSucceed(BeanUrl beanUrl) {
        // The returned path goes to the slot named by status at the time the upload finishes, not
        // when the photo was picked.
        if (status.equals("证明函")) {
            url1 = beanUrl.getCode().getUrl();
            Glide.with(this)
                    .load("https://files.example" + url1)
                    .into(imagePaiOne);
            Log.e("8url1", url1);

        } else if (status.equals("证明函许可证")) {
            url2 = beanUrl.getCode().getUrl();
            // The proof licence and the operating permit share the same two image views, so
            // whichever uploads last is shown in both.
            Glide.with(this)
                    .load("https://files.example" + url2)
                    .into(imagePaiTwo);

            Glide.with(this)
                    .load("https://files.example" + url2)
                    .into(btnPhotographTwo);
            Log.e("8url2", url2);

        } else if (status.equals("营业执照")) {
            url3 = beanUrl.getCode().getUrl();
            Glide.with(this)
                    .load("https://files.example" + url3)
                    .into(btnPhotograph);
            Log.e("8url3", url3);

        } else if (status.equals("经营许可证")) {
            url4 = beanUrl.getCode().getUrl();

            Glide.with(this)
                    .load("https://files.example" + url4)
                    .into(btnPhotographTwo);

            Glide.with(this)
                    .load("https://files.example" + url4)
                    .into(imagePaiTwo);
            Log.e("8url4", url4);


        }
    }


    /**
     * The two checkbox pairs act as radio groups. Ticking one clears its partner and switches the
     * layout, and unticking a box ticks it again, so one box of each pair always stays checked.
     */
    @OnClick({R.id.table_imageview_back, R.id.manage_radio_two, R.id.manage_radio, R.id.manage_radio_time, R.id.manage_radio_perpetual, R.id.btn_photograph, R.id.btn_save, R.id.btn_prove_save, R.id.image_pai_one, R.id.btn_photograph_two, R.id.image_pai_two, R.id.time_begin, R.id.time_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.table_imageview_back:
                onBackPressed();
                break;
            // Switching to the licence panel resets its photo to the upload placeholder but keeps
            // url3, so a previously uploaded licence can still be saved.
            case R.id.manage_radio:
                if (manageRadio.isChecked()) {
                    manageRadioTwo.setChecked(false);
                    manageTitle.setVisibility(View.VISIBLE);
                    include.setVisibility(View.GONE);
                    Glide.with(this)
                            .load(R.drawable.btn_manage_uploading)
                            .into(btnPhotograph);
                } else {
                    // Re-checks the box the user just cleared.
                    manageRadio.setChecked(true);

                }


                break;

            case R.id.manage_radio_two:
                if (manageRadioTwo.isChecked()) {
                    manageRadio.setChecked(false);
                    include.setVisibility(View.VISIBLE);
                    manageTitle.setVisibility(View.GONE);

                    Glide.with(this)
                            .load(R.drawable.btn_manage_uploading)
                            .into(imagePaiOne);
                } else {
                    manageRadioTwo.setChecked(true);

                }
                break;
            // Choosing a dated period clears radio and puts the placeholder text back in both date
            // fields, so earlier dates must be picked again.
            case R.id.manage_radio_time:
                if (manageRadioTime.isChecked()) {
                    manageRadioPerpetual.setChecked(false);
                    radio = null;
                    timeSelect.setVisibility(View.VISIBLE);
                    timeBegin.setText("请选择开始时间");
                    timeFinish.setText("请选择结束时间");
                } else {
                    manageRadioTime.setChecked(true);

                }

                break;
            case R.id.manage_radio_perpetual:
                if (manageRadioPerpetual.isChecked()) {
                    manageRadioTime.setChecked(false);
                    timeSelect.setVisibility(View.GONE);
                    radio = "1";

                } else {
                    manageRadioPerpetual.setChecked(true);

                }


                break;
            // Once the start picker has been opened, judge stays true, even if the user cancels
            // without picking.
            case R.id.time_begin:
                // 获取时间
                ClickTakeTime();
                pvTime.show();
                // status is set after show() returns but before any pick arrives, since picks come
                // back through the listener later.
                status = StringUtil.bulidingMoreStr("开始");
                judge = true;
                break;
            case R.id.time_finish:
                // The end picker can only open after the start picker has been opened at least
                // once.
                if (judge) {
                    ClickTakeTime();
                    pvTime.show();
                    status = StringUtil.bulidingMoreStr("结束");
                } else {
                    ToastUtil.showToast("请先选择开始时间");
                }
                break;

            // Each photo button opens the source dialog and records its slot in status. The picked
            // image returns through onActivityResult after this handler ends, so status is already
            // set by then.
            case R.id.btn_photograph:
                mPresenter.modfiyHeadView();
                status = StringUtil.bulidingMoreStr("营业执照");
                break;
            case R.id.btn_save:
                onSave();
                break;
            case R.id.btn_prove_save:
                onProveSave();
                break;
            case R.id.image_pai_one:
                mPresenter.modfiyHeadView();
                status = StringUtil.bulidingMoreStr("证明函");
                break;
            case R.id.image_pai_two:
                mPresenter.modfiyHeadView();
                status = StringUtil.bulidingMoreStr("证明函许可证");
                break;
            case R.id.btn_photograph_two:
                mPresenter.modfiyHeadView();
                status = StringUtil.bulidingMoreStr("经营许可证");
                break;
        }
    }

    /**
     * 调用选择图片弹框
     */
    @Override
    public void showModifyHeadView() {
        // The dialog and its click handlers are built once; later calls only show it again.
        if (dialog == null) {
            dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_modfiy_head_layout);
            // Asks for storage permission, then starts the album picker, then closes the dialog;
            // the camera option also asks for camera permission before starting.
            dialog.findViewById(R.id.to_album_tv).setOnClickListener(v -> {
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


            // A transparent, unpadded window at the bottom makes the dialog sit as a bottom sheet.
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
    public int getLayoutId() {
        // Layout containing every view bound above, including the include panel found in initView.
        return R.layout.manage_activity;
    }
}
