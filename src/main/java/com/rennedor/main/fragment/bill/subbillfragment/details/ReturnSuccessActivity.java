/*
 * Shows the details of one refund, identified by the "order_no" intent extra. createPresenter
 * opens the loading dialog and builds a RefusePresenter. initView reads the order number and sets
 * the title, and initData asks the presenter for the refund details, so initData relies on
 * initView having run first. The presenter answers through showRefuseDetail or getError, and each
 * of these closes the dialog.
 */
package com.rennedor.main.fragment.bill.subbillfragment.details;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.bean.RefuseBean;
import com.rennedor.main.fragment.bill.subbillfragment.refund.RefuseContract;
import com.rennedor.main.fragment.bill.subbillfragment.refund.RefusePresenter;
import com.rennedor.utils.StringUtil;
import com.rennedor.utils.ToastUtil;

public class ReturnSuccessActivity extends BaseActivity implements RefuseContract.Iview {

    @BindView(R.id.table_base_title)
    TextView tableBaseTitle;
    @BindView(R.id.img_payway)
    ImageView imgPayway;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.tv_total1)
    TextView tvTotal1;
    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.tv_seller)
    TextView tvSeller;
    @BindView(R.id.tv_return_time)
    TextView tvReturnTime;
    @BindView(R.id.tv_payway)
    TextView tvPayway;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    /**
     * Null if the intent carries no "order_no" extra; it is passed on unchanged to
     * getRefuseDetails.
     */
    private String order_no;
    private RefuseContract.Presenter mPresenter;

    @Override
    protected void createPresenter() {
        // The dialog stays open until showRefuseDetail or getError closes it.
        showLoadingDialog("");
        mPresenter = new RefusePresenter(this);
    }

    @Override
    public void getError(String error) {
        ToastUtil.showToast(error);
        hideLoadingDialog();
    }

    @Override
    public void initData() {
        // The result arrives asynchronously through showRefuseDetail or getError.
        mPresenter.getRefuseDetails(order_no);
    }

    @Override
    public void initView() {
        order_no = getIntent().getStringExtra("order_no");
        tableBaseTitle.setText("交易详情");
    }

    @OnClick(R.id.table_imageview_back)
    public void onClick(View view) {
        // Only the back button is handled; it closes this screen.
        switch (view.getId()) {
            case R.id.table_imageview_back:
                finish();
                break;
        }
    }

    @Override
    public void showRefuseDetail(RefuseBean result) {
        // Refund amounts are shown with a leading minus sign
        if (!TextUtils.isEmpty(result.getAmount()) && !result.getAmount().contains("-")) {
            // For example, "12.50" becomes "-12.50"; an empty amount, or one already containing
            // "-" such as "-12.50", is shown unchanged by the else branch.
            total.setText("-" + result.getAmount());
            tvTotal1.setText("-" + result.getAmount());
        } else {
            total.setText(result.getAmount());
            tvTotal1.setText(result.getAmount());
        }

        tvStore.setText(result.getMerchantStoresName());
        tvReturnTime.setText(result.getRefundTime());
        // A refund type other than these three leaves tvPayway and imgPayway as the layout defines
        // them.
        if (StringUtil.equals(result.getRefundType(), "WECHAT")) {
            tvPayway.setText("微信");
            imgPayway.setImageResource(R.drawable.icon_weixin);
        } else if (StringUtil.equals(result.getRefundType(), "ALIPAY")) {
            tvPayway.setText("支付宝");
            imgPayway.setImageResource(R.drawable.alipay);
        } else if (StringUtil.equals(result.getRefundType(), "UNIONPAY")) {
            tvPayway.setText("银联");
            imgPayway.setImageResource(R.drawable.ic_unionpay);
        }
        tvOrderNo.setText(result.getOriginalOrderNo());
        tvSeller.setText(result.getRefundSellName());
        // Closed only after all fields are filled, so the dialog covers the update.
        hideLoadingDialog();
    }

    @Override
    public int getLayoutId() {
        return R.layout.return_success_activity;
    }
}
