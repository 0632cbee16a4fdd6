/*
 * Shows an about screen. On creation it asks loadDataModel for an A0120 result, and when the
 * one-argument onLoadComplete receives one whose data is non-null, it fills the logo image and the
 * four text views. A failed request that arrives as an HttpErrorModel in the two-argument callback
 * is shown as a toast. The stored info field is shared with the click handler, so tapping the
 * phone view opens a call dialog only after a load has stored info with data and a phone number;
 * before that the tap does nothing.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0120;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.widget.DialogUtil;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.AndroidUtils;
import com.lornenix.eleganthouse.util.StringUtil;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity {


    @BindView(R.id.about_app_logo_img)
    ImageView logo_img;
    @BindView(R.id.about_data_tv)
    TextView data_tv;
    @BindView(R.id.about_wx_tv)
    TextView wx_tv;
    @BindView(R.id.about_phone_tv)
    TextView phone_tv;
    @BindView(R.id.about_url_tv)
    TextView url_tv;
    A0120 info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        findByTitle("关于我们");

        loadDataModel.sendA0120(true);


    }


    @Override
    public void onLoadComplete(Object res) {
        if (res instanceof A0120) {
            // info is stored before its data is checked, so it can hold a result with null data;
            // the phone click handler therefore repeats the null checks.
            info = (A0120) res;
            if (!StringUtil.isObjectNull(info)) {
                if (!StringUtil.isObjectNull(info.getData())) {
                    A0120.DataBean data = info.getData();
                    // ic_default_bg is shown while the image loads and stays if loading fails.
                    Glide.with(mContext).load(data.getImage()).error(R.drawable.ic_default_bg).placeholder(R.drawable.ic_default_bg).into(logo_img);
                    data_tv.setText(data.getInfo());
                    wx_tv.setText(data.getWechat());
                    phone_tv.setText(data.getTel());
                    url_tv.setText(data.getUrl());
                }
            }


        }

    }


    @Override
    public void onLoadComplete(int requestCode, Object res) {
        // Only HttpErrorModel results are handled here; other results are ignored whatever the
        // request code.
        if (res instanceof HttpErrorModel) {
            HttpErrorModel model = (HttpErrorModel) res;
            ToastUtil.show(mContext, model.getMsg());
        }
    }


    /**
     * The back button and the phone text view share this one handler, which branches on the
     * clicked view's id.
     */
    @OnClick({R.id.igv_back, R.id.about_phone_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igv_back:
                finish();
                break;
            case R.id.about_phone_tv:
                // Each level is checked because a tap can come before the load finishes or after a
                // result without data or phone number.
                if (!StringUtil.isObjectNull(info)) {
                    if (!StringUtil.isObjectNull(info.getData())) {
                        if (StringUtil.isObjectNotNull(info.getData().getTel())) {
                            new DialogUtil.Builder(mContext).setContent(info.getData().getTel(), true)
                                    .setLeftButton("取消", new DialogUtil.OnDialogClickListener() {
                                        @Override
                                        public void onClick(DialogUtil content) {
                                            content.dismiss();
                                        }
                                    }).setRightButton("呼叫", new DialogUtil.OnDialogClickListener() {
                                @Override
                                public void onClick(DialogUtil content) {
                                    // The number is read again from info when the button is
                                    // pressed; this listener does not dismiss the dialog.
                                    AndroidUtils.callPhone(mContext, info.getData().getTel());
                                }
                            }).create().show();
                        }


                    }
                }
                break;
        }
    }
}
