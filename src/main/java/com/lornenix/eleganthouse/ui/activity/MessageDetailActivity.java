/*
 * Shows the detail page of one message. onCreate reads the title and id extras, sets the header
 * and requests A0144 for that id. The data of the A0144 reply is turned into HTML text and loaded
 * into the web view, and an HttpErrorModel reply is shown as a toast.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0144;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.widget.Html5WebView;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.StringUtil;

/*** 消息详情
 */
public class MessageDetailActivity extends BaseActivity {
    /**
     * Package-private so that the view binding in the same package can assign it.
     */
    Html5WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_detail_about);
        Bundle bundle = getIntent().getExtras();
        String title = bundle.getString("title", "");
        String id = bundle.getString("id", "");
        findByTitle(title);

        // A missing id extra falls back to "", so the request is then sent with an empty id.
        loadDataModel.sendA0144(id, true);
    }


    public void onViewClicked(View view) {
        if (view.getId() == R.id.igv_back) {
            finish();
        }
    }


    @Override
    public void onLoadComplete(Object obj) {
        if (obj instanceof A0144) {
            A0144 entity = (A0144) obj;
            if (StringUtil.isObjectNull(entity)) {
                return;
            }
            if (StringUtil.isObjectNull(entity.getData())) {
                return;
            }
            String webContent = StringUtil.htmlEscapeCharsToString(entity.getData());
            // With a null base URL, relative links and resources in the HTML resolve against
            // about:blank.
            mWebView.loadDataWithBaseURL(null, webContent, "text/html", "utf-8", null);
        }

    }

    @Override
    public void onLoadComplete(int action, Object obj) {
        if (obj instanceof HttpErrorModel) {
            HttpErrorModel errorModel = (HttpErrorModel) obj;
            // Any error is only toasted, and the web view keeps whatever it showed before.
            ToastUtil.show(mContext, errorModel.getMsg());
        }
    }
}
