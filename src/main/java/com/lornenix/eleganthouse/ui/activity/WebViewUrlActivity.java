/*
 * Shows a URL from the launching intent in an Html5WebView, with an optional share icon. Back
 * handling first walks the page history before leaving the screen. A JavaScript bridge named
 * imagelistner lets the page open its images in PreviewGalleryActivity. onCreate needs
 * mHtml5WebView and mIgvShare already bound after setContentView, as
 * WebViewUrlActivity_ViewBinding does. onDestroy blanks the page, removes the bridge and destroys
 * the view.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.widget.Html5WebView;
import com.lornenix.eleganthouse.ui.widget.ShareDialogUtil;

import java.util.ArrayList;

public class WebViewUrlActivity extends BaseActivity {
    private final String TAG = WebViewUrlActivity.class.getSimpleName();
    Html5WebView mHtml5WebView;
    ImageView mIgvShare;
    private String mShareUrl = "";
    private String mTitle = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_url);
        // The extras bundle is read directly, so the intent must carry extras. Each missing key
        // falls back to a default: a fixed title, no share icon, an empty share URL and an empty
        // url.
        Bundle bundle = getIntent().getExtras();
        mTitle = bundle.getString("title", "详情");
        boolean show_share = bundle.getBoolean("is_share", false);
        mShareUrl = bundle.getString("share_url", "");
        mIgvShare.setVisibility(show_share ? View.VISIBLE : View.GONE);
        boolean hide_title = bundle.getBoolean("hide_title", true);
        String url = bundle.getString("url", "");
        findByTitle(mTitle);
        // The bridge is registered before loadUrl so the first page loaded can already call
        // imagelistner.openImage.
        mHtml5WebView.addJavascriptInterface(new JavascriptInterface(getApplicationContext()), "imagelistner");
        mHtml5WebView.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key steps through WebView history first. It only falls to the default
        // handling when there is no earlier page.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mHtml5WebView.canGoBack()) {
            mHtml5WebView.goBack(); //goBack()表示返回WebView的上一页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igv_back:
                // The on-screen back icon follows the same history-first rule as the back key.
                if (mHtml5WebView.canGoBack()) {
                    mHtml5WebView.goBack();
                } else {
                    onBackPressed();
                }
                break;
            case R.id.igv_share:
                // Opens the share dialog, built from mContext alone.
                new ShareDialogUtil.Builder(mContext).create().show();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Loading about:blank first stops the current page's scripts and media before the bridge
        // is removed and the view destroyed.
        mHtml5WebView.loadUrl("about:blank");
        mHtml5WebView.removeJavascriptInterface("imagelistner");
        mHtml5WebView.destroy();
    }

    @Override
    public void onLoadComplete(int key, Object msg) {
    }

    @Override
    public void onLoadComplete(Object msg) {
    }

    /**
     * Declared as an inner (non-static) class so openImage can call the activity's gotoAct.
     */
    public class JavascriptInterface {
        private Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        /**
         * Called from page JavaScript on a background thread, as Android's bridge does. img is a
         * comma-separated list and str is the entry to start from.
         */
        @android.webkit.JavascriptInterface
        public void openImage(String img, String str) {
            Log.d("", "openImage-------------img------------: " + img);
            Log.d("", "openImage-------------str------------: " + str);
            String[] imgs = img.split(",");
            int position = 0;
            ArrayList<String> list = new ArrayList<>();
            // position ends at the last index whose entry equals str, or 0 if none does. For
            // example, img "a.jpg,b.jpg,c.jpg" with str "b.jpg" gives a list of three and position
            // 1.
            for (int i = 0; i < imgs.length; i++) {
                if (str.equals(imgs[i])) {
                    position = i;
                }
                list.add(imgs[i]);
            }
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("data", list);
            bundle.putInt("position", position);
            // The gallery receives the whole list under "data" and the start index under
            // "position".
            gotoAct(PreviewGalleryActivity.class, bundle);
        }
    }

}
