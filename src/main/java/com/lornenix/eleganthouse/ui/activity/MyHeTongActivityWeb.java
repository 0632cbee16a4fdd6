/*
 * Shows a contract in a WebView instead of downloading it. onCreate configures the view and
 * requests A0028 for the id passed in the intent. onLoadComplete loads the contract either as a
 * full URL or as a path added to a fixed API base. Both the toolbar back button and the hardware
 * back key step back through the page history before they leave the screen.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0028;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.widget.Html5WebView;
import com.lornenix.eleganthouse.util.StringUtil;
import com.tencent.smtt.sdk.WebSettings;

import java.util.HashMap;
import java.util.Map;

public class MyHeTongActivityWeb extends BaseActivity {

    Html5WebView mHtml5WebView;
    String mId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_hetong);

        findByTitle("我的合同");

        //初始化WebView设置
        initWebSettings();

        // The intent must carry an extras bundle; if there is no id key, an empty string is sent.
        mId = getIntent().getExtras().getString("id", "");
        Map<String, Object> map = new HashMap<>();
        map.put("id", mId);
        loadDataModel.sendA0028(map, true);
    }


    /**
     * 基本设置
     */
    private void initWebSettings() {
        WebSettings webSettings;
        webSettings = mHtml5WebView.getSettings();
        // A fixed text zoom of 100 keeps page text at its own size regardless of the system font
        // setting.
        webSettings.setTextZoom(100);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mHtml5WebView.setHorizontalScrollBarEnabled(true);
        mHtml5WebView.setVerticalScrollBarEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // A wide viewport together with overview mode shrinks wide pages to fit the screen width
        // when they first load.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true); // 自适应屏幕
        webSettings.setJavaScriptEnabled(true); // 支持js脚本
        webSettings.setAllowFileAccess(true); // 设置可以访问文件
        webSettings.setBuiltInZoomControls(false);// 设置不支持手动缩放
        webSettings.setSupportZoom(false);// 不支持缩放
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igv_back:
                // Goes back one page in the web history if possible, and only otherwise uses the
                // normal back behaviour.
                if (mHtml5WebView.canGoBack()) {
                    mHtml5WebView.goBack();
                } else {
                    onBackPressed();
                }
                break;
        }
    }

    @Override
    public void onLoadComplete(Object obj) {

        if (obj instanceof A0028) {
            A0028 info = (A0028) obj;
            if (StringUtil.isObjectNull(info.getData())) {
                return;
            }
            String contract = info.getData().getContract();
            if (StringUtil.isEmpty(contract)) {
                return;
            }
            // Uses contains rather than a prefix test, so any value with an http or https scheme
            // anywhere in it is loaded as is. A bare path such as "doc/1.html" is added after the
            // fixed API base.
            if (contract.contains("http://") || contract.contains("https://")) {
                mHtml5WebView.loadUrl(contract);
            } else {
                mHtml5WebView.loadUrl("https://api.service.example/api/" + contract);
            }
        }

    }

    /**
     * Empty, so a failed A0028 request shows no message and the WebView stays blank.
     */
    @Override
    public void onLoadComplete(int requestCode, Object obj) {
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true uses up the key press so the activity stays open while there is web
        // history to go back through.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mHtml5WebView.canGoBack()) {
            // 返回上一页面
            mHtml5WebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
