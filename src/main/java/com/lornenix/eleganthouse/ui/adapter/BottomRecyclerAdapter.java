/*
 * Drives a bottom tab bar in a RecyclerView: each BottomViewBean becomes a title plus an icon, the
 * tab at mCurPosition is drawn selected with its checked icon, and the tab at index 3 can show an
 * unread badge. Callers change mCurPosition and mTotalUnreadNum through setters, which do not
 * refresh any views, so the caller has to notify the adapter afterwards for the change to appear.
 * Clicks on any tab other than the current one go to the listener from setOnItemClickListener,
 * which must be set before such a click happens.
 */
package com.lornenix.eleganthouse.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.BottomViewBean;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;

/**
 * 自定义RecyclerViewAdapter
 */
public class BottomRecyclerAdapter extends RecyclerView.Adapter<BottomRecyclerAdapter.ViewHolder> {

    private Context mContext = null;
    private ArrayList<BottomViewBean> mDataList = null;
    private OnItemClickListener onItemClickListener;
    //底部选中的位置
    private int mCurPosition = 0;

    /**
     * Number shown in the badge on tab 3; 0 hides the badge.
     */
    private long mTotalUnreadNum = 0;

    public int getCurPosition() {
        return mCurPosition;
    }

    public void setTotalUnreadNum(long num) {
        this.mTotalUnreadNum = num;
    }

    public void setCurPosition(int mCurPosition) {
        this.mCurPosition = mCurPosition;
    }

    public BottomRecyclerAdapter(Context mContext, ArrayList<BottomViewBean> mDataList) {
        this.mContext = mContext;
        this.mDataList = mDataList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvUnReadCount;
        private TextView mTvTitle;
        private ImageView mIgvIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvUnReadCount = itemView.findViewById(R.id.tv_un_read_count);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mIgvIcon = itemView.findViewById(R.id.igv_icon);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.main_bottom_item, parent, false);
        ScreenAdapterTools.getInstance().loadView(itemView);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final BottomViewBean bean = mDataList.get(position);
        holder.mTvTitle.setText(bean.getTitle());
        // The badge shows only on tab index 3, only when the count is non-zero, and only while tab
        // 3 is not the selected tab. Example: a count of 150 with mCurPosition 0 shows "99+", a
        // count of 7 shows "7", and any count with mCurPosition 3 hides the badge.
        if (position == 3 && mTotalUnreadNum != 0 && mCurPosition != 3) {
            String numStr = String.valueOf(mTotalUnreadNum);
            // Both branches set the point1 background; the only difference is that counts above 99
            // are shown as "99+".
            if (mTotalUnreadNum < 10) {
                Drawable drawable1 = mContext.getResources().getDrawable(R.drawable.point1);
                holder.mTvUnReadCount.setBackground(drawable1);
            } else {
                Drawable drawable2 = mContext.getResources().getDrawable(R.drawable.point1);
                holder.mTvUnReadCount.setBackground(drawable2);
                if (mTotalUnreadNum > 99) {
                    numStr = "99+";
                }
            }
            holder.mTvUnReadCount.setText(numStr);
            holder.mTvUnReadCount.setVisibility(View.VISIBLE);
        } else {
            // Hiding the badge in every other case matters because holders are recycled and may
            // still be showing a badge bound earlier for tab 3.
            holder.mTvUnReadCount.setVisibility(View.GONE);
        }
        // Reset first so a recycled holder does not keep the selected state from the position it
        // showed before.
        holder.mTvTitle.setSelected(false);
        if (position == mCurPosition) {
            holder.mTvTitle.setSelected(true);
        }
        // The selected tab gets its checked icon and every other tab its unchecked icon, picked
        // from the bean for that position.
        int resId = (position == mCurPosition) ? bean.getCheckedId() : bean
                .getUnCheckedId();
        holder.mIgvIcon.setImageResource(resId);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured at bind time while mCurPosition is read at click time, so
                // tapping the tab that is already selected does nothing.
                if (position != mCurPosition) {
                    onItemClickListener.onItemClick(v, holder, position);
                }
            }

        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, ViewHolder holder, int position);
    }
}
