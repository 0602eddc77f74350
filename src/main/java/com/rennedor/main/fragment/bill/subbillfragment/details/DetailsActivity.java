/*
 * Shows one order's details, keyed by the order_no intent extra, and runs a password-guarded
 * refund. initView must run before initData because it reads order_no and detailType and builds
 * the hidden refund list that later results fill. initData, and onNewIntent for a reused instance,
 * asks the presenter for order info when detailType is 0 and for a running-water detail otherwise.
 * The answers arrive at onShowOrderInfo or getRunwaterDetail, which fill the views and keep the
 * OrderInfo. The refund flow then passes through the dialog, confirmPassword and refuseSuccess or
 * refuseFail, and each outcome closes the screen and posts a MessageUtils event.
 */
package com.rennedor.main.fragment.bill.subbillfragment.details;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennedor.BaseApplication;
import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.dialog.SetPasswordDialog;
import com.rennedor.dialog.ShowMessageDialog;
import com.rennedor.login.login.bean.AccountInfo;
import com.rennedor.main.fragment.bill.bills.adapter.RetuenAdapter;
import com.rennedor.network.bean.OrderInfo;
import com.rennedor.utils.MessageUtils;
import com.rennedor.utils.StringUtil;
import com.rennedor.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter receives this view in its constructor inside createPresenter, so mPresenter is the
 * single route for all requests from this screen.
 */
public class DetailsActivity extends BaseActivity implements DetailsContract.IView {

    /**
     * Set in onCreate to the most recently created instance; cleared in onDestroy while it still
     * refers to the instance being destroyed.
     */
    public static Activity mActivity;

