/*
 * Shows a single refund's details: the intent supplies the order number, the presenter fetches the
 * refund record, and showRefuseDetail fills the screen and hides the loading dialog opened when
 * the presenter was created. A failure only hides that dialog. The row relat_layout1 is shown only
 * for detailType 2. Once the record has supplied an original order number, that row opens
 * DetailsActivity for the runWaterId extra.
 */
package com.rennedor.main.fragment.bill.subbillfragment.refund;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.bean.RefuseBean;
import com.rennedor.main.fragment.bill.subbillfragment.details.DetailsActivity;
import com.rennedor.utils.ToastUtil;

public class RefundActivity extends BaseActivity implements RefuseContract.Iview {
    @BindView(R.id.table_imageview_back)
    ImageView tableImageviewBack;
    @BindView(R.id.table_base_title)
    TextView tableBaseTitle;
    @BindView(R.id.img_payway)
    ImageView imgPayway;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;
    @BindView(R.id.tv_pay_status1)
    TextView tvPayStatus1;
    @BindView(R.id.tv_refuse_time)
    TextView tvRefuseTime;
    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.tv_seller)
    TextView tvSeller;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_refuse_no)
    TextView tvRefuseNo;
    @BindView(R.id.tv_mark)
    TextView tvMark;
    @BindView(R.id.relat_layout1)
    View relat_layout1;

    /**
     * originalOrderNo starts empty and is set only by showRefuseDetail, so it also marks whether
     * the refund record has arrived.
     */
    private String order_no,originalOrderNo="";
    private String runWaterId;
    private RefuseContract.Presenter mPresenter;


    @Override
    protected void createPresenter() {
        // The dialog stays open until showRefuseDetail or getError hides it.
        showLoadingDialog("");
        this.mPresenter = new RefusePresenter(this);

    }

    @Override
    public void getError(String err) {
        hideLoadingDialog();
    }

    @Override
    public void initData() {
        order_no = getIntent().getStringExtra("order_no");
        runWaterId = getIntent().getStringExtra("runWaterId");
        // mPresenter must already have been set by createPresenter, or this call throws a
        // NullPointerException.
        mPresenter.getRefuseDetails(order_no);
        int type=getIntent().getIntExtra("detailType",0);
        // A missing extra reads as 0, so only an explicit detailType of 2 makes the original-order
        // row visible.
        if(type==2){
            relat_layout1.setVisibility(View.VISIBLE);
        }else {
            relat_layout1.setVisibility(View.GONE);
        }

    }

    @Override
    public void initView() {
        tableBaseTitle.setText("退款");

    }

    @Override
    public int getLayoutId() {
        return R.layout.refund_activity;
    }

    @OnClick({
            R.id.table_imageview_back,
            R.id.relat_layout1,
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.table_imageview_back:
                finish();
                break;
            case R.id.relat_layout1:
                // Until the refund record arrives, or if it carries no original order number,
                // tapping the row shows a toast instead of navigating; the detail screen is opened
                // with runWaterId as its order_no.
                if(!TextUtils.isEmpty(originalOrderNo))
                startActivity(new Intent(this, DetailsActivity.class).putExtra("order_no",runWaterId).putExtra("detailType",2));
                else{
                    ToastUtil.showToast("获取订单失败");
                }
                break;


        }
    }

    @Override
    public void showRefuseDetail(RefuseBean bean) {

        tvPayStatus1.setText(bean.getStatusName());
        tvPayStatus.setText(bean.getStatusName());
        // The sign is normalised, so both "12.50" and "-12.50" display as "-12.50"; an empty or
        // null amount leaves the view's text as it was.
        if (!TextUtils.isEmpty(bean.getAmount())){
            total.setText("-"+bean.getAmount().replace("-",""));
        }
        tvRefuseTime.setText(bean.getRefundTime());
        originalOrderNo=bean.getOriginalOrderNo();
        tvOrderNo.setText(bean.getOriginalOrderNo());
        tvRefuseNo.setText(bean.getRefundNo());
        tvSeller.setText(bean.getRefundSellName());
        // A refund type other than these three keeps whatever image the layout set.
        if (TextUtils.equals(bean.getRefundType(), "WECHAT")){
            imgPayway.setImageResource(R.drawable.icon_weixin);
        }else if (TextUtils.equals(bean.getRefundType(), "ALIPAY")){
            imgPayway.setImageResource(R.drawable.alipay);
        }else if (TextUtils.equals(bean.getRefundType(), "UNIONPAY")){
            imgPayway.setImageResource(R.drawable.ic_unionpay);
        }
        tvStore.setText(bean.getMerchantStoresName());
        hideLoadingDialog();
    }
}
