/*
 * Collects a new staff member's account, name, phone, password pair, role and store, checks them
 * in a fixed order, and asks the presenter to create the seller. The logged-in account decides
 * which rows appear. User type 1 keeps the store picker enabled and sees both permission rows.
 * Other accounts are locked to their own store and see each permission row only if they hold that
 * permission. Role and store choices come back from picker screens through request codes 100 and
 * 200.
 */
package com.rennedor.home.staff.addstaff;

import android.content.Intent;
import android.text.TextUtils;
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

import com.rennedor.BaseApplication;
import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.helper.IntentHelper;
import com.rennedor.login.login.bean.AccountInfo;
import com.rennedor.utils.EditeTextUtil;
import com.rennedor.utils.PhoneFormatCheckUtils;
import com.rennedor.utils.StringUtil;
import com.rennedor.utils.ToastUtil;

public class AddStaffActivity extends BaseActivity implements AddStaffContract.IView {


    @BindView(R.id.table_imageview_back)
    ImageView tableImageviewBack;
    @BindView(R.id.table_base_title)
    TextView tableBaseTitle;

    @BindView(R.id.character_number)
    EditText userAccount;
    @BindView(R.id.character_name)
    EditText characterName;
    @BindView(R.id.text_fill)
    EditText textFill;
    @BindView(R.id.icon_deng_password)
    EditText iconDengPassword;
    @BindView(R.id.icon_que_password)
    EditText iconQuePassword;
    @BindView(R.id.text_user)
    TextView textUserType;
    @BindView(R.id.btn_user_write)
    RelativeLayout btnUserWrite;
    @BindView(R.id.btn_shop_write)
    RelativeLayout btnShopWrite;
    @BindView(R.id.text_shop)
    TextView textShop;
    @BindView(R.id.btn_que_add)
    Button btnQueAdd;
    @BindView(R.id.check_get)
    CheckBox checkGet;
    @BindView(R.id.check_return)
    CheckBox checkReturn;
    private AddStaffContract.IPresenter mPresenter;
    @BindView(R.id.rl_get)
    View viewRlGet;
    @BindView(R.id.rl_return)
    View viewRlReturn;
    @BindView(R.id.select_store_image)
    View viewStoreRight;
    /**
     * Store id sent with the new staff member. It stays "0" until a store is picked or the
     * account's own store fills it in.
     */
    private String storeId = "0";
    /**
     * Role id from the role picker: 0 until one is chosen, -1 if the picker returns no id.
     */
    private int userType;

