/*
 * Edits an existing role. initData fills the name field and the cashier radios from the intent
 * extras and requests the full role list. onAddRoleBean turns the qualifying top-level roles into
 * radio buttons inside radioSet and checks the one whose id equals the passed pid. Tapping a
 * cashier radio stores "1" or "0" in cashier, and the save button checks the name, the selected
 * role and cashier before handing them to PreservePresenter.codePreserve. A successful reply
 * toasts the server message and closes the screen; a failure only toasts.
 */
package com.rennedor.home.staff.addstaff.preserve;

import android.content.Intent;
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

public class PreserveActivity extends BaseActivity implements PreserveContract.IView {


    @BindView(R.id.table_imageview_back)
    ImageView tableImageviewBack;
    @BindView(R.id.table_base_title)
    TextView tableBaseTitle;
    @BindView(R.id.btn_save_modification)
    Button btnSaveModification;
    @BindView(R.id.radio_set)
    RadioGroup radioSet;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.radio_cashier_open)
    RadioButton radioCashierOpen;
    @BindView(R.id.radio_cashier_close)
    RadioButton radioCashierClose;
    private PreserveContract.IPresenter mPresenter;
    /**
     * id, name, pid and hascash are copied from the intent extras in initData. cashier starts from
     * hascash and then follows the cashier radio taps.
     */
    private String id;
    private String name;
    private String pid;
    private String hascash;
    private String cashier;

    /**
     * 动态创建RadioButton
     */
    private RadioButton createRadioButton(String name, String id) {
        RadioButton rb = new RadioButton(this);
        rb.setText(name);
        // The tag carries the role id as a string; the save handler reads it back from the checked
        // button and sends it as the role.
        rb.setTag(id);
        //设置RadioButton字体大小
        rb.setTextSize(16);
        // Padding is in pixels, leaving 21 px to the right of the label.
        rb.setPadding(0, 0, 21, 0);
        rb.setTextColor(getResources().getColor(R.color.color_text_444));
        rb.setButtonDrawable(getResources().getDrawable(R.drawable.btn_checkbox_bg_select));
        return rb;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new PreservePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.preserve_activity;
    }

    @Override
    public void initData() {
        // Starts the role-list request, whose reply lands in onAddRoleBean; that callback reads
        // the pid field that is set just below.
        mPresenter.codeAddRole();
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        name = intent.getStringExtra("name");
        pid = intent.getStringExtra("pid");
        hascash = intent.getStringExtra("hascash");
        edName.setText(name);
        edName.setTextColor(getResources().getColor(R.color.color_text_444));
        // Only "1" and "0" preselect a cashier radio. Any other value leaves both radios unchecked
        // and cashier null, so save is refused until one is tapped.
        if(hascash.equals("1")){
            radioCashierOpen.setChecked(true);
            cashier = "1";
        }
        if(hascash.equals("0")){
            radioCashierClose.setChecked(true);
            cashier = "0";
        }
    }

    @Override
    public void initView() {
        tableBaseTitle.setText("修改角色");
        EditeTextUtil.setEditTextInhibitInputSpeChat(edName);
    }

    @OnClick({R.id.table_imageview_back, R.id.btn_save_modification,R.id.radio_cashier_open, R.id.radio_cashier_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.table_imageview_back:
                onBackPressed();
                break;
            case R.id.btn_save_modification:
                // This local shadows the field, so the edited text, not the intent value, is what
                // gets sent.
                String  name = edName.getText().toString();
                if (StringUtil.isEmpty(name)) {
                    ToastUtil.showToast(this, "请设置角色名称");
                    return;
                }
                // A role must be checked in radioSet, either preselected in onAddRoleBean or
                // tapped by the user.
                if(radioSet.getCheckedRadioButtonId() == View.NO_ID){
                    ToastUtil.showToast(this, "请选择权限设置");
                    return;
                }
                if(StringUtil.isEmpty(cashier)){
                    ToastUtil.showToast(this, "请选择收银权限");
                    return;
                }
                // The dynamic buttons have no id of their own. RadioGroup assigns each child a
                // generated id when it is added, which lets this lookup by the checked id find the
                // button.
                RadioButton radio = (RadioButton) findViewById(radioSet.getCheckedRadioButtonId());
                String role = StringUtil.bulidingMoreStr(radio.getTag());
                // Remark is always sent empty, and the role id from the tag goes into the
                // presenter's pid slot. For example: id "12", name "Cook", remark "", cashier "1",
                // role "5".
                mPresenter.codePreserve(StringUtil.bulidingMoreStr(id), name, "", cashier, role);
                break;
            case R.id.radio_cashier_open:
                cashier = "1";
                break;
            case R.id.radio_cashier_close:
                cashier = "0";
                break;
            default:
                break;
        }
    }

    @Override
    public void onAddRoleBean(BaseBean<List<AddRoleBean>> baseBean) {
        List<AddRoleBean> allrole = baseBean.getData();
        List<AddRoleBean> role = new ArrayList<>();
        // Keeps only roles with an id other than 1, pid 0 and owner 0. For example, {id 1, pid 0,
        // owner 0} and {id 7, pid 3, owner 0} are dropped, while {id 5, pid 0, owner 0} is kept.
        for (int i = 0; i < allrole.size(); i++) {
            int pid = allrole.get(i).getPid();
            int owner = allrole.get(i).getOwner();
            int id = Integer.valueOf(allrole.get(i).getId());
            if (id != 1 && pid == 0 && owner == 0) {
                role.add(allrole.get(i));
            }
        }
        for (int i = 0; i < role.size(); i++) {
            RadioButton rb = createRadioButton(role.get(i).getName(), StringUtil.bulidingMoreStr(role.get(i).getId()));
            radioSet.addView(rb);
            // pid here is the String field again, because the int pid was scoped to the earlier
            // loop. The button whose role id equals it starts checked.
            if(pid.equals(role.get(i).getId())){
                rb.setChecked(true);
            }
        }
    }

    @Override
    public void onAddroleError(String message) {
        ToastUtil.showToast(this, message);
    }

    @Override
    public void onPreserveBean(BaseBean baseBean) {
        // Shows the server message and closes the screen without inspecting the reply further.
        ToastUtil.showToast(this, baseBean.getMsg());
        finish();
    }

    @Override
    public void onPreserveError(String message) {
        ToastUtil.showToast(this, message);
    }
}
