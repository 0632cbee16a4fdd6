/*
 * Shows a configuration page. onCreate reads the "id" extra and requests that page with sendA0096.
 * When the A0096 reply arrives, its content string passes through
 * StringUtil.htmlEscapeCharsToString and is loaded into the web view as HTML. Replies of any other
 * type, a null data object or empty content leave the web view untouched.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0096;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.widget.Html5WebView;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class ZhengZhuangPieZhiActivity extends BaseActivity {
    @BindView(R.id.webView)
    Html5WebView mHtml5WebView;
    private String mId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zzpz);
        findByTitle("整装配置");
        // A missing extra gives an empty id, which is still sent in the request.
        mId = getIntent().getExtras().getString("id", "");
        Map<String, Object> params = new HashMap<>();
        params.put("id", mId);
        loadDataModel.sendA0096(params, true);
    }


    @Override
    public void onLoadComplete(Object resp) {
        if (resp instanceof A0096) {
            A0096 result = (A0096) resp;
            if (StringUtil.isObjectNotNull(result.getData())) {
                String configStr = result.getData().getContent();
                if (StringUtil.isNotEmpty(configStr)) {
                    // With a null base URL the page loads as about:blank, so relative links and
                    // images in the content have no origin to resolve against.
                    mHtml5WebView.loadDataWithBaseURL(null, StringUtil.htmlEscapeCharsToString(mContext , configStr), "text/html", "UTF-8", null);
                }
            }
        }
    }

    @Override
    public void onLoadComplete(int requestCode, Object resp) {

    }


    @OnClick({R.id.igv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igv_back:
                finish();
                break;
        }
    }
}
