/*
 * Shows the details of one settlement record. initData reads the RecordBean passed in the
 * launching intent and renders it at once through setData. It then shows a loading dialog and asks
 * RecordDetailsPresenter for fresh details by the record's id. Both presenter callbacks hide the
 * dialog, and on success the returned bean replaces mRecordBean and setData redraws every field.
 * Each callback returns early once the activity is finishing.
 */
package com.rennedor.main.fragment.mine.record;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.bean.RecordBean;

public class RecordDetailsActivity extends BaseActivity implements RecordDetailsContract.IView {

    @BindView(R.id.table_base_title)
    TextView tableBaseTitle;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_settle_amount)
    TextView tvSettleAmount;
    @BindView(R.id.tv_settle_data)
    TextView tvSettleData;
    @BindView(R.id.tv_settle_way)
    TextView tvSettleWay;
    @BindView(R.id.tv_settle_bank)
    TextView tvSettleBank;
    @BindView(R.id.tv_settle_fee)
    TextView tvSettleFee;
    @BindView(R.id.tv_settle_seller)
    TextView tvSettleSeller;

    private RecordDetailsPresenter mPresenter;
    private RecordBean mRecordBean;

    @Override
    protected void createPresenter() {
        mPresenter = new RecordDetailsPresenter(this);
    }

    @Override
    public void getSettleInfoFail() {
        if (isFinishing()) return;
        hideLoadingDialog();
    }

    @Override
    public void getSettleInfoSuccess(RecordBean bean) {
        if (isFinishing()) return;
        hideLoadingDialog();
        mRecordBean = bean;
        setData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_record_details;
    }

    @Override
    public void initData() {
        // The launcher must put a RecordBean under "extras_value", because its id is read without
        // a null check two lines below.
        mRecordBean = (RecordBean) getIntent().getSerializableExtra("extras_value");
        setData();
        // The dialog opens after the first render, so the passed-in values stay visible while the
        // request runs.
        showLoadingDialog("");
        mPresenter.getSettleInfo(mRecordBean.getId());
    }

    @Override
    public void initView() {
        tableBaseTitle.setText(R.string.settle_details);
    }

    @OnClick(R.id.table_imageview_back)
    public void onClick() {
        finish();
    }

    void setData() {
        if (mRecordBean == null) return;
        // The same amount is shown twice: bare here, and prefixed with "¥" in tvSettleAmount.
        tvAmount.setText(mRecordBean.getSettleAmount());
        tvSettleAmount.setText("¥" + mRecordBean.getSettleAmount());
        tvSettleData.setText(mRecordBean.getSettleDate());
        tvSettleWay.setText(mRecordBean.getSettleType());
        String bank = mRecordBean.getSettleAccount();
        if (TextUtils.isEmpty(mRecordBean.getSettleBank())) {
            bank = mRecordBean.getSettleAccount();
        } else {
            String account = mRecordBean.getSettleAccount();
            // Only the last four characters of the account are kept. For example, "6222001234"
            // becomes "1234", which gives "<bank>(尾号1234)". Accounts of four or fewer characters
            // are shown whole.
            if (account.length() > 4){
                account = account.substring(account.length() - 4, account.length());
            }
            bank = mRecordBean.getSettleBank()  + "(尾号" + account + ")";
        }
        String name = mRecordBean.getSettler();
        // Mask the settler's name except for its last characters
        if (!TextUtils.isEmpty(name)) {
            // Names of two or three characters keep all but the first ("ABC" becomes "*BC").
            // Four-character names keep the last two ("ABCD" becomes "**CD"). Names of one
            // character or more than four are shown unchanged.
            if (name.length() == 2 || name.length() == 3) {
                name = "*" + name.substring(1, name.length());
            } else if (name.length() == 4) {
                name = "**" + name.substring(2, 4);
            }
        }
        tvSettleSeller.setText(name);
        tvSettleBank.setText(bank);
        tvSettleFee.setText("¥" + mRecordBean.getSettleFeeAmount());
    }
}