    @Override
    protected void createPresenter() {
        mPresenter = new AddStaffPresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        tableBaseTitle.setText("添加员工");

        EditeTextUtil.setEditTextInhibitInputSpeChat(characterName);
        AccountInfo accountInfo = BaseApplication.getAccountInfo();

        // Both rows start hidden and are shown again per account type. With no stored account they
        // stay hidden, and the rl_get row keeps its layout visibility.
        viewRlReturn.setVisibility(View.GONE);
        viewStoreRight.setVisibility(View.GONE);
        if (accountInfo != null) {
            // Type 1 keeps the store picker usable and shows both permission rows; storeId stays
            // "0" until a store is picked.
            if (accountInfo.getUserType() == 1) {
                viewRlReturn.setVisibility(View.VISIBLE);
                viewStoreRight.setVisibility(View.VISIBLE);
                viewRlGet.setVisibility(View.VISIBLE);
            } else {
                // Other accounts are tied to their own store: the picker is disabled, its arrow
                // hidden but still taking space, and the store id comes from the account.
                viewStoreRight.setVisibility(View.INVISIBLE);
                btnShopWrite.setClickable(false);
                btnShopWrite.setEnabled(false);
                textShop.setText(accountInfo.getStoreName());
                storeId = accountInfo.getStoreId() + "";

                // A permission row appears only when the current account has that flag set to 1.
                if (accountInfo.isCashier() == 1) {
                    viewRlGet.setVisibility(View.VISIBLE);
                } else {
                    viewRlGet.setVisibility(View.GONE);
                }
                if (accountInfo.isRefund() == 1) {
                    viewRlReturn.setVisibility(View.VISIBLE);
                } else {
                    viewRlReturn.setVisibility(View.GONE);
                }
                // Refreshes the account from the server; getAccountInfo applies the same two row
                // rules to the fresh flags.
                mPresenter.getAccountInfo();
            }
        }

    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {

        return R.layout.addstaff_activity;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result leaves the current choice unchanged.
        if (resultCode == RESULT_OK && data != null) {
            String name;
            switch (requestCode) {
                case 100:
                    name = data.getStringExtra("user");
                    userType = data.getIntExtra("id", -1);
                    textUserType.setText(name);
                    textUserType.setTextColor(getResources().getColor(R.color.color_text_444));
                    break;

                case 200:
                    name = data.getStringExtra("name");
                    // The id is read as a generic extra and turned into text, so a missing key
                    // yields the string "null".
                    storeId = "" + data.getExtras().get("store_id");
                    textShop.setText(name);
                    textShop.setTextColor(getResources().getColor(R.color.color_text_444));
                    break;
            }
        }
    }

    @Override
    public void onAddSuccess() {
        setResult(RESULT_OK);
        ToastUtil.showToast(this, "员工添加成功");
        finish();
    }

    @OnClick({R.id.table_imageview_back, R.id.btn_user_write, R.id.btn_shop_write, R.id.btn_que_add})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.table_imageview_back:
                onBackPressed();
                break;
            case R.id.btn_user_write:
                IntentHelper.startSearchActivity(this, userType);
                break;
            case R.id.btn_shop_write:
                IntentHelper.startShopActivity(this,storeId);
                break;
            case R.id.btn_que_add:
                onAddStaff();
                break;
        }
    }

    /**
     * Checks stop at the first failure and show one toast. The order is account format, name
     * present and in allowed characters, phone present and valid, both passwords present with
     * allowed length and mix and equal, then non-empty role and store text.
     */
    private void onAddStaff() {
        String account = userAccount.getText().toString();
        String charatorName = characterName.getText().toString();
        String phone = textFill.getText().toString();
        String dengPassWord = iconDengPassword.getText().toString();
        String queDengPassword = iconQuePassword.getText().toString();
        String user = textUserType.getText().toString();
        String shop = textShop.getText().toString();
        if (!EditeTextUtil.checkAccoutNumber(account)) {
            ToastUtil.showToast(this, "请输入6-16位账号");
            return;
        }
        if (StringUtil.isEmpty(charatorName)){
            ToastUtil.showToast(this, "请输入姓名");
            return;
        }else if(!EditeTextUtil.isName(charatorName)){
            ToastUtil.showToast(this, "姓名只能包含中文、字母或数字");
            return;
        }
        if (StringUtil.isEmpty(phone)) {
            ToastUtil.showToast(this, "请输入手机号");
            return;
        }else if(!PhoneFormatCheckUtils.isPhoneLegal(phone)){
            ToastUtil.showToast(this, "手机号有误，请重新输入");
            return;
        }
        if (StringUtil.isEmpty(dengPassWord)) {
            ToastUtil.showToast(this, "请输入登录密码");
            return;
        } else if (!EditeTextUtil.checkPwdNumber(dengPassWord)) {
            ToastUtil.showToast(this, "请输入6-20位登录密码");
            return;
        } else if (!EditeTextUtil.isPassword(dengPassWord)) {
            ToastUtil.showToast(this, "密码不能为纯数字或纯字母");
            return;
        }
        if (StringUtil.isEmpty(queDengPassword)) {
            ToastUtil.showToast(this, "请输入确认密码");
            return;
        } else if (!EditeTextUtil.checkPwdNumber(queDengPassword)) {
            ToastUtil.showToast(this, "请输入6-20位确认密码");
            return;
        } else if (!EditeTextUtil.isPassword(queDengPassword)) {
            ToastUtil.showToast(this, "密码不能为纯数字或纯字母");
            return;
        } else if (!dengPassWord.equals(queDengPassword)) {
            ToastUtil.showToast(this, "输入两次密码不一致");
            return;
        }
        // These checks read the displayed role and store names, not userType or storeId.
        if (TextUtils.isEmpty(user)) {
            ToastUtil.showToast(this, "请选择角色");
            return;
        }
        if (TextUtils.isEmpty(shop)) {
            ToastUtil.showToast(this, "门店不能为空");
            return;
        }
        // A checkbox counts only while its row is visible, so a hidden permission is sent as 0
        // even if it was ticked.
        boolean isChecked=(viewRlGet.getVisibility()==View.VISIBLE)?checkGet.isChecked():false;

        boolean isCheckedTkhx=(viewRlReturn.getVisibility()==View.VISIBLE)?checkReturn.isChecked():false;

        // The confirm field is sent as the password; the checks above ensure it equals the first
        // entry.
        mPresenter.addSeller(account, queDengPassword, charatorName, phone, userType, storeId,isChecked?1:0,isCheckedTkhx?1:0);
    }

    @Override
    public void getAccountInfo(AccountInfo info) {
        // The reply can arrive after the screen is closing; in that case the view updates are
        // skipped.
        if(isFinishing()){
            return;
        }

        // A null reply or a type 1 account leaves the rows as initView set them.
        if (info!=null&&info.getUserType()!=1) {
            if (info.isCashier() == 1) {
                viewRlGet.setVisibility(View.VISIBLE);

            } else {
                viewRlGet.setVisibility(View.GONE);
            }

            if (info.isRefund() == 1) {
                viewRlReturn.setVisibility(View.VISIBLE);
            } else {
                viewRlReturn.setVisibility(View.GONE);
            }
        }

    }
}
