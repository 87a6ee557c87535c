/*
 * Shows a playback page in a web view, loaded from the "URL" extra that getIntent(String) puts in
 * the intent. Back steps through the page history before closing the screen.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.ToastUtil;

/**
 * 轨迹回放: shows a staff member's GPS playback page (PersonnelTrackActivity) in a web view.
 */
public class WebH5Activity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.web_view)
    WebView webView;

    /**
     * A static overload alongside Activity's instance getIntent(); the no-argument call in
     * create() still reads the launching intent.
     */
    public static Intent getIntent(String url) {
        Intent intent = IntentUtil.getIntent(WebH5Activity.class);
        intent.putExtra("URL", url);
        return intent;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_web_view;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("轨迹回放");
        String url = getIntent().getStringExtra("URL");
        // With no URL nothing is loaded and the web view keeps its defaults; back still closes the
        // screen because there is no history.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showShortToast("暂无回放记录");
            return;
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Links stay inside this view instead of opening a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }

    @OnClick({R.id.toolbar_back})
    public void OnClick(View view) {
        // Back goes through pages visited inside the web view first, and finishes only when there
        // is nothing to go back to.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy(), while the field still holds the bound view.
        webView.destroy();
        super.onDestroy();
    }
}
