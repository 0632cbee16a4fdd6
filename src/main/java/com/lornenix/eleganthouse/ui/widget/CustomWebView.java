package com.lornenix.eleganthouse.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView for the HTML bodies of goods, articles, logs and shops. JavaScript is on so the page
 * can reach the "imagelistner" bridge the screens add. After setClient(), links open inside this
 * view (so canGoBack/goBack step through them), and every finished page gets a script that makes
 * each image call window.imagelistner.openImage(all, src) when tapped: all is the comma-separated
 * src list of the page's images, src the tapped one.
 */
public class CustomWebView extends WebView {

    /**
     * Joins the src of every img of the page with commas and hands it, with the tapped image's
     * src, to the bridge.
     */
    private static final String IMAGE_CLICK_JS = "(function(){"
            + "var objs = document.getElementsByTagName('img');"
            + "var srcs = [];"
            + "for (var i = 0; i < objs.length; i++) { srcs.push(objs[i].src); }"
            + "var all = srcs.join(',');"
            + "for (var j = 0; j < objs.length; j++) {"
            + "objs[j].onclick = function() { window.imagelistner.openImage(all, this.src); };"
            + "}"
            + "})()";

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
    }

    /**
     * Installs the client: links load here, and each finished page gets the image click script.
     */
    public void setClient() {
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                view.evaluateJavascript(IMAGE_CLICK_JS, null);
            }
        });
    }
}
