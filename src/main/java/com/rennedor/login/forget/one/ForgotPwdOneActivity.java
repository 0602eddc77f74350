/*
 * First step of password recovery. The user types an account name, or arrives with a "phone" extra
 * that prefills the field, and presses Next. The presenter then looks up the mobile number bound
 * to that account. When onFoundMobile is called back, the second step opens with both the number
 * and the typed name. A text watcher enables Next while the field holds text, and a tap on the
 * field's right-hand drawable empties it.
 */
package com.rennedor.login.forget.one;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.base.BaseBean;
import com.rennedor.login.forget.two.ForgotPwdTwoActivity;
import com.rennedor.utils.DialogUtil;
import com.rennedor.utils.NormalUtils;
import com.rennedor.utils.OnInputChangeListener;

public class ForgotPwdOneActivity extends BaseActivity implements ForgotPwdOneContract.IView {


    @BindView(R.id.table_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.et_pwd_phone)
    EditText etPwdPhone;
    @BindView(R.id.bt_pwd_onenext)
    Button btPwdOnenext;
    private ForgotPwdOneContract.IPresenter mPresenter;
    /**
     * Set from the trimmed field text on each Next click and read back in onFoundMobile, so step
     * two gets the name that was actually submitted.
     */
    private String username;

    /**
     * Hit test on finger lift: an x inside the drawable's width from the right padding edge counts
     * as a tap on the icon. For example, with width 600, right padding 20 and icon width 48, any x
     * above 532 clears the text.
     */
    private void deletePwd() {
        etPwdPhone.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // index 2 is the right-hand compound drawable (the clear icon)
                Drawable drawableRight = etPwdPhone.getCompoundDrawables()[2];
                // With no right drawable there is nothing to hit-test, so the field handles the
                // touch as usual.
                if (drawableRight == null) {
                    return false;
                }
                if (event.getAction() != MotionEvent.ACTION_UP)
                    return false;

                if (event.getX() > etPwdPhone.getWidth() - etPwdPhone.getPaddingRight() - drawableRight.getIntrinsicWidth()) {
                    etPwdPhone.setText("");
                }

                // Always returns false so the EditText still gets the event and moves the cursor
                // or takes focus normally.
                return false;
            }
        });

    }

    @Override
    protected void createPresenter() {
        mPresenter = new FotgotPwdOnePresenter(this);
    }

    @Override
    public void initData() {

        etPwdPhone.setFocusableInTouchMode(true);
        etPwdPhone.addTextChangedListener(new OnInputChangeListener() {

            @Override
            public void afterTextChanged(Editable s) {

                // Checks the raw text, so a field of only spaces still enables Next; the click
                // handler trims it later.
                if (!TextUtils.isEmpty(etPwdPhone.getText().toString())) {
                    btPwdOnenext.setEnabled(true);
                } else {

                    btPwdOnenext.setEnabled(false);
                }
            }
        });
    }

    @Override
    public void initView() {

        tvBaseTitle.setText(getString(R.string.forgot_pwd_title));
        String phone = getIntent().getStringExtra("phone");
        NormalUtils.isNotEmpty(btPwdOnenext, etPwdPhone);

        // With a prefilled number the button is enabled and given full alpha at once, and the
        // cursor is placed after the last character.
        if (!TextUtils.isEmpty(phone)) {
            etPwdPhone.setText(phone);
            btPwdOnenext.setEnabled(true);
            btPwdOnenext.setAlpha(1.0F);
            etPwdPhone.setSelection(etPwdPhone.getText().length());
        }
        deletePwd();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request 6005 that carries data closes this step and passes result 6007 to
        // this screen's own caller, reusing the launch intent with one added extra. A null data
        // intent leaves the screen open.
        if (6005 == requestCode && data != null) {
            Intent intent = getIntent();
            intent.putExtra("DSF", "GFD");
            setResult(6007, intent);
            finish();
        }
    }

    @Override
    public void onFgPhoneCodeSuccess(BaseBean bean) {

    }

    @Override
    public void onFgPhoneCodeError(String err) {

        // Shows the error text in a dialog without a title.
        DialogUtil.getPublicDialog().showBasicNoTitle2(this, err);
    }

    @Override
    public void onFoundMobile(String mobile) {
        Intent intent = new Intent(this, ForgotPwdTwoActivity.class);
        // Step two receives the number found by the server and the account name as typed.
        intent.putExtra("phone", mobile);
        intent.putExtra("username", username);
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fotgot_pwd_one;
    }

    @OnClick({R.id.bt_pwd_onenext, R.id.table_imageview_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_pwd_onenext:
                // Trimmed so leading or trailing spaces are not sent with the lookup.
                username = etPwdPhone.getText().toString().trim();
                mPresenter.findMobile(username);
                break;
            case R.id.table_imageview_back:
                finish();
                break;
        }
    }
}
