/*
 * Scans a payment code with the camera while showing the amount to collect. initView builds the
 * CaptureHelper over the surface, viewfinder and torch views and calls its onCreate. The activity
 * then forwards its resume, pause, destroy and touch events to the helper. Each decoded code
 * reaches onResultCallback. If TradeUtils finds a trade type for the code, it is returned as the
 * "result" extra with RESULT_OK. Otherwise an error toast appears and the screen stays open.
 */
package com.rennedor.home.receipts.richscan;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.utils.ToastUtil;
import com.rennedor.utils.TradeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.king.zxing.CaptureHelper;
import com.king.zxing.OnCaptureCallback;
import com.king.zxing.ViewfinderView;

public class RichScanActivity extends BaseActivity implements OnCaptureCallback {
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.surfaceView)
    SurfaceView surfaceView;
    private CaptureHelper mCaptureHelper;
    @BindView(R.id.text_money)
    TextView textMoney;
    private TextView message;
    private View ivTorch;
    private ViewfinderView viewfinderView;
    private String money;


    @Override
    protected void configImmersionBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        money = intent.getStringExtra("money");
        // Pads with "00" so the fraction has at least two digits, then keeps exactly two without
        // rounding: "12.5" becomes "12.500" and then "12.50", and "12.345" becomes "12.34". "12"
        // takes the else branch and becomes "12.00".
        if (money.contains(".")) {
            money = money + "00";
            try {
                String[] data = money.split("\\.");
                money = data[0] + "." + data[1].substring(0, 2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            money = money + ".00";
        }
        textMoney.setText(money + "元");

        // viewfinderView is assigned only in initView, so that method must have run before this
        // line; when "ishuabei" is true the scan label asks for an Alipay code.
        boolean b = intent.getBooleanExtra("ishuabei", false);
        if (b) {
            viewfinderView.setLabelText("请扫描支付宝二维码");
        }
    }

    @Override
    public void initView() {
        surfaceView = findViewById(R.id.surfaceView);
        viewfinderView = findViewById(R.id.viewfinderView);
        ivTorch = findViewById(R.id.ivFlash);
        ivTorch.setVisibility(View.INVISIBLE);
        // The helper must exist before initData's follow-up lifecycle calls, since onResume,
        // onPause, onDestroy and onTouchEvent all dereference mCaptureHelper.
        mCaptureHelper = new CaptureHelper(this, surfaceView, viewfinderView, ivTorch);
        mCaptureHelper.setOnCaptureCallback(this);
        mCaptureHelper.returnBitmap(false);
        mCaptureHelper.supportAutoZoom(true);
        mCaptureHelper.onCreate();
        mCaptureHelper.vibrate(true)
                .fullScreenScan(true)//全屏扫码
                .supportVerticalCode(true)// 支持扫垂直条码
                .supportLuminanceInvert(false)//是否支持识别反色（黑白反色）的二维码
                .continuousScan(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCaptureHelper.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mCaptureHelper.onPause();
    }

    @Override
    public boolean onResultCallback(String result, String format) {
        vibrate();
        // An empty trade type means the scanned text was not recognised as a payment code.
        boolean b = TextUtils.isEmpty(TradeUtils.getTradeTypeByAuthCode(result));//失败为true
        if (!b) {//识别成功
            Intent intent = new Intent();
            intent.putExtra("result",result);
            // The caller reads the code from "result".
            setResult(RESULT_OK,intent);
            finish();
        } else {
            if (RichScanActivity.this.isDestroyed() || RichScanActivity.this.isFinishing()) {
                ToastUtil.showToast("二维码错误，请重新刷新二维码");
                return false;
            }
            ToastUtil.showToast("二维码错误，请重新刷新二维码");
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mCaptureHelper.onResume();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch goes to the helper first; the return value still comes from the default
        // activity handling.
        mCaptureHelper.onTouchEvent(event);
        return super.onTouchEvent(event);
    }


    /**
     * Buzzes for 200 ms on each decoded code, whether or not it is then accepted.
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200L);
    }

    private void onDialog(String result) {
        View dialogView = View.inflate(this, R.layout.dialog_richscan, null);
        message = (TextView) dialogView.findViewById(R.id.text_message);
        message.setText(result);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        AlertDialog dialog = builder.show();
        dialogView.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            dialog.dismiss();
            finish();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_richscan_code;
    }

    @Override
    protected void createPresenter() {
    }


    @OnClick(R.id.ivLeft)
    public void onViewClicked() {
        onBackPressed();
    }
}
