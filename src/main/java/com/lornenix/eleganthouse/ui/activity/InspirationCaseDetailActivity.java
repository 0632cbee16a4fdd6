/*
 * Shows one case as an HTML page: onCreate reads a title and an escaped HTML string from the
 * intent extras, unescapes it and loads it into the web view with no base URL. It sends no
 * requests, so both load callbacks stay empty.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.widget.Html5WebView;
import com.lornenix.eleganthouse.util.StringUtil;

public class InspirationCaseDetailActivity extends BaseActivity {
    Html5WebView mWebView;

    @Override
    public void onLoadComplete(Object object) {

    }

    @Override
    public void onLoadComplete(int tag, Object object) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspiration_case_detail);
        findByTitle("设计师明细");
        Bundle bundle = this.getIntent().getExtras();
        String title = bundle.getString("title", "");
        String extra = bundle.getString("extra", "");
        findByTitle(title);
        // The extra arrives with its HTML characters escaped; they are turned back into markup
        // before rendering.
        String str = StringUtil.htmlEscapeCharsToString(extra);
        // With a null base URL, relative links in the markup have nothing to resolve against.
        mWebView.loadDataWithBaseURL(null, str, "text/html", "utf-8", null);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igv_back:
                finish();
                break;
        }
    }
}
