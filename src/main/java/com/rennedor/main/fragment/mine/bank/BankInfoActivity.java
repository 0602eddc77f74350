/*
 * Shows the user's bound Alipay account, per-channel rates and masked bank card. initData shows a
 * loading dialog and asks the presenter for account data. The presenter answers through
 * getMineAccountRated or its error callback, which fill the views and hide the dialog. Tapping the
 * bind row or button opens BindAlipayActivity for a result, and a returned Intent sends the same
 * request again so the screen refreshes. mThreeId carries the third id from the last load into
 * that bind screen.
 */
package com.rennedor.main.fragment.mine.bank;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennedor.BaseApplication;
import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.bean.BankInfoBean;
import com.rennedor.bean.RateBean;
import com.rennedor.login.login.bean.AccountInfo;

public class BankInfoActivity extends BaseActivity implements BankContract.IView {

    @BindView(R.id.table_base_title)
    TextView tableBaseTitle;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_no)
    TextView tvBankNo;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.fr_nodata)
    View frNodata;
    @BindView(R.id.tv_rate_alipay)
    TextView tvRateAlipay;
    @BindView(R.id.tv_rate_wechat)
    TextView tvRateWechat;
    @BindView(R.id.tv_rate_unionpay)
    TextView tvRateUnionpay;
    @BindView(R.id.ll_unbind)
    LinearLayout llUnbind;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_alipay_acount)
    TextView tvAlipayAcount;
    @BindView(R.id.ll_bind)
    LinearLayout llBind;
    @BindView(R.id.ll_rate_alipay)
    LinearLayout llRateAlipay;
    @BindView(R.id.ll_rate_wechat)
    LinearLayout llRateWechat;
    @BindView(R.id.ll_rate_unionpay)
    LinearLayout llRateUnionpay;
    @BindView(R.id.ll_rate)
    LinearLayout llRate;
    @BindView(R.id.ll_bank_info)
    View llBankInfo;
    @BindView(R.id.btn_bind)
    View btnBind;
    @BindView(R.id.tv_change_bind)
    View tvChangeBind;

    /**
     * Matched in onActivityResult to recognise the return from the bind screen.
     */
    public static final int REQUEST_CODE = 1212;
    BankContract.IPresenter presenter;
    /**
     * Third id from the last successful load; empty until then, and forwarded as the
     * "extras_value" extra to BindAlipayActivity.
     */
    private String mThreeId = "";

    @Override
    protected void createPresenter() {
        presenter = new BankPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_info;
    }

    @Override
    public void initView() {
        tableBaseTitle.setText(R.string.mine_bank);
        tvNoData.setText(R.string.no_mine_bank);
        ivNoData.setImageResource(R.drawable.ic_no_data_net);

        // The bind controls appear, and the bind row accepts taps, only when account info exists
        // with user type 1; otherwise the button and change-bind text are gone and the row is
        // disabled.
        AccountInfo accountInfo = BaseApplication.getAccountInfo();
        if (accountInfo != null && accountInfo.getUserType() == 1) {
            btnBind.setVisibility(View.VISIBLE);
            tvChangeBind.setVisibility(View.VISIBLE);
            llBind.setEnabled(true);
        } else {
            btnBind.setVisibility(View.GONE);
            tvChangeBind.setVisibility(View.GONE);
            llBind.setEnabled(false);
        }
    }

    @Override
    public void initData() {
        // The dialog stays up until a result or error callback hides it.
        showLoadingDialog("");
        presenter.getMineAccountRated();
    }

    @Override
    public void getBankData(BankCardBean bean) {
        // Callbacks can arrive after the activity has started closing, so views are touched only
        // while it is not finishing.
        if (!isFinishing()) {
            hideLoadingDialog();
            if (bean != null) {
                tvBankNo.setText(bean.getBankCard());
                tvBankName.setText(bean.getBankName());
                frNodata.setVisibility(View.GONE);
            } else {
                frNodata.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getBankDataError(String msg) {
        if (!isFinishing()) {
            hideLoadingDialog();
            frNodata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode isn't checked: BindAlipayActivity returns a non-null Intent only after a
        // successful bind, and a plain back press delivers null data, so only a completed bind
        // reloads the screen.
        if (requestCode == REQUEST_CODE && data != null) {
            showLoadingDialog("");
            presenter.getMineAccountRated();
        }
    }

    @OnClick({R.id.table_imageview_back,R.id.btn_bind, R.id.ll_bind})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.table_imageview_back:
                finish();
                break;
            case R.id.btn_bind:
            case R.id.ll_bind:
                // Passes the third id from the last load so the bind request targets that account.
                Intent intent = new Intent(BankInfoActivity.this, BindAlipayActivity.class);
                intent.putExtra("extras_value", mThreeId);
                startActivityForResult(intent, REQUEST_CODE);
                break;
        }
    }

    @Override
    public void getMineAccountRated(BankInfoBean bean) {
        if (!isFinishing()) {
            if (bean != null) {
                frNodata.setVisibility(View.GONE);
                hideLoadingDialog();
                mThreeId = bean.getThirdId();
                tvAlipayAcount.setText(bean.getAliAccount());
                tvName.setText(bean.getAliName());
                // All three rate rows are hidden first so a row from an earlier load doesn't
                // survive when the new list lacks that channel; each matching entry then re-shows
                // its row. Example: rated = [{ALIPAY, 3.8}] leaves only the Alipay row, reading
                // "3.8‰". A repeated trade type overwrites the earlier text.
                llRateAlipay.setVisibility(View.GONE);
                llRateWechat.setVisibility(View.GONE);
                llRateUnionpay.setVisibility(View.GONE);
                if (bean.getRated() != null && bean.getRated().size() > 0) {
                    llRate.setVisibility(View.VISIBLE);
                    for (RateBean rateBean : bean.getRated()) {
                        if ("ALIPAY".equals(rateBean.getTradeType())) {
                            tvRateAlipay.setText(rateBean.getRated() + "‰");
                            llRateAlipay.setVisibility(View.VISIBLE);
                        }
                        if ("WECHAT".equals(rateBean.getTradeType())) {
                            tvRateWechat.setText(rateBean.getRated() + "‰");
                            llRateWechat.setVisibility(View.VISIBLE);
                        }
                        if ("UNIONPAY".equals(rateBean.getTradeType())) {
                            tvRateUnionpay.setText(rateBean.getRated() + "‰");
                            llRateUnionpay.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    llRate.setVisibility(View.GONE);
                }
                // The card number is masked to its last four digits: "6222021234567890" shows as
                // "**** **** **** 7890", while a shorter value such as "123" is appended whole,
                // because taking the last four needs at least four characters.
                String bankCard = bean.getBankCard();
                if (TextUtils.isEmpty(bankCard)) {
                    llBankInfo.setVisibility(View.GONE);
                } else {
                    if (bankCard.length() >= 4) {
                        tvBankNo.setText("**** **** **** "+bankCard.substring(bankCard.length() - 4));
                    }else {
                        tvBankNo.setText("**** **** **** "+bankCard);
                    }
                    tvBankName.setText(bean.getBankName());
                    llBankInfo.setVisibility(View.VISIBLE);
                }

                // The bind flag decides which one of the bound-account row and the unbound
                // placeholder is visible.
                if(bean.isBindAliFlag()){
                    llBind.setVisibility(View.VISIBLE);
                    llUnbind.setVisibility(View.GONE);
                }else {
                    llBind.setVisibility(View.GONE);
                    llUnbind.setVisibility(View.VISIBLE);
                }
            } else {
                // A null bean shows the no-data view.
                frNodata.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void getMineAccountRatedError(String msg) {
        if (!isFinishing()) {
            hideLoadingDialog();
        }
    }
}
