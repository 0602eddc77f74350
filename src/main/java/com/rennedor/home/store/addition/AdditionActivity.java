/*
 * Runs the form for adding a store: name, a two-level category, a logo and three photos, business
 * hours, phone, introduction, business documents and an address, all submitted through the
 * presenter. initData asks the presenter for the category and service-category lists, and their
 * callbacks fill the category dialog and the service checkboxes. Photos share the status field: a
 * click sets it and opens the picker, onActivityResult passes the image to onTailor for upload,
 * and onFileSucceed reads status again to store and show the returned path. Other pages send their
 * data back through request codes 100, 200 and 300.
 */
package com.rennedor.home.store.addition;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.bumptech.glide.Glide;
import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.base.BaseBean;
import com.rennedor.helper.IntentHelper;
import com.rennedor.home.store.addition.bean.AdditionBean;
import com.rennedor.home.store.addition.bean.BeanUrl;
import com.rennedor.home.store.addition.bean.ServeCategoryBean;
import com.rennedor.selectdialog.AddressBottomSheetDialog;
import com.rennedor.selectdialog.AddressItem;
import com.rennedor.utils.BitmapUtil;
import com.rennedor.utils.PermissionUtil;
import com.rennedor.utils.PhoneFormatCheckUtils;
import com.rennedor.utils.StringUtil;
import com.rennedor.utils.TimeUtil;
import com.rennedor.utils.ToastUtil;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AdditionActivity extends BaseActivity implements AdditionContract.IView {

    @BindView(R.id.table_imageview_back)
    ImageView imageviewBack;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.add_mendian)
    EditText addMendian;
    @BindView(R.id.btn_shop_category)
    RelativeLayout btnShopCategory;
    @BindView(R.id.text_category)
    TextView textCategory;
    @BindView(R.id.btn_image_pai)
    ImageView btnImagePai;
    @BindView(R.id.btn_data_one)
    RelativeLayout btnDataOne;
    @BindView(R.id.text_select)
    TextView textSelect;
    @BindView(R.id.text_time)
    TextView textTime;
    @BindView(R.id.text_introduce)
    TextView textIntroduce;
    @BindView(R.id.btn_data_two)
    RelativeLayout btnDataTwo;
    @BindView(R.id.text_phone)
    EditText textPhone;
    @BindView(R.id.particulars_head_one)
    ImageView particularsHeadOne;
    @BindView(R.id.particulars_head_two)
    ImageView particularsHeadTwo;
    @BindView(R.id.image_cashier)
    ImageView imageCashier;
    @BindView(R.id.image_cashier_two)
    ImageView imageCashierTwo;
    @BindView(R.id.checkbox_root)
    LinearLayout checkbox_root;
    @BindView(R.id.image_nei_one)
    ImageView imageNeiOne;
    @BindView(R.id.image_nei_two)
    ImageView imageNeiTwo;
    @BindView(R.id.btn_data_layout)
    RelativeLayout btnDataLayout;
    @BindView(R.id.text_site)
    TextView textSite;
    @BindView(R.id.btn_site)
    RelativeLayout btnSite;
    @BindView(R.id.addition_mendian)
    TextView additionMendian;
    @BindView(R.id.particulars_text)
    TextView particularsText;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Business-document values from request 200. finish, begin and radio only go back to
     * startManageActivity; the rest also go into the submit call.
     */
    private String license,name,finish,begin,radio,url3,url4,seve;
    /**
     * status names the photo slot of the current pick. It is set on click and read by onTailor and
     * onFileSucceed, and it starts empty so no slot matches before a click.
     */
    private String url1,url2,status = "";
    private Dialog dialog;
    /**
     * count is the step of the two-step time pick: 0 before the start time, 1 after it, 2 once the
     * range is complete. categoryId is the id of the last chosen category.
     */
    private int count = 0, categoryId;
    private String city,text,location,adCode;
    /**
     * serve is rebuilt on each submit from the ticked checkboxes. needTime builds the
     * "HH:mm-HH:mm" range across two picks.
     */
    private StringBuffer serve = new StringBuffer(), needTime;
    /**
     * Server paths of the logo, storefront, cashier and interior photos. Each is set only by
     * onFileSucceed, and submit requires all four.
     */
    private String imagePhotograph, imageShop, imageCashier1, imageShopNei;
    private AddressBottomSheetDialog mDialog;
    /**
     * Both pickers run the same callback, which tells the start pick from the end pick by count.
     */
    private TimePickerDialog pickerStart, pickerEnd;

    private AdditionContract.IPresenter mPresenter;

    /**
     * Builds an hours-and-minutes picker whose callback writes the chosen time into textTime.
     */
    private TimePickerDialog ClickTakeTime() {
        return new TimePickerDialog.Builder()
                .setTitleStringId("营业时间")
                .setSureStringId("确定")
                .setCancelStringId("取消")
                .setCyclic(true)
                .setThemeColor(Color.parseColor("#EF7E2E"))
                .setType(Type.HOURS_MINS)
                .setWheelItemTextSize(17)
                .setCallBack(((timePickerView, millSeconds) -> {
                    // A third pick resets count so the range starts over.
                    if (count == 2) {
                        count = 0;
                    }
                    // On the first pick the old range is cleared and a new buffer is started.
                    if (count == 0) {
                        textTime.setText("");
                        needTime = new StringBuffer();
                    }
                    needTime.append(TimeUtil.TransTime(millSeconds, "HH:mm"));
                    if (count == 0) {
                        needTime.append("-");
                        textTime.setTextColor(getResources().getColor(R.color.black));
                    }
                    textTime.setText(needTime.toString());
                    // After the start pick the end picker opens at once. For example, 09:00 gives
                    // "09:00-", then 18:00 gives "09:00-18:00" and count becomes 2.
                    if (count == 0) {
                        ToastUtil.showToast("请选择结束时间");
                        pickerEnd.show(getSupportFragmentManager(), "");
                    }
                    count++;
                }))
                .build();
    }

    /**
     * Each service category becomes a checkbox that is ticked by default and tagged with its id,
     * which onSubmit joins into the serve list.
     */
    private CheckBox createCheckBox(String text, String categoryId) {
        CheckBox checkBox = new CheckBox(this);
        checkBox.setText(text);
        checkBox.setChecked(true);
        checkBox.setTag(categoryId);
        checkBox.setTextSize(14);
        checkBox.setPadding(0, 0, 15, 0);
        checkBox.setTextColor(getResources().getColor(R.color.color_text_444));
        checkBox.setButtonDrawable(getResources().getDrawable(R.drawable.btn_checkbox_bg_select));
        return checkBox;
    }

    /**
     * Checks the fields in screen order and returns at the first failure with a toast, so each tap
     * shows one message.
     */
    private void onSubmit() {
        String name = addMendian.getText().toString();
        String category = textCategory.getText().toString();
        String phone = textPhone.getText().toString();
        String status = textSelect.getText().toString();
        String nuTime = textTime.getText().toString();
        textIntroduce.getText().toString();
        String site = textSite.getText().toString();
        if (StringUtil.isEmpty(name)) {
            ToastUtil.showToast(this, "请输入门店名");
            return;
        }
        // textCategory keeps its placeholder until a category is chosen in the dialog.
        if (category.equals("请选择")) {
            ToastUtil.showToast(this, "请输入门店类目");
            return;
        }
        // The logo counts only after its upload succeeds, because the path is set in
        // onFileSucceed.
        if (StringUtil.isEmpty(imagePhotograph)) {
            ToastUtil.showToast(this, "请选择门店logo");
            return;
        }
        // textSelect shows the filled marker only after request 200 returns.
        if (!status.equals("已填写")) {
            ToastUtil.showToast(this, "请选择经营资料");
            return;
        }
        // the time text has to hold both start and end ("HH:mm-HH:mm")
        if (nuTime.equals("请选择") || nuTime.length() < 11) {
            ToastUtil.showToast(this, "请选择营业时间");
            return;
        }
        if (StringUtil.isEmpty(phone)) {
            ToastUtil.showToast(this, "请输入手机号");
            return;
        }
        // The phone is rejected only when both format checks fail.
        if (!PhoneFormatCheckUtils.isPhoneLegal(phone) && !PhoneFormatCheckUtils.checkPhone(phone)) {
            ToastUtil.showToast(this, "请输入正确手机号");
            return;
        }
        if (StringUtil.isEmpty(imageShop)) {
            ToastUtil.showToast(this, "请输入门店门头照");
            return;
        }
        if (StringUtil.isEmpty(imageCashier1)) {
            ToastUtil.showToast(this, "请输入收银台照片");
            return;
        }
        if (StringUtil.isEmpty(imageShopNei)) {
            ToastUtil.showToast(this, "请输入店内环境照片");
            return;
        }
        // "请选择" stays until request 300 returns an address, which also sets city and location.
        if (site.equals("请选择")) {
            ToastUtil.showToast(this, "请选择门店地址");
            return;
        }
        // With "09:00-18:00", substring(0, 5) is "09:00" and substring(6, 11) is "18:00". The
        // length check above makes index 11 reachable.
        String satrtTime = nuTime.substring(0, 5);
        String endTime = nuTime.substring(6, 11);
        // serve is a field, so it is cleared first to keep an earlier attempt's ids out.
        serve.setLength(0);
        // Every child of checkbox_root is cast to CheckBox, so only checkboxes may be added to it.
        for (int i = 0; i < checkbox_root.getChildCount(); i++) {
            CheckBox checkBox = (CheckBox) checkbox_root.getChildAt(i);
            if (checkBox.isChecked()) {
                serve.append(checkBox.getTag());
                serve.append(",");
            }
        }
        // drop the trailing comma
        if (serve.length() > 0) {
            serve.deleteCharAt(serve.length() - 1);
        }
        // this.name is the name returned by request 200, not the local store name read above.
        mPresenter.codeAddition(name, phone, "", satrtTime, endTime, imagePhotograph, imageShop, imageCashier1, imageShopNei, category,
                city, text, String.valueOf(categoryId), serve.toString(), seve, url3, this.name, license, url4, "", url1,location);
    }

    /**
     * Takes the first picked image and uses its compressed path, else its cropped path, else the
     * original. It compresses that image again and uploads it.
     */
    private void onTailor(Intent data) {
        List<LocalMedia> selectedList = PictureSelector.obtainMultipleResult(data);
        LocalMedia media = selectedList.get(0);
        String finallyPath;
        if (media.isCut() && !media.isCompressed()) {
            // 裁剪过
            finallyPath = media.getCutPath();
        } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
            // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
            finallyPath = media.getCompressPath();
        } else {
            // 原图
            finallyPath = media.getPath();
        }
        // All four photo slots upload the same way. The slot matters only when the result comes
        // back in onFileSucceed, and an empty status uploads nothing.
        if (status.equals("拍照")) {
            File file = new File(BitmapUtil.compressImage(finallyPath));
            mPresenter.codeFile(file);
        }
        if (status.equals("门店")) {
            File file = new File(BitmapUtil.compressImage(finallyPath));
            mPresenter.codeFile(file);
        }
        if (status.equals("收银台")) {
            File file = new File(BitmapUtil.compressImage(finallyPath));
            mPresenter.codeFile(file);
        }
        if (status.equals("店内")) {
            File file = new File(BitmapUtil.compressImage(finallyPath));
            mPresenter.codeFile(file);
        }
    }

    @Override
    protected void createPresenter() {
        mPresenter = new AdditionPresenter(this);
    }

    @Override
    public void onAdditionError(String error) {

    }

    @Override
    public void onCategoryError(String error) {

    }

    @Override
    public void onServeCtagoryError(String error) {

    }

    /**
     * Builds the dialog items for one level from the flat category list. Level 0 takes entries
     * with pid 0, and level 1 takes the children of lastSelectId. For example, with roots A (id 1)
     * and B (id 2) and child C (pid 1), level 1 with lastSelectId 1 yields only C.
     */
    public List<AddressItem> getCategoryList(List<AdditionBean> list, int cuLevel, int lastSelectId) {
        List<AddressItem> addressList = new ArrayList<>();
        for (AdditionBean bean : list) {
            if (cuLevel == 0 && bean.getPid() == 0) {
                AddressItem data = new AddressItem();
                data.setAddress(bean.getTitle());
                data.setId(bean.getId());
                data.setChecked(false);
                addressList.add(data);
            }
            if (cuLevel == 1 && lastSelectId == bean.getPid()) {
                AddressItem data = new AddressItem();
                data.setAddress(bean.getTitle());
                data.setId(bean.getId());
                data.setChecked(false);
                addressList.add(data);
            }
            // Each time the list is still empty after a bean is checked, a listener is set on the
            // dialog. It takes the selected text as the category, the object as categoryId, and
            // closes the dialog.
            if (addressList.size() == 0) {
                mDialog.setNotTwoTabSelectChangeListener((selectedText, object) -> {
                    textCategory.setText(StringUtil.bulidingMoreStr(selectedText));
                    categoryId = (int) object;
                    textCategory.setTextColor(getResources().getColor(R.color.black));
                    mDialog.dismiss();
                });
            }
        }
        return addressList;
    }

    /**
     * Both requests start here, and their results arrive in onCategoryBean and onServeCtagoryBean.
     */
    @Override
    public void initData() {
        mPresenter.codeCategory();
        mPresenter.codeServeCtagory();
    }

    @Override
    public void initListener() {
        // Any edit turns the phone text black.
        textPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                textPhone.setTextColor(getResources().getColor(R.color.black));
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * The category dialog and both time pickers are created here, before any click can use them.
     */
    @Override
    public void initView() {
        tvBaseTitle.setText("添加门店");
        mDialog = selectCategory(this, "选择门店类目");
        pickerStart = ClickTakeTime();
        pickerEnd = ClickTakeTime();
    }

    /**
     * Each photo click opens the chooser through the presenter and records its slot in status,
     * which the upload flow reads later.
     */
    @OnClick({R.id.table_imageview_back, R.id.btn_shop_category, R.id.btn_image_pai,
            R.id.btn_data_one, R.id.btn_data_two, R.id.particulars_head_one, R.id.image_cashier,R.id.image_nei_one,
            R.id.btn_submit, R.id.btn_site,R.id.btn_data_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.table_imageview_back:
                onBackPressed();
                break;
            case R.id.btn_shop_category:
                mDialog.show();
                break;
            case R.id.particulars_head_one:
                //门头照
                mPresenter.modfiyHeadView();
                status = StringUtil.bulidingMoreStr("门店");
                break;
            case R.id.image_cashier:
                //收银台
                mPresenter.modfiyHeadView();
                status = StringUtil.bulidingMoreStr("收银台");
                break;
            case R.id.image_nei_one:
                //店内照
                mPresenter.modfiyHeadView();
                status = StringUtil.bulidingMoreStr("店内");
                break;
            case R.id.btn_image_pai:
                mPresenter.modfiyHeadView();
                status = StringUtil.bulidingMoreStr("拍照");
                break;
            case R.id.btn_data_one:
                // Resetting count makes the next pick the start time.
                count = 0;
                pickerStart.show(getSupportFragmentManager(), "");
                break;
            case R.id.btn_data_two:
                IntentHelper.startIntroduceActivity(this, text);
                break;
            case R.id.btn_data_layout:
                // Passes the current document values so that page can show what was filled before.
                IntentHelper.startManageActivity(this, license, name, url3, url4, url1,url2,finish, begin,radio);
                break;
            case R.id.btn_site:
                IntentHelper.startSiteActivity(this);
                break;
            case R.id.btn_submit:
                onSubmit();
                break;
        }
    }

    /**
     * Only RESULT_OK results are handled. Codes 101 and 102 both come from the image picker and go
     * to onTailor.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // The introduction text is kept for the submit call and for reopening the
                    // introduction page.
                    text = data.getStringExtra("content");
                    textIntroduce.setText("已填写");
                    textIntroduce.setTextColor(getResources().getColor(R.color.black));
                    break;
                case 101:
                    onTailor(data);
                    break;
                case 200:
                    // Document fields are stored for submit, and textSelect is marked filled so
                    // onSubmit accepts it.
                    license = data.getStringExtra("license");
                    name = data.getStringExtra("name");
                    url3 = data.getStringExtra("url3");
                    url4 = data.getStringExtra("url4");
                    seve = data.getStringExtra("seve");
                    finish = data.getStringExtra("finish");
                    begin = data.getStringExtra("begin");
                    radio = data.getStringExtra("radio");
                    Log.e("555营业", license+name + seve+"第一次拍照营业执照"+url3+"第一次拍照营业许可证"+url4);
                    textSelect.setText("已填写");
                    textSelect.setTextColor(getResources().getColor(R.color.black));
                    url1 = data.getStringExtra("url1");
                    url2 = data.getStringExtra("url2");
                    seve = data.getStringExtra("seve");
                    Log.e("555证明", seve+"第一次拍照营业执照"+url1+"第一次拍照营业许可证"+url2);
                    textSelect.setText("已填写");
                    textSelect.setTextColor(getResources().getColor(R.color.black));
                    break;
                case 300:
                    if (data != null) {
                        city = data.getStringExtra("address");
                        adCode = data.getStringExtra("adCode");
                        LatLng location_lating = data.getParcelableExtra("location");
                        // Stored as "longitude,latitude": longitude 116.4 and latitude 39.9 give
                        // "116.4,39.9".
                        location = location_lating.longitude + "," + location_lating.latitude;
                        textSite.setText(city);
                        textSite.setTextColor(getResources().getColor(R.color.black));
                    }
                    break;
                case 102:
                    onTailor(data);
                    break;
            }
        }
    }

    @Override
    public void onAddititonBean(BaseBean msg) {
        // On success the server message is shown and the screen closes; on error only the message
        // is shown.
        if (msg.isOk()) {
            ToastUtil.showToast(msg.getMsg());
            finish();
        }
        if (msg.isError()) {
            ToastUtil.showToast(msg.getMsg());
        }
    }

    @Override
    public void onCategoryBean(BaseBean<List<AdditionBean>> msg) {
        // The listener holds msg, so each tab change rebuilds that level from the same full list.
        mDialog.setTabSelectChangeListener(new AddressBottomSheetDialog.EventListener() {
            @Override
            public void onResult(String selectedText, AddressItem item) {
                if (!StringUtil.isEmpty(selectedText) && item != null) {
                    String lastCategory = item.getAddress();
                    categoryId = item.getId();
                    Log.e("tag", "门店类目ID---" + categoryId);
                    // Removing the last level's name from the selected text leaves the parent
                    // part, which is joined with "/" and the last name.
                    String otherCategory = selectedText.replace(lastCategory, "");
                    textCategory.setText(StringUtil.bulidingMoreStr(otherCategory, "/", lastCategory));
                    textCategory.setTextColor(getResources().getColor(R.color.black));
                }
                mDialog.dismiss();
            }

            @Override
            public void onTabSelectChange(int index, Object object) {
                // A null object, as on the first tab, is read as id 0, which matches the pid of
                // root categories.
                int id = object == null ? 0 : (int) object;
                List<AddressItem> addressList = getCategoryList(msg.getData(), index, id);
                mDialog.setCurrentAddressList(addressList, index);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFileSucceed(BeanUrl msg) {
        // The returned path is saved to the slot named by status and loaded into that slot's image
        // view with the server prefix.
        if (status.equals("拍照")) {
            imagePhotograph = msg.getCode().getUrl();
            Glide.with(this).asDrawable()
                    .load("https://dev.merchant.example" + imagePhotograph)
                    .into(btnImagePai);
            Log.e("9urlimagePhotograph", imagePhotograph);
        }
        if (status.equals("门店")) {
            imageShop = msg.getCode().getUrl();
            Glide.with(this).load("https://dev.merchant.example" + imageShop).into(particularsHeadOne);
            Log.e("9urlimageShop", imageShop);
        }
        if (status.equals("收银台")) {
            imageCashier1 = msg.getCode().getUrl();
            Glide.with(this).load("https://dev.merchant.example" + imageCashier1).into(imageCashier);
            Log.e("9urlimageCashier1", imageCashier1);
        }
        if (status.equals("店内")) {
            imageShopNei = msg.getCode().getUrl();
            Glide.with(this).load("https://dev.merchant.example" + imageShopNei).into(imageNeiOne);
            Log.e("9urlimageShopNei", imageShopNei);
        }
    }

    @Override
    public void onServeCtagoryBean(BaseBean<List<ServeCategoryBean>> msg) {
        // Adds one checkbox per service category, in list order.
        List<ServeCategoryBean> bean = msg.getData();
        for (int i = 0; i < bean.size(); i++) {
            CheckBox mCheckBox = createCheckBox(bean.get(i).getTitle(), StringUtil.bulidingMoreStr(bean.get(i).getId()));
            checkbox_root.addView(mCheckBox);
        }
    }

    /**
     * The dialog allows two levels, matching getCategoryList, which only builds levels 0 and 1.
     */
    public AddressBottomSheetDialog selectCategory(Context context, String title) {
        AddressBottomSheetDialog categoryDialog = new AddressBottomSheetDialog(context);
        categoryDialog.setMaxLevel(2);
        categoryDialog.setDialogTitle(title);
        categoryDialog.setTabDefaultText("请选择");
        return categoryDialog;
    }

    @Override
    public void showModifyHeadView() {
        // The chooser dialog is built once and reused. The album and camera buttons ask for
        // permissions, start the presenter's picker, then close the dialog.
        if (dialog == null) {
            dialog = new Dialog(AdditionActivity.this);
            //设置布局
            dialog.setContentView(R.layout.dialog_modfiy_head_layout);
            //设置自定义的点击事件
            dialog.findViewById(R.id.to_album_tv).setOnClickListener((View view) -> {
                //从相册去选择，需要读权限
                PermissionUtil.askWriteAndRead(AdditionActivity.this);
                mPresenter.toPickAlbum(AdditionActivity.this);
                if (dialog != null && dialog.isShowing()) {
                    //取消显示
                    dialog.cancel();
                }
            });
            dialog.findViewById(R.id.to_camera_tv).setOnClickListener((View view) -> {
                //拍照去选择，需要读取 存储卡及写入读取存储卡权限
                PermissionUtil.askWriteAndRead(AdditionActivity.this);
                PermissionUtil.askCamera(AdditionActivity.this);
                //打开照相机去选择
                mPresenter.toCamera(AdditionActivity.this);
                if (dialog != null && dialog.isShowing()) { //取消显示
                    dialog.cancel();
                }
            });
            dialog.findViewById(R.id.cancel_tv).setOnClickListener((View view) -> {
                if (dialog != null && dialog.isShowing()) {
                    dialog.cancel();
                }
            });
            //这里兼容了透明背景 ，从底部弹出的时候背景会很黑，但是 是透明的  ，所有要设置一下，
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            //设置显示位置
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0); //消除边距
        }

        if (dialog != null) {
            dialog.show();
        } else {
            ToastUtil.showToast(this, getString(R.string.app_error));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.addition_activity;
    }
}
