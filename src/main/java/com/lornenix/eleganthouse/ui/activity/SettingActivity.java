/*
 * Settings screen that shows the image cache size and the app version, with actions to go back,
 * check for updates, clear caches, log out and delete the account. onCreate fills the two text
 * views once the layout is set. The version check is asynchronous: onViewClicked asks
 * loadDataModel for an A0097 reply, and onLoadComplete compares the server version code with the
 * installed one and offers a download dialog. Logout and account deletion each ask for
 * confirmation through DialogUtil. They then end any JMessageClient session, clear the stored user
 * and close the screen.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.common.Constants;
import com.lornenix.eleganthouse.chat.utils.SharePreferenceManager;
import com.lornenix.eleganthouse.common.MyApplication;
import com.lornenix.eleganthouse.entity.A0032;
import com.lornenix.eleganthouse.entity.A0097;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.widget.DialogUtil;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.ui.widget.UpdateProgressDialog;
import com.lornenix.eleganthouse.ui.widget.UpdateVersionUtil;
import com.lornenix.eleganthouse.util.AndroidUtils;
import com.lornenix.eleganthouse.util.DataCleanManager;
import com.lornenix.eleganthouse.util.GlideCacheUtil;
import com.lornenix.eleganthouse.util.PreferencesUtil;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设置中心
 */
public class SettingActivity extends BaseActivity {

    /**
     * Both text views are assigned by SettingActivity_ViewBinding and set back to null by its
     * unbind.
     */
    TextView mTvVersionName;
    TextView mTvCacheSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        findByTitle("设置");

        // The size is measured once, when the screen opens; after that only the clear action below
        // changes the text.
        mTvCacheSize.setText(GlideCacheUtil.getInstance().getCacheSize(mContext));
        mTvVersionName.setText("v " + AndroidUtils.getVersionName(mContext));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igv_back:
                finish();
                break;
            case R.id.check_version_rv:
                // Nothing is shown here; the result arrives in onLoadComplete as an A0097.
                loadDataModel.sendA0097(true);
                break;
            case R.id.tv_cache_size:
                // Clears both the image cache and the app's internal cache, then writes "0KB"
                // directly instead of measuring again.
                GlideCacheUtil.getInstance().clearImageAllCache(mContext);
                DataCleanManager.cleanInternalCache(mContext);
                mTvCacheSize.setText("0KB");
                break;

            case R.id.btn_commit:
                new DialogUtil.Builder(mContext)
                        .setContent("你确定要退出？")
                        .setLeftButton("取消", new DialogUtil.OnDialogClickListener() {
                            @Override
                            public void onClick(DialogUtil dialog) {
                                dialog.dismiss();
                            }
                        })
                        .setRightButton("确定", new DialogUtil.OnDialogClickListener() {
                            @Override
                            public void onClick(DialogUtil dialog) {
                                // 退出登录
                                Intent finishIntent = new Intent();
                                // getMyInfo is read before logout so that the chat user's name,
                                // and the avatar path when an avatar file exists, can be saved
                                // through SharePreferenceManager while the session still exists.
                                UserInfo myInfo = JMessageClient.getMyInfo();
                                if (myInfo != null) {
                                    SharePreferenceManager.setCachedUsername(myInfo.getUserName());
                                    if (myInfo.getAvatarFile() != null) {
                                        SharePreferenceManager.setCachedAvatarPath(myInfo.getAvatarFile().getAbsolutePath());
                                    }
                                    JMessageClient.logout();
                                    MyApplication.setCurTabIndex(0);
                                    PreferencesUtil.clearUser(mContext);
                                    dialog.dismiss();
                                    finish();
                                } else {
                                    MyApplication.setCurTabIndex(0);
                                    PreferencesUtil.clearUser(mContext);
                                    dialog.dismiss();
                                    finish();
                                }
                            }
                        }).create().show();
                break;

