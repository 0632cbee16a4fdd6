/*
 * Fetches a contract record by id and shows its file in a PDF viewer. onCreate sends request A0028
 * with the id passed in the intent. onLoadComplete takes the file name from the contract path and
 * looks for it under Constants.APP_PATH_ROOT. If the file is already there, preview opens it;
 * otherwise downLoadFile fetches it to that folder, and the download listener calls preview when
 * the download finishes. mFileUrl, set in onLoadComplete, is the shared file name that the
 * download, the existence check and preview all rely on.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.common.Constants;
import com.lornenix.eleganthouse.common.MyApplication;
import com.lornenix.eleganthouse.entity.A0028;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.nohttp.RequestQueueManage;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.widget.LoadingDialog;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.KLog;
import com.lornenix.eleganthouse.util.StringUtil;
import com.tencent.smtt.sdk.TbsReaderView;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.download.DownloadListener;
import com.yanzhenjie.nohttp.download.DownloadRequest;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MyHeTongActivity extends BaseActivity {

    PDFView pdfView;
    FrameLayout mContainer;
    TextView act_file_preview_rar;
    private TbsReaderView mTbsReaderView;
    /**
     * Created on the first download and reused after that; the listener dismisses it on both
     * success and error.
     */
    private LoadingDialog mDialog = null;
    /**
     * Kept so onDestroy can cancel a download that is still running.
     */
    private DownloadRequest mDownloadRequest;
    /**
     * Holds only the last path segment of the contract, not a full URL, and is used as the local
     * file name.
     */
    String mFileUrl;
    String mId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_file_preview);

        findByTitle("我的合同");

        // The launching intent must carry an extras bundle; a missing id key falls back to an
        // empty string.
        mId = getIntent().getExtras().getString("id", "");
        Map<String, Object> map = new HashMap<>();
        map.put("id", mId);
        loadDataModel.sendA0028(map, true);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igv_back:
                finish();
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
            // Keeps the text after the last slash, so "a/b/c.pdf" becomes "c.pdf". With no slash,
            // lastIndexOf returns -1 and the whole string is kept.
            mFileUrl = contract.substring(contract.lastIndexOf("/") + 1);
            Log.e("mFileUrl", mFileUrl);
            // mkdir creates only this one directory, so the folder must exist before the download
            // writes into it.
            File file = new File(Constants.APP_PATH_ROOT);
            if (!file.exists()) {
                file.mkdir();
            }
            file = new File(file, mFileUrl);
            // A file cached by an earlier visit is shown without downloading it again.
            if (file.exists()) {
                preview();
            } else {
                downLoadFile(contract);
            }

        }

    }

    @Override
    public void onLoadComplete(int requestCode, Object obj) {
        // Shows the server's error message for a failed request.
        if (obj instanceof HttpErrorModel) {
            HttpErrorModel errorModel = (HttpErrorModel) obj;
            ToastUtil.show(mContext, errorModel.getMsg());
        }
    }

    /**
     * 文件下载
     */
    private DownloadListener downloadListener = new DownloadListener() {
        // A download failure shows a toast and closes the dialog; preview is not called, so the
        // viewer stays empty.
        @Override
        public void onDownloadError(int what, Exception exception) {
            ToastUtil.showLong(mContext, "加载失败,请检查网络是否通畅");
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }

        @Override
        public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount) {

        }

        @Override
        public void onProgress(int what, int progress, long fileCount, long speed) {
            KLog.iTag("onProgress", "progress=====" + progress);
        }

        // Closes the dialog and then opens the file that now exists at APP_PATH_ROOT/mFileUrl.
        @Override
        public void onFinish(int what, String filePath) {
            KLog.iTag("onSucceed", "filePath=====" + filePath);
            if (mDialog != null) {
                mDialog.dismiss();
            }
            preview();
        }

        @Override
        public void onCancel(int what) {

        }
    };

    /**
     * 下载文件
     *
     * @param downloadUrl 文件地址
     */
    public void downLoadFile(String downloadUrl) {

        // The dialog can be cancelled by the user or by a touch outside it, which hides it but
        // leaves the download running.
        if (mDialog == null) {
            mDialog = new LoadingDialog.Builder(this)
                    .setCancelable(true)
                    .setShowMessage(true)
                    .setCancelOutside(true).create();
        }
        if (mDialog != null) {
            mDialog.show();
        }
        // Downloads only when external storage is mounted; otherwise it shows a toast and
        // dismisses the dialog.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            if (StringUtil.isEmpty(downloadUrl)) {
                KLog.iTag("onFailed", "加载地址出现错误！");
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                return;
            }

            // Saves into APP_PATH_ROOT under mFileUrl, the same path that the existence check and
            // preview use. The download runs on queue id 0 and reports to downloadListener.
            mDownloadRequest = new DownloadRequest(downloadUrl, RequestMethod.GET, Constants.APP_PATH_ROOT, mFileUrl, true, true);
            RequestQueueManage.getInstance().download(0, mDownloadRequest, downloadListener);
        } else {
            ToastUtil.show(MyApplication.getContext(), "加载失败！");
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }
    }

    /**
     * 预览
     */
    private void preview() {

        // Files whose names end in something other than "pdf" or "PDF" are not rendered; the
        // screen shows their local path as text instead.
        if (!isPDF(mFileUrl)) {
            final String filePath = Constants.APP_PATH_ROOT + "/" + mFileUrl;

            act_file_preview_rar.setVisibility(View.VISIBLE);
            act_file_preview_rar.setText(String.format("暂不支持加载非pdf文件\n\n文件路径：%s", filePath));

            return;
        }

        String filePath = Constants.APP_PATH_ROOT + "/" + mFileUrl;
        File file = new File(filePath);
        pdfView.fromFile(file)
                .defaultPage(0)
                .onPageChange(new OnPageChangeListener() {
                    @Override
                    public void onPageChanged(int page, int pageCount) {
                        // PDFView pages start at 0, so page + 1 is shown; the first page of a
                        // five-page "c.pdf" gives "c.pdf 1 /5".
                        setTitle(String.format("%s %s /%s", mFileUrl, page + 1, pageCount));
                    }
                })
                .enableAnnotationRendering(true)
                .swipeHorizontal(false)
                .spacing(10) // in dp
                .onPageError(new OnPageErrorListener() {

                    @Override
                    public void onPageError(int page, Throwable t) {
                        Log.e("MyHeTongActivity", "onPageError: Cannot load page" + page);
                    }
                })
                .load();

    }

  /**
   * True for names ending in "zip" or "rar", compared with case sensitivity and without needing a
   * dot before them.
   */
  private boolean isRAR(String filePath) {
    return filePath != null && (filePath.endsWith("zip") || filePath.endsWith("rar"));
  }

  /**
   * A suffix test on the exact casings "pdf" and "PDF"; null returns false.
   */
  private boolean isPDF(String filePath) {
        return filePath != null && (filePath.endsWith("pdf") || filePath.endsWith("PDF"));
    }

    /**
     * Returns the text after the last dot; with no dot, lastIndexOf gives -1 and the whole string
     * comes back.
     */
    private String parseSuffix(String filePath) {
        return filePath.substring(filePath.lastIndexOf(".") + 1);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops a download still in progress before super.onDestroy runs, so the
        // listener does not later dismiss the dialog or load the viewer on a destroyed activity.
        if (mDownloadRequest != null) {
            mDownloadRequest.cancel();
        }
        super.onDestroy();
    }
}
