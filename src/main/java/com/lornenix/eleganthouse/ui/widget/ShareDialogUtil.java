/*
 * Builds and shows a share sheet that slides up from the bottom of the screen at full screen
 * width. Builder.create() fills a grid with four entries from initShareData(), shows the dialog,
 * and returns it. A tap on a grid cell is routed by its position: the first three positions share
 * a fixed web page through ShareTools to different SHARE_MEDIA targets, and the fourth copies the
 * page link to the clipboard. The cell order in initShareData() must stay in step with the
 * position cases in the click handler.
 */
package com.lornenix.eleganthouse.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.ImageEntity;
import com.lornenix.eleganthouse.ui.adapter.BottomAdapter;
import com.lornenix.eleganthouse.util.ShareTools;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;

public class ShareDialogUtil extends Dialog{
    public ShareDialogUtil(Context context, int theme) {
        super(context, theme);
    }

    public ShareDialogUtil(Context context) {
        super(context);
    }


    /**
     * Holds the hosting Activity, which is used to inflate the views, to size the dialog and as
     * the context for sharing and the clipboard. mImageData is rebuilt on every create().
     */
    public static class Builder {
        private Activity mContext;
        private ArrayList<ImageEntity> mImageData = null;

        public Builder(Activity context) {
            this.mContext = context;
        }

        /**
         * The returned dialog is already visible, so callers must not rely on calling show()
         * themselves. Every tap, including cancel, dismisses it.
         */
        public ShareDialogUtil create() {

            // Must run before the BottomAdapter is built, because mImageData is null until this
            // fills it.
            initShareData();
            final ShareDialogUtil bottomDialog = new ShareDialogUtil(mContext, R.style.bottom_dialog);
            View mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_content_normal, null);
            // Passes the inflated tree to the screen-adaptation library before any sizes are read
            // or changed below.
            ScreenAdapterTools.getInstance().loadView(mView);
            GridView gridView = (GridView) mView.findViewById(R.id.gridview);

            View dlg_cancel = mView.findViewById(R.id.tv_cancle);

            dlg_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomDialog.dismiss();
                }
            });

            // The adapter gets the same list whose order defines the positions handled in
            // onItemClick.
            BottomAdapter adapter = new BottomAdapter(mContext, mImageData);
            gridView.setAdapter(adapter);
            bottomDialog.setContentView(mView);
            bottomDialog.setCanceledOnTouchOutside(true);
            // Read only after setContentView. A view inflated with a null parent has no layout
            // params until the window adds it, so reading them earlier would return null.
            ViewGroup.LayoutParams params = mView.getLayoutParams();
            // Width is the raw screen width in pixels, for example 1080 on a 1080-pixel-wide
            // display.
            params.width = mContext.getResources().getDisplayMetrics().widthPixels;//设置Dialog全屏
            mView.setLayoutParams(params);
            bottomDialog.getWindow().setGravity(Gravity.BOTTOM);//出现在底部
            bottomDialog.getWindow().setWindowAnimations(R.style.bottom_dialog_anim);//底部出现条件 & 进入退出动画
            bottomDialog.show();
            // The listener is attached after show(), which still works because taps can only
            // arrive later.
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Dismissal comes first in every case, so the sheet closes before the share
                    // flow or the toast starts. Positions outside 0 to 3 only close it.
                    bottomDialog.dismiss();
                    switch (position){
                        case 0://微信
                            new ShareTools.Builder(mContext).setDefaultResId(R.drawable.app_logo)
                                    .shareWeb("美居优家APP", "http://m.app-share.example/share", R.drawable.app_logo, "示例家居装饰集团线上服务平台，专注为客户提供整体家装定制一体化服务，平价做精品，就在示例家居。",
                                            SHARE_MEDIA.WEIXIN);
                            break;
                        case 1://朋友圈
                            new ShareTools.Builder(mContext).setDefaultResId(R.drawable.app_logo)
                                    .shareWeb("美居优家APP", "http://m.app-share.example/share", R.drawable.app_logo, "示例家居装饰集团线上服务平台，专注为客户提供整体家装定制一体化服务，平价做精品，就在示例家居。",
                                            SHARE_MEDIA.WEIXIN_CIRCLE);
                            break;
                        case 2://微博
                            new ShareTools.Builder(mContext).setDefaultResId(R.drawable.app_logo)
                                    .shareWeb("美居优家APP", "http://m.app-share.example/share", R.drawable.app_logo, "示例家居装饰集团线上服务平台，专注为客户提供整体家装定制一体化服务，平价做精品，就在示例家居。",
                                            SHARE_MEDIA.SINA);
                            break;
                        case 3://复制链接
                            // Case 3 matches the fourth entry added in initShareData().
                            ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                            // The share link goes to the clipboard. The toast confirms
                            // the copy.
                            cmb.setText("http://m.app-share.example/share");
                            Toast.makeText(mContext, "已复制到粘贴板", Toast.LENGTH_SHORT).show();
                            break;
                    }

                }
            });
            return bottomDialog;
        }

        /**
         * 初始化分享数据
         */
        private void initShareData() {
            // A fresh list on each call keeps repeated create() calls from piling up duplicate
            // cells. The order of the add() calls fixes positions 0 to 3.
            mImageData = new ArrayList<>();
            ImageEntity wx = new ImageEntity(R.drawable.wechat, "微信好友");
            mImageData.add(wx);
            ImageEntity cricle = new ImageEntity(R.drawable.cricle, "微信朋友圈");
            mImageData.add(cricle);
            ImageEntity sina = new ImageEntity(R.drawable.sina, "新浪微博");
            mImageData.add(sina);
            ImageEntity link = new ImageEntity(R.drawable.link, "复制链接");
            mImageData.add(link);
        }
    }
}
