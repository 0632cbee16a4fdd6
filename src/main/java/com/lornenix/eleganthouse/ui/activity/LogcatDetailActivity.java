/*
 * Shows one log entry: its HTML content in a web view and its images in a vertical list, each
 * scaled to the full usable width. onCreate builds the image list and then requests the entry by
 * the id passed in the extras. onLoadComplete fills the web view and the list from the response.
 * Script in the page can call openImage through the registered bridge, which opens the gallery at
 * the tapped image. screenWidth and space are set once in initRecyclerView and used by every later
 * resize.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.chat.pickerimage.utils.ScreenUtil;
import com.lornenix.eleganthouse.entity.A0100;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.widget.CustomWebView;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 日志详情
 */

public class LogcatDetailActivity extends BaseActivity {

    @BindView(R.id.webView)
    CustomWebView mHtml5WebView;
    @BindView(R.id.act_logcat_detail_img_rv)
    RecyclerView mRecyclerViewStart;


    int screenWidth; // 屏幕宽度（像素）
    int space; // 左右2边的间距（像素）
    LinearLayout.LayoutParams layoutParams;

    private List<String> mDataList = null;

    private BaseRecyclerAdapter<String> mAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logcat_detail);
        findByTitle("日志详情");
        initRecyclerView();

        // LogListActivity puts this value under the key "id"; a missing key yields an empty string
        // rather than null.
        String  id = getIntent().getExtras().getString("id","");
        loadDataModel.sendA0100(id,true);
    }

    private void initRecyclerView() {
        screenWidth = ScreenUtil.getDisplayWidth();
        //计算左右间距
        space = ScreenUtil.dip2px(20f);
        // The height is half the usable width: a 1080px screen with 60px of space gives a 510px
        // tall layout.
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (screenWidth - space) / 2);

        mDataList = new ArrayList<>();
        mAdapter = new BaseRecyclerAdapter<String>(mContext, mDataList) {

            @Override
            protected void bindData(RecyclerViewHolder holder, int position, String item) {
                final ImageView imglist = (ImageView) holder.getView(R.id.itme_logcat_details_img_img);

                // Loads the image at its original size so its real aspect ratio is known; the
                // placeholder shows until then, and no animation runs before the bitmap is set.
                Glide.with(LogcatDetailActivity.this).load(item).asBitmap() .placeholder(R.drawable.ic_default_bg).dontAnimate()
                        .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {

                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                // The view is sized only once the bitmap is ready, because its
                                // height depends on the bitmap's proportions.
                                setImageViewWideHigh(imglist, resource);

                            }
                        });
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.itme_logcat_details_img;
            }
        };

        // Turns off nested scrolling, so this list does not take scroll gestures as a nested child
        // of its parent.
        mRecyclerViewStart.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewStart.setLayoutManager(linearLayoutManager);
        mRecyclerViewStart.setAdapter(mAdapter);

    }


    /**
     * 缩放图片,并重新设置layout
     */
    public void setImageViewWideHigh(ImageView imageView,
                                     Bitmap bitmap) {
        // The width is fixed to screenWidth - space and the height keeps the bitmap's ratio: with
        // a 1080px screen, 60px of space and an 800x600 bitmap, the ratio is 0.75, the width 1020
        // and the height 765.
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        //缩放比
        float wideBi = bitmapHeight / (float) bitmapWidth;
        params.width = screenWidth - space;
        params.height = (int) ((screenWidth - space) * wideBi);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setAdjustViewBounds(true);
        imageView.setLayoutParams(params);
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public void onLoadComplete(Object o) {

        if (o instanceof A0100) {
            A0100 logDetailResponse = (A0100) o;

            // The content arrives with its HTML characters escaped, so it is turned back into
            // markup before it is loaded.
            String content = logDetailResponse.getData().getContent();
            if (StringUtil.isNotEmpty(content)){
                String data =StringUtil. htmlEscapeCharsToString(content);
                // The bridge is added before the page loads, so the page's script can reach the
                // "imagelistner" object from the start.
                mHtml5WebView.addJavascriptInterface(new JavascriptInterface(getApplicationContext()), "imagelistner");
                mHtml5WebView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
                mHtml5WebView.setClient();
            }

            // The image list is replaced only when the response has images; an empty list leaves
            // any earlier images on screen.
            if (StringUtil.isListNotEmpty(logDetailResponse.getData().getImages())){
                mDataList.clear();
                mDataList.addAll(logDetailResponse.getData().getImages());
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onLoadComplete(int i, Object o) {

    }

    @OnClick(R.id.igv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.igv_back) {
            finish();
        }
    }

    public class JavascriptInterface {
        private Context context;

        public JavascriptInterface(Context context) {
            this.context = context;
        }

        @android.webkit.JavascriptInterface
        public void openImage(String img, String str) {

            Log.d("", "openImage-------------img------------: " + img);
            Log.d("", "openImage-------------str------------: " + str);
            String[] array = img.split(",");

            ArrayList<String>  imgList = new ArrayList<>();
            int index = 0;
            for (int i =0; i< array.length; i++){
                if (str.equals(array[i])) {
                    index = i;
                }
                imgList.add(array[i]);
            }

            Bundle bundle = new Bundle();
            bundle.putStringArrayList("data",imgList );
            bundle.putInt("position",index);
            gotoAct(PreviewGalleryActivity.class, bundle);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The web view is destroyed only if binding set it, which frees its resources along with
        // the activity.
        if (mHtml5WebView != null) {
            mHtml5WebView.destroy();
        }

    }
}
