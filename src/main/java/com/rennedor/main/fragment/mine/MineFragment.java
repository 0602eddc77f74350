/*
 * Shows the signed-in account's merchant name, role and avatar, and opens the account's other
 * screens from a set of entries. What is drawn always comes from the AccountInfo cached in
 * BaseApplication. initData draws it once, onResume asks the presenter for fresh data, and
 * onUpdateAccountInfo redraws from the cache. One ButterKnife click handler covers thirteen view
 * ids and sends each entry either through IntentHelper or straight to an Activity.
 */
package com.rennedor.main.fragment.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.rennedor.BaseApplication;
import com.rennedor.R;
import com.rennedor.base.BaseFragment;
import com.rennedor.base.LoadFragmentActivity;
import com.rennedor.helper.IntentHelper;
import com.rennedor.login.login.bean.AccountInfo;
import com.rennedor.main.fragment.mine.bank.BankInfoActivity;
import com.rennedor.main.fragment.mine.code.StoreCodeActivity;
import com.rennedor.main.fragment.mine.equipment.EquipmentActivity;
import com.rennedor.main.fragment.mine.feedback.FeedBackActivity;
import com.rennedor.main.fragment.mine.record.RecordActivity;
import com.rennedor.main.fragment.mine.voice.VoiceActivity;
import com.rennedor.network.bean.SellerRecords;
import com.rennedor.utils.UpdateManager;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 我的：账户信息和各功能入口。每次回到页面都重新拉取账户信息。
 */
public class MineFragment extends BaseFragment implements MineContract.IView {

    /**
     * ButterKnife fills these views from fragment_mine and they are null until then.
     * showAccountInfo treats a null tvMerchantName as "not bound yet" and draws nothing.
     */
    @BindView(R.id.table_imageview_back)
    ImageView tableImageviewBack;
    @BindView(R.id.table_base_title)
    TextView tableBaseTitle;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.image_profile)
    CircleImageView imageProfile;
    @BindView(R.id.tv_merchant_name)
    TextView tvMerchantName;
    @BindView(R.id.tv_role)
    TextView tvRole;
    @BindView(R.id.layout_equipment)
    LinearLayout layoutEquipment;
    @BindView(R.id.layout_shop)
    LinearLayout layoutShop;
    @BindView(R.id.layout_merchant)
    RelativeLayout layoutMerchant;
    @BindView(R.id.layout_sign)
    RelativeLayout layoutSign;
    @BindView(R.id.layout_feedback)
    RelativeLayout layoutFeedback;
    @BindView(R.id.layout_service)
    RelativeLayout layoutService;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.layout_update)
    RelativeLayout layoutUpdate;
    @BindView(R.id.rl_device)
    View rlDevice;
    @BindView(R.id.rl_code)
    View rlCode;
    @BindView(R.id.rl_bank)
    View rlBank;
    @BindView(R.id.layout_record)
    View layoutRecord;

    /**
     * Set in createPresenter and dereferenced in onResume, so createPresenter must have run before
     * the first resume.
     */
    private MineContract.IPresenter mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new MinePresenter(this);
    }

    @Override
    public void initView() {
        tableBaseTitle.setText("我的");
        // 收银员从收款页进入时有返回键，底部导航里的"我的"没有
        tableImageviewBack.setVisibility(getActivity() instanceof LoadFragmentActivity ? View.VISIBLE : View.INVISIBLE);
        // The version name from UpdateManager is shown with a leading "V".
        tvVersion.setText("V" + UpdateManager.getVersionName(getActivity()));
    }

    @Override
    public void initData() {
        showAccountInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the fetch on every resume. The screen only changes when onUpdateAccountInfo is
        // later called, not from anything returned here.
        mPresenter.getAccountInfo();
    }

    /**
     * Returns quietly when there is no cached account or the views are not bound, so an early call
     * or one after the cache is cleared draws nothing.
     */
    private void showAccountInfo() {
        AccountInfo info = BaseApplication.getAccountInfo();
        if (info == null || tvMerchantName == null) {
            return;
        }
        tvMerchantName.setText(info.getMerchantName());
        tvRole.setText(getRoleName(info));
        // With an empty icon Glide is not called, so the avatar keeps whatever the layout or an
        // earlier load put there.
        if (!TextUtils.isEmpty(info.getIcon())) {
            Glide.with(getActivity()).load(info.getIcon()).into(imageProfile);
        }
    }

    /**
     * User types 1 to 4 map to the fixed labels in SellerRecords.Seller. For example userType 2
     * gives TYPE2, while userType 7 falls through to the server-sent getUserTypeName().
     */
    private String getRoleName(AccountInfo info) {
        switch (info.getUserType()) {
            case 1:
                return SellerRecords.Seller.TYPE1;
            case 2:
                return SellerRecords.Seller.TYPE2;
            case 3:
                return SellerRecords.Seller.TYPE3;
            case 4:
                return SellerRecords.Seller.TYPE4;
            default:
                return info.getUserTypeName();
        }
    }

    @Override
    public void requestInfoSuccess(String string) {
    }

    @Override
    public void onUpDataSuccess(String obj) {
    }

    /**
     * Redraws only from BaseApplication's cache, so the cache has to hold the new account before
     * this is called.
     */
    @Override
    public void onUpdateAccountInfo() {
        showAccountInfo();
    }

    @OnClick({R.id.table_imageview_back, R.id.tv_setting, R.id.layout_equipment, R.id.layout_shop,
            R.id.layout_merchant, R.id.layout_sign, R.id.layout_feedback, R.id.layout_update,
            R.id.rl_device, R.id.rl_code, R.id.rl_bank, R.id.layout_record, R.id.rl_voice})
    public void onViewClicked(View view) {
        // Each id needs a case here and a place in the @OnClick list. An id that is only in the
        // list reaches default and does nothing.
        switch (view.getId()) {
            case R.id.table_imageview_back:
                // Finishes the hosting Activity. initView makes this button visible only when that
                // host is LoadFragmentActivity.
                getActivity().finish();
                break;
            case R.id.tv_setting:
                IntentHelper.startSettingActivity(getActivity());
                break;
            case R.id.layout_merchant:
                IntentHelper.startBasicTwoActivity(getActivity());
                break;
            case R.id.layout_shop:
                IntentHelper.startStoreActivity(getActivity());
                break;
            case R.id.layout_equipment:
                startActivity(new Intent(getActivity(), EquipmentActivity.class));
                break;
            case R.id.rl_device:
                startActivity(new Intent(getActivity(), MyDeviceActivity.class));
                break;
            case R.id.rl_code:
                startActivity(new Intent(getActivity(), StoreCodeActivity.class));
                break;
            case R.id.rl_bank:
                startActivity(new Intent(getActivity(), BankInfoActivity.class));
                break;
            case R.id.layout_record:
                startActivity(new Intent(getActivity(), RecordActivity.class));
                break;
            case R.id.rl_voice:
                startActivity(new Intent(getActivity(), VoiceActivity.class));
                break;
            case R.id.layout_sign:
                IntentHelper.startContractActivity(getActivity());
                break;
            case R.id.layout_feedback:
                startActivity(new Intent(getActivity(), FeedBackActivity.class));
                break;
            case R.id.layout_update:
                // The update check is left to the UpdateManager singleton; the callback given here
                // has an empty body.
                UpdateManager.getInstance().checkUpdateInfo(true, data -> {
                });
                break;
            default:
                break;
        }
    }
}
