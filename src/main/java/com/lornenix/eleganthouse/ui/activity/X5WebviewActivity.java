/*
 * Loads a URL from the intent extras into an X5WebView from the Tencent SDK, with a thin
 * ProgressView on top that tracks loading and hides at 100. Links with http or https schemes stay
 * in the web view; other schemes go to the system as ACTION_VIEW intents. After a page finishes,
 * or after a back step, the back icon's alpha is set from canGoBack. Both the back icon and the
 * back key walk web history before leaving the screen.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.widget.ProgressView;
import com.lornenix.eleganthouse.util.AndroidUtils;
import com.lornenix.eleganthouse.util.X5WebView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class X5WebviewActivity extends BaseActivity  {

    private static final String TITLE = "title";
    private static final String H5URL = "h5url";
    X5WebView mWebView;
    ImageView title_bar_back;

    private String mh5url;
    private String mtitle;
    private ProgressView progressView;

    /**
     * These are alpha values on the 0–255 scale for the back icon. 120 dims it when there is no
     * web history, and 255 makes it fully opaque.
     */
    private final int disable = 120;
    private final int enable = 255;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_x5_webview);
        Bundle bundle = getIntent().getExtras();
        // Reads the title under TITLE and the address under the literal "url" key, each defaulting
        // to an empty string.
        mtitle = bundle.getString(TITLE, "");
        mh5url = bundle.getString("url", "");
        findByTitle(mtitle);
        progressView = new ProgressView(mContext);
        // The bar spans the full width and is 4 dp tall, converted to pixels for the screen's
        // density.
        progressView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AndroidUtils.dip2px(mContext, 4.0F)));
        progressView.setColor(getResources().getColor(R.color.progress_color));
        // Starts at 10 so some progress shows before the first progress callback arrives.
        progressView.setProgress(10);
        // Added as a child of the web view, so it sits over the page content.
        mWebView.addView(progressView);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Returning false for a null URL leaves handling to the web view's default
                // behaviour.
                if (url == null) return false;
                try {
                    // Any URL without an http or https prefix, such as a tel: link, is handed to
                    // the system. If no app can take it, startActivity throws; the catch still
                    // reports the URL as handled, so the page does not try to load it.
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return true;
                }
                // Web URLs are loaded into this same view, and true is returned so the default
                // handling is skipped.
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // Build.VERSION.SDK is the API level as a string. The check limits the icon update
                // to level 16 and above.
                if (Integer.parseInt(Build.VERSION.SDK) >= 16) {
                    changGoForwardButton(webView);
                }
            }

        });
        mWebView.loadUrl(mh5url);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                // At 100 the bar is reset and hidden. Any lower value shows it again, so a new
                // navigation brings the bar back.
                if (newProgress == 100) {
                    progressView.setProgress(0);
                    progressView.setVisibility(View.GONE);
                } else {
                    progressView.setVisibility(View.VISIBLE);
                    progressView.setProgress(newProgress);
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        // The field can be null once the binding's unbind has run.
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();

    }

    /**
     * Only updates the back icon: full alpha when the page has history, dimmed otherwise.
     */
    private void changGoForwardButton(WebView view) {
        if (view.canGoBack())
            title_bar_back.setAlpha(enable);
        else
            title_bar_back.setAlpha(disable);
    }

    @Override
    public void onLoadComplete(Object msg) {

    }

    @Override
    public void onLoadComplete(int key, Object msg) {

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.igv_back:
                if (mWebView != null && mWebView.canGoBack()) {
                    mWebView.goBack();
                    // onPageFinished refreshes the icon again once the earlier page has loaded.
                    if (Integer.parseInt(Build.VERSION.SDK) >= 16) {
                        changGoForwardButton(mWebView);
                    }
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //表示按返回键 时的操作
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Same history-first rule as the back icon. Without history, the default key handling
            // closes the activity.
            if (mWebView != null && mWebView.canGoBack()) {
                mWebView.goBack();
                if (Integer.parseInt(Build.VERSION.SDK) >= 16) {
                    changGoForwardButton(mWebView);
                }
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        //其他按键的响应
        return super.onKeyDown(keyCode, event);

    }

}
