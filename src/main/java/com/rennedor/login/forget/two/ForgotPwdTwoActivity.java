/*
 * Runs the code-entry step of a password reset: shows the masked phone, asks the presenter to send
 * an SMS on entry, and collects characters typed into one input field into the codes list,
 * mirroring them in six boxes. The codes list is the shared state. showCode redraws the boxes and
 * the highlighted underline from it, and once it holds six entries it sends the joined code for
 * validation. A 60-second countdown on tvPwdTime blocks resending until it ends or a send fails. A
 * valid code opens the new-password step with phone, username and the code.
 */
package com.rennedor.login.forget.two;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.base.BaseBean;
import com.rennedor.dialog.ShowCodeDialog;
import com.rennedor.login.forget.three.ForgotPwdThreeActivity;
import com.rennedor.utils.DialogUtil;
import com.rennedor.utils.RxUtil;
import com.rennedor.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ForgotPwdTwoActivity extends BaseActivity implements ForgotPwdTwoContract.IView {


    @BindView(R.id.table_imageview_back)
    ImageView imageviewBack;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.text_phone)
    TextView textPhone;
    @BindView(R.id.tv_pwd_time)
    TextView tvPwdTime;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.v2)
    View v2;
    @BindView(R.id.v3)
    View v3;
    @BindView(R.id.v4)
    View v4;
    @BindView(R.id.v5)
    View v5;
    @BindView(R.id.v6)
    View v6;

    private ForgotPwdTwoContract.IPresenter mPresenter;

    /**
     * Read from intent extras in initData; username is what the SMS and validation calls use.
     */
    private String username, phone;
    /**
     * Countdown subscription, disposed by countReset and in onDestroy.
     */
    private Disposable mDisposable;
    /**
     * Entered characters in order; afterTextChanged keeps it at six or fewer.
     */
    private List<String> codes = new ArrayList<>();
    /**
     * Created on the first tap of the not-received link, then reused.
     */
    private ShowCodeDialog mShowCodeDialog;
    @BindView(R.id.tv_code1)
    TextView tvCode1;
    @BindView(R.id.tv_code2)
    TextView tvCode2;
    @BindView(R.id.tv_code3)
    TextView tvCode3;
    @BindView(R.id.tv_code4)
    TextView tvCode4;
    @BindView(R.id.tv_code5)
    TextView tvCode5;
    @BindView(R.id.tv_code6)
    TextView tvCode6;
    @BindView(R.id.table_base_title)
    TextView tvBaseTitle;

    @Override
    protected void createPresenter() {
        mPresenter = new ForgotPwdTwoPresenter(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        username = getIntent().getStringExtra("username");
        phone = intent.getStringExtra("phone");
        // Keeps the first three and last four characters, e.g. "13812345678" becomes
        // "138****5678"; four characters or fewer are shown as they are.
        if (phone.length() > 4) {
            textPhone.setText(phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4, phone.length()));
        } else {
            textPhone.setText(phone);
        }
        // The SMS is requested with username, not with the phone shown.
        mPresenter.sendSms(username);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_pwd_two;
    }

    @Override
    public void initView() {
        initEvent();
        tvBaseTitle.setText("忘记密码");
    }


    @OnClick({R.id.table_imageview_back, R.id.tv_code_not_receive, R.id.tv_pwd_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.table_imageview_back:
                onBackPressed();
                break;
            case R.id.tv_code_not_receive:
                if (mShowCodeDialog == null)
                    mShowCodeDialog = new ShowCodeDialog(this);
                mShowCodeDialog.show();
                break;
            // This label is disabled while the countdown runs, so the boxes and list are cleared
            // and a new SMS is sent only after the countdown resets.
            case R.id.tv_pwd_time:
                tvCode1.setText("");
                tvCode2.setText("");
                tvCode3.setText("");
                tvCode4.setText("");
                tvCode5.setText("");
                tvCode6.setText("");
                codes.clear();
                mPresenter.sendSms(username);
                break;
        }
    }


    private void initEvent() {
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each typed entry is moved into codes and the field is emptied, so the field
                // never holds more than one input. The empty text that setText triggers fails the
                // length check and adds nothing.
                if (editable != null && editable.length() > 0) {
                    etCode.setText("");
                    // Input after the sixth entry is dropped.
                    if (codes.size() < 6) {
                        codes.add(editable.toString());
                        showCode();
                    }
                }
            }
        });
        etCode.setOnKeyListener((view, keyCode, event) -> {
            // Only a key-down delete with entries left is consumed; on an empty list the event
            // falls through to default handling.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (codes.size() > 0) {
                    codes.remove(codes.size() - 1);
                    showCode();
                    return true;
                }
            }
            return false;
        });
    }


    private void showCode() {
        String s1 = codes.size() >= 1 ? codes.get(0) : "";
        String s2 = codes.size() >= 2 ? codes.get(1) : "";
        String s3 = codes.size() >= 3 ? codes.get(2) : "";
        String s4 = codes.size() >= 4 ? codes.get(3) : "";
        String s5 = codes.size() >= 5 ? codes.get(4) : "";
        String s6 = codes.size() >= 6 ? codes.get(5) : "";
        tvCode1.setText(s1);
        tvCode2.setText(s2);
        tvCode3.setText(s3);
        tvCode4.setText(s4);
        tvCode5.setText(s5);
        tvCode6.setText(s6);


        // Boxes are redrawn before callBack, so all six show before validation starts.
        setColor();
        callBack();
    }


    private void callBack() {
        // Fires on every redraw that leaves six entries, e.g. right after the sixth character;
        // clearing the list stops it.
        if (codes.size() == 6) {
            mPresenter.validateCode(username, getPhoneCode());
        }
    }


    /**
     * All underlines reset to gray, then the one at index codes.size() turns orange to mark the
     * next box: three entries light v4, while five or six both light v6.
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

    /**
     * Joins entries in order with no separator, e.g. ["1","2","3"] gives "123".
     */
    public String getPhoneCode() {
        StringBuilder sb = new StringBuilder();
        for (String code : codes) {
            sb.append(code);
        }
        return sb.toString();
    }

    @Override
    public void onCodeInvalid(String message) {
        ToastUtil.showToast(message);
        // Clearing and redrawing sends the user back to the first box and moves the highlight to
        // v1.
        codes.clear();
        showCode();
    }

    @Override
    public void onCodeSendError() {
        // A failed send ends any countdown so the user can retry at once.
        countReset();
    }

    @Override
    public void onCodeSent() {
        ToastUtil.showToast(this, "验证码已发送至你的手机" + phone + "，请注意查收");
        countDown();
    }

    @Override
    public void onCodeValid() {
        // Unlike onForgetCodeSuccess, this keeps the code-entry step on the back stack.
        Intent intent1 = new Intent(this, ForgotPwdThreeActivity.class);
        intent1.putExtra("phone", phone);
        intent1.putExtra("username", username);
        intent1.putExtra("getPhoneCode", getPhoneCode());
        startActivity(intent1);
    }

    private void countReset() {
        tvPwdTime.setText("重新获取");
        tvPwdTime.setEnabled(true);
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    private void countDown() {
        tvPwdTime.setEnabled(false);
        // The tag holds the remaining seconds, starting at 60.
        tvPwdTime.setTag(60);

        // Ticks start one second after subscribing; the subscription also ends at ON_DESTROY.
        mDisposable = Observable.interval(1000L, TimeUnit.MILLISECONDS).compose(RxUtil.io()).compose(provider.bindUntilEvent(Lifecycle.Event.ON_DESTROY)).subscribe(aLong -> {
            if (tvPwdTime != null) {
                int i = (int) tvPwdTime.getTag();
                tvPwdTime.setTag(--i);
                // Each tick decrements first, so the first tick shows 59 and the sixtieth reaches
                // 0 and calls countReset.
                if (i == 0) {
                    countReset();
                } else {
                    tvPwdTime.setText(i + "秒后重发");
                }
            }
        }, throwable -> {
            // timer errors are ignored
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onFgPhoneCodeSuccess(BaseBean bean) {//短信验证
        // Only an OK response starts the countdown; the toast uses the masked number from
        // textPhone.
        if (bean.isOk()) {
            ToastUtil.showToast(this, "验证码已发送至你的手机" + textPhone.getText() + "，请注意查收");
            countDown();
        }
    }

    @Override
    public void onFgPhoneCodeError(String msg) {
        DialogUtil.getPublicDialog().showBasicNoTitle2(ForgotPwdTwoActivity.this, msg);
    }

    @Override
    public void onForgetCodeSuccess(BaseBean bean) {
        // Only an OK response proceeds; this activity then finishes, so going back from step three
        // skips code entry.
        if (bean.isOk()) {
            Intent intent1 = new Intent(this, ForgotPwdThreeActivity.class);
            intent1.putExtra("phone", phone);
            intent1.putExtra("username", username);
            intent1.putExtra("getPhoneCode", getPhoneCode());
            startActivity(intent1);
            finish();
        }
    }

    @Override
    public void onForgetCodeError(String msg) {

    }
}
