/*
 * Screen that shows one web page. initData reads the "title" and "url" extras from the launching
 * intent, shows the title in the header text view and loads the url in the WebView with JavaScript
 * on. WebViewActivity_ViewBinding fills the view fields and routes the back button to onClick.
 */
package com.rennedor.main;

import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rennedor.R;
import com.rennedor.base.BaseActivity;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.table_base_title)
    TextView tableBaseTitle;
    @BindView(R.id.webview)
    WebView webview;

    private String title,url;

    @Override
    protected void createPresenter() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // JavaScript is enabled before loadUrl, so scripts already run on the first page load.
        webview.getSettings().setJavaScriptEnabled(true);
        title=getIntent().getStringExtra("title");
        url=getIntent().getStringExtra("url");
        tableBaseTitle.setText(title);
        webview.loadUrl(url);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The binding class attaches this to the back image view; its only action is to close the
     * screen.
     */
    @OnClick
    public void onClick() {
        finish();
    }
}
