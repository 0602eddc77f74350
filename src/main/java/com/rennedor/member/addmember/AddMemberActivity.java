/*
 * Shows a form for adding a member. Clicks from the bound views go through one handler. The back
 * arrow closes the screen, the open row reveals an extra section, and the birthday row, field and
 * icon all open a date picker. The confirm button moves on to the member bill screen. The date
 * picker is built on first use and kept in a field, and its callback writes the chosen date into
 * the birthday field.
 */
package com.rennedor.member.addmember;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.member.billmember.MemberBillActivity;
import com.rennedor.utils.TimeUtil;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

public class AddMemberActivity extends BaseActivity {

    @BindView(R.id.table_imageview_back)
    ImageView imageviewBack;
    @BindView(R.id.table_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.tv_kai)
    TextView tvKai;
    @BindView(R.id.img_bettom)
    ImageView imgBettom;
    @BindView(R.id.relayout_open)
    RelativeLayout relayoutOpen;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.et_birthday)
    EditText etBirthday;
    @BindView(R.id.img_birthday)
    ImageView imgBirthday;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.et_gender)
    EditText etGender;
    @BindView(R.id.et_emial)
    EditText etEmial;
    @BindView(R.id.layout_none)
    LinearLayout layoutNone;
    @BindView(R.id.bt_ok)
    Button btOk;
    @BindView(R.id.relay_gender)
    RelativeLayout relayGender;
    @BindView(R.id.relay_birth)
    RelativeLayout relayBirth;


    /**
     * Null until the first birthday click; the same dialog is reused afterwards.
     */
    private TimePickerDialog timePickerDialog;





    @Override
    protected void createPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.addmember_activity;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        etBirthday.clearFocus();
      tvBaseTitle.setText("添加会员");

     }

    /**
     * Several ids share a case so that tapping the row, the field or its icon has the same effect.
     */
    @OnClick({R.id.table_imageview_back, R.id.relayout_open, R.id.relay_gender, R.id.et_birthday, R.id.relay_birth,
            R.id.img_birthday, R.id.et_gender, R.id.bt_ok })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.table_imageview_back:
                finish();
                break;
            case R.id.relayout_open:
                // Only shows the section; nothing here hides it again.
                layoutNone.setVisibility(View.VISIBLE);
                break;
            case R.id.relay_gender:
            case R.id.et_gender:
                gender();
                break;
            case R.id.relay_birth:
            case R.id.et_birthday:
            case R.id.img_birthday:
                ClickTakeTime();
                break;
            case R.id.bt_ok:
                btok();
                break;


        }
    }

    private void btok() {
        // No form value is read or put into the Intent.
        startActivity(new Intent(this, MemberBillActivity.class));
        
    }

    private void gender() {


    }
    private void ClickTakeTime() {
        if (timePickerDialog == null) {
            timePickerDialog = new TimePickerDialog.Builder()
                    .setCallBack(new OnDateSetListener() {
                        @Override
                        public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                            // The picker returns epoch milliseconds, which are formatted with the
                            // yyyy-MM-dd pattern.
                            String text = TimeUtil.TransTime(millseconds, "yyyy-MM-dd");
                            etBirthday.setText(text);

                            // Switches the text to black once a date has been chosen.
                            etBirthday.setTextColor(getResources().getColor(R.color.black));

                        }
                    })
                    .setTitleStringId("请选择生日")
                    .setSureStringId("确定")
                    .setCancelStringId("取消")
                    .setThemeColor(Color.parseColor("#EF7E2E"))
                    .setType(Type.ALL)
                    .setWheelItemTextSize(17)
                    .build();

        }
        // Showing a dialog fragment that is already added would fail, so repeated taps are ignored
        // while it is open.
        if (!timePickerDialog.isAdded()) {
            timePickerDialog.show(getSupportFragmentManager(), "");
            // Commits the show at once, so isAdded is already true if another tap arrives before
            // the transaction would otherwise run.
            getSupportFragmentManager().executePendingTransactions();
        }


    }

}
