/*
 * Edits an existing staff member. initData fills the form from the SellerInfo parcelable passed as
 * "data", and initView decides which rows the signed-in account may change. onModification checks
 * the form and hands it to the presenter's modifySeller. Role and store are chosen in screens
 * opened through IntentHelper, and the choices come back in onActivityResult under codes 100
 * (role) and 200 (store), replacing userType and storeId. For accounts of userType 2 the store
 * picker is disabled, and the cashier and refund rows follow the account's own flags. These flags
 * are applied first from BaseApplication's cached AccountInfo and again when the presenter returns
 * fresh info. On success this screen and the stored ParticularsTwoActivity are both finished.
 */
package com.rennedor.home.staff.particularstwo.modificationtwo;

import android.content.Intent;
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
import com.rennedor.home.staff.particularstwo.ParticularsTwoActivity;
import com.rennedor.login.login.bean.AccountInfo;
import com.rennedor.network.bean.SellerInfo;
import com.rennedor.utils.EditeTextUtil;
import com.rennedor.utils.PhoneFormatCheckUtils;
import com.rennedor.utils.StringUtil;
import com.rennedor.utils.ToastUtil;

public class ModificationTwoActivity extends BaseActivity implements ModificationTwoContract.IView {

    @BindView(R.id.table_imageview_back)
    @Nullable
    ImageView tableImageviewBack;
    @BindView(R.id.table_base_title)
    TextView tableBaseTitle;
    @BindView(R.id.character_name)
    EditText characterName;
    @BindView(R.id.character_account)
    TextView characterAccount;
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
    @BindView(R.id.text_shop)
    TextView textShop;
    @BindView(R.id.btn_shop_write)
    RelativeLayout btnShopWrite;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.check_get)
    CheckBox checkGet;
    @BindView(R.id.check_return)
    CheckBox checkReturn;
    @BindView(R.id.rl_get)
    View viewRlGet;
    @BindView(R.id.store_right)
    View storeRight;
    @BindView(R.id.rl_return)
    View viewRlReturn;

    private ModificationTwoContract.IPresenter mPresenter;
    /**
     * Built by concatenating "" with the seller id in initData, and sent unchanged to
     * modifySeller.
     */
    private String id;
    /**
     * Starts as the seller's role and is replaced by the role picker's "id" extra.
     */
    private int userType;
    /**
     * Starts as the seller's store id, built by concatenating with "", and is replaced by the
     * store picker's "store_id" extra.
     */
    private String storeId;

    @Override
    protected void createPresenter() {
        mPresenter = new ModificationTwoPresenter(this);
    }

    @Override
    public void getAccountInfo(AccountInfo accountInfo) {
        // Responses that arrive while the activity is finishing are dropped.
        if (isFinishing()) return;
        // A null result, or an account of userType 1, leaves the rows as initView set them.
        if (accountInfo == null || accountInfo.getUserType() == 1) {
            return;
        } else {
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
        }
    }

    @Override
    public void initData() {
        // getParcelableExtra returns null when the extra is absent. The next line then throws a
        // NullPointerException, which the catch below logs, leaving id, storeId and userType at
        // their defaults and the form empty.
        SellerInfo sellerInfo = getIntent().getParcelableExtra("data");
        try {
            id = "" + sellerInfo.getSellerId();
            storeId = "" + sellerInfo.getStoreId();
            userType = sellerInfo.getUserType();
            String name = sellerInfo.getName();
            String mobile = sellerInfo.getMobile();
            String userTypeName = sellerInfo.getUserTypeName();
            String storeName = sellerInfo.getStoreName();
            characterName.setText(name);
            characterAccount.setText(sellerInfo.getUsername());
            textFill.setText(mobile);
            textUserType.setText(userTypeName);
            textShop.setText(storeName);
            // Only a flag value of 1 checks the box; any other value leaves it unchecked.
            checkGet.setChecked(sellerInfo.getIsCashier() == 1);
            checkReturn.setChecked(sellerInfo.getIsRefund() == 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        tableBaseTitle.setText("修改员工");
        EditeTextUtil.setEditTextInhibitInputSpeChat(characterName);
        AccountInfo accountInfo = BaseApplication.getAccountInfo();
        // Both rows start hidden, so when there is no cached AccountInfo neither cashier nor
        // refund can be changed.
        viewRlReturn.setVisibility(View.GONE);
        viewRlGet.setVisibility(View.GONE);
        if (accountInfo != null) {
            // For userType 2 the store row is locked and the cashier and refund rows mirror the
            // cached account's own flags.
            if (accountInfo.getUserType() == 2) {
                storeRight.setVisibility(View.INVISIBLE);
                btnShopWrite.setClickable(false);
                btnShopWrite.setEnabled(false);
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
                // Fetches the account again; the result goes to getAccountInfo, which applies the
                // same visibility rule.
                mPresenter.getAccountInfo();
            } else {
                // Any other account type sees both rows.
                viewRlReturn.setVisibility(View.VISIBLE);
                viewRlGet.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one with no data, keeps the previous values.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 100:
                    String name = data.getStringExtra("user");
                    // If the "id" extra is missing, userType becomes 0.
                    userType = data.getIntExtra("id", 0);
                    textUserType.setText(name);
                    break;
                case 200:
                    String shop = data.getStringExtra("name");
                    storeId = data.getStringExtra("store_id");
                    textShop.setText(shop);
                    break;
            }
        }
    }

    @Override
    public void onModifySuccess() {
        ToastUtil.showToast(this, "修改成功");
        // This static reference to the details screen is closed too, so the user does not return
        // to stale details.
        if (ParticularsTwoActivity.mParticularsTwoActivity != null) {
            ParticularsTwoActivity.mParticularsTwoActivity.finish();
        }
        finish();
    }

    /*
     * 修改
     * */
    private void onModification() {
        String name = characterName.getText().toString();
        String telephone = textFill.getText().toString();
        String password = iconDengPassword.getText().toString();
        String passwordTwo = iconQuePassword.getText().toString();
        String getUser = textUserType.getText().toString();
        String getShop = textShop.getText().toString();
        // Checks run in a fixed order: name present, name format, phone present, passwords, role,
        // store, then phone format. The first failure shows a toast and stops without calling the
        // presenter.
        if (StringUtil.isEmpty(name)) {
            ToastUtil.showToast(this, "请输入姓名");
            return;
        }
        if (!EditeTextUtil.isName(name)){
            ToastUtil.showToast(this, "姓名只能包含中文、字母或数字");
            return;
        }
        if (StringUtil.isEmpty(telephone)) {
            ToastUtil.showToast(this, "请输入手机号");
            return;
        }
        // Passwords are optional: when both boxes are empty, all password checks are skipped.
        // Example: "abc123" with an empty confirmation stops at the missing-confirmation toast.
        if (!StringUtil.isEmpty(password) || !StringUtil.isEmpty(passwordTwo)) {
            if (StringUtil.isEmpty(password)) {
                ToastUtil.showToast(this, "请输入登录密码");
                return;
            }
            if (StringUtil.isEmpty(passwordTwo)) {
                ToastUtil.showToast(this, "请输入确认密码");
                return;
            }
            if (!EditeTextUtil.isPassword(password)) {
                ToastUtil.showToast(this, "登录密码不能为纯数字或纯字母");
                return;
            }
            if (!EditeTextUtil.isPassword(passwordTwo)) {
                ToastUtil.showToast(this, "确认密码不能为纯数字或纯字母");
                return;
            }
            if (!password.equals(passwordTwo)) {
                ToastUtil.showToast(this, "输入两次密码不一致");
                return;
            }
        }
        // Role and store are checked through their displayed text, not through userType or
        // storeId.
        if (StringUtil.isEmpty(getUser)) {
            ToastUtil.showToast(this, "请选择角色");
        } else if (StringUtil.isEmpty(getShop)) {
            ToastUtil.showToast(this, "请选择门店");
        } else if (PhoneFormatCheckUtils.isPhoneLegal(telephone)) {
            //柜员
            int refundFlag = 0;
            // A flag is 1 only when its row is visible and checked. A box that initData checked is
            // still sent as 0 if its row is hidden. Example: for a userType 2 account with
            // isCashier 0, rl_get is hidden, so refundFlag is 0.
            if (viewRlGet.getVisibility() == View.VISIBLE && checkGet.isChecked()) {
                refundFlag = 1;
            }
            //退款
            int returnFlag = 0;
            if (viewRlReturn.getVisibility() == View.VISIBLE && checkReturn.isChecked()) {
                returnFlag = 1;
            }
            // When no password was entered, passwordTwo is sent as an empty string.
            mPresenter.modifySeller(id, name, telephone, userType, storeId, passwordTwo, refundFlag, returnFlag);
        } else {
            ToastUtil.showToast(this, "手机号有误，请重新输入");
        }
    }

    @OnClick({R.id.table_imageview_back, R.id.btn_user_write, R.id.btn_shop_write,
            R.id.btn_save, R.id.staff_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.table_imageview_back:
                onBackPressed();
                break;
            //角色编辑
            case R.id.btn_user_write:
                // Results come back in onActivityResult under code 100.
                IntentHelper.startSearchActivity(this, userType);
                break;
            //门店编辑
            case R.id.btn_shop_write:
                // Results come back in onActivityResult under code 200.
                IntentHelper.startShopActivity(this, storeId);
                break;
            //保存
            case R.id.btn_save:
                onModification();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.modificationtwo_activity;
    }
}
