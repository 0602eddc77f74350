/*
 * Shows one bound payment device and lets the user move it to another store or unbind it, then
 * reports the server's answer. initView reads the device and store from the launching intent and
 * uses the device type string to set the visible controls and the unbind warning text.
 * onViewClicked routes the toolbar save, the confirm button and the store row to dialogs or to
 * ShopActivity. A store choice comes back through onActivityResult, which fills name and store_id
 * for the later save. Requests go to EquipmentDelPresenter, which calls back into the success and
 * error methods below.
 */
package com.rennedor.main.fragment.mine.equipment.equipmentdelete;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.base.BaseBean;
import com.rennedor.home.store.shop.ShopActivity;
import com.rennedor.main.fragment.mine.equipment.EquipmentActivity;
import com.rennedor.main.fragment.mine.equipment.equipmentdelete.untying.UntyingActivity;
import com.rennedor.utils.SpUtil;
import com.rennedor.utils.StringUtil;
import com.rennedor.utils.ToastUtil;

public class EquipmentDelActivity extends BaseActivity implements EquipmentDelContract.IView{

    @BindView(R.id.table_imageview_back)
    ImageView tableImageviewBack;
    @BindView(R.id.table_base_title)
    TextView tableBaseTitle;
    @BindView(R.id.table_base_text)
    TextView tableBaseText;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.btn_affirm)
    Button btnAffirm;
    @BindView(R.id.tv_devicename)
    TextView tvDevicename;
    @BindView(R.id.relayout_select_shop2)
    RelativeLayout relayoutSelectShop2;
    @BindView(R.id.AdditionImage)
    ImageView AdditionImage;
    /**
     * Device id sent with every edit or unbind request.
     */
    private String id;
    /**
     * Starts from the intent and is replaced when a new store is picked in ShopActivity.
     */
    private String store_id;
    /**
     * Name of the store chosen in ShopActivity; it stays null until a choice returns, and that
     * null is what blocks saving.
     */
    private String name;
    private String type;
    private String devicenamelist;
    private String store;
    private EquipmentDelContract.IPresenter mPresenter;
    /**
     * Warning text for the unbind dialog, set in initView only for the wireless POS, cloud speaker
     * and face machine types.
     */
    private String dialogMsg;

    @Override
    protected void createPresenter() {
        mPresenter = new EquipmentDelPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_equipmentdel;
    }

    @Override
    public void initView() {
        // The toolbar text acts as the save button for changing the store.
        tableBaseText.setText("保存");
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        store = intent.getStringExtra("store");
        store_id = intent.getStringExtra("store_id");
        devicenamelist = intent.getStringExtra("devicenamelist");
        type = intent.getStringExtra("type");
        tableBaseTitle.setText(StringUtil.bulidingMoreStr(type));
        tvDevicename.setText(devicenamelist);
        // type comes straight from the intent and is compared with equals, so the launcher has to
        // pass it.
        if (type.equals("示例聚合刷脸机")) {
            AdditionImage.setVisibility(View.GONE);
        }
        tvShop.setText(StringUtil.bulidingMoreStr(store));
        switch (type){
            case "示例无线POS机":
                //无线POS
                dialogMsg = "解绑后POS将无法扫码，确认要解除绑定吗";
                break;
            case "示例云音响":
                //云播报
                dialogMsg = "删除后将导致无法播放收款到账语音，确认要解除绑定吗";
                break;
            // Both scan types swap the toolbar save for the confirm button and prefer the serial
            // number over the device name, falling back to devicenamelist when the serial is
            // empty.
            case "EQUIPMENT_SCAN":
            case "MAIN_SCAN":
                //主扫
                Intent intent1 = getIntent();
                intent1.getStringExtra("type");
                // This local store hides the field of the same name, and the shop text is set from
                // it without bulidingMoreStr.
                String store = intent1.getStringExtra("store");
                String serialno = intent1.getStringExtra("serialno");
                tvDevicename.setText(StringUtil.isEmpty(serialno) ? devicenamelist : StringUtil.bulidingMoreStr(serialno));
                tvShop.setText(store);
                tableBaseText.setVisibility(View.GONE);
                btnAffirm.setVisibility(View.VISIBLE);
                break;
            case "示例聚合刷脸机":
                //聚合刷脸机
                String serialno2 = intent.getStringExtra("serialno");
                tvDevicename.setText(StringUtil.isEmpty(serialno2) ? devicenamelist : StringUtil.bulidingMoreStr(serialno2));
                // The face machine's store cannot be changed: the row's click handler is removed
                // here, and selectshop also returns early for this type.
                relayoutSelectShop2.setOnClickListener(null);
                tableBaseText.setVisibility(View.GONE);
                dialogMsg = "确认要解除绑定？解除绑定后，设备将不能收钱？";
                break;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 is the request code used by selectshop, so only ShopActivity results are handled; a
        // cancelled pick leaves name null.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            name = data.getStringExtra("name");
            store_id = data.getStringExtra("store_id");
            // Hiding the confirm button after a store change leaves the toolbar save as the only
            // action.
            btnAffirm.setVisibility(View.GONE);
            tvShop.setText(name);
        }
    }

    @OnClick({R.id.table_imageview_back, R.id.table_base_text,R.id.btn_affirm, R.id.relayout_select_shop2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.table_imageview_back:
                finish();
                break;
            case R.id.table_base_text:
                // Example: opening the screen and tapping save at once finds name null, shows a
                // toast and sends nothing.
                if (name == null) {
                    ToastUtil.showToast("请先选择门店");
                    break;
                }
                new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("修改使用门店后，设备将与原门店解绑，该设备将绑定到门店【" +name +"】。")
                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                        .setPositiveButton("确认修改",
                                (dialog, which) -> {
                                    // The edit request is sent and EquipmentActivity is started at
                                    // once with the new store_id, without waiting for the reply;
                                    // equipmentSuccessEdit later closes this screen if the server
                                    // reports ok.
                                    mPresenter.requestEquipmentEdit(StringUtil.bulidingMoreStr(store_id), id);
                                    Intent intent = new Intent(this, EquipmentActivity.class);
                                    intent.putExtra("store_id", store_id);
                                    startActivity(intent);
                                })
                        .show();
                break;
            case R.id.btn_affirm:
                affirm();
                break;
            case R.id.relayout_select_shop2:
                selectshop();
                break;
        }
    }

    private void affirm() {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage(dialogMsg)
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("解除绑定",
                        (dialog, which) -> {
                            // Face machines use the unbind-machine call with the stored pid, while
                            // POS and speaker use the delete call with store_id, id and pid. Any
                            // other type matches no case, so confirming sends nothing.
                            switch (type){
                                case "示例聚合刷脸机":
                                    mPresenter.requestSljUntying(SpUtil.getSpString("pid"), StringUtil.bulidingMoreStr(id));
                                    break;
                                case "示例无线POS机":
                                    mPresenter.requestEquipmentDel(StringUtil.bulidingMoreStr(store_id), StringUtil.bulidingMoreStr(id), SpUtil.getSpString("pid"));
                                    break;
                                case "示例云音响":
                                    mPresenter.requestEquipmentDel(StringUtil.bulidingMoreStr(store_id), StringUtil.bulidingMoreStr(id), SpUtil.getSpString("pid"));
                                    break;
                            }
                        })
                .show();
    }

    @Override
    public void equipmentErrorDel(String error) {
        ToastUtil.showToast(error);
    }

    @Override
    public void equipmentSuccessDel(BaseBean bean) {
        // Only an ok reply opens UntyingActivity and closes this screen; any other reply shows
        // nothing.
        if (bean.isOk()) {
            Intent intent = new Intent(EquipmentDelActivity.this, UntyingActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void equipmentErrorEdit(String error) {
        ToastUtil.showToast(error);
    }

    @Override
    public void equipmentSuccessEdit(BaseBean bean) {
        if (bean.isOk()) {
            ToastUtil.showToast(bean.getMsg());
            finish();
        }
    }

    @Override
    public void SljUntyingSuccess(BaseBean bean) {
        // ok and error are checked separately: an ok reply opens UntyingActivity and finishes, and
        // an error reply shows its message.
        if (bean.isOk()) {
            Intent intent = new Intent(this,UntyingActivity.class);
            startActivity(intent);
            finish();
        }
        if (bean.isError()){
            ToastUtil.showToast(bean.getMsg());
        }
    }

    private void selectshop() {
        Intent intent = new Intent(this, ShopActivity.class);
      // The face machine type opens nothing; other types pass the current store_id as shopid and
      // wait for the result under request code 200.
      if(type.equals("示例聚合刷脸机")){
          return ;
      }
      else {
          intent.putExtra("shopid", StringUtil.isNull(store_id));
          startActivityForResult(intent, 200);
      }
    }

    @Override
    public void SljUntyingError(String error) {
        ToastUtil.showToast(error);
    }

}
