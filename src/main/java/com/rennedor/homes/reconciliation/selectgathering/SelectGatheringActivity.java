/*
 * Lets the user pick a payment-channel filter with three checkboxes and returns it to the caller.
 * initView restores the last choice from the "ScreenData" preferences. onViewClicked keeps the all
 * box apart from cbWeixin and cbAli. btconfirm turns the boxes into one string ("wxpay", "alipay"
 * or empty), stores it under "payWay" and finishes with RESULT_OK, so the next opening shows the
 * same choice.
 */
package com.rennedor.homes.reconciliation.selectgathering;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennedor.R;
import com.rennedor.base.BaseActivity;

public class SelectGatheringActivity extends BaseActivity {


    @BindView(R.id.table_imageview_back)
    ImageView imageviewBack;
    @BindView(R.id.table_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.cb_weixin)
    CheckBox cbWeixin;
    @BindView(R.id.cb_ali)
    CheckBox cbAli;
    @BindView(R.id.btn_affirm)
    Button btnAffirm;
    /**
     * Opened in initView; putSpData writes through it, so initView must run before any confirm
     * click.
     */
    private SharedPreferences sp;

    @Override
    public int getLayoutId() {
        return R.layout.selectgathering_activity;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void initView() {
        sp = getSharedPreferences("ScreenData", Context.MODE_PRIVATE);

        // Only the two channel values change the boxes; an empty or any other stored value leaves
        // them as they are.
        if (sp.getString("payWay","").equals("wxpay")){
            cbWeixin.setChecked(true);
            cbAll.setChecked(false);
            cbAli.setChecked(false);
        }if (sp.getString("payWay","").equals("alipay")){
            cbWeixin.setChecked(false);
            cbAll.setChecked(false);
            cbAli.setChecked(true);
        }
        tvBaseTitle.setText("选择收款方式");

    }

    @OnClick({R.id.table_imageview_back, R.id.cb_all, R.id.cb_weixin, R.id.cb_ali, R.id.btn_affirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.table_imageview_back:
                finish();
                break;
            case R.id.cb_all:
                // The checkbox has already toggled when this click handler runs, so isChecked is
                // its new state. Checking all clears both channels. Unchecking all while neither
                // channel is set rechecks it, so all cannot be cleared on its own.
                if (cbAll.isChecked()){
                    cbWeixin.setChecked(false);
                    cbAli.setChecked(false);
                }
                if (!cbWeixin.isChecked() && !cbAli.isChecked()){
                    cbAll.setChecked(true);
                }
                break;
            // Unchecking a channel does not recheck all, so all three boxes can end up clear;
            // btconfirm then returns an empty value.
            case R.id.cb_weixin:
                if (cbWeixin.isChecked()){
                    cbAll.setChecked(false);
                }
                break;
            case R.id.cb_ali:
                if (cbAli.isChecked()){
                    cbAll.setChecked(false);
                }
                break;
            case R.id.btn_affirm:
                btconfirm();
                break;
        }
    }

    private void btconfirm() {
        Intent intent = new Intent();
        boolean selected = cbAll.isChecked();
        boolean weixin = cbWeixin.isChecked();
        boolean alipay = cbAli.isChecked();
        String payway = "";
        // With only cbWeixin checked the result is "wxpay", with only cbAli it is "alipay", and
        // with neither it stays empty.
        if (weixin){
            payway = "wxpay";
        }
        if (alipay){
            payway = "alipay";
        }
        // Both selected means no filter
        if (cbWeixin.isChecked()&&cbAli.isChecked()){
            payway = "";
        }
        intent.putExtra("payWay",payway);
        putSpData("payWay",payway);
        setResult(RESULT_OK, intent);
        finish();
    }


    private void putSpData(String key, String value) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        // commit writes synchronously, so the value is stored before finish runs.
        editor.commit();
    }

}
