/*
 * Runs the login screen: two text fields gate a login button, the login presenter performs the
 * sign-in, and success or failure comes back through the LoginContract.View callbacks. A second
 * presenter loads the service-agreement list. That list is owned here, shown in a dialog and
 * redrawn through an adapter. The password field's right icon toggles masking. Back presses open
 * the home screen rather than closing this one, and the forgot-password screen's result can finish
 * it. The saved account string pre-fills the name field on creation and is cleared after a
 * successful login.
 */
package com.rennedor.login.login;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.helper.IntentHelper;
import com.rennedor.login.forget.one.ForgotPwdOneActivity;
import com.rennedor.main.home.contract.ContractContract;
import com.rennedor.main.home.contract.ContractPresenter;
import com.rennedor.main.home.contract.adapter.ContractAdapter;
import com.rennedor.main.home.contract.bean.ContractBean;
import com.rennedor.main.home.contract.bean.ContractRecordBean;
import com.rennedor.utils.SpUtil;
import com.rennedor.utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends BaseActivity implements LoginContract.View, ContractContract.IView {

    @BindView(R.id.et_login_name)
    EditText etLoginName;
    @BindView(R.id.et_login_pwd)
    EditText etLoginPwd;
    @BindView(R.id.but_login)
    Button butLogin;
    @BindView(R.id.tv_login_forgot)
    TextView tvLoginForgot;
    @BindView(R.id.check_agreement)
    CheckBox checkAgreement;

    private LoginContract.Presenter presenter;
    /**
     * 推送唯一标识码
     */
    private String registration_id = "";

    private Drawable mDrawableLeft;
    private Drawable mDrawableHide;
    private Drawable mDrawableShow;
    /**
     * Backs the agreement adapter: allocated in initData, cleared and refilled in onContractBean,
     * and read by item clicks, so it must stay the same instance the adapter holds.
     */
    private List<ContractBean> mList;
    /**
     * Replaced each time the agreement dialog opens; onContractBean notifies whichever adapter was
     * made last.
     */
    private ContractAdapter adapter;
    private ContractContract.IPresenter mContractContractPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_new;
    }

    @Override
    protected void configImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .init();
    }

    @Override
    protected void createPresenter() {
        // Both presenters receive this activity as their view, so their results come back through
        // the two interfaces it implements.
        presenter = new LoginPresenter(this);
        mContractContractPresenter = new ContractPresenter(this);
    }

    @Override
    public void initData() {
        mList = new ArrayList<>();
    }

    @Override
    public void initListener() {
        // Both fields share one watcher, so typing in either re-checks that neither is empty.
        TextWatcher loginWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Lengths are untrimmed, so a name of only spaces enables the button; doLogin
                // trims it and then shows the prompt toast instead of logging in.
                butLogin.setEnabled(etLoginName.getText().length() > 0 && etLoginPwd.getText().length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        etLoginPwd.addTextChangedListener(loginWatcher);
        etLoginName.addTextChangedListener(loginWatcher);
    }

    @Override
    public void initView() {
        mDrawableHide = ContextCompat.getDrawable(this, R.drawable.ic_hide);
        // setCompoundDrawables draws each drawable within its own bounds, so bounds are set here
        // from the minimum size; without them the icons would draw at zero size.
        mDrawableHide.setBounds(0, 0, mDrawableHide.getMinimumWidth(), mDrawableHide.getMinimumHeight());
        mDrawableShow = ContextCompat.getDrawable(this, R.drawable.ic_show);
        mDrawableShow.setBounds(0, 0, mDrawableShow.getMinimumWidth(), mDrawableShow.getMinimumHeight());
        mDrawableLeft = ContextCompat.getDrawable(this, R.drawable.new_login_password);
        mDrawableLeft.setBounds(0, 0, mDrawableLeft.getMinimumWidth(), mDrawableLeft.getMinimumHeight());

        etLoginPwd.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of the compound drawables is the right-hand one; with no right icon the
                // touch passes through untouched.
                Drawable drawableRight = etLoginPwd.getCompoundDrawables()[2];
                if (drawableRight == null) {
                    return false;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        // Touch landed on the right-hand eye icon
                        if (event.getX() > etLoginPwd.getWidth() - etLoginPwd.getPaddingRight() - drawableRight.getIntrinsicWidth()) {
                            // The hit zone starts one icon width inside the right padding, e.g.
                            // width 600, right padding 20 and icon 48 give x > 532; each hit flips
                            // the flag and swaps the transformation and right icon together.
                            if (!isShowPassword) {
                                isShowPassword = true;
                                etLoginPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                                etLoginPwd.setCompoundDrawables(mDrawableLeft, null, mDrawableHide, null);
                            } else {
                                isShowPassword = false;
                                etLoginPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                                etLoginPwd.setCompoundDrawables(mDrawableLeft, null, mDrawableShow, null);
                            }
                            // Returning false on every path leaves the touch to the EditText, so
                            // focus and cursor placement still work.
                            return false;
                        }
                        break;
                    default:
                        return false;
                }
                return false;
            }
        });
    }

    /**
     * Starts false; true pairs masked text with the hide icon, false pairs plain text with the
     * show icon.
     */
    boolean isShowPassword;

    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back opens the home screen instead of finishing, so this activity stays in its task;
            // returning true stops the default back handling.
            Intent i = new Intent(Intent.ACTION_MAIN);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addCategory(Intent.CATEGORY_HOME);
            startActivity(i);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.et_login_pwd, R.id.but_login, R.id.tv_login_forgot, R.id.login_agreement_read})
    public void onViewClicked(View view) {
        // The password field is bound to this handler but has no case, so clicks on it do nothing
        // here.
        switch (view.getId()) {
            case R.id.but_login:
                doLogin();
                break;
            case R.id.login_agreement_read:
                agreement();
                break;
            case R.id.tv_login_forgot:
                goForget();
                break;
        }
    }

    /**
     * 服务协议
     */
    private void agreement() {
        View agreementView = View.inflate(this, R.layout.service_agreement, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(agreementView);
        AlertDialog dialog = builder.show();
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.contract_recycler);
        // A new adapter is built over the shared mList on each open, so it first shows whatever
        // the previous load left until onContractBean refreshes it.
        adapter = new ContractAdapter(mList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) ->
            IntentHelper.startAgreementActivity(this, mList.get(position).getId(), mList.get(position).getTitle()));
        // 加载协议数据
        mContractContractPresenter.codeContract();
        // The close button is found in the inflated view, which is the dialog's content, and
        // dismisses only this dialog.
        agreementView.findViewById(R.id.bt_close).setOnClickListener(view -> dialog.dismiss());
    }

    /**
     * 立即登录
     */
    private void doLogin() {
        String name = etLoginName.getText().toString().trim();
        String pwd = etLoginPwd.getText().toString().trim();

        // Both trimmed values must be non-empty; the loading dialog opened here is closed by
        // onLoginSuccess or onLoginError.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(pwd)) {
            showLoadingDialog("正在登录...");
            presenter.login(name, pwd);
        } else {
            ToastUtil.showToast("请输入账号或密码");
        }
    }

    /**
     * 忘记密码
     */
    private void goForget() {
        // Passes whatever is typed, untrimmed, as the phone extra; request code 6007 is matched in
        // onActivityResult, where any returned data finishes this screen.
        startActivityForResult(new Intent(this, ForgotPwdOneActivity.class)
            .putExtra("phone", etLoginName.getText().toString()), 6007);
    }

    @Override
    public void onLoginSuccess() {
        hideLoadingDialog();
        IntentHelper.startMainActivity(this);
        // Clearing account means the name field starts blank on the next creation, since onCreate
        // pre-fills it from this key.
        SpUtil.setSpString("account", "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not examined: any non-null data intent for 6007 or 6008 finishes this
        // screen, and a null data intent skips every branch.
        if (6007 == requestCode && data != null) {
            finish();
        }
        if (6008 == requestCode && data != null) {
            finish();
        }
        if (6005 == requestCode && data != null) {
            // For 6005 the returned phone replaces the name text, which also re-runs the watcher
            // and so updates the button.
            String result = data.getStringExtra("phone");
            etLoginName.setText(result);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onLoginError(String error) {
        // The error text is not shown; only the loading dialog is closed.
        hideLoadingDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, in addition to the call in onCreate.
        IntentHelper.clearData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registration_id = JPushInterface.getRegistrationID(this);
        Log.e("tag", "推送唯一标识码---" + registration_id);
        // The views must already be bound when super.onCreate returns, since the name field is
        // written right after it.
        String mobile = SpUtil.getSpString("account");
        etLoginName.setText(mobile);
        IntentHelper.clearData();

    }

    @Override
    public void onContractBean(ContractRecordBean bean) {
        // A null bean or record list leaves the previous items in place.
        if (bean == null || bean.getRecords() == null) return;
        mList.clear();
        mList.addAll(bean.getRecords());
        // adapter is only assigned in agreement(), which is also the only caller of codeContract
        // here, so a response always follows an adapter being set.
        adapter.notifyDataSetChanged();
    }

    /**
     * Load failures are ignored, leaving the dialog list as it was.
     */
    @Override
    public void onContractError(String errorMsg) {

    }
}
