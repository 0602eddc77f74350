/*
 * Lets the user register a device to a store. The launching intent's integer "tag" picks one of
 * five device modes. The mode sets the title, which input views show, and where the device code
 * comes from: an intent extra, a camera scan result or typed text. On start the presenter loads
 * the user's stores; if exactly one comes back it is preselected, otherwise the user picks one
 * through ShopActivity. The confirm button collects the code for the current tag, checks the code
 * and store_id, then sends tags 1001 and 1003 to requestAuthmachine and every other tag to
 * requestAddEquipment. Presenter callbacks show a toast or dialog and close the screen on success.
 */
package com.rennedor.main.fragment.mine.equipment.add;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.base.BaseBean;
import com.rennedor.home.store.bean.StoreBean;
import com.rennedor.home.store.shop.ShopActivity;
import com.rennedor.main.fragment.mine.equipment.scan.GeneralScanActivity;
import com.rennedor.retrofitUtils.NetUtil;
import com.rennedor.utils.PermissionUtil;
import com.rennedor.utils.SpUtil;
import com.rennedor.utils.StringUtil;
import com.rennedor.utils.ToastUtil;

import java.util.List;

public class AddPosActivity extends BaseActivity implements AddPosContract.IView {

    private String devicename;
    /**
     * Device code for tag 1003, taken from the "serialno" extra in initView or from a result under
     * request code 1003.
     */
    private String serialno;

    /**
     * Read from shared preferences in initView and sent with both kinds of add request.
     */
    private String userId;

    /**
     * Chosen store; set either by a single-store response in onStoreBean or by the shop picker
     * result, and addequipment sends nothing while it is empty.
     */
    private String store_id;

    @BindView(R.id.but_ok)
    Button butOk;

