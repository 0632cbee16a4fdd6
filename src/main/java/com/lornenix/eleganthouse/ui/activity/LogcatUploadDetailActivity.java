/*
 * Collects a text entry and a set of compressed images, uploads each image, then submits the text
 * with the returned image addresses and the "id" and "Status" values passed in by the previous
 * screen. onCreate reads those extras and sets up the picker and a four-column grid. Tapping any
 * grid cell opens the picker, and picked files are compressed and shown through mDataMap and
 * refreshMap. The right-hand button sends one A0070 upload per image; onLoadComplete gathers each
 * returned URL and, once the count matches the image count, sends A0085.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0070;
import com.lornenix.eleganthouse.entity.A0085;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.KLog;
import com.lornenix.eleganthouse.util.NetWorkUtil;
import com.lornenix.eleganthouse.util.StringUtil;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnMultiCompressListener;

/**
 * @desc 工程日志上传界面
 */
public class LogcatUploadDetailActivity extends BaseActivity {

    RecyclerView mRecyclerView;
    EditText mEditContent;
    TextView mTvRight;
    /**
     * Backing list of the grid adapter: compressed image paths in map order, followed by the
     * "last" marker that draws the add cell while editing.
     */
    private ArrayList<String> mDataList = null;
    private BaseRecyclerAdapter<String> mAdapter = null;
    /**
     * Maps a compressed file's name to its absolute path; insertion order is kept, so the grid
     * follows the compressor's output order, and two files with the same name collapse into one
     * entry.
     */
    private LinkedHashMap<String, String> mDataMap = null;
    private ISListConfig mImgSelConfig = null;
    private String mStatus = "";
    private String mId = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logcat_upload_detail);
        Bundle bundle = getIntent().getExtras();
        // getString with a default yields an empty string when the previous screen omitted the
        // key; mStatus is later sent as "type" and mId as "c_id".
        mStatus = bundle.getString("Status", "");//注意这里是获取到上个界面的参数
        mId = bundle.getString("id", "");//注意这里是获取到上个界面的参数
        mDataList = new ArrayList<>();
        mDataMap = new LinkedHashMap<>();
        findByTitle("工程日志上传");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("发表");

        initImgSelConfig();
        initAdapter();
    }

    /**
     * 图片选择器配置
     */
    private void initImgSelConfig() {
        // Registers a loader on the picker's shared instance so its thumbnails are drawn by Glide,
        // which shows a half-size thumbnail before the full file.
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(new File(path)).thumbnail(0.5f).into(imageView);
            }
        });
        mImgSelConfig = new ISListConfig.Builder()
                // 是否多选, 默认true
                .multiSelect(true)
                // 是否记住上次选中记录, 仅当multiSelect为true的时候配置，默认为true
                .rememberSelected(false)
                .btnBgColor(Color.GRAY)
                .btnTextColor(Color.WHITE)
                .statusBarColor(Color.parseColor("#3F51B5"))
                .backResId(R.drawable.left_back)
                .title("图片")
                .titleColor(Color.WHITE)
                .titleBgColor(Color.parseColor("#3F51B5"))
                // 是否显示相机
                .needCamera(true)
                .build();
    }

    /**
     * Shared by every grid cell, image or add cell alike, so any tap opens the picker; 10002 is
     * the request code onActivityResult handles, and without a connection only a toast is shown.
     */
    private RecyclerViewHolder.OnClickListener onClickListener = new RecyclerViewHolder.OnClickListener() {
        @Override
        public void onClick(View view, int position) {
            if (NetWorkUtil.isConnected(mContext)) {
                ISNav.getInstance().toListActivity(mContext, mImgSelConfig, 10002);
            } else {
                ToastUtil.show(mContext, getString(R.string.error_network));
            }
        }
    };

    /**
     * Rebuilds mDataList from mDataMap's values and appends the "last" marker, so the grid ends
     * with exactly one add cell; with an empty map only that cell shows.
     */
    private void refreshMap() {
        mDataList.clear();
        for (String key : mDataMap.keySet()) {
            String item = mDataMap.get(key);
            mDataList.add(item);
        }
        mDataList.add("last");
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        mAdapter = new BaseRecyclerAdapter<String>(mContext, mDataList) {

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_selected_image_item;
            }

            @Override
            protected void bindData(RecyclerViewHolder holder, int position, String item) {
                if (item.equals("last")) {
                    holder.setImageResource(R.id.igv_icon, R.drawable.add_icon);
                } else {
                    holder.setImageFile(mContext, R.id.igv_icon, R.drawable.ic_default, item);
                }
                holder.setOnClickListener(R.id.igv_icon, position, onClickListener);
            }
        };
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);

        // Runs after the adapter exists, since refreshMap notifies it; the map is still empty
        // here, so only the add cell appears.
        refreshMap();
    }

    List<String> fileList = new ArrayList<>();
    boolean isUpdataSuc = false;

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.igv_back:
                finish();
                break;
            case R.id.tv_right:
                // Blank or whitespace-only text stops the submission, and the field's own hint is
                // shown as the prompt.
                if (StringUtil.isEmpty(mEditContent.getText().toString().trim())) {
                    ToastUtil.show(mContext, mEditContent.getHint().toString().trim());
                    return;
                }

                // Dropping the marker leaves only real paths, so mDataList's size is the number of
                // upload replies onLoadComplete waits for: [a, b, c, last] becomes [a, b, c] and
                // the submission goes out after the third URL arrives. With no images, nothing is
                // sent.
                mDataList.remove("last");
                mAdapter.notifyDataSetChanged();
                Log.e("isUpdataSuc", "mDataList.size:" + mDataList.size());
                // URLs from an earlier attempt are discarded so the count comparison in
                // onLoadComplete starts from zero.
                fileList.clear();
                for (int i = 0; i < mDataList.size(); i++) {
                    if (i == mDataList.size() - 1) {
                        isUpdataSuc = true;
                    }
                    Log.e("isUpdataSuc-for", i + ":" + isUpdataSuc);
                    loadDataModel.sendA0070(new File(mDataList.get(i)), true);
                }
                break;
        }
    }

    @Override
    public void onLoadComplete(Object obj) {

        if (obj instanceof A0070) {
            A0070 response = ((A0070) obj);
            // A reply without data adds no URL, so fileList never reaches mDataList's size and
            // A0085 is not sent for this attempt.
            if (StringUtil.isObjectNull(response.getData())) return;
            String url = (response.getData().getUrl());
            fileList.add(url);
            Log.e("isUpdataSuc", "mDataList.size" + mDataList.size());
            Log.e("isUpdataSuc", "fileList.size" + fileList.size());
            // 所有图片上传完成后提交日志
            if (fileList.size() == mDataList.size()) {
                Log.e("isUpdataSuc", isUpdataSuc + "");
                Map<String, Object> map = new HashMap<>();
                map.put("c_id", mId);
                map.put("content", mEditContent.getText().toString().trim());
                // List.toString gives "[u1, u2]"; cutting the brackets and removing every space
                // yields the comma-separated "u1,u2".
                map.put("files", fileList.toString().substring(1, fileList.toString().length() - 1).replaceAll(" ", ""));
                map.put("type", mStatus);
                loadDataModel.sendA0085(map, true);
            }
        }
        if (obj instanceof A0085) {
            A0085 response = ((A0085) obj);
            if (StringUtil.isObjectNotNull(response.getData())) {
                ToastUtil.show(mContext, "资料上传成功");
                finish();
            }
        }
    }

    @Override
    public void onLoadComplete(int requestCode, Object obj) {
        // Failures only show the server message; the grid and text stay as they are.
        if (obj instanceof HttpErrorModel) {
            HttpErrorModel model = ((HttpErrorModel) obj);
            ToastUtil.show(mContext, model.getMsg());
        }
    }

    /**
     * Files from every pick accumulate here and are never cleared, so each compression run covers
     * all images picked so far.
     */
    private ArrayList<File> mLocalPath = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 10002:
                    ArrayList<String> mResultList = data.getStringArrayListExtra("result");
                    for (String s : mResultList) {
                        File file = new File(s);
                        mLocalPath.add(file);
                    }

                    // The compressed copies, not the originals, are what the grid shows and what
                    // gets uploaded.
                    Luban.compress(mContext, mLocalPath)
                            .putGear(4)
                            // 设置 Luban 算法的档次
                            .setMaxSize(500)
                            // 限制压缩后的图片最大大小
                            .setMaxHeight(480)
                            // 限制压缩后的图片最大高度
                            .setMaxWidth(480)
                            // 限制压缩后的图片最大宽度
                            .launch(new OnMultiCompressListener() {
                                @Override
                                public void onStart() {
                                    KLog.iTag("jsonStr", "======正在压缩处理========");
                                }

                                @Override
                                public void onSuccess(List<File> fileList) {
                                    // The map is rebuilt from this run's output, replacing the
                                    // grid contents instead of adding to them; refreshMap then
                                    // restores the trailing add cell.
                                    mDataMap.clear();
                                    for (File file : fileList) {
                                        mDataMap.put(file.getName(), file.getAbsolutePath());
                                    }
                                    refreshMap();
                                    KLog.iTag("jsonStr", "======压缩成功！========");
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // On failure only a log line is written and the grid keeps its
                                    // previous contents.
                                    KLog.iTag("jsonStr", "======压缩失败========" + e.getMessage());
                                }
                            });
                    break;
            }
        }
    }
}
