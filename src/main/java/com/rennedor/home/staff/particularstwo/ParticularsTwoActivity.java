/*
 * Shows one staff member's details, fetched by id, and offers delete, edit and a code screen.
 * initData reads the "id" extra and asks the presenter for the details. The presenter calls back
 * onShowStaffInfo, which fills the text views and keeps the SellerInfo for the edit screen. The
 * edit screen's result goes through the same method, and a confirmed delete ends in onDelStaff,
 * which returns RESULT_OK and closes the screen.
 */
package com.rennedor.home.staff.particularstwo;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.home.staff.particularstwo.code.StaffCodeActivity;
import com.rennedor.home.staff.particularstwo.modificationtwo.ModificationTwoActivity;
import com.rennedor.network.bean.SellerInfo;
import com.rennedor.utils.ToastUtil;

public class ParticularsTwoActivity extends BaseActivity implements ParticularsTwoContract.IView{

    /**
     * Set in initView and cleared in onDestroy only while it still points at this instance, so an
     * older instance being destroyed does not clear a newer one. The static reference keeps the
     * activity reachable until that point.
     */
    public static Activity mParticularsTwoActivity;

    @BindView(R.id.table_imageview_back)
    ImageView tableImageviewBack;
    @BindView(R.id.table_base_title)
    TextView tableBaseTitle;
    @BindView(R.id.table_base_text)
    TextView tableBaseText;
    @BindView(R.id.text_user_name)
    TextView textUserName;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_phone)
    TextView textPhone;
    @BindView(R.id.text_role)
    TextView textRole;
    @BindView(R.id.text_shop)
    TextView textShop;
    @BindView(R.id.get_permision)
    TextView getPermision;
    @BindView(R.id.return_permision)
    TextView returnPermision;

    /**
     * Taken from the launching intent. The presenter parses it as a long, so it must be a decimal
     * number or the call throws before any request is made.
     */
    private String id;
    private ParticularsTwoContract.IPresenter mPresenter;
    /**
     * Stays null until the first details arrive, so a modify tap before then passes a null extra.
     */
    private SellerInfo sellerInfo;

    @Override
    protected void createPresenter() {
        mPresenter = new ParticularsTwoPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.particulars_activity;
    }

    @Override
    public void initView() {
        mParticularsTwoActivity = this;
        tableBaseTitle.setText("员工详情");
        tableBaseText.setText("删除");
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");

        mPresenter.getStaffDetail(id);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted here. The only activity this screen starts for a result is
        // the modify screen, with code 1.
        if (resultCode == RESULT_OK && data != null){
            try{
                // If the extra is missing, getParcelableExtra returns null and onShowStaffInfo
                // throws on its first getter. The catch absorbs that, and the old values stay on
                // screen.
                SellerInfo sellerInfo = data.getParcelableExtra("data");
                onShowStaffInfo(sellerInfo);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @OnClick({R.id.table_imageview_back, R.id.table_base_text, R.id.particulars_modify_btn, R.id.staff_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.table_imageview_back:
                onBackPressed();
                break;
            case R.id.table_base_text:
                // Deletion needs confirmation. Only the positive button calls the presenter, and
                // the outcome arrives later through onDelStaff.
                new MaterialDialog.Builder(getContext())
                        .title("提示")
                        .content("是否删除该员工")
                        .positiveText(android.R.string.ok)
                        .negativeText(R.string.cancel)
                        .onPositive((dialog, which) -> {
                            mPresenter.delStaff(id);
                        }).show();
                break;
            case R.id.particulars_modify_btn:
                Intent intent = new Intent(getContext(), ModificationTwoActivity.class);
                intent.putExtra("data", sellerInfo);
                startActivityForResult(intent, 1);
                break;
            case R.id.staff_code:
                Intent codeIntent = new Intent(getContext(), StaffCodeActivity.class);
                codeIntent.putExtra("sellerId", id);
                // Passes whatever textName currently shows, which may not be the staff name if the
                // details have not loaded yet.
                codeIntent.putExtra("username",textName.getText().toString());
                startActivity(codeIntent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onShowStaffInfo(SellerInfo sInfo) {
        sellerInfo = sInfo;
        textUserName.setText(sInfo.getUsername());
        textName.setText(sInfo.getName());
        textPhone.setText(sInfo.getMobile());
        textRole.setText(sInfo.getUserTypeName());
        textShop.setText(sInfo.getStoreName());
        // Only the value 1 shows the first label, and 0 or any other value shows the second. The
        // same rule applies to the refund line.
        getPermision.setText(sInfo.getIsCashier() == 1 ? "开启" : "关闭");
        returnPermision.setText(sInfo.getIsRefund() == 1 ? "开启" : "关闭");
    }

    @Override
    public void onDelStaff() {
        ToastUtil.showToast("员工已删除");
        // Reports RESULT_OK to whatever started this screen for a result, before finish closes it.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (mParticularsTwoActivity == this) {
            mParticularsTwoActivity = null;
        }
        super.onDestroy();
    }
}
