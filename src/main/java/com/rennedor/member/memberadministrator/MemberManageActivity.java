/*
 * Member-management dashboard screen. createPresenter builds a MemberManagePresenter around this
 * view, and initData asks it for the member summary. The presenter calls back onMemberHeadSuccess
 * or onMemberHeadError. On success the MemberBean figures are written into the bound TextViews.
 * Taps on four bound views are routed through one click handler that either closes the screen or
 * opens another screen.
 */
package com.rennedor.member.memberadministrator;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.base.BaseBean;
import com.rennedor.member.addmember.AddMemberActivity;
import com.rennedor.member.bean.MemberBean;
import com.rennedor.member.billmember.MemberBillActivity;
import com.rennedor.member.memberstoredvalue.MemberValueActivity;
import com.rennedor.utils.BigDecimalUtils;
import com.rennedor.utils.StringUtil;

public class MemberManageActivity extends BaseActivity implements MemberManageContract.IView {

    @BindView(R.id.table_imageview_back)
    ImageView tableImageviewBack;
    @BindView(R.id.table_base_title)
    TextView tableBaseTitle;
    @BindView(R.id.table_base_text)
    TextView tableBaseText;
    @BindView(R.id.tv_my_member)
    TextView tvMyMember;
    @BindView(R.id.relay_list)
    RelativeLayout relayList;
    @BindView(R.id.tv_member_nums)
    TextView tvMemberNums;
    @BindView(R.id.tv_today_reg_member)
    TextView tvTodayRegMember;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_yesterday_total)
    TextView tvYesterdayTotal;
    @BindView(R.id.dian)
    TextView dian;
    @BindView(R.id.tv_today_recharge_total)
    TextView tvTodayRechargeTotal;
    @BindView(R.id.tv_oline_total)
    TextView tvOlineTotal;
    @BindView(R.id.tv_cash_total)
    TextView tvCashTotal;
    @BindView(R.id.tv_reward_total)
    TextView tvRewardTotal;
    @BindView(R.id.tv_today_trade_total)
    TextView tvTodayTradeTotal;
    @BindView(R.id.tv_today_member_nums)
    TextView tvTodayMemberNums;

    @BindView(R.id.btn_affirm)
    Button btnAffirm;

    /**
     * Set in createPresenter; initData dereferences it, so createPresenter must run first.
     */
    private MemberManageContract.IPresenter mPresenter;

    @Override
    protected void createPresenter() {
        mPresenter = new MemberManagePresenter(this);

    }

    @Override
    public void initData() {
        // Starts the network request; results come back asynchronously through the IView callbacks
        // below.
        mPresenter.onMemberHead();
    }

    @Override
    public int getLayoutId() {
        return R.layout.member_manage_activity;
    }

    @Override
    public void initView() {
        tableBaseTitle.setText("会员管理");
    }

    /**
     * One handler serves all four ids; each case either finishes this Activity or starts a new one
     * with no extras.
     */
    @OnClick({R.id.table_imageview_back, R.id.relay_list, R.id.cb_all, R.id.btn_affirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.table_imageview_back:
                finish();
                break;
            case R.id.relay_list:
                startActivity(new Intent(this, MemberBillActivity.class));
                break;
            case R.id.cb_all:
                startActivity(new Intent(this, MemberValueActivity.class));
                break;
            case R.id.btn_affirm:
                startActivity(new Intent(this, AddMemberActivity.class));
                break;
        }
    }

    @Override
    public void onMemberHeadSuccess(BaseBean<MemberBean> o) {
        // Fields are filled only when the response reports success; otherwise nothing changes and
        // nothing is logged. The recharge total goes through BigDecimalUtils.round with 2 and
        // gains a unit suffix, while the other values go through StringUtil.bulidingMoreStr.
        if (o.isOk()){
//                会员总数
            tvMemberNums.setText(StringUtil.bulidingMoreStr(o.getData().getMember_nums()));
//                今日新增会员数
            tvTodayRegMember.setText("今日新增会员数 "+StringUtil.bulidingMoreStr(o.getData().getToday_reg_member()));
//                会员充值总金额
            tvTotal.setText("会员充值总金额 "+ BigDecimalUtils.round(o.getData().getRecharge_wallet().getTotal(),2)+"元");
            // The yesterday figures and the recharge wallet are read from nested beans, so those
            // objects must be present in the payload.
            tvYesterdayTotal.setText("昨日交易总额"+StringUtil.bulidingMoreStr(o.getData().getYesterday_trade_total().getTotal()));
//                昨日交易会员数
            tvCount.setText("昨日交易会员数"+StringUtil.bulidingMoreStr(o.getData().getYesterday_trade_total().getCount()));
//                今日充值金额
            tvTodayRechargeTotal.setText(StringUtil.bulidingMoreStr(o.getData().getToday_recharge_total()));
//                现金充值金额
            tvCashTotal.setText(StringUtil.bulidingMoreStr(o.getData().getCash_total()));
//                线上充值金额
            tvOlineTotal.setText(StringUtil.bulidingMoreStr(o.getData().getOline_total()));
            tvRewardTotal.setText(StringUtil.bulidingMoreStr(o.getData().getReward_total()));
            tvTodayTradeTotal.setText(StringUtil.bulidingMoreStr(o.getData().getToday_trade_total()));
            // Shows the same today_reg_member value as tvTodayRegMember, without the label prefix.
            tvTodayMemberNums.setText(StringUtil.bulidingMoreStr(o.getData().getToday_reg_member()));
        }
    }

    @Override
    public void onMemberHeadError(String s) {
        // Errors are only logged under tag "tag"; the screen keeps whatever text it had.
        Log.e("tag","会员++"+s);
    }
}
