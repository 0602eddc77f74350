/*
 * Runs a camera scanner through CaptureHelper and routes each decoded code by the "type" extra the
 * launcher passed (POS_SCAN, EQUIPMENT_SCAN or MAIN_SCAN). Bar codes carry a device name, while QR
 * codes carry JSON with a timestamp, an action and a serial. A "bind" code goes to AddPosActivity
 * or back to the caller, and an "unbind" code goes through ScanPresenter, whose reply arrives in
 * VerificationSuccess or VerificationError. Scanning pauses at each result and resumes whenever
 * that result is rejected or ignored, and the parsed payload is shared with the presenter
 * callbacks through jsonObject.
 */
package com.rennedor.main.fragment.mine.equipment.scan;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.base.BaseBean;
import com.rennedor.main.fragment.mine.bean.UntyingBean;
import com.rennedor.main.fragment.mine.equipment.add.AddPosActivity;
import com.rennedor.main.fragment.mine.equipment.equipmentdelete.EquipmentDelActivity;
import com.rennedor.utils.SpUtil;
import com.rennedor.utils.StringUtil;
import com.rennedor.utils.ToastUtil;
import com.king.zxing.CaptureHelper;
import com.king.zxing.OnCaptureCallback;
import com.king.zxing.ViewfinderView;
import com.king.zxing.util.GeneralBarCodeFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class GeneralScanActivity extends BaseActivity implements OnCaptureCallback, ScanContract.IView {
    @BindView(R.id.surfaceView)
    SurfaceView surfaceView;
    @BindView(R.id.viewfinderView)
    ViewfinderView viewfinderView;
    @BindView(R.id.ivFlash)
    ImageView ivFlash;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    private CaptureHelper mCaptureHelper;
    /**
     * Launch mode read in initData; every routing switch and finishEvent read it, so it must be
     * set before any scan result or back press.
     */
    private String type;
    /**
     * Last parsed QR payload; VerificationSuccess reads serial and storeName from it once the
     * network reply comes back.
     */
    private JSONObject jsonObject;
    private ScanContract.IPresenter mPresenter;
    String userId;
    private String id;
    private View ivTorch;
    private TextView message;
    /**
     * Built on the first expired QR code and reused for later ones.
     */
    private AlertDialog alertDialog;
    private boolean isContinuousScan = false;

    @Override
    public void initView() {
        // Only the two adding modes set a title; MAIN_SCAN keeps the layout's own title.
        switch (getIntent().getStringExtra("type")) {
            case "POS_SCAN":
                tvTitle.setText("添加示例无线pos机");
                break;
            case "EQUIPMENT_SCAN":
                tvTitle.setText("添加示例聚合刷脸设备");
                break;
        }
        // The helper draws the preview on the surface and the frame in the viewfinder, and reports
        // decoded codes to onResultCallback.
        mCaptureHelper = new CaptureHelper(this, surfaceView, viewfinderView, ivTorch);
        mCaptureHelper.setOnCaptureCallback(this);
        mCaptureHelper.returnBitmap(false);//扫码后是否返回拍摄的图片
        mCaptureHelper.supportAutoZoom(true); //自动缩放，避免码太小或太大问题，注意：需要CAMERA权限许可
        mCaptureHelper.onCreate();
        // Continuous scanning keeps decoding after a result, which is why onResultCallback pauses
        // the helper itself and resumes it explicitly.
        mCaptureHelper.vibrate(true)
                .fullScreenScan(true)
                .supportVerticalCode(true)//是否支持扫垂直条形码（竖屏扫条形码）
                .supportLuminanceInvert(false)//是否识别暗底白码
                .continuousScan(true);//是否连扫

        // The toolbar arrow, ivLeft and the back key all close through finishEvent.
        toolbar.setNavigationOnClickListener(view -> finishEvent());
    }

    @Override
    public void initData() {
        type = getIntent().getStringExtra("type");
        // Read from shared preferences and sent with every unbind request.
        userId = SpUtil.getSpString("userId");
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ScanPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_general_scan;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCaptureHelper.onDestroy();
        // Only a dialog that is still showing is dismissed and released.
        if (alertDialog != null) {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
                alertDialog = null;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishEvent();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void finishEvent() {
        // MAIN_SCAN just closes; other modes first set RESULT_OK with an empty intent, so the
        // caller gets OK with no serial or device name.
        if (type.equals("MAIN_SCAN")) {
            finish();
        } else {
            Intent returnIntent = new Intent();
            //执行setResult()函数
            setResult(RESULT_OK, returnIntent);
            //销毁当前Activity
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the preview while the activity is in the background; onResume restarts it.
        mCaptureHelper.onPause();

    }

    @OnClick(R.id.ivLeft)
    public void onViewClicked() {
        finishEvent();
    }


    @Override
    public boolean onResultCallback(String result, String type) {
        // Pausing first stops continuous scanning from delivering another result while this one is
        // handled.
        mCaptureHelper.onPause();
        if (isBarCode(type)) { // 条形码扫码的结果回调
            // this.type is the launch mode, not the format parameter that shadows it. For example,
            // a bar code in EQUIPMENT_SCAN falls to default and scanning resumes.
            switch (this.type) {
                case "POS_SCAN":
                    // Reusing getIntent() returns the launcher's own extras plus devicename.
                    Intent intent1 = getIntent();
                    intent1.putExtra("devicename", result);
                    setResult(RESULT_OK, intent1);
                    finish();
                    break;
                case "MAIN_SCAN":
                    Intent intent = new Intent(this, AddPosActivity.class);
                    intent.putExtra("devicename", result);
                    // Tag 1002 marks entry by bar code; the QR bind path below sends 1001.
                    intent.putExtra("tag", 1002);
                    startActivity(intent);
                    finish();
                    break;
                default:
                    mCaptureHelper.onResume();
                    break;
            }


        } else if (TextUtils.equals(GeneralBarCodeFormat.QR_CODE.name(), type)) { // 二维码扫码的结果回调
            // The QR text is Base64 of a JSON object, decoded with the platform charset.
            try {
                String json = new String(Base64.decode(result.getBytes(), Base64.DEFAULT));
                jsonObject = new JSONObject(json);

                String time = jsonObject.getString("time");

                // Age in seconds, with "time" read as Unix seconds. For example, time 1000 scanned
                // at now 1200 gives 200, which is at least 180 and so counts as expired. A
                // non-numeric time throws NumberFormatException, a subclass of
                // IllegalArgumentException, and is caught below.
                long timeJg = System.currentTimeMillis() / 1000L - Long.parseLong(time);
                Log.e("tag", "时间间隔--" + timeJg);
                if (timeJg >= 180) {
                    if (alertDialog == null) {
                        mCaptureHelper.onPause();
                        alertDialog = new AlertDialog.Builder(this)
                                .setTitle("提示")
                                .setMessage("连接超时，请重新扫码登录刷脸设备!")
                                .setNegativeButton("取消", null)
                                .setPositiveButton("去扫码", null)
                                .create();
                        // Neither button has its own handler, so dismissing by either one resumes
                        // scanning here.
                        alertDialog.setOnDismissListener(dialogInterface -> {
                            mCaptureHelper.onResume();
                        });
                    }

                    // Reusing one dialog and showing it only when hidden keeps repeated expired
                    // scans from stacking dialogs.
                    if (!alertDialog.isShowing()) {
                        alertDialog.show();
                    }

                    // Scanning stays paused until the dialog is dismissed.
                    return false;

                } else {
                    Log.e("tag", "二维码未过期");
                    // The payload's own "type" field picks the action, separate from the launch
                    // mode.
                    String qrType = jsonObject.getString("type");
                    switch (qrType) {
                        case "bind":
                            switch (this.type) {
                                case "MAIN_SCAN":
                                    Intent intent = new Intent(this, AddPosActivity.class);
                                    intent.putExtra("tag", 1001);
                                    // The serial goes under serialnomain together with tag 1001.
                                    intent.putExtra("serialnomain", jsonObject.getString("serial"));

                                    startActivity(intent);
                                    finish();
                                    break;
                                case "EQUIPMENT_SCAN":
                                    // EQUIPMENT_SCAN returns the serial to the caller under
                                    // serialno instead of opening a new screen.
                                    Bundle b = new Bundle();
                                    Intent intent1 = new Intent();
                                    b.putString("serialno", jsonObject.getString("serial"));
                                    intent1.putExtras(b); //将Bundle对象放到Intent里面
                                    setResult(RESULT_OK, intent1);
                                    finish();
                                    break;
                                default:
                                    mCaptureHelper.onResume();
                                    break;
                            }

                            break;
                        case "unbind":
                            // The reply arrives later in VerificationSuccess or VerificationError,
                            // and scanning stays paused until then.
                            mPresenter.requestSljDel(userId, jsonObject.getString("serial"));
                            break;
                        default:
                            mCaptureHelper.onResume();
                            break;

                    }
                }


            } catch (JSONException | IllegalArgumentException e) {
                // Text that is not Base64 JSON, or lacks a key read above, lands here; scanning resumes.
                e.printStackTrace();
                ToastUtil.showToast("请扫描正确的二维码");
                mCaptureHelper.onResume();
            }

        } else {
            // Any format that is neither a listed bar code nor a QR code is rejected, and scanning
            // resumes.
            ToastUtil.showToast("请扫描正确的登录码");
            mCaptureHelper.onResume();

        }

        return false;
    }

    /**
     * 判断扫码结果是否为条形码格式
     *
     * @param type 码的格式名
     * @return 是否为条形码
     */

    private boolean isBarCode(String type) {
        // Nine linear formats count as bar codes; a null type matches none of them, because
        // TextUtils.equals returns false when only one side is null.
        return TextUtils.equals(GeneralBarCodeFormat.CODABAR.name(), type)
                || TextUtils.equals(GeneralBarCodeFormat.CODE_39.name(), type)
                || TextUtils.equals(GeneralBarCodeFormat.CODE_93.name(), type)
                || TextUtils.equals(GeneralBarCodeFormat.CODE_128.name(), type)
                || TextUtils.equals(GeneralBarCodeFormat.EAN_8.name(), type)
                || TextUtils.equals(GeneralBarCodeFormat.EAN_13.name(), type)
                || TextUtils.equals(GeneralBarCodeFormat.ITF.name(), type)
                || TextUtils.equals(GeneralBarCodeFormat.UPC_A.name(), type)
                || TextUtils.equals(GeneralBarCodeFormat.UPC_E.name(), type);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mCaptureHelper.onResume();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touch events reach the helper before normal handling, and super's result is what is
        // returned.
        mCaptureHelper.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    @Override
    public void VerificationError(String msg) {
        // A transport failure shows its message and resumes scanning so the user can scan again.
        ToastUtil.showToast(msg);
        mCaptureHelper.onResume();
    }

    @Override
    public void VerificationSuccess(BaseBean<UntyingBean> popuBankBean) {
        // The bean's isOk flag decides success; otherwise scanning resumes with the server's
        // message.
        if (popuBankBean.isOk()) {
            id = popuBankBean.getData().getId();
            try {
                // Both modes open EquipmentDelActivity with the same extras: serial and storeName
                // from the saved QR payload, and id from the reply.
                switch (type) {
                    case "MAIN_SCAN":
                        Intent intent1 = new Intent(this, EquipmentDelActivity.class);
                        intent1.putExtra("serialno", jsonObject.getString("serial"));
                        intent1.putExtra("type", "示例聚合刷脸机");
                        intent1.putExtra("id", StringUtil.bulidingMoreStr(id));
                        intent1.putExtra("store", jsonObject.getString("storeName"));
                        startActivity(intent1);
                        finish();
                        break;
                    case "EQUIPMENT_SCAN":
                        Intent intent2 = new Intent(this, EquipmentDelActivity.class);
                        intent2.putExtra("serialno", jsonObject.getString("serial"));
                        intent2.putExtra("type", "示例聚合刷脸机");
                        intent2.putExtra("id", StringUtil.bulidingMoreStr(id));
                        intent2.putExtra("store", jsonObject.getString("storeName"));
                        startActivity(intent2);
                        finish();
                        break;
                }

            } catch (JSONException e) {
                e.printStackTrace();
                mCaptureHelper.onResume();
                ToastUtil.showToast(popuBankBean.getMsg());
            }
        } else {
            mCaptureHelper.onResume();
            ToastUtil.showToast(popuBankBean.getMsg());
            Log.e("tag", popuBankBean.getMsg());
        }
    }
}
