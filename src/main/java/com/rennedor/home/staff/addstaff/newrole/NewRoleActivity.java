/*
 * Form for creating a role: a name, a base role and a cashier setting. initData asks the presenter
 * for the role list, and onAddRoleBean turns the qualifying entries into radio buttons inside
 * radioSet, each tagged with its role id. Clicking a cashier radio stores "1" or "0" in cashier.
 * The add button validates all three inputs and then submits them through codeNewRole. A
 * successful response shows the server message and closes the screen.
 */
package com.rennedor.home.staff.addstaff.newrole;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.base.BaseBean;
import com.rennedor.home.staff.addstaff.addrole.bean.AddRoleBean;
import com.rennedor.utils.EditeTextUtil;
import com.rennedor.utils.StringUtil;
import com.rennedor.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class NewRoleActivity extends BaseActivity implements NewRoleContract.IView {

    @BindView(R.id.table_imageview_back)
    ImageView tableImageviewBack;
    @BindView(R.id.table_base_title)
    TextView tableBaseTitle;
    @BindView(R.id.ed_user)
    EditText edUser;
    @BindView(R.id.radio_cashier_open)
    RadioButton radioCashierOpen;
    @BindView(R.id.radio_cashier_close)
    RadioButton radioCashierClose;
    @BindView(R.id.btn_add)
    Button btnAdd;
   @BindView(R.id.radio_set)
    RadioGroup radioSet;
    private NewRoleContract.IPresenter mPresenter;
    /**
     * Stays null until one of the two cashier radios is clicked: open sets "1" and close sets "0".
     */
    private String cashier;
    private String user;
    @Override
    protected void createPresenter() {
        mPresenter = new NewRolePresenter(this);
    }

    @Override
    public void initData() {
        mPresenter.codeAddRole();
    }

    @Override
    public void initView() {
        tableBaseTitle.setText("添加新角色");
        EditeTextUtil.setEditTextInhibitInputSpeChat(edUser);
    }

    @Override
    public int getLayoutId() {
        return R.layout.newrole_activity;
    }

    /**
     * The tag holds the role id as a string and is read back at submit time. No view id is set
     * here; RadioGroup gives an id-less RadioButton child its own id when it is added, which is
     * what lets getCheckedRadioButtonId find it later.
     */
    private RadioButton createRadioButton(String s, String pid) {
        RadioButton radioButton = new RadioButton(this);
        radioButton.setText(s);
        radioButton.setTag(pid);
        radioButton.setTextSize(16);
        // setPadding takes pixels, so the 21 gap on the right is not scaled by screen density.
        radioButton.setPadding(0,0,21,0);
        radioButton.setTextColor(this.getResources().getColor(R.color.color_text_444));
        radioButton.setButtonDrawable(this.getResources().getDrawable(R.drawable.btn_checkbox_bg_select));
        return radioButton;
    }

    @Override
    public void onAddRoleBean(BaseBean<List<AddRoleBean>> baseBean) {
        List<AddRoleBean> data = baseBean.getData();
        List<AddRoleBean> lists = new ArrayList<>();;
        for (int i = 0; i <data.size() ; i++) {
            int pid = data.get(i).getPid();
            int owner = data.get(i).getOwner();
            // Keeps entries with id not equal to 1 and both pid and owner equal to 0; for example
            // id 5 with pid 0 and owner 0 is kept, id 1 with the same values is dropped, and so is
            // id 5 with pid 2.
            if (Integer.valueOf(data.get(i).getId())!=1&&pid == 0&&owner==0){
                lists.add(data.get(i));
            }
        }
        // Each kept role is appended to radioSet in server order, after any children the layout
        // already places there.
        for (int i = 0; i <lists.size() ; i++) {
            RadioButton radioButton = createRadioButton(lists.get(i).getName(), StringUtil.bulidingMoreStr(lists.get(i).getId()));
            radioSet.addView(radioButton);
        }
    }

    @Override
    public void onAddRoleError(String msg) {
        ToastUtil.showToast(this, msg);
    }


    @Override
    public void onNewRoleBean(BaseBean baseBean) {
        // The two flags are checked independently; only the ok branch closes the screen, while the
        // error branch just shows the server message.
        if (baseBean.isOk()) {
            ToastUtil.showToast(this, baseBean.getMsg());
            finish();
        }
        if (baseBean.isError()) {
            ToastUtil.showToast(this, baseBean.getMsg());
        }
    }

    @Override
    public void onNewRoleError(String msg) {
        ToastUtil.showToast(this, msg);
    }

    @OnClick({R.id.table_imageview_back, R.id.radio_cashier_open, R.id.radio_cashier_close, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.table_imageview_back:
                this.onBackPressed();
                break;
            case R.id.radio_cashier_open:
                // cashier is set from the click itself rather than from a checked state read at
                // submit time.
                cashier = "1";

                break;
            case R.id.radio_cashier_close:
                cashier = "0";
                break;
            case R.id.btn_add:
                user = edUser.getText().toString();

                // Checks run in a fixed order (name, then base role, then cashier), and the first
                // failure shows a prompt and stops the submit.
                if (StringUtil.isEmpty(user)){
                    ToastUtil.showToast(this,"请输入角色名称");
                    return;
                }
                int it = radioSet.getCheckedRadioButtonId();
               // RadioGroup reports -1 when no button is checked.
               if(it==-1){
                   ToastUtil.showToast(this,"请选择权限设置");
                   return;
               }
               if (StringUtil.isEmpty(cashier)){
                   ToastUtil.showToast(this,"请选择收银权限");
                   return;
               }
                Log.e("yyyyyy",""+radioSet.getCheckedRadioButtonId());
                // The checked button's tag is the role id set in createRadioButton; it is sent as
                // roleId, and remark is always sent empty.
                RadioButton  pids = (RadioButton)findViewById(radioSet.getCheckedRadioButtonId());
                mPresenter.codeNewRole(user, "",cashier,StringUtil.bulidingMoreStr(pids.getTag()));
                break;
        }
    }

}
