/*
 * Builds rows for a list of home videos from the HomeListBean list passed to the constructor, each
 * row holding a HomeVideoPlayerStandardView and a clickable item layout. getView releases the
 * player of a recycled row, reuses or inflates the row, sets the player up with the item's video
 * file and title, loads the thumbnail with Glide only when setUp returns true, and hooks the play
 * record listener with the item's id. Row clicks go to the optional OnItemClickListener together
 * with this adapter and the row's position.
 */
package com.lornenix.eleganthouse.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0001;
import com.lornenix.eleganthouse.listener.PlayerRecordListener;
import com.lornenix.eleganthouse.ui.widget.HomeVideoPlayerStandardView;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;

public class HomeVideoAdapter extends BaseAdapter {
    private Context mContext = null;
    private ArrayList<A0001.DataBean.HomeListBean> mDataList = null;
    private OnItemClickListener onItemClickListener;
    private PlayerRecordListener mPlayerRecordListener;

    public HomeVideoAdapter(Context mContext,  ArrayList<A0001.DataBean.HomeListBean> mDataList, PlayerRecordListener mPlayerRecordListener) {
        this.mContext = mContext;
        this.mDataList = mDataList;
        this.mPlayerRecordListener = mPlayerRecordListener;
    }


    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public A0001.DataBean.HomeListBean getItem(int position) {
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

        // Uses the same tag test as the branch below, but runs first so the old player is released
        // before the row is given the new item's data.
        if (convertView != null && convertView.getTag() != null && convertView.getTag() instanceof VideoHolder) {
            VideoHolder mGsyVideoHolder = (VideoHolder) convertView.getTag();
            //复用前先释放播放器
            mGsyVideoHolder.mVideoView.release();
        }

        // Only a convertView tagged with a VideoHolder is reused; a null view or a view with any
        // other tag falls through to a fresh inflate.
        if (convertView != null && convertView.getTag() != null && convertView.getTag() instanceof VideoHolder) {
            mVideoHolder = (VideoHolder) convertView.getTag();
        } else {
            mVideoHolder = new VideoHolder();
            // Inflated with a null parent, so the layout params declared on the row's root in XML
            // are not applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_home_video_item, null);
            mVideoHolder.mVideoView = convertView.findViewById(R.id.videoPlayer);
            mVideoHolder.mLayoutItem = convertView.findViewById(R.id.layout_item);
            // Scaling runs once per newly inflated row, so reused rows are not scaled again.
            ScreenAdapterTools.getInstance().loadView(convertView);
            convertView.setTag(mVideoHolder);
        }

        // When setUp returns false the thumbnail step is skipped and the thumbnail view is left as
        // it was.
        if (mVideoHolder.mVideoView.setUp(getItem(position).getVideofile(), 0, getItem(position).getTitle())) {
            //设置缩略图
            ImageView thumbImageView = mVideoHolder.mVideoView.thumbImageView;
            thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(mContext).load(getItem(position).getImage()).into(thumbImageView);
        }
        // Without a record listener from the constructor the player gets none, so nothing is
        // reported for this row.
        if (mPlayerRecordListener != null){
            mVideoHolder.mVideoView.setPlayerRecordListener(mPlayerRecordListener,getItem(position).getId());
        }
        // A new click listener is set on every bind so the click reports the position of this
        // call, not the one the row was first created for.
        mVideoHolder.mLayoutItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored while no listener has been set.
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(mVideoHolder.mLayoutItem,HomeVideoAdapter.this,position);
            }
        });
        return convertView;
    }
    class VideoHolder {
        RelativeLayout mLayoutItem;
        HomeVideoPlayerStandardView mVideoView;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, Adapter adapter, int position);
    }
}
