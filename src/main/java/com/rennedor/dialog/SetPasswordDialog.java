/*
 * Password prompt shown before a money action. setMessage stores the caller's listener and writes
 * the amount with a ¥ prefix. It then fits the title, hint and extra rows to the account from
 * BaseApplication.getAccountInfo() and shows the dialog. Confirm checks the entered text and
 * passes it to onConfirm without dismissing, so the caller either closes the dialog or calls
 * showAgain to clear the field and refresh the views. The settings row starts SetMoneyPwdActivity
 * through the host activity, and the forgot link opens ForgotPwdTwoActivity with the account's
 * phone and username.
 */
package com.rennedor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.rennedor.BaseApplication;
import com.rennedor.R;
import com.rennedor.login.forget.two.ForgotPwdTwoActivity;
import com.rennedor.login.login.bean.AccountInfo;
import com.rennedor.main.home.password.SetMoneyPwdActivity;
import com.rennedor.utils.ToastUtil;

public class SetPasswordDialog extends Dialog implements View.OnClickListener {

    private TextView tvForgrtPwd;
    private TextView tvSetPwdText;
    private EditText etPassword;
    private RelativeLayout rlSettings;
    private TextView tvReturnMoney;
    private TextView tvTitle;
    private TextView tvCancel, tvConfirm;
    /**
     * Account loaded by setInfo; it stays null until setMessage or showAgain runs, and while null
     * the length checks and the forgot link do nothing.
     */
    AccountInfo info;


    /**
     * Only set by setMessage; while null, confirm does nothing and cancel just dismisses.
     */
    private onSubmitListener submitListener;
    /**
     * Kept apart from getContext() so the settings row can call startActivityForResult, whose
     * result goes to this activity.
     */
    private Activity mActivity;


    public SetPasswordDialog(@NonNull Activity activity) {
        super(activity, R.style.Dialog_NoTitle);
        setContentView(R.layout.dialog_set_password_layout);
        mActivity = activity;
        // Centres the dialog and lets it take the size of its layout content in both directions.
        Window window = this.getWindow();
        if (window != null) {
            DisplayMetrics d = new DisplayMetrics();
            ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(d); // 获取屏幕宽、高用
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT; //设置宽
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }

        tvForgrtPwd = findViewById(R.id.tv_forgrt_pwd);
        tvSetPwdText = findViewById(R.id.tv_set_pwd_text);
        etPassword = findViewById(R.id.et_password);
        rlSettings = findViewById(R.id.rl_settings);
        tvReturnMoney = findViewById(R.id.tv_return_money);
        tvTitle = findViewById(R.id.tv_title);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);

        tvConfirm.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        rlSettings.setOnClickListener(this);
        tvForgrtPwd.setOnClickListener(this);
        // Back and outside taps close the dialog without calling onCancel, which only the cancel
        // button triggers.
        this.setCancelable(true);
        setCanceledOnTouchOutside(true);
        deletePwd();

    }

    /**
     * Turns the EditText's right-hand compound drawable into a clear button.
     */
    private void deletePwd() {
        //设置小叉点击的监听事件实现删除功能
        etPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables is the right drawable, in left, top, right,
                // bottom order.
                Drawable drawable = etPassword.getCompoundDrawables()[2];
                //如果右侧有图片，并且按下时X坐标位置在图片位置就删除元素
                if (drawable == null) {
                    return false;
                }
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                //如果右侧有图片，并且按下时X坐标位置在图片位置
                if (event.getX() > etPassword.getWidth() - etPassword.getPaddingRight() - drawable.getIntrinsicWidth()) {
                    etPassword.setText("");
                }
                // Returning false even after clearing lets the EditText still handle the event, so
                // it keeps its normal focus and cursor behaviour.
                return false;
            }
        });

    }


    /**
     * Reads the account again on every call, so a cash password set through the settings row shows
     * up after showAgain. With a null account nothing changes and the layout defaults remain.
     */
    private void setInfo() {
        info = BaseApplication.getAccountInfo();
        if (info != null) {
            // User type 1 gets the settings row; if it already has a cash password it is asked for
            // that and the forgot link is hidden, otherwise it is asked for the login password.
            if (info.getUserType() == 1) {
                rlSettings.setVisibility(View.VISIBLE);

                if (info.isHasCashPassword()) {
                    tvTitle.setText(R.string.input_money_password);
                    etPassword.setHint(R.string.please_input_money_password);
                    tvSetPwdText.setText(R.string.set_money_password);
                    tvSetPwdText.setText(R.string.reset_money_password);
                    tvForgrtPwd.setVisibility(View.GONE);
                } else {
                    tvTitle.setText(R.string.input_login_password);
                    etPassword.setHint(R.string.please_input_login_password);
                    tvSetPwdText.setText(R.string.set_money_password);
                    tvForgrtPwd.setVisibility(View.VISIBLE);
                }

            } else {
                // Any other user type enters the login password and does not see the settings row.
                rlSettings.setVisibility(View.GONE);
                tvForgrtPwd.setVisibility(View.VISIBLE);
                tvTitle.setText(R.string.input_login_password);
                etPassword.setHint(R.string.please_input_login_password);
            }
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                if (submitListener != null) {
                    String password = etPassword.getText().toString();
                    if (TextUtils.isEmpty(password)) {
                        // An empty field shows the current hint as the toast, so the message
                        // matches whichever password setInfo asked for.
                        ToastUtil.showToast(etPassword.getHint().toString());
                        return;
                    }

                    if (info != null) {
                        // Both branches need at least 6 characters and only the toast text
                        // differs; for example, a 5-character entry from a type-1 user with a cash
                        // password gets the six-number message.
                        if (info.getUserType() == 1 && info.isHasCashPassword()) {
                            if (password.length() < 6) {
                                ToastUtil.showToast(getContext().getString(R.string.please_input_six_number_password));
                                return;
                            }

                        } else {
                            if (password.length() < 6) {
                                ToastUtil.showToast(getContext().getString(R.string.password_length));
                                return;
                            }
                        }
                    }
                    // The dialog stays open here; the listener must dismiss it or call showAgain.
                    submitListener.onConfirm(password);
                }
                break;
            case R.id.tv_cancel:
                if (submitListener != null) {
                    submitListener.onCancel();
                }
                this.dismiss();
                break;
            case R.id.rl_settings:
                // Request code 100 is what the host activity's onActivityResult receives when the
                // settings screen returns.
                mActivity.startActivityForResult(new Intent(getContext(), SetMoneyPwdActivity.class), 100);
                break;
            case R.id.tv_forgrt_pwd:
                // With no account loaded the tap is ignored.
                if (info != null) {
                    Intent intent = new Intent(getContext(), ForgotPwdTwoActivity.class);
                    intent.putExtra("phone", info.getMobile());
                    intent.putExtra("username", info.getUsername());
                    getContext().startActivity(intent);
                }

                break;
        }

    }

    /**
     * Must be called to show the dialog; the constructor alone leaves the listener, amount and
     * account views unset.
     */
    public void setMessage(String actualMoney, onSubmitListener submitListener) {
        this.submitListener = submitListener;
        tvReturnMoney.setText("¥" + actualMoney);
        setInfo();
        show();
    }


    /**
     * Clears the entry and reloads the account but does not call show, so it is for a dialog that
     * is still on screen.
     */
    public void showAgain() {
        etPassword.setText("");
        setInfo();
    }

    /**
     * onConfirm receives the raw text after the length checks; onCancel fires only from the cancel
     * button.
     */
    public interface onSubmitListener {
        void onConfirm(String str);

        void onCancel();
    }
}
