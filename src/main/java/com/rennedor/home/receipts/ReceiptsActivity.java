/*
 * Runs a cash-register screen: a custom keypad builds an amount of up to 100000 with at most two
 * decimals, and an optional installment mode fetches rate options once the amount reaches 50. The
 * scan key captures the amount and remark and, after any camera-permission request and, for user
 * type 4, a presenter cashier check, starts a scanner. The scanner's result comes back on request
 * 600 to codePay, which sends a payment through the presenter. The presenter either reports
 * success or hands back a trade number that a CountDownTimer polls until onPollSuccess, cancelPay
 * or onDestroy stops it.
 */
package com.rennedor.home.receipts;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rennedor.BaseApplication;
import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.base.LoadFragmentActivity;
import com.rennedor.dialog.ShowMessageDialog;
import com.rennedor.helper.IntentHelper;
import com.rennedor.login.login.bean.AccountInfo;
import com.rennedor.main.fragment.bill.bills.RunWaterActivity;
import com.rennedor.network.bean.HuabeiRate;
import com.rennedor.network.bean.OrderInfo;
import com.rennedor.retrofitUtils.LoadDialog;
import com.rennedor.utils.BigDecimalUtils;
import com.rennedor.utils.LoggerUtils;
import com.rennedor.utils.PermissionUtil;
import com.rennedor.utils.StringUtil;
import com.rennedor.utils.ToastUtil;
import com.rennedor.utils.TradeUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 收款界面
 */

