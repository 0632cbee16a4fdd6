/*
 * Shows one configuration page as HTML in an Html5WebView. onCreate reads an id and a type from
 * the extras, uses the type to pick the title and calls requestData, which sends both through
 * sendA0095. An A0096 result with non-empty content is passed through
 * StringUtil.htmlEscapeCharsToString and loaded into the web view, and errors are shown as a
 * toast.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0096;
import com.lornenix.eleganthouse.listener.OnRequestDataListener;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.widget.Html5WebView;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * <pre>
 *     desc   :主材/家电/软装配置
 * </pre>
 */
public class PeiZhiActivity extends BaseActivity implements OnRequestDataListener {


    Html5WebView mHtml5WebView;
    // ID
    private String mId;
    /**
     * Also "1" when the extra is missing. A type other than "1", "2" or "3" matches no case, so
     * findByTitle is never called.
     */
    private String mType = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zcpz);
        Bundle bundle = getIntent().getExtras();

        mId = bundle.getString("id", "");
        mType = bundle.getString("type", "1");

        switch (mType) {
            case "1":
//                主材
                findByTitle("主材配置");
                break;
            case "2":
//                家电
                findByTitle("家电配置");
                break;
            case "3":
//                软装
                findByTitle("软装配置");
                break;
        }

        requestData();
    }

    /**
     * Part of OnRequestDataListener; each call sends the current mId and mType again.
     */
    @Override
    public void requestData() {
        Map<String, Object> parms = new HashMap<>();
        parms.put("id", mId);
        loadDataModel.sendA0095(parms, mType, true);
    }

    @Override
    public void onLoadComplete(int type, Object tag) {
        if (tag instanceof HttpErrorModel) {
            HttpErrorModel errorModel = (HttpErrorModel) tag;
            ToastUtil.show(mContext, errorModel.getMsg());
        }
    }

    @Override
    public void onLoadComplete(Object tag) {
        if (tag instanceof A0096) {

            A0096 response = (A0096) tag;
            // Missing data returns before anything is loaded, so the page stays as it was.
            if (!StringUtil.isObjectNotNull(response.getData()))
                return;
            String detailContent = response.getData().getContent();

            if (StringUtil.isNotEmpty(detailContent)) {
                // Null or empty content skips the load. No base URL is given, so relative
                // references in the content have no page address to resolve against.
                mHtml5WebView.loadDataWithBaseURL(null, StringUtil.htmlEscapeCharsToString(mContext, detailContent), "text/html", "UTF-8", null);
            }
        }
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.igv_back) {
            finish();
        }
    }
}
