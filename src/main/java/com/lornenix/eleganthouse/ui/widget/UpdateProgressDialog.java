/*
 * Shows a progress dialog that downloads an updated APK and then hands it to the system installer.
 * Builder.create() builds the dialog at 90% of screen width and starts the download at once, but
 * does not show the dialog. The download listener moves the FlikerProgressBar, dismisses the
 * dialog and posts a result to mHandler. On success, mHandler optionally clears saved preferences,
 * checks that the downloaded archive's signatures equal those of the installed app, and starts an
 * install intent. setAppUrl and setVersionName must be called before create(), because the
 * download reads them immediately.
 */
package com.lornenix.eleganthouse.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.common.Constants;
import com.lornenix.eleganthouse.common.MyApplication;
import com.lornenix.eleganthouse.nohttp.RequestQueueManage;
import com.lornenix.eleganthouse.util.FileProvider;
import com.lornenix.eleganthouse.util.KLog;
import com.lornenix.eleganthouse.util.PreferencesUtil;
import com.lornenix.eleganthouse.util.StringUtil;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.download.DownloadListener;
import com.yanzhenjie.nohttp.download.DownloadRequest;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.io.File;
import java.util.Arrays;

/**
 * 自定义progressDialog
 */
public class UpdateProgressDialog extends Dialog {
    //下载完成
    private static final int DOWNLOAD_COMPLETE = 0;
    //下载失败
    private static final int DOWNLOAD_FAIL = 1;

    public UpdateProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    public UpdateProgressDialog(Context context) {
        super(context);
    }

    /**
     * The Builder's fields are shared by create(), downLoadFile(), the listener and the handler.
     * mBar and dialog are set in create() before any callback can use them.
     */
    public static class Builder {
        private FlikerProgressBar mBar;
        private Context mContext;
        private UpdateProgressDialog dialog;
        /**
         * Set in downLoadFile() and read again by mHandler to rebuild the file path, so the two
         * must agree.
         */
        private String mAppName = "";
        private boolean isShowGuide = false;
        /**
         * Both flags default to false, so by default the dialog stays until the download ends.
         */
        private boolean cancelable = false; //设置是否可以通过点击Back键取消
        private boolean canceledOnTouchOutside = false; //设置点击屏幕Dialog不消失
        private String mAppUrl;
        private String mVersionName;


        public boolean isCancelable() {
            return cancelable;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public boolean isCanceledOnTouchOutside() {
            return canceledOnTouchOutside;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public String getmAppUrl() {
            return mAppUrl;
        }

        public Builder setAppUrl(String mAppUrl) {
            this.mAppUrl = mAppUrl;
            return this;
        }

        public String getVersionName() {
            return mVersionName;
        }

        public Builder setVersionName(String mVersionName) {
            this.mVersionName = mVersionName;
            return this;
        }

        public boolean isShowGuide() {
            return isShowGuide;
        }

        public Builder setShowGuide(boolean showGuide) {
            isShowGuide = showGuide;
            return this;
        }

        public Builder(Context context) {
            this.mContext = context;
        }

        /**
         * The download begins inside this method. If the URL is empty or storage is not mounted,
         * the dialog is dismissed before the caller ever shows it.
         */
        public UpdateProgressDialog create() {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new UpdateProgressDialog(mContext, R.style.Dialog);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.setCancelable(cancelable);
            View layout = inflater.inflate(R.layout.layout_update_version_dialog, null);
            ScreenAdapterTools.getInstance().loadView(layout);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mBar = (FlikerProgressBar) layout.findViewById(R.id.like_bar);
            // The cast requires the Builder to have been given an Activity; any other Context
            // throws ClassCastException.
            WindowManager m = ((Activity)mContext).getWindowManager();
            WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
            Display d = m.getDefaultDisplay(); // 为获取屏幕宽、高
            // For example, on a 1080-pixel-wide display the dialog becomes 972 px wide.
            p.width = (int) (d.getWidth() * 0.9); // 宽度设置为屏幕的0.9
            dialog.getWindow().setAttributes(p);    //设置生效
            downLoadFile(dialog);
            return dialog;
        }

        public void downLoadFile(final UpdateProgressDialog dialog) {
            // For a version name of 2.1, the file name is the app_name string followed by 2.1.apk.
            mAppName = mContext.getString(R.string.app_name) + mVersionName + ".apk";
            // Without mounted external storage, the download is not attempted; the user sees a
            // toast and the dialog closes.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                //创建同级文件夹下的文件夹
                File dirFile = new File(Constants.APP_PATH_ROOT);
                if (!dirFile.exists()) {
                    // mkdir creates only the last directory, so the parent of APP_PATH_ROOT must
                    // already exist.
                    dirFile.mkdir();
                }
                if(StringUtil.isEmpty(mAppUrl)){
                   KLog.iTag("onFailed", "下载地址出现错误！");
                    dialog.dismiss();
                    return;
                }
                final DownloadRequest downloadRequest = new DownloadRequest(mAppUrl, RequestMethod.GET, Constants.APP_PATH_ROOT, mAppName, true, true);
                // The 0 passed here comes back as what in every callback, and the listener ignores
                // it.
                RequestQueueManage.getInstance().download(0, downloadRequest, downloadListener);
            } else {
                ToastUtil.show(MyApplication.getContext(), "更新失败！");
                dialog.dismiss();
            }
        }


        /**
         * 下载回调
         */
        private DownloadListener downloadListener = new DownloadListener() {
            // Error path: posts DOWNLOAD_FAIL for mHandler, shows its own toast, toggles the bar
            // and closes the dialog.
            @Override
            public void onDownloadError(int what, Exception exception) {
                mHandler.sendEmptyMessage(DOWNLOAD_FAIL);
                ToastUtil.showLong(mContext, "下载失败,请检查网络是否通畅");
                mBar.toggle();
                dialog.dismiss();

            }

            @Override
            public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount) {
            }

            @Override
            public void onProgress(int what, int progress, long fileCount, long speed) {
                // Progress goes to the bar unchanged, in the same units the download library
                // reports.
                KLog.iTag("onProgress", "progress=====" + progress);
                mBar.setProgress(progress);
            }

            // Installation is deferred to mHandler by a message instead of being done inline. The
            // bar is forced to 100 in case the last progress callback reported less.
            @Override
            public void onFinish(int what, String filePath) {
                KLog.iTag("onSucceed", "filePath=====" + filePath);
                mHandler.sendEmptyMessage(DOWNLOAD_COMPLETE);
                mBar.setProgress(100.0f);
                mBar.finishLoad();
                dialog.dismiss();

            }

            @Override
            public void onCancel(int what) {
            }
        };