public class ReceiptsActivity extends BaseActivity implements ReceiptsContract.IView {

    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.ll_key_shu1)
    LinearLayout llKeyShu1;
    @BindView(R.id.ll_key_shu2)
    LinearLayout llKeyShu2;
    @BindView(R.id.ll_key_shu3)
    LinearLayout llKeyShu3;
    @BindView(R.id.ll_key_shu4)
    LinearLayout llKeyShu4;
    @BindView(R.id.ll_key_shu5)
    LinearLayout llKeyShu5;
    @BindView(R.id.ll_key_shu6)
    LinearLayout llKeyShu6;
    @BindView(R.id.ll_key_shu7)
    LinearLayout llKeyShu7;
    @BindView(R.id.ll_key_shu8)
    LinearLayout llKeyShu8;
    @BindView(R.id.ll_key_shu9)
    LinearLayout llKeyShu9;
    @BindView(R.id.ll_key_dian)
    LinearLayout llKeyDian;
    @BindView(R.id.ll_key_shu0)
    LinearLayout llKeyShu0;
    @BindView(R.id.ll_key_member)
    LinearLayout llKeyMember;
    @BindView(R.id.ll_key_delete)
    LinearLayout llKeyDelete;
    @BindView(R.id.ll_key_accomplish)
    TextView llKeyAccomplish;
    @BindView(R.id.ll_key_scan)
    RelativeLayout llKeyScan;
    @BindView(R.id.table_base_text)
    TextView tableBaseText;
    @BindView(R.id.table_left_text)
    TextView tableLeftText;
    @BindView(R.id.table_base_title)
    TextView tableBaseTitle;
    @BindView(R.id.appKeyboard)
    LinearLayout appKeyboard;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.relatuve_one)
    RadioButton relatuveOne;
    @BindView(R.id.relatuve_three)
    RadioButton relatuveThree;
    @BindView(R.id.relatuve_two)
    RadioButton relatuveTwo;
    @BindView(R.id.relative)
    View relative;
    @BindView(R.id.nestRecyclerView)
    RecyclerView nestRecyclerView;
    @BindView(R.id.checkbox_select)
    CheckBox checkboxSelect;
    @BindView(R.id.scrollview)
    View scrollview;
    @BindView(R.id.ll_receipts)
    View llReceipts;
    @BindView(R.id.table_imageview_back)
    ImageView tableImageviewBack;

    private ReceiptsContract.IPresenter presenter;
    private CountDownTimer countDownTimer;
    /**
     * Digits typed on the in-app keypad. The field's text is set only by showAccount and
     * deleteAccount, which copy this buffer into it after enforcing the amount rules.
     */
    private StringBuffer account = new StringBuffer();
    /**
     * Remark sent with the payment. It is read from etRemark just before a scan, and a result on
     * request 100 overwrites it.
     */
    private String content;
    /**
     * Amount captured when the scan key passes its check. Scanner launches and codePay reuse this
     * value, so edits made after a scan starts do not change what is charged.
     */
    private String money;
    /**
     * Installment period sent with the payment, where 0 means none. It is set from the rate list
     * or by setTextColor, and reset to 0 whenever installment is switched off.
     */
    private int huabeiPeriod = 0;
    private ReceiptsAdapter mReceiptsAdapter;
    private List<HuabeiRate> mHuabeiRate;
    private String storeId;
    private AccountInfo mAccountInfo;
    /**
     * Last text seen by the watcher, used to tell a real price change from a repeat of the same
     * text.
     */
    private String mPriceString;
    /**
     * Time of the previous back press, used for the two-press exit for user type 4.
     */
    private long mExitTime;
    private ShowMessageDialog mShowMessageDialog;

    @Override
    protected void createPresenter() {
        presenter = new ReceiptsPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.receipts_activity;
    }

    @Override
    public void initData() {
        // A missing, empty or "0" shopId extra falls back to the logged-in account's store; with
        // no account info the extra is kept as is.
        storeId = getIntent().getStringExtra("shopId");
        mAccountInfo = BaseApplication.getAccountInfo();
        tableBaseTitle.setText("我要收款");
        if (mAccountInfo != null) {
            if (TextUtils.isEmpty(storeId) || "0".equals(storeId)) {
                storeId = mAccountInfo.getStoreId();
            }
            // User type 4 gets a different title bar: the back arrow is hidden, the right text
            // opens LoadFragmentActivity and the left text opens RunWaterActivity through
            // onViewClicked.
            if (mAccountInfo.getUserType() == 4) {
                tableBaseText.setText("我的");
                tableImageviewBack.setVisibility(View.GONE);
                tableLeftText.setText("业绩");
                tableBaseTitle.setText("");
                tableLeftText.setVisibility(View.VISIBLE);
            }
        }

        mHuabeiRate = new ArrayList<>();
        mReceiptsAdapter = new ReceiptsAdapter(mHuabeiRate);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        nestRecyclerView.setLayoutManager(linearLayoutManager);
        nestRecyclerView.setAdapter(mReceiptsAdapter);
        // Single selection: the clicked rate is the only one marked checked, and its period
        // becomes the one paid with. mHuabeiRate holds the same objects the adapter shows after
        // onHuabeiRates, so positions line up.
        mReceiptsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < mHuabeiRate.size(); i++) {
                    mHuabeiRate.get(i).setCheck(i == position);
                }
                huabeiPeriod = mHuabeiRate.get(position).getPeriod();
                mReceiptsAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initView() {
        // Focusing the field must not raise the system keyboard, because amounts come only from
        // the in-app keypad.
        setShowSoftInputOnFocus(editText, false);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.findFocus();

        relatuveOne.setVisibility(View.GONE);
        relatuveThree.setVisibility(View.GONE);
        relatuveTwo.setVisibility(View.GONE);
    }

    @Override
    public void initListener() {
        // Turning installment on needs an amount, and compare(amount, "50") must hold; the toast
        // treats a false result as below the 50 minimum. Otherwise the box is reverted, which
        // re-enters this listener with isChecked false and hides the list and zeroes the period.
        checkboxSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (StringUtil.isEmpty(editText.getText().toString())) {
                    checkboxSelect.setChecked(false);
                    ToastUtil.showToast("请输入金额");
                    return;
                }
                if (!StringUtil.isEmpty(editText.getText().toString()) &&
                        !BigDecimalUtils.compare(editText.getText().toString(), "50")) {
                    buttonView.setChecked(false);
                    ToastUtil.showToast("最低分期金额不小于50元");
                    return;
                }
                // Rates are fetched asynchronously; the loading dialog is closed by onHuabeiRates
                // or onGetRatesFailed.
                if (BigDecimalUtils.compare(StringUtil.isNull(editText.getText().toString()), "50")) {
                    buttonView.setChecked(true);
                    presenter.getHuabeiRates();
                    showLoadingDialog("计算中");
                    scrollview.setVisibility(View.VISIBLE);
                }
            }
            if (!isChecked) {
                buttonView.setChecked(false);
                scrollview.setVisibility(View.GONE);
                huabeiPeriod = 0;
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                editText.setTextColor(getResources().getColor(R.color.color_text_444));
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String priceString = s.toString();
                // Dims the scan key while the amount is empty or fails the 0.01 check, matching
                // the check the scan key itself applies.
                if (StringUtil.isEmpty(priceString) || !BigDecimalUtils.compare(priceString, "0.01")) {
                    llKeyScan.setAlpha(0.5f);
                } else {
                    llKeyScan.setAlpha(1f);
                }

                if (s == null || TextUtils.isEmpty(priceString)) {
                    relative.setVisibility(View.GONE);
                    return;
                }

                try {
                    // showAccount rewrites the field on every key press, so this comparison keeps
                    // an unchanged value from clearing the installment choice.
                    boolean priceChanged = !priceString.equals(mPriceString);
                    mPriceString = priceString;

                    Double value;
                    // A value with a point gets an extra 0, so "50." is parsed as "50.0".
                    if (priceString.contains(".")) {
                        priceString += "0";
                    }
                    value = Double.valueOf(Double.parseDouble(priceString));
                    // The installment row appears only from 50 upward. For example, 49.9 hides it,
                    // and changing 60 to 65 keeps it shown but unticks the box so the rates must
                    // be fetched again for the new amount.
                    if (value >= 50) {
                        relative.setVisibility(View.VISIBLE);
                        if (priceChanged) {
                            // 价格变动后，把分期功能关闭
                            checkboxSelect.setChecked(false);
                        }
                    } else {
                        relative.setVisibility(View.GONE);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @OnClick({R.id.ll_key_shu1, R.id.ll_key_shu2, R.id.ll_key_shu3, R.id.ll_key_shu4, R.id.ll_key_shu5, R.id.ll_key_shu6, R.id.ll_key_shu7, R.id.table_left_text,
            R.id.ll_key_shu8, R.id.ll_key_shu9, R.id.ll_key_dian, R.id.ll_key_shu0, R.id.ll_key_scan, R.id.ll_key_delete, R.id.table_base_text,
           R.id.ll_key_accomplish, R.id.editText, R.id.table_imageview_back, R.id.relatuve_one, R.id.relatuve_three, R.id.relatuve_two, R.id.ll_key_member})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_key_shu1:
                account.append("1");
                showAccount();
                break;
            case R.id.ll_key_shu2:
                account.append("2");
                showAccount();
                break;
            case R.id.ll_key_shu3:
                account.append("3");
                showAccount();
                break;
            case R.id.ll_key_shu4:
                account.append("4");
                showAccount();
                break;
            case R.id.ll_key_shu5:
                account.append("5");
                showAccount();
                break;
            case R.id.ll_key_shu6:
                account.append("6");
                showAccount();
                break;
            case R.id.editText:
                disableShowInput(editText);
                appKeyboard.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_key_shu7:
                account.append("7");
                showAccount();
                break;
            case R.id.ll_key_shu8:
                account.append("8");
                showAccount();
                break;
            case R.id.ll_key_shu9:
                account.append("9");
                showAccount();
                break;
            case R.id.ll_key_dian:
                // A point is refused at the start and when one is already present, so the buffer
                // never holds two points or starts with one.
                if (account.length() == 0) {
                    ToastUtil.showToast("点不能开头");
                    return;
                }
                if (account.indexOf(".") != -1) {
                    ToastUtil.showToast("不能输入两位小数点");
                    return;
                }
                account.append(".");
                showAccount();
                break;
            case R.id.ll_key_shu0:
                account.append("0");
                showAccount();
                break;
            case R.id.ll_key_delete:
                deleteAccount();
                break;
            case R.id.ll_key_accomplish:
                appKeyboard.setVisibility(View.GONE);
                break;
            case R.id.table_imageview_back:
                onBackPressed();
                break;
            case R.id.ll_key_scan:
                // Example of the check: "0" fails against 0.01 and shows the range toast, while
                // "0.01" passes and proceeds to the camera check.
                LoggerUtils.d("getHuabeiPeriod", getHuabeiPeriod() + "");
                money = editText.getText().toString();
                if (StringUtil.isEmpty(money) || !BigDecimalUtils.compare(money, "0.01")) {
                    ToastUtil.showToast("请输入0-100000之间的收款金额");
                    return;
                }
                //没有相机权限时先申请
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // No scan is started here. On grant, onRequestPermissionsResult reads the
                    // remark and takes the same path as below with the same money.
                    PermissionUtil.getInstance().requestCamera(this);
                } else {
                    content = etRemark.getText().toString();
                    if(mAccountInfo != null && mAccountInfo.getUserType() == 4){
                        // For user type 4 the scanner opens only after the presenter calls back
                        // checkIsCashier; on failure checkIsCashierError receives the message
                        // instead.
                        presenter.checkIsCashier(mAccountInfo.getUserId()+"");
                    } else {
                        IntentHelper.startRichScanActivity(this, money, content, checkboxSelect.isChecked());
                    }
                }
                break;
            case R.id.ll_key_member:
                ToastUtil.showToast("新功能将在不久发布哟，敬请期待！");
                break;
            case R.id.table_base_text:
                startActivity(new Intent(this, LoadFragmentActivity.class));
                break;
            case R.id.table_left_text:
                startActivity(new Intent(this, RunWaterActivity.class));
                break;
            case R.id.relatuve_one:
                setTextColor(1);
                break;
            case R.id.relatuve_three:
                setTextColor(3);
                break;
            case R.id.relatuve_two:
                setTextColor(2);
                break;
        }
    }

    /**
     * Handles the code returned by the scanner on request 600. An empty code is ignored, and a
     * code that TradeUtils cannot map to a trade type is rejected as an invalid QR code.
     */
    private void codePay(String authCode) {
        Log.e("tag", "支付码---" + authCode);
        if (TextUtils.isEmpty(authCode)) {
            return;
        }

        String type = TradeUtils.getTradeTypeByAuthCode(authCode);
        if (TextUtils.isEmpty(type)) {
            ToastUtil.showToast("无效二维码");
            return;
        }

        // 获取门店名称
        String bizContent = "";
        AccountInfo accountInfo = BaseApplication.getAccountInfo();
        if (accountInfo != null) {
            bizContent = accountInfo.getStoreName();
        }

        // An installment payment is accepted only when the scanned code maps to type "ALIPAY"; any
        // other type is refused before the presenter is called.
        if (getHuabeiPeriod() > 0 && !type.equals("ALIPAY")) {
            ToastUtil.showToast("请扫描支付宝二维码");
            return;
        }

        // The loading dialog shown after this call is dismissed by onPayPolling, onPaySuccess or
        // onPayError.
        presenter.payOrder(money, authCode, bizContent + ":App收款", content,
                type, getHuabeiPeriod(), storeId);
        LoadDialog.show(this);
    }

    /**
     * The payment is still pending, so its trade number is handed to the polling timer.
     */
    @Override
    public void onPayPolling(String outTradeNo) {
        startOrderPolling(outTradeNo);
        LoadDialog.dismiss();
    }

    @Override
    public void onPaySuccess(String result) {
        LoadDialog.dismiss();
        IntentHelper.startDetailsActivity(this, result);
        if(mAccountInfo == null || mAccountInfo.getUserType() != 4){
            finish();
        }
    }

    @Override
    public void onPayError(String msg) {
        LoadDialog.dismiss();
        ToastUtil.showToast(msg);
    }

    @Override
    public void onPollSuccess(OrderInfo orderInfo) {
        // Stops the remaining polls; like onPaySuccess, this screen stays open for user type 4.
        countDownTimer.cancel();
        IntentHelper.startDetailsActivity(this, orderInfo.getOrderNo());
        if(mAccountInfo == null || mAccountInfo.getUserType() != 4){
            finish();
        }

        LoadDialog.dismiss();
    }

    @Override
    public void checkIsCashier() {
        IntentHelper.startRichScanActivity(this, money, content, checkboxSelect.isChecked());
    }

    @Override
    public void checkIsCashierError(String message) {
        // Created on first use and reused, so repeated failures update one dialog's message rather
        // than building new ones.
        if(mShowMessageDialog == null){
            mShowMessageDialog = new ShowMessageDialog(this);
        }
        mShowMessageDialog.setMessage(message);
    }

    /**
     * 开始轮询订单状态
     *
     * @param outTradeNo
     */
    private void startOrderPolling(String outTradeNo) {
        // Polls the order status about every 3 seconds for one minute, roughly twenty requests.
        // The timer also fires a tick right after start, so the first poll is immediate.
        countDownTimer = new CountDownTimer(1 * 60 * 1000, 3 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                presenter.getOrderStatus(outTradeNo);
            }

            @Override
            public void onFinish() {
                // After the minute runs out no further status requests are made; any payment still
                // pending is simply no longer followed here.
                countDownTimer.cancel();

            }
        };
        countDownTimer.start();
    }

    @Override
    public void cancelPay() {
        // Stops polling at the presenter's request.
        countDownTimer.cancel();
    }

    @Override
    protected void onDestroy() {
        // Stops outstanding polls so no status requests or callbacks arrive after the screen is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    //显示输入金额
    @SuppressLint("SetTextI18n")
    private void showAccount() {
        // Caps the amount at 100000 by undoing the last key. For example, "100000" followed by "0"
        // gives "1000000", which fails compare("100000", ...) and is cut back to "100000".
        if (account.length() > 0) {
            //金额不超过100000
            if (!BigDecimalUtils.compare("100000", StringUtil.isNull( account.toString()))){
                account.deleteCharAt(account.length()-1);
                ToastUtil.showToast("您输入的金额为 0-100000 之间");
            }
        }
        if (account.length() > 1) {
            //判断第一个为零的情况下第二个必须为点
            if (StringUtil.bulidingMoreStr(account.charAt(0)).equals("0")) {
                if (StringUtil.bulidingMoreStr(account.charAt(1)).equals("0")) {
                    account.setLength(0);//删除内容
                    ToastUtil.showToast("您输入的金额为 0-100000 之间");
                    return;
                } else {
                    if (!StringUtil.bulidingMoreStr(account.charAt(1)).equals(".")) {
                        String s = account.toString().split("0")[1];
                        account.setLength(0);
                        account.append(s);
                    }
                }
            }
        }
        if (account.indexOf(".") != -1) { //存在点
            //字符串切割
            String[] s = account.toString().split("\\.");
            if (s.length > 1) {
                // Keeps at most two decimals. For example, "12.34" followed by "5" gives "12.345",
                // which is rebuilt as "12.34".
                if (s[1].length() > 2) {//长度大于2
                    String[] split = account.toString().split("\\.");
                    account.setLength(0);
                    account.append(split[0]).append(".").append(split[1].substring(0, 2));
                }
            }
        }
        // A zero amount cannot be completed. For example, "0.0" followed by "0" gives "0.00",
        // which is reset to "0.0" with a toast.
        if (account.toString().equals("0.00")){
            account.setLength(0);
            ToastUtil.showToast("请输入大于0的金额");
            account.append("0.0");
        }
        editText.setText(account.toString());
        editText.setSelection(account.length());
    }

    //删除最后一位
    @SuppressLint("SetTextI18n")
    private void deleteAccount() {
        // Deleting from an empty buffer changes nothing. Otherwise the field is refreshed from the
        // shortened buffer.
        if (account.length() != 0) {
            account.deleteCharAt(account.length() - 1);
            editText.setText(account.toString());
            editText.setSelection(account.length());
        }
        if (account.toString().length() > 0 && checkboxSelect.isChecked()){
            // Drops installment when the shortened amount falls under 50. For example, deleting
            // the 2 of "52" leaves "5", which unticks the box, hides the rate list and zeroes the
            // period.
            if (Float.parseFloat(StringUtil.isNull(account.toString())) < 50){
                checkboxSelect.setChecked(false);
                scrollview.setVisibility(View.GONE);
                huabeiPeriod = 0;
            }
        }

    }

    private int getHuabeiPeriod() {
        // Reports and stores 0 unless the installment box is both visible and ticked, so a stale
        // period is never sent with a plain payment.
        if (checkboxSelect.getVisibility() != View.VISIBLE || !checkboxSelect.isChecked()) {
            huabeiPeriod = 0;
        }
        return huabeiPeriod;
    }

    /**
     * Calls setShowSoftInputOnFocus(false) by reflection when the field is tapped. Any failure is
     * swallowed silently, and the keypad is shown either way.
     */
    public  void disableShowInput(EditText editText) {
        Class<EditText> cls = EditText.class;
        Method method;
        try {
            method = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
            method.setAccessible(true);
            method.invoke(editText, false);
        } catch (Exception e) {
        }
    }

    /**
     * Same reflective call as disableShowInput, but with the flag passed in and failures printed.
     * initView uses it to suppress the system keyboard from the start.
     */
    private void setShowSoftInputOnFocus(EditText editText, boolean isShow) {
        try {
            //获得setShowSoftInputOnFocus方法
            Method method = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
            //设置获得焦点时是否弹出软键盘
            method.setAccessible(true);
            method.invoke(editText, isShow);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onGetRatesFailed() {
        hideLoadingDialog();
    }

    @Override
    public void onHuabeiRates(List<HuabeiRate> huabeiRates) {
        // The first rate is preselected and its period becomes the one paid with. The adapter gets
        // the current amount for its display, and an empty, null or post-finish result hides the
        // list instead.
        if (!isFinishing() && huabeiRates != null && huabeiRates.size() > 0) {
            huabeiRates.get(0).setCheck(true);
            mHuabeiRate.clear();
            mHuabeiRate.addAll(huabeiRates);
            mReceiptsAdapter.setMoney(editText.getText().toString());
            scrollview.setVisibility(View.VISIBLE);
            huabeiPeriod = huabeiRates.get(0).getPeriod();
            mReceiptsAdapter.setNewData(huabeiRates);
            mReceiptsAdapter.notifyDataSetChanged();
        } else {
            scrollview.setVisibility(View.GONE);
        }
        hideLoadingDialog();
    }

    /**
     * Resets all three radio labels to grey, then highlights one and maps it to a period: 1 gives
     * 3, 2 gives 6 and 3 gives 12. Any other number leaves the period unchanged.
     */
    private void setTextColor(int currentNum) {
        relatuveOne.setTextColor(ContextCompat.getColor(this,R.color.color_666));
        relatuveThree.setTextColor(ContextCompat.getColor(this,R.color.color_666));
        relatuveTwo.setTextColor(ContextCompat.getColor(this,R.color.color_666));
        switch (currentNum){
            case 1:
                relatuveOne.setTextColor(ContextCompat.getColor(this,R.color.color_red));
                huabeiPeriod = 3;
                break;
            case 2:
                relatuveTwo.setTextColor(ContextCompat.getColor(this,R.color.color_red));
                huabeiPeriod = 6;
                break;
            case 3:
                relatuveThree.setTextColor(ContextCompat.getColor(this,R.color.color_red));
                huabeiPeriod = 12;
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For user type 4, back needs two presses within 2 seconds and then finishes every
        // activity. For example, presses at 0 ms and 1500 ms exit, while a second press at 2500 ms
        // only shows the toast again and restarts the window.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if(mAccountInfo != null && mAccountInfo.getUserType() == 4){
                if((System.currentTimeMillis()-mExitTime) > 2000){//如果两次按键时间间隔大于2秒，则不退出
                    ToastUtil.showToast(this,"再按一次退出程序");
                    mExitTime = System.currentTimeMillis();//更新mExitTime
                } else {
                    BaseApplication.getAppManager().finishAllActivity();
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are used only when they come back OK with data: request 100 replaces the remark,
        // and request 600 passes the scanned code to codePay.
        if(resultCode == RESULT_OK && data != null){
            switch (requestCode){
                case 100:
                    content = data.getStringExtra("content");
                    break;
                case 600:
                    codePay(data.getStringExtra("result"));
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 501 with CAMERA as the first permission is handled here. A grant takes
        // the same path as the scan key.
        if (requestCode == 501) {//权限申请回调
            // A denial only shows a toast, and the user must press the scan key again to retry.
            if (permissions.length > 0 && grantResults.length > 0 && permissions[0].equals(Manifest.permission.CAMERA)) {
                //允许了权限
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    content = etRemark.getText().toString();
                    if(mAccountInfo != null && mAccountInfo.getUserType() == 4){
                        presenter.checkIsCashier(mAccountInfo.getUserId()+"");
                    } else {
                        IntentHelper.startRichScanActivity(this, money, content, checkboxSelect.isChecked());
                    }
                } else {
                    ToastUtil.showToast("该功能需要相机权限");
                }
            }
        }
    }
}