            case R.id.btn_unregister:
                new DialogUtil.Builder(mContext)
                        .setContent("你确定要注销？一旦注销，账号及平台相关数据全部会被清除，请慎重！")
                        .setLeftButton("取消", new DialogUtil.OnDialogClickListener() {
                            @Override
                            public void onClick(DialogUtil dialog) {
                                dialog.dismiss();
                            }
                        })
                        .setRightButton("确定", new DialogUtil.OnDialogClickListener() {
                            @Override
                            public void onClick(DialogUtil dialog) {

                                // The stored user_info object supplies the mobile number sent with
                                // the deletion request; siteId is always sent as the string "0".
                                A0032.DataBean dataBean = (A0032.DataBean)
                                        PreferencesUtil.getObject(mContext, "user_info", A0032.DataBean.class);

                                Map<String, Object> params = new HashMap<>();
                                params.put("mobile", dataBean.getMobile());
                                params.put("siteId", "" + 0);
                                // The deletion request is sent, and the local session and user
                                // data are cleared without waiting for its reply. No
                                // onLoadComplete branch here handles that reply.
                                loadDataModel.requestUnRegister(params, true);
                                // 退出登录
                                if (JMessageClient.getMyInfo() != null) {
                                    JMessageClient.logout();
                                }
                                MyApplication.setCurTabIndex(0);
                                PreferencesUtil.clearUser(mContext);
                                dialog.dismiss();
                                finish();
                            }
                        }).create().show();
                break;
        }
    }


    public boolean isMobile_spExist() {
        PackageManager manager = getPackageManager();
        List<PackageInfo> infos = manager.getInstalledPackages(0);
        for (int i = 0; i < infos.size(); i++) {
            String pn = infos.get(i).packageName;
            if (pn.equalsIgnoreCase("com.tencent.android.qqdownloader")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onLoadComplete(Object object) {
        if (object instanceof A0097) {
            A0097 result = (A0097) object;

            A0097.DataBean dataBean = result.getData();
            if (StringUtil.isObjectNull(dataBean)) {
                return;
            }

            // version_num arrives as a string and is parsed to an int; a non-numeric value throws
            // NumberFormatException.
            int versionCode = Integer.parseInt(dataBean.getVersion_num());
            final String mVersionName = dataBean.getVersion_name();
            // The download URL is the package_url path prefixed with
            // Constants.RequestUrl.SERVICE_IMAGE.
            final String mAppUrl = Constants.RequestUrl.SERVICE_IMAGE + dataBean.getPackage_url();

            Map<String, Object> currentVersion = AndroidUtils.getCurrentVersion(mContext);
            // getCurrentVersion returns a map whose versionCode entry is cast and unboxed to an
            // int for the comparison below.
            int localCode = (int) currentVersion.get("versionCode");
            String localName = (String) currentVersion.get("versionName");


            // Only a strictly higher server code offers the update. For example, server 12 against
            // installed 12 shows the "up to date" toast, while 13 against 12 opens the dialog.
            if (versionCode > localCode) {
                new UpdateVersionUtil.Builder(mContext)
                        .setDescribe(dataBean.getRemark())
                        .setVersionClickListener(new UpdateVersionUtil.OnDialogClickListener() {
                            @Override
                            public void onClick(UpdateVersionUtil dialog, int which) {
                                // A which value of -1 or 0 just closes the dialog. A value of 1
                                // opens UpdateProgressDialog with the download URL and version
                                // name, then closes this dialog.
                                switch (which) {
                                    case -1:
                                    case 0:
                                        dialog.dismiss();
                                        break;
                                    case 1:
                                        UpdateProgressDialog.Builder builder = new UpdateProgressDialog.Builder(mContext);

                                        builder.setAppUrl(mAppUrl);
                                        builder.setVersionName(mVersionName);
                                        builder.create().show();
                                        dialog.dismiss();
                                        break;
                                }
                            }
                        }).create().show();

            } else {
                ToastUtil.show(mContext, "已是最新版本");
            }
        }
    }

    /**
     * Error replies from the version check or the deletion request arrive here and are ignored.
     */
    @Override
    public void onLoadComplete(int api_code, Object object) {

    }
}
