/*
 * Shows a car's video or GPS playback page in a web view. The two static getIntent overloads put
 * the car id and type, and optionally the two URLs, into the intent. create() uses the type to
 * choose the title and which URL extra to load. Back steps through the page history before
 * closing.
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
 * A car's playback page in a web view: type "1" the video playback, "2" the GPS track, from the
 * URLs of the car detail (CarProfileActivity). CarRunProfileActivity passes the car only, without
 * URLs.
 */
public class WebViewActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.web_view)
    WebView webView;

    /**
     * Delegates to the two-argument overload and then adds both URLs, so either type can be opened
     * from the same intent.
     */
    public static Intent getIntent(String carId, String type, String gpsPlayBackUrl, String videoPlayBackUrl) {
        Intent intent = getIntent(carId, type);
        intent.putExtra("GPS_URL", gpsPlayBackUrl);
        intent.putExtra("VIDEO_URL", videoPlayBackUrl);
        return intent;
    }

    /**
     * An intent built only this way has no URLs, so create() finds none and shows "暂无回放记录".
     */
    public static Intent getIntent(String carId, String type) {
        Intent intent = IntentUtil.getIntent(WebViewActivity.class);
        intent.putExtra("CAR_ID", carId);
        intent.putExtra("TYPE", type);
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
        // Only "1" means video. "2", any other value or a missing extra falls to the GPS branch,
        // e.g. a null type gives the title 轨迹回放 and reads GPS_URL.
        boolean video = TextUtils.equals("1", getIntent().getStringExtra("TYPE"));
        toolbarTitle.setText(video ? "视频回放" : "轨迹回放");
        String url = getIntent().getStringExtra(video ? "VIDEO_URL" : "GPS_URL");
        // Returns before the web view is set up, so the page stays blank; the back button still
        // finishes the screen.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showShortToast("暂无回放记录");
            return;
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this view.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }

    @OnClick({R.id.toolbar_back})
    public void OnClick(View view) {
        // Back uses the in-view history first: after following one link, a tap returns to the
        // playback page and a second tap closes the screen.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy(), while the field still holds the bound view.
        webView.destroy();
        super.onDestroy();
    }
}
