/*
 * Forgot-password screen that sends an SMS code to the stored phone and checks the six digits the
 * user enters. On start it reads the phone string from shared preferences, shows it masked, asks
 * the presenter to send a code and starts a 60-second resend countdown. Each typed digit is moved
 * from a hidden EditText into codes and shown in six slots, with the next slot underlined orange.
 * When the sixth entry arrives, the code is submitted with the stored phone. The presenter reports
 * back through onForgetBean (code sent: toast and restart the countdown) and onForgetCodeSuccess
 * (verification result: open the modification screen and finish, or show the message).
 */
package com.rennedor.main.home.forget;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.base.BaseBean;
import com.rennedor.helper.IntentHelper;
import com.rennedor.utils.PhoneFormatCheckUtils;
import com.rennedor.utils.SpUtil;
import com.rennedor.utils.StringUtil;
import com.rennedor.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 忘记密码
 */
public class ForgetActivity extends BaseActivity implements ForgetContract.IView {

    /**
     * Set in createPresenter; every request goes through it, so it must exist before initData runs
     * or any digit or click arrives.
     */
    private ForgetContract.IPresenter mPresenter;

    @BindView(R.id.tv_code1)
    TextView tvCode1;
    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.tv_code2)
    TextView tvCode2;
    @BindView(R.id.v2)
    View v2;
    @BindView(R.id.tv_code3)
    TextView tvCode3;
    @BindView(R.id.v3)
    View v3;
    @BindView(R.id.tv_code4)
    TextView tvCode4;
    @BindView(R.id.v4)
    View v4;
    @BindView(R.id.tv_code5)
    TextView tvCode5;
    @BindView(R.id.v5)
    View v5;
    @BindView(R.id.tv_code6)
    TextView tvCode6;
    @BindView(R.id.v6)
    View v6;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.table_imageview_back)
    ImageView imageviewBack;
    @BindView(R.id.table_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.text_phone)//用户手机号
    TextView textPhone;
    @BindView(R.id.tv_pwd_time)//重发验证码
    TextView tvPwdTime;
    @BindView(R.id.btn_text_yan)//客服电话
    TextView btnTextYan;
    /**
     * Copied from textPhone's text in initView; only handler message 1 reads it.
     */
    private String phone;
    /**
     * 倒计时
     */
    private int recLen = 60;
    private final int mess = 1;
    /**
     * One entry per accepted input, capped at six; its order is both the order of the six slots
     * and the order of the code sent for checking.
     */
    private List<String> codes = new ArrayList<>();
    /**
     * Phone string read from shared preferences in initView; both masking calls cut characters 0–3
     * and 7–11, so it needs at least 11 characters.
     */
    private String spString;

    /**
     * 忘记密码成功回调
     *
     * @param baseBean
     */
    @Override
    public void onForgetCodeSuccess(BaseBean baseBean) {
        // isOk and isError are checked separately; if the bean reports neither, nothing happens
        // and the entered digits stay.
        if (baseBean.isOk()) {
            IntentHelper.startModificationActivity(this, "");
            finish();
        }
        if (baseBean.isError()) {
            ToastUtil.showToast(baseBean.getMsg());
        }
    }

    /**
     * 忘记密码失败
     *
     * @param error
     */
    @Override
    public void onForgetCodeError(String error) {
    }

    @SuppressLint("HandlerLeak")
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The no-argument Handler uses the looper of the thread that builds the activity, so
            // messages are handled on the main thread and may touch views.
            switch (msg.what) {
                // Message 1 submits the digits entered so far, joined by getPhoneCode, together
                // with phone.
                case 1:
                    mPresenter.requestForgetCode(phone, getPhoneCode());
                    break;
                case 2:
                    // Worked trace: with recLen at 60, the first tick shows "59s后重发". The 60th
                    // tick brings it to 0, shows "重新发送" and re-enables the label, about 60 seconds
                    // after countDown.
                    recLen--;   // 开启handler，递减数，到0时跳出
                    tvPwdTime.setText(recLen + "s后重发");
                    if (recLen > 0) {
                        // Each tick queues the next one a second later, so the chain stops itself
                        // at 0 and needs no separate timer.
                        Message message = handler.obtainMessage(2);
                        handler.sendMessageDelayed(message, 1000);      // send message
                    } else {
                        tvPwdTime.setText("重新发送");//倒计时结束显示重发
                        tvPwdTime.setEnabled(true);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void onForgetBean(BaseBean baseBean) {
        // Masking keeps the first three and last four characters and puts "****" between them, so
        // an 11-digit number shows 3 + 4 + 4 characters.
        ToastUtil.showToast(ForgetActivity.this, "验证码已发送至你的手机" + spString.substring(0, 3) + "****" + spString.substring(7, 11) + "，请注意查收");
        // Runs on every successful send, including resends from the label, so each new code gets a
        // fresh 60 seconds.
        countDown();
    }

    @Override
    public void onForgetError(String error) {

    }

    /**
     * 倒计时
     */
    private void countDown() {
        // The first tick is queued before recLen is reset. Both steps run in this one call on the
        // main thread, so the tick still reads 60 and shows "59s后重发". A countdown already
        // running is dropped first, else two would tick at once.
        handler.removeMessages(2);
        Message message = handler.obtainMessage(2);
        handler.sendMessageDelayed(message, 1000);
        tvPwdTime.setEnabled(false);
        recLen = 60;
    }

    @Override
    public int getLayoutId() {
        return R.layout.forget_activity;
    }

    @Override
    protected void onDestroy() {
        // The countdown would otherwise tick on into the unbound views.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void createPresenter() {
        this.mPresenter = new ForgetPresenter(this);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // Uses spString, which initView must already have filled; the middle four characters are
        // replaced the same way as in onForgetBean.
        textPhone.setText(spString.substring(0, 3) + "****" + spString.substring(7, 11));
        // Asks for the first code as the screen opens; success arrives in onForgetBean, failure in
        // onForgetError.
        mPresenter.codeForget(spString);
    }

    /**
     * 初始化控件
     */
    @Override
    public void initView() {
        initEvent();
        tvBaseTitle.setText("修改登录密码");
        // Takes whatever textPhone shows at this moment; later changes to the label do not update
        // phone.
        phone = textPhone.getText().toString();
        spString = SpUtil.getSpString("6005");
        // The countdown starts before the send request in initData has replied; onForgetBean
        // restarts it when the send succeeds.
        countDown();
    }

    private void initEvent() {
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the field below fires this watcher again with an empty Editable, and
                // the length check turns that pass into a no-op.
                if (editable != null && editable.length() > 0) {
                    String content = editable.toString();
                    // Keeps the EditText empty so each keystroke arrives as new text; the entered
                    // value lives only in codes.
                    etCode.setText("");
                    // Once six entries are held, further input is dropped and the slots are not
                    // redrawn.
                    if (codes.size() < 6) {
                        codes.add(content);
                        showCode();
                    }
                }
            }
        });

        etCode.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of delete is handled, so one press removes one entry, not two
                // (one for down and one for up).
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (codes.size() > 0) {
                        codes.remove(codes.size() - 1);
                        showCode();
                        // The key is consumed only when an entry was removed; with an empty list
                        // it passes on to the EditText.
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Joins the entries in order: entries "1", "2", "3" give "123", and an empty list gives an
     * empty string.
     */
    public String getPhoneCode() {
        StringBuilder stringBuilder = new StringBuilder();
        for (String item : codes) {
            stringBuilder.append(item);
        }
        return stringBuilder.toString();
    }

    /**
     * Redraws all six slots from codes and blanks any slot past the list's size, so after a delete
     * the removed digit disappears.
     */
    private void showCode() {
        String tv1 = "";
        String tv2 = "";
        String tv3 = "";
        String tv4 = "";
        String tv5 = "";
        String tv6 = "";

        if (codes.size() >= 1) tv1 = codes.get(0);
        if (codes.size() >= 2) tv2 = codes.get(1);
        if (codes.size() >= 3) tv3 = codes.get(2);
        if (codes.size() >= 4) tv4 = codes.get(3);
        if (codes.size() >= 5) tv5 = codes.get(4);
        if (codes.size() >= 6) tv6 = codes.get(5);

        tvCode1.setText(tv1);
        tvCode2.setText(tv2);
        tvCode3.setText(tv3);
        tvCode4.setText(tv4);
        tvCode5.setText(tv5);
        tvCode6.setText(tv6);

        setColor();

        // Runs after the redraw, so the sixth digit is already shown when submission starts.
        callBack();
    }

    /**
     * Grays every underline, then marks the next slot to fill in orange: 0 entries marks v1, 3
     * entries mark v4. Both 5 and 6 entries mark v6, so a full code keeps the last slot orange.
     */
    private void setColor() {
        int gray = Color.parseColor("#CACACA");
        int orange = Color.parseColor("#EF7E2E");

        v1.setBackgroundColor(gray);
        v2.setBackgroundColor(gray);
        v3.setBackgroundColor(gray);
        v4.setBackgroundColor(gray);
        v5.setBackgroundColor(gray);
        v6.setBackgroundColor(gray);

        if (codes.size() == 0) {
            v1.setBackgroundColor(orange);
        }

        if (codes.size() == 1) {
            v2.setBackgroundColor(orange);
        }

        if (codes.size() == 2) {
            v3.setBackgroundColor(orange);
        }

        if (codes.size() == 3) {
            v4.setBackgroundColor(orange);
        }

        if (codes.size() == 4) {
            v5.setBackgroundColor(orange);
        }

        if (codes.size() >= 5) {
            v6.setBackgroundColor(orange);
        }
    }

    //输入满6位验证码后提交校验
    private void callBack() {
        // Fires each time the list reaches exactly six, so deleting one digit and typing another
        // submits again; it sends spString, not the masked label text.
        if (codes.size() == 6) {
            mPresenter.requestForgetCode(spString, getPhoneCode());
        }
    }

    /**
     * 对话框
     */
    private void dialogForget() {
        // Two-step dialog: "yes" on the first opens the second and dismisses the first, while "no"
        // closes only the dialog it belongs to.
        View inflate = View.inflate(this, R.layout.verification_layout, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(inflate);
        AlertDialog alert = builder.show();

        //点击事件
        inflate.findViewById(R.id.no).setOnClickListener(v -> {
            alert.dismiss();
        });

        inflate.findViewById(R.id.yes).setOnClickListener(v -> {
            //弹出对话框
            View inflate1 = View.inflate(this, R.layout.dialog_phone, null);
            AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
            builder1.setView(inflate1);
            AlertDialog alert1 = builder1.show();
            //点击事件
            inflate1.findViewById(R.id.no).setOnClickListener(v1 -> {
                alert1.dismiss();
            });
            inflate1.findViewById(R.id.yes).setOnClickListener(v1 -> {
                // The number text goes through StringUtil.bulidingMoreStr before it is handed to
                // the call helper.
                PhoneFormatCheckUtils.callPhone(this, StringUtil.bulidingMoreStr("(000) 1234 5678"));
            });
            alert.dismiss();
        });

    }

    @OnClick({R.id.table_imageview_back, R.id.btn_text_yan, R.id.tv_pwd_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.table_imageview_back:
                onBackPressed();
                break;
            // The label can be clicked only while enabled; countDown disables it and the handler
            // re-enables it at 0, and a successful resend restarts the countdown through
            // onForgetBean.
            case R.id.tv_pwd_time:
                //再次发送验证码
                mPresenter.codeForget(spString);
                break;
            case R.id.btn_text_yan:
                dialogForget();
                break;
            default:
                break;
        }
    }
}
