/*
 * Full-screen image gallery that pages through a list of image URLs and can save the current image
 * to external storage. onCreate reads the URL list and the starting index from the intent extras,
 * builds the pager, and keeps currUrl and the "n/total" counter in step with the selected page.
 * onViewClicked, wired by the binding class, either closes the screen or saves currUrl. A save
 * opens the output file first, then loads the image as a bitmap through Glide and writes it from
 * the load callback, which closes the stream on both success and failure.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.common.MyApplication;
import com.lornenix.eleganthouse.ui.adapter.PreviewPagerAdapter;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.StringUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class PreviewGalleryActivity extends BaseActivity{

    ViewPager mPager;

    TextView mTvNumber;

    private PreviewPagerAdapter mAdapter = null;
    private ArrayList<String> mDataList = null;

    private int mPosition = 0;
    private Context mContext;
    /**
     * URL of the page now shown; the save action reads only this, so it must follow every page
     * change.
     */
    private String currUrl="";

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarColor(R.color.black).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_gallery);
        mContext=this;
        Bundle bundle = getIntent().getExtras();
        // The extras must hold the "data" list and the "position" index, and position must be a
        // valid index into that list because it is read back straight away.
        mDataList = bundle.getStringArrayList("data");
        mPosition = bundle.getInt("position");
        currUrl=mDataList.get(mPosition);
        mAdapter = new PreviewPagerAdapter(this, mDataList);
        mPager.setAdapter(mAdapter);
        mPager.setCurrentItem(mPosition);
        // The counter is one-based: starting at position 0 of 5 images shows "1/5".
        mTvNumber.setText((mPosition+1)+"/"+mDataList.size());


        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTvNumber.setText((position+1)+"/"+mDataList.size());
                // Updating currUrl here makes the save button store the page the user is looking
                // at, not the one the screen opened on.
                currUrl=mDataList.get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onLoadComplete(Object obj) {

    }

    @Override
    public void onLoadComplete(int type, Object obj) {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_save:
                String mFilePath = Environment.getExternalStorageDirectory() + "/ElegantHouse/";
                // Files are named by the current time in milliseconds, so each save makes a new
                // file rather than overwriting an earlier one.
                final File file = new File(mFilePath, System.currentTimeMillis()+".jpg");
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                try {
                    // The stream is opened before Glide starts loading, so a file that cannot be
                    // created fails here at once and no load is started.
                    final FileOutputStream stream = new FileOutputStream(file);
                    // Disk caching is turned off for this request, so the bitmap is not taken from
                    // Glide's disk cache.
                    Glide.with(MyApplication.getContext()).load(StringUtil.getContainsUrl(currUrl)).asBitmap()
                            .diskCacheStrategy(DiskCacheStrategy.NONE).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            // Quality 100 is the top JPEG quality; the stream is closed only after
                            // compression, so the whole image is written before the success toast.
                            resource.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                            if (!closeStream(stream)) {
                                ToastUtil.show(mContext,"文件保存失败！");
                                return;
                            }
                            ToastUtil.show(mContext,"图片已保存(手机相册>"+getString(R.string.app_english)+")");
                            // Let the media scanner pick up the saved image
                            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            intent.setData(Uri.fromFile(file));
                            sendBroadcast(intent);
                        }

                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            // On load failure the file, already created empty when the stream was
                            // opened, is closed and deleted so no zero-byte image is left behind.
                            closeStream(stream);
                            file.delete();
                            ToastUtil.show(mContext,"文件保存失败！");
                        }
                    });
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    ToastUtil.show(mContext,"文件保存失败！");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns true when close succeeds and false on IOException, so the caller can report a failed
     * save.
     */
    private static boolean closeStream(FileOutputStream stream) {
        try {
            stream.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