    @BindView(R.id.table_base_text)
    TextView tableBaseText;
    @BindView(R.id.table_base_title)
    TextView tableBaseTitle;
    @BindView(R.id.table_imageview_back)
    ImageView tableImageviewBack;
    @BindView(R.id.img_payway)
    ImageView imgPayway;
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.tv_total1)
    TextView tvTotal1;
    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.tv_seller)
    TextView tvSeller;
    @BindView(R.id.tv_createtime)
    TextView tvCreatetime;
    @BindView(R.id.tv_createtime2)
    TextView tvCreatetime2;
    @BindView(R.id.tv_payway)
    TextView tvPayway;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.relat_layout)
    RecyclerView relatLayout;

    private SetPasswordDialog mSetPasswordDialog;
    private ShowMessageDialog mShowMessageDialog;
    private DetailsContract.Presenter mPresenter;

    private String totalNumber;
    /**
     * 0 selects getOrderInfo; any other value selects getRunwaterDetail. A value of 2 also keeps
     * the refund list hidden in getRunwaterDetail.
     */
    private int detailType = 0;
    private String refundId = "";

    //订单号
    private String order_no;
    /**
     * orderNo starts as the intent's order_no, but getRunwaterDetail replaces it with the server's
     * order number. refuse sends orderNo, not order_no.
     */
    private String orderNo = "";
    private RetuenAdapter mRetuenAdapter;
    /**
     * Holds the last OrderInfo shown. refuseSuccess forwards it to ReturnSuccessActivity, so it is
     * null if no detail has loaded.
     */
    private OrderInfo mOrderInfo;
    /**
     * Backing list shared with mRetuenAdapter. It is cleared and refilled in place so the adapter
     * keeps pointing at the same list.
     */
    private List<OrderInfo.RefundList> mRefundList;

    @Override
    protected void createPresenter() {
        mPresenter = new DetailsPresenter(this);
    }

    @Override
    public  int getLayoutId() {
        return R.layout.details_activity;
    }


    @Override
    public void initView() {
        // The list must exist before the adapter is built from it a few lines below.
        mRefundList = new ArrayList<>();
        order_no = getIntent().getStringExtra("order_no");
        orderNo = order_no;
        tableBaseTitle.setText("交易详情");
        tableBaseText.setText("退款");
        // The refund action starts hidden; only getRunwaterDetail can show it, when the record's
        // refund flag is set, and onShowOrderInfo never does.
        tableBaseText.setVisibility(View.GONE);
        mRetuenAdapter = new RetuenAdapter(mRefundList, order_no);
        relatLayout.setLayoutManager(new LinearLayoutManager(this));
        relatLayout.setAdapter(mRetuenAdapter);
        relatLayout.setVisibility(View.GONE);
        // relatLayout  RecyclerView获取详情接口时，需要根据后台返回的集合判断，将RecyclerView设置成Gone;
        order_no = getIntent().getStringExtra("order_no");
        // With no detailType extra this defaults to 0, which makes initData request order info.
        detailType = getIntent().getIntExtra("detailType", 0);
    }


    @Override
    public void initData() {
        orderNo = order_no;
        // Without an order number nothing is requested, so the views keep their layout defaults
        // and only a toast appears.
        if (TextUtils.isEmpty(order_no)) {
            ToastUtil.showToast("暂无订单信息");
            return;
        }
        if (detailType == 0)
            mPresenter.getOrderInfo(order_no);
        else
            mPresenter.getRunwaterDetail(order_no);
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;

        // The back arrow does the same thing as the system back key.
        tableImageviewBack.setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void onDestroy() {
        // The identity check stops an older instance being destroyed late from clearing a newer
        // instance's reference.
        if (mActivity == this)
            mActivity = null;
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 100 from a launched activity brings back the password prompt. The first
        // time, it builds the dialog with the amount currently shown in total; after that, it
        // calls showAgain on the existing dialog.
        if (resultCode == 100) {
            if (mSetPasswordDialog == null) {
                mSetPasswordDialog = new SetPasswordDialog(this);
                mSetPasswordDialog.setMessage(total.getText().toString(), new SetPasswordDialog.onSubmitListener() {
                    @Override
                    public void onConfirm(String password) {
                        mPresenter.confirmPassword(password);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            } else {
                mSetPasswordDialog.showAgain();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance takes the new intent's order_no and repeats initData's 0-versus-other
        // choice. detailType is read only after the empty check, so an empty order_no keeps the
        // previous detailType.
        order_no = intent.getStringExtra("order_no");
        orderNo = order_no;
        if (TextUtils.isEmpty(order_no)) {
            ToastUtil.showToast("暂无订单信息");
            return;
        }
        detailType = intent.getIntExtra("detailType", 0);
        if (detailType == 0)
            mPresenter.getOrderInfo(order_no);
        else
            mPresenter.getRunwaterDetail(order_no);
    }

    /**
     * The dialog is built once, but the message and listener are applied again on every tap, so
     * the amount matches the current total text.
     */
    @OnClick({R.id.table_base_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.table_base_text:
                if (mSetPasswordDialog == null)
                    mSetPasswordDialog = new SetPasswordDialog(this);
                mSetPasswordDialog.setMessage(total.getText().toString(), new SetPasswordDialog.onSubmitListener() {
                    @Override
                    public void onConfirm(String password) {
                        mPresenter.confirmPassword(password);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
        }
    }

    @Override
    public void showDialog() {
        showLoadingDialog("");
    }

    @Override
    public void hideDialog() {
        hideLoadingDialog();
    }

    /**
     * Sends refuse for orderNo, which is the server's order number once getRunwaterDetail has run.
     * It then dismisses the password dialog if it is still on screen.
     */
    @Override
    public void confirmPassword(String password) {
        mPresenter.refuse(orderNo, password);
        if (mSetPasswordDialog != null && mSetPasswordDialog.isShowing())
            mSetPasswordDialog.dismiss();
    }

    @Override
    public void refuseSuccess(String message) {
        // A result that arrives while the screen is already finishing is dropped, so nothing is
        // launched from a closing activity.
        if (isFinishing())
            return;
        // ReturnSuccessActivity gets the OrderInfo as extras and the success message as its
        // order_no extra.
        Intent intent = new Intent(this, ReturnSuccessActivity.class);
        intent.putExtra("extras", mOrderInfo);
        intent.putExtra("order_no", message);
        startActivity(intent);
        initData();
        finish();
        // This is the same MessageUtils(2, 0) event that refuseFail posts once its dialog is
        // confirmed.
        EventBus.getDefault().post(new MessageUtils(2, 0));
    }

    @Override
    public void refuseFail(String message) {
        if (isFinishing())
            return;
        // One ShowMessageDialog is reused across failures with a fresh message and listener each
        // time. Confirming it finishes the screen and posts the same event as refuseSuccess.
        if (mShowMessageDialog == null) {
            mShowMessageDialog = new ShowMessageDialog(this);
        }
        mShowMessageDialog.setMessage(message);
        mShowMessageDialog.setCancel(false);
        mShowMessageDialog.setSubmitListener(new ShowMessageDialog.onSubmitListener() {
            @Override
            public void onConfirm() {
                finish();
                EventBus.getDefault().post(new MessageUtils(2, 0));
            }
        });
    }

    @Override
    public void getRunwaterDetail(OrderInfo orderInfo) {
        // Ignores a null result and any result that arrives after finishing started.
        if (isFinishing() || orderInfo == null)
            return;
        mOrderInfo = orderInfo;
        // Only ALIPAY, WECHAT and UNIONPAY set an icon; any other trade type leaves the previous
        // image in place.
        if (TextUtils.equals(orderInfo.getTradeType(), "ALIPAY"))
            imgPayway.setImageResource(R.drawable.alipay);
        else if (TextUtils.equals(orderInfo.getTradeType(), "WECHAT"))
            imgPayway.setImageResource(R.drawable.icon_weixin);
        else if (TextUtils.equals(orderInfo.getTradeType(), "UNIONPAY"))
            imgPayway.setImageResource(R.drawable.ic_unionpay);
        if (orderInfo.isRefundFlag()) {
            tableBaseText.setVisibility(View.VISIBLE);
        } else {
            tableBaseText.setVisibility(View.GONE);
        }
        tvPayStatus.setText("支付成功");
        // orderNo switches to the server's value here, and that is what confirmPassword later
        // sends.
        orderNo = orderInfo.getOrderNo();
       // Every minus sign is removed, not just a leading one, and the result is written back into
       // orderInfo. For example, "-12.50" is shown and stored as "12.50", so ReturnSuccessActivity
       // also receives the unsigned amount.
       if (!TextUtils.isEmpty(orderInfo.getAmount())) {
           orderInfo.setAmount(orderInfo.getAmount().replace("-", ""));
       }
        total.setText(orderInfo.getAmount());
        tvTotal1.setText(orderInfo.getAmount());
        tvStore.setText(orderInfo.getMerchantStoresName());
        // mOrderInfo is the same object as orderInfo, so this copy makes the merchant store name
        // available through getStoreName for ReturnSuccessActivity.
        mOrderInfo.setStoreName(orderInfo.getMerchantStoresName());
        // Falls back to the literal 门店 when the seller name is null or empty.
        tvSeller.setText(TextUtils.isEmpty(orderInfo.getSellerName()) ? "门店" : orderInfo.getSellerName());
        tvCreatetime.setText(orderInfo.getOrderTime());
        tvCreatetime2.setText(orderInfo.getPayTime());
        // These are independent ifs; for any other trade type tvPayway keeps its earlier text.
        if (TextUtils.equals(orderInfo.getTradeType(), "ALIPAY"))
            tvPayway.setText(StringUtil.bulidingMoreStr("支付宝"));
        if (TextUtils.equals(orderInfo.getTradeType(), "WECHAT"))
            tvPayway.setText(StringUtil.bulidingMoreStr("微信"));
        if (TextUtils.equals(orderInfo.getTradeType(), "UNIONPAY"))
            tvPayway.setText(StringUtil.bulidingMoreStr("银联"));
        tvOrderNo.setText(orderInfo.getOrderNo());
        tvMark.setText(TextUtils.isEmpty(orderInfo.getDescribe()) ? "暂无" : orderInfo.getDescribe());
        // The list and view are reset first so that a reload with no refunds leaves nothing from
        // an earlier record.
        mRefundList.clear();
        mRetuenAdapter.notifyDataSetChanged();
        relatLayout.setVisibility(View.GONE);
        // A non-empty refund list always changes the status text. With detailType 2 the list
        // itself stays empty and hidden.
        if (orderInfo.getRefundList() != null && orderInfo.getRefundList().size() > 0) {
            if(detailType != 2) {
                mRefundList.addAll(orderInfo.getRefundList());
                mRetuenAdapter.setNewData(mRefundList);
                relatLayout.setVisibility(View.VISIBLE);
                mRetuenAdapter.notifyDataSetChanged();
            }
            tvPayStatus.setText("支付成功（全部退款）");
        }
    }

    /**
     * Fills the views from the order-info getters (getPayMoney, getStoreName, getCreatedTime,
     * getMark). It does not touch orderNo, the refund action or the refund list, so a refund
     * started from here sends the intent's order_no.
     */
    @Override
    public void onShowOrderInfo(OrderInfo orderInfo) {
        if (isFinishing() || orderInfo == null)
            return;
        mOrderInfo = orderInfo;
        if (TextUtils.equals(orderInfo.getTradeType(), "ALIPAY"))
            imgPayway.setImageResource(R.drawable.alipay);
        else if (TextUtils.equals(orderInfo.getTradeType(), "WECHAT"))
            imgPayway.setImageResource(R.drawable.icon_weixin);
        else if (TextUtils.equals(orderInfo.getTradeType(), "UNIONPAY"))
            imgPayway.setImageResource(R.drawable.ic_unionpay);
        tvPayStatus.setText("交易成功");
        total.setText(orderInfo.getPayMoney());
        tvTotal1.setText(orderInfo.getPayMoney());
        tvStore.setText(orderInfo.getStoreName());
        tvSeller.setText(orderInfo.getSellerName());
        tvCreatetime.setText(orderInfo.getCreatedTime());
        tvCreatetime2.setText(orderInfo.getPayTime());
        // Shows 暂无 when the mark is null or empty.
        tvMark.setText(TextUtils.isEmpty(orderInfo.getMark()) ? "暂无" : orderInfo.getMark());
        if (TextUtils.equals(orderInfo.getTradeType(), "ALIPAY"))
            tvPayway.setText(StringUtil.bulidingMoreStr("支付宝"));
        if (TextUtils.equals(orderInfo.getTradeType(), "WECHAT"))
            tvPayway.setText(StringUtil.bulidingMoreStr("微信"));
        if (TextUtils.equals(orderInfo.getTradeType(), "UNIONPAY"))
            tvPayway.setText(StringUtil.bulidingMoreStr("银联"));
        tvOrderNo.setText(orderInfo.getOrderNo());
    }

    /**
     * Opens the password prompt the same way as result code 100; the info argument itself is not
     * read.
     */
    @Override
    public void getAccountInfo(AccountInfo info) {
        if (mSetPasswordDialog == null) {
            mSetPasswordDialog = new SetPasswordDialog(this);
            mSetPasswordDialog.setMessage(total.getText().toString(), new SetPasswordDialog.onSubmitListener() {
                @Override
                public void onConfirm(String password) {
                    mPresenter.confirmPassword(password);
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            mSetPasswordDialog.showAgain();

        }
    }
    @Override
    public void confirmPasswordError() {
        // Only when the cached account exists and reports no cash password does this ask the
        // presenter for account info. Otherwise a rejected password causes no action in this
        // screen.
        AccountInfo accountInfo = BaseApplication.getAccountInfo();
        if (accountInfo != null && !accountInfo.isHasCashPassword()) {
            mPresenter.getAccountInfo();
        }
    }
}
