/*
 * Shows one entry's HTML content in an Html5WebView. onCreate sets the title from the extras and
 * requests the entry by id through sendA0089. onLoadComplete(Object) passes the returned content
 * through htmlEscapeCharsToString and loads the result as an HTML string, and errors only show a
 * toast.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0089;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.widget.Html5WebView;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.StringUtil;

/**
 *  @Description:关于我们详情
 */
public class HomeAboutDetailActivity extends BaseActivity {
	Html5WebView mWebView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home_detail_about);
		// The intent must carry extras, as the click listener in HomeAboutActivity supplies an id
		// and a title; without them getExtras returns null and the next lines throw.
		Bundle bundle = getIntent().getExtras();
		String title = bundle.getString("title", "");
		String id = bundle.getString("id", "");
		findByTitle(title);

		loadDataModel.sendA0089(id, true);
	}

	@Override
	public void onLoadComplete(Object obj) {
		if (obj instanceof A0089) {
			A0089 response = (A0089) obj;
			// A missing response or missing data leaves the web view blank, with no message.
			if (StringUtil.isObjectNull(response) || StringUtil.isObjectNull(response.getData())) return;

			String res = StringUtil.htmlEscapeCharsToString(response.getData().getContent());
			// A null base URL makes the WebView use about:blank as the base, so relative links in
			// the content have nothing to resolve against.
			mWebView.loadDataWithBaseURL(null, res, "text/html", "utf-8", null);
		}
	}

	@Override
	public void onLoadComplete(int type, Object obj) {
		if (obj instanceof HttpErrorModel) {
			HttpErrorModel model = (HttpErrorModel) obj;
			ToastUtil.show(mContext, model.getMsg());
		}
	}

	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.igv_back:
				finish();
				break;
		}
	}
}
