/*
 * Loads the address passed in the url extra into a WebView with JavaScript and zoom controls on,
 * and frees the WebView when the screen closes.
 */
package com.pellezo.jlcloud.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.jlcloud.R;

/**
 * Shows a project attachment (extra "url") in a web view.
 */
public class FileViewActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.file_web_view)
    WebView fileWebView;

    @Override
    protected int getContentView() {
        return R.layout.activity_file_view;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("附件");
        fileWebView.getSettings().setJavaScriptEnabled(true);
        fileWebView.getSettings().setBuiltInZoomControls(true);
        // A plain WebViewClient keeps links the page follows inside this WebView instead of
        // handing them to another app.
        fileWebView.setWebViewClient(new WebViewClient());
        fileWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    @OnClick({R.id.toolbar_back})
    public void OnClick(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // destroy frees the WebView's resources; after it the view must not be used, so it comes
        // at the very end of the activity's life.
        fileWebView.destroy();
        super.onDestroy();
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }
}