    @BindView(R.id.table_imageview_back)
    @Nullable
    ImageView tableImageviewBack;
    @BindView(R.id.table_base_title)
    TextView tableBaseTitle;
    @BindView(R.id.table_base_text)
    TextView tableBaseText;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.img_tips)
    ImageView imgTips;
    @BindView(R.id.tv_ma)
    TextView tvMa;
    @BindView(R.id.et_ma2)
    EditText etMa2;
    @BindView(R.id.img_camera)
    ImageView imgCamera;
    @BindView(R.id.relat_layoutmapos)
    RelativeLayout relatLayoutmapos;
    @BindView(R.id.tvhint)
    TextView tvhint;
    @BindView(R.id.relayout_select_shop)
    RelativeLayout relayoutSelectShop;
    @BindView(R.id.layout_pos)
    LinearLayout layoutPos;

    /**
     * Assigned in createPresenter; initData and addequipment call it, so it must be set before
     * either runs.
     */
    private AddPosContract.IPresenter mPresenter;

    /**
     * Device mode from the "tag" extra; it selects both the layout setup in initView and the code
     * source and request in addequipment.
     */
    private int tag;
    private String name;
    /**
     * Fixed status filter sent with the store list query.
     */
    private String status = "1";

    /**
     * Device code for tag 1001, read from the "serialnomain" extra.
     */
    private String serialnomain;
    /**
     * Device code for tag 1002, read from the "devicename" extra.
     */
    private String devicenamemain;

    /**
     * Device code for tag 1004; it stays null until a camera scan returns under request code 1004.
     */
    private String devicenamepos;

    /**
     * Starts the store list load; the reply arrives asynchronously in onStoreBean or onStoreError.
     */
    @Override
    public void initData() {
        //请求店铺列表（根据条件）
        mPresenter.codeStore(SpUtil.getSpString("userId"), status);

    }

    @Override
    public void initView() {

        userId = SpUtil.getSpString("userId");

        // A missing extra defaults to 0, which closes the screen at once and skips all mode setup.
        tag = getIntent().getIntExtra("tag", 0);
        if (tag == 0) {
            finish();
            return;
        }
        // Tags 1001, 1002 and 1003 show a fixed code in tvMa. Tag 1004 shows the camera icon so a
        // scan can fill tvMa. Tag 1005 shows the editable etMa2 with the tips icon. Any other
        // non-zero tag keeps the layout's default visibility.
        switch (tag) {
            case 1001: //聚合刷脸设备
                serialnomain = getIntent().getStringExtra("serialnomain");
                Log.e("tagserialnomain", serialnomain);
                tableBaseTitle.setText("添加聚合刷脸设备");
                tvMa.setText(serialnomain);
                imgCamera.setVisibility(View.GONE);
                tvMa.setVisibility(View.VISIBLE);
                imgTips.setVisibility(View.GONE);
                etMa2.setVisibility(View.GONE);
                break;
            case 1002: //回银无线POS机
                devicenamemain = getIntent().getStringExtra("devicename");
                tableBaseTitle.setText("添加回银无线POS机");
                imgTips.setVisibility(View.GONE);
                etMa2.setVisibility(View.GONE);
                tvMa.setVisibility(View.VISIBLE);
                tvMa.setText(devicenamemain);
                break;
            case 1004://pos
                tableBaseTitle.setText("添加回银无线POS机");
                imgCamera.setVisibility(View.VISIBLE);
                tvMa.setVisibility(View.VISIBLE);
                imgTips.setVisibility(View.GONE);
                etMa2.setVisibility(View.GONE);
                break;
            case 1003:  //刷脸设备
                // Unlike the other cases this reads through getExtras(), which is null when the
                // intent carries no extras at all.
                serialno = getIntent().getExtras().getString("serialno");
                tableBaseTitle.setText("添加聚合刷脸设备");
                tvMa.setText(serialno);
                imgCamera.setVisibility(View.GONE);
                tvMa.setVisibility(View.VISIBLE);
                imgTips.setVisibility(View.GONE);
                etMa2.setVisibility(View.GONE);
                break;
            case 1005://云音响
                tableBaseTitle.setText("添加回银云音响");
                imgTips.setVisibility(View.VISIBLE);
                imgCamera.setVisibility(View.GONE);
                etMa2.setVisibility(View.VISIBLE);
                tvMa.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_addpos;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new AddPosPresenter(this);
    }

    /**
     * All five clickable views route here; DebouncingOnClickListener in the binding forwards each
     * click.
     */
    @OnClick({R.id.table_imageview_back, R.id.img_tips, R.id.img_camera, R.id.relayout_select_shop, R.id.but_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.but_ok:
                // Checked before any validation, so offline taps only show a toast and send
                // nothing.
                if (!NetUtil.isNetworkConnected()) {
                    ToastUtil.showToast("添加失败，网络繁忙请稍后再试!");
                    return;
                }
                addequipment();
                break;
            case R.id.img_camera:
                camera();
                break;
            case R.id.img_tips:
                // Shows the dialog_onlyma layout in a plain dialog with no buttons of its own.
                View inflate = View.inflate(AddPosActivity.this, R.layout.dialog_onlyma, null);
                AlertDialog.Builder bulider = new AlertDialog.Builder(AddPosActivity.this);
                bulider.setView(inflate);
                bulider.show();
                break;
            case R.id.relayout_select_shop:
                // Passes the current store_id as "shopid"; the picked store comes back under
                // request code 1006 in onActivityResult.
                Intent in = new Intent(AddPosActivity.this, ShopActivity.class);
                in.putExtra("shopid", StringUtil.isNull(store_id));
                startActivityForResult(in, 1006);
                break;
            case R.id.table_imageview_back:
                finish();
                break;
        }
    }

    @Override
    public void onStoreBean(BaseBean<List<StoreBean>> baseBean) {
        // With two stores the hint asks the user to choose and store_id stays unset. With one
        // store store_id and the hint take that store's id and name. A null or empty list leaves
        // the hint unchanged.
        if (baseBean.isOk()) {
            List<StoreBean> list = baseBean.getData();
            if (list != null && list.size() != 0) {
                tvhint.setText("请选择使用门店");
            }
            if (list != null && list.size() == 1) {
                store_id = baseBean.getData().get(0).getId();
                tvhint.setText(baseBean.getData().get(0).getName());
            }

        }
    }

    @Override
    public void onStoreError(String error) {

    }


    //相机
    private void camera() {
        // Without camera permission this only requests it and shows a toast; the user must tap
        // again once it is granted to start scanning.
        if (ContextCompat.checkSelfPermission(AddPosActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            PermissionUtil.getInstance().requestCamera(this);
            ToastUtil.showToast("该功能需要相机权限，请前往设置");

        } else {
            // The scanner returns its code under request code 1004, handled in onActivityResult.
            Intent in = new Intent(this, GeneralScanActivity.class);
            in.putExtra("type", "POS_SCAN");
            startActivityForResult(in, 1004);
        }
    }

    //添加设备(回银云音响,POS.)
    private void addequipment() {
        // Example: with tag 1005 and "ABC" typed in etMa2, code is "ABC". If a store is chosen,
        // the call goes to requestAddEquipment("ABC", userId, store_id).
        String code = null;
        switch (tag) {
            case 1003:
                code = serialno;
                break;
            case 1001:
                code = serialnomain;
                break;
            case 1004: //添加回银无线POS机
                code = devicenamepos;
                break;
            case 1002:

                code = devicenamemain;

                break;
            case 1005://回银云音响
                code = etMa2.getText().toString();
                break;
        }
        // The code is checked before the store, so a screen missing both only reports the missing
        // code.
        if (StringUtil.isEmpty(StringUtil.bulidingMoreStr(code))) {
            ToastUtil.showToast("请添加设备唯一码");
        }else if (StringUtil.isEmpty(StringUtil.bulidingMoreStr(store_id))){
            ToastUtil.showToast("请选择门店");
        } else if (tag == 1003 || tag == 1001) {
            // Face devices also send the "pid" saved in shared preferences.
            mPresenter.requestAuthmachine(store_id, SpUtil.getSpString("pid"), code, userId);
        } else {
            mPresenter.requestAddEquipment(code, userId, store_id);
        }
    }

    //添加设备结果
    @Override
    public void equipmentSuccessAdd(BaseBean baseBean) {
        // A non-ok reply only shows its dialog while the network is connected; otherwise nothing
        // is shown.
        if (baseBean.isOk()) {
            ToastUtil.showToast("添加成功");
            finish();
        } else {
            if (NetUtil.isNetworkConnected())
                new AlertDialog.Builder(AddPosActivity.this).setMessage("设备正在使用不能解绑，请稍后再试！")
                        .setNegativeButton("知道了", null)
                        .show();
        }

    }

    @Override
    public void equipmentErrorAdd(String error) {
        // Transport or parse failures from the presenter arrive here as the throwable's message.
        ToastUtil.showToast(error);
    }

    @Override
    public void Successhmachine(BaseBean baseBean) {
        if (baseBean.isOk()) {
            ToastUtil.showToast("添加成功");
            finish();
        } else {
            // Unlike equipmentSuccessAdd, a non-ok reply here shows the server's own message.
            ToastUtil.showToast(baseBean.getMsg());
        }
    }

    @Override
    public void hmachineError(String error) {
        // Every error from requestAuthmachine shows the same fixed dialog; the error text is not
        // displayed.
        new AlertDialog.Builder(AddPosActivity.this).setTitle("提示").setMessage("您无权操作该设备").setNegativeButton("取消", null).setPositiveButton("去扫码", null).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans or picks are ignored, leaving the previous code and store in place; the
        // handled cases read from data without a null check.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1004: //回银无线POS机
                    devicenamepos = data.getStringExtra("devicename");
                    tvMa.setText(devicenamepos);
                    break;
                case 1003:  //刷脸设备
                    serialno = data.getStringExtra("serialno");
                    etMa2.setText(serialno);
                    break;
                case 100:
                    devicename = data.getStringExtra("devicename");
                    tvMa.setText(devicename);
                    break;
                // The shop picker returns both the display name and the id that addequipment
                // sends.
                case 1006: //选择门店
                    name = data.getStringExtra("name");
                    store_id = data.getStringExtra("store_id");
                    tvhint.setText(name);
                    break;
            }
        }
    }

}