        /**
         * Created without a Looper, so it runs on the looper of the thread that built this
         * Builder.
         */
        Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // 下载完成，安装应用
                    case DOWNLOAD_COMPLETE:
                        clearSp();
                        // Rebuilt from the same folder and mAppName given to the DownloadRequest.
                        // The filePath passed to onFinish is not used.
                        String mPath = Constants.APP_PATH_ROOT +"/"+ mAppName;
                        KLog.iTag("onSucceed", "mPath=====" + mPath);
                        // Installs only if the archive's signatures match the installed app's. A
                        // mismatch, an unreadable file or a missing package shows a toast instead.
                        if (!hasInstalledAppSignature(mContext, mPath)) {
                            ToastUtil.show(mContext, "更新失败！");
                            break;
                        }
                        Intent intent = installIntent(mContext, mPath);
                        mContext.startActivity(intent);
                        break;
                    case DOWNLOAD_FAIL:
                        ToastUtil.show(mContext, "下载失败");
                        break;
                }
            }
        };



        /**
         * 获取Uri
         *
         * @param context
         * @param file
         * @return
         */
        private Uri getUriForFile(Context context, File file) {
            // Fails fast with an explicit NullPointerException instead of passing nulls on.
            if (context == null || file == null) {
                throw new NullPointerException();
            }
            Uri uri;
            if (Build.VERSION.SDK_INT >= 24) {
                uri = FileProvider.getUriForFile(context, "com.lornenix.eleganthouse.fileprovider", file);
            } else {
                uri = Uri.fromFile(file);
            }
            return uri;
        }


        /**
         * 清除SP数据
         */
        private void clearSp() {
            if (isShowGuide) {
                // The named preferences file is cleared only when setShowGuide(true) was set.
                PreferencesUtil.clear(mContext,
                        "common_share_data");
            }
        }


        private boolean hasInstalledAppSignature(Context context, String filePath) {
            PackageManager pm = context.getPackageManager();
            // Returns null when the file is missing or cannot be parsed as an APK, which the check
            // below treats as a mismatch.
            PackageInfo archive = pm.getPackageArchiveInfo(filePath, PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0) {
                return false;
            }
            try {
                PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
                // Arrays.equals compares element by element in order, so a different count or
                // order of signatures gives false.
                return Arrays.equals(installed.signatures, archive.signatures);
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }


        private Intent installIntent(Context context, String filePath) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            File file = new File(filePath);
            //判断是否是AndroidN以及更高的版本
            Uri uri = getUriForFile(context, file);
            // NEW_TASK is needed because mContext may not be an Activity. READ_URI_PERMISSION lets
            // the installer open the content Uri.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            i.setDataAndType(uri, "application/vnd.android.package-archive");
            return i;
        }


    }
}
