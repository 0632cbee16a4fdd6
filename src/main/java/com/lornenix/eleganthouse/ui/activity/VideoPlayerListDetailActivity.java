package com.lornenix.eleganthouse.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.HomeClassroomDetail;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * 装修学堂视频详情。Started with the video's "id" (by VideoPlayerListFragment and by a push of
 * type 3). Loads the video with A0114 and shows it in the player (the layout's
 * VideoPlayerStandardView) with its title and text; once it has loaded, A0098 counts the view.
 */
public class VideoPlayerListDetailActivity extends BaseActivity {
    JCVideoPlayerStandard mVideoPlayer;
    TextView mTvDetailTitle;
    TextView mTvContent;

    private String mId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player_list_detail);
        findByTitle("视频详情");

        // This screen has no generated binding, so its views are looked up here.
        mVideoPlayer = findViewById(R.id.videoPlayer);
        mTvDetailTitle = findViewById(R.id.tv_detail_title);
        mTvContent = findViewById(R.id.tv_content);
        findViewById(R.id.igv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mId = bundle.getString("id", "");
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id", mId);
        loadDataModel.sendA0114(map, true);
    }

    @Override
    public void onLoadComplete(Object result) {
        if (result instanceof HomeClassroomDetail) {
            HomeClassroomDetail response = (HomeClassroomDetail) result;
            if (StringUtil.isObjectNull(response) || StringUtil.isObjectNull(response.getData())) {
                return;
            }
            HomeClassroomDetail.DataBean bean = response.getData();
            mVideoPlayer.setUp(bean.getVideofile(), JCVideoPlayer.SCREEN_LAYOUT_NORMAL, bean.getTitle());
            Glide.with(mContext).load(bean.getImage()).into(mVideoPlayer.thumbImageView);
            mTvDetailTitle.setText(bean.getTitle());
            mTvContent.setText(bean.getContent());

            // The reply of the view count changes nothing on screen.
            loadDataModel.sendA0098(mId, false);
        }
    }

    @Override
    public void onLoadComplete(int code, Object result) {
        // Only a failed detail is told; a failed view count passes silently.
        if (code == 114 && result instanceof HttpErrorModel) {
            ToastUtil.show(mContext, ((HttpErrorModel) result).getMsg());
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igv_back:
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // A full-screen player takes the back press first.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        JCVideoPlayer.releaseAllVideos();
    }
}
