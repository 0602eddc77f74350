/*
 * Shows one agreement as HTML in a WebView. initView reads the id and title from the launching
 * intent, and initData shows a loading dialog and asks the presenter for the body. On success the
 * body is loaded and a delayed handler message hides the dialog three seconds later. On failure
 * the dialog is hidden at once and a toast shows the error message.
 */
package com.rennedor.main.home.contract.agreement;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.utils.ToastUtil;

import java.lang.ref.SoftReference;

public class AgreementActivity extends BaseActivity implements AgreementContract.IView {

    @BindView(R.id.table_imageview_back)
    ImageView tableImageviewBack;

    @BindView(R.id.table_base_title)
    TextView tableBaseTitle;

    @BindView(R.id.table_base_text)
    TextView tableBaseText;

    @BindView(R.id.web)
    WebView mWebView;
    /**
     * Agreement id from the "id" extra, or 0 when the intent carries no such extra.
     */
    private Long tags;
    private AgreementContract.IPresenter mPresenter;
    private MyHandler myHandler;
    /**
     * Message code that onAgreementBean posts and startPostponedEnterTransition removes.
     */
    private static final int WEBVIEW_CODE = 100;

    @Override
    protected void createPresenter() {
        mPresenter = new AgreementPresenter(this);
    }

    @Override
    public void initData() {
        // Created before the request starts, so it already exists when onAgreementBean posts to
        // it.
        myHandler = new MyHandler(this);
        showLoadingDialog("数据加载中");
        mPresenter.code(tags);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);

    }

    @Override
    public void initView() {
        tags = getIntent().getLongExtra("id", 0);
        String title = getIntent().getStringExtra("title");
        tableBaseTitle.setText(title);
        tableBaseText.setText("关闭");

    }

    @Override
    public void onAgreementBean(String detailsBean) {
        // the loading dialog is hidden by the handler after a delay
        myHandler.sendEmptyMessageDelayed(WEBVIEW_CODE, 3 * 1000);
        // The HTML is trimmed and loaded with empty base and history URLs.
        mWebView.loadDataWithBaseURL("", detailsBean.trim(), "text/html", "UTF-8", "");
    }

    @Override
    public void onAgreementtError(String msg) {
        hideLoadingDialog();
        ToastUtil.showToast(msg);
    }

    @Override
    public void startPostponedEnterTransition() {
        super.startPostponedEnterTransition();
        // Removes any pending hide message, so if this runs within the three seconds the handler
        // will not hide the dialog.
        myHandler.removeMessages(WEBVIEW_CODE);
    }

    static class MyHandler extends Handler {
        /**
         * A soft reference lets the queued message exist without keeping the activity strongly
         * reachable; once it is cleared, a message does nothing.
         */
        SoftReference<AgreementActivity> softReference;

        public MyHandler(AgreementActivity agreementActivity) {
            softReference = new SoftReference<>(agreementActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (softReference != null) {
                AgreementActivity activity = softReference.get();
                if (activity != null) {
                    activity.hideLoadingDialog();
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.agreement_activity;
    }

    @OnClick({R.id.table_imageview_back, R.id.table_base_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The close text and the back arrow both fall through to the same back action.
            case R.id.table_base_text:
            case R.id.table_imageview_back:
                onBackPressed();
                break;
        }
    }
}
