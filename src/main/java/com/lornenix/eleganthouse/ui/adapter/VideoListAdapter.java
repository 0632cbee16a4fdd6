/*
 * Builds rows for a list of videos from the A0048 ListBean entries passed to the constructor, each
 * row holding a VideoPlayerStandardView, an item layout and title, add-time and hint text views.
 * getView first releases the player of a recycled row, then reuses that row's VideoHolder when its
 * tag matches, and otherwise inflates a new row, looks up its child views, scales it with
 * ScreenAdapterTools and stores the holder as the tag. Clicks are meant to reach an
 * OnItemClickListener that receives the view, this adapter and the position.
 */
package com.lornenix.eleganthouse.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0048;
import com.lornenix.eleganthouse.listener.PlayerRecordListener;
import com.lornenix.eleganthouse.ui.widget.VideoPlayerStandardView;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;

/**
 * description ：视频列表适配器
 */
public class VideoListAdapter extends BaseAdapter {
    private Context mContext = null;
    private ArrayList<A0048.DataBean.ListBean> mDataList = null;
    private OnItemClickListener onItemClickListener;
    private PlayerRecordListener mPlayerRecordListener;

    public VideoListAdapter(Context mContext, ArrayList<A0048.DataBean.ListBean> mDataList, PlayerRecordListener mPlayerRecordListener) {
        this.mContext = mContext;
        this.mDataList = mDataList;
        this.mPlayerRecordListener = mPlayerRecordListener;
    }


    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public A0048.DataBean.ListBean getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final VideoHolder mVideoHolder;

        // Runs the same tag test as the branch below, but first, so the old player is released
        // before the row is handed out again.
        if (convertView != null && convertView.getTag() != null && convertView.getTag() instanceof VideoHolder) {
            VideoHolder mGsyVideoHolder = (VideoHolder) convertView.getTag();
            //复用前先释放播放器
            mGsyVideoHolder.mVideoView.release();
        }

        // Only a convertView tagged with a VideoHolder is reused; a null view or one with any
        // other tag leads to a fresh inflate.
        if (convertView != null && convertView.getTag() != null && convertView.getTag() instanceof VideoHolder) {
            mVideoHolder = (VideoHolder) convertView.getTag();
        } else {
            mVideoHolder = new VideoHolder();
            // Inflated with a null parent, so the layout params declared on the row's root in XML
            // are not applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_video_list_item, null);
            mVideoHolder.mVideoView = convertView.findViewById(R.id.videoPlayer);
            mVideoHolder.mLayoutItem = convertView.findViewById(R.id.layout_item);
            mVideoHolder.mTvTitle = convertView.findViewById(R.id.tv_title);
            mVideoHolder.mTvAddTime = convertView.findViewById(R.id.tv_add_time);
            mVideoHolder.mTvHints = convertView.findViewById(R.id.tv_hints);
            // Scaling runs once per new row, so reused rows are not scaled a second time.
            ScreenAdapterTools.getInstance().loadView(convertView);
            // The tag is set after all lookups, so the next reuse of this row finds a holder with
            // every field filled.
            convertView.setTag(mVideoHolder);
        }

        return convertView;
    }
    /**
     * Holds the child views found once at inflate time, so reused rows skip the findViewById
     * lookups.
     */
    class VideoHolder {
        View mLayoutItem;
        VideoPlayerStandardView mVideoView;
        TextView mTvTitle;
        TextView mTvAddTime;
        TextView mTvHints;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, Adapter adapter, int position);
    }
}
