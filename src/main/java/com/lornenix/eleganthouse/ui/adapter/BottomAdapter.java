/*
 * Supplies list rows that show an icon and a title for each ImageEntity in the list passed to the
 * constructor; the list is held by reference, so the adapter reads whatever that list contains
 * when asked. getView reuses a recycled row's ViewHolder from its tag and only inflates, looks up
 * children and applies ScreenAdapterTools scaling when there is no row to reuse. Every call then
 * sets the icon resource and the title for the requested position.
 */
package com.lornenix.eleganthouse.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.ImageEntity;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;

public class BottomAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<ImageEntity> mImageData;

    public BottomAdapter(Context mContext, ArrayList<ImageEntity> data) {
        this.mContext = mContext;
        this.mImageData = data;
    }

    @Override
    public int getCount() {
        return mImageData.size();
    }

    @Override
    public ImageEntity getItem(int position) {
        return mImageData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so ids cannot be used to tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder mViewHolder;
        if (convertView != null) {
            // A non-null convertView is expected to carry the ViewHolder that was set as its tag
            // when it was inflated in the branch below.
            mViewHolder = (ViewHolder) convertView.getTag();
        } else {
            mViewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom_item, parent, false);
            mViewHolder.mImgvIcon = convertView.findViewById(R.id.imgv_icon);
            mViewHolder.mTvName = convertView.findViewById(R.id.tv_name);
            convertView.setTag(mViewHolder);
            // Scaling runs once per newly inflated row, so reused rows are not scaled a second
            // time.
            ScreenAdapterTools.getInstance().loadView(convertView);
        }
        // Both views are set on every call, because a reused row still shows the data of the
        // position it last held.
        mViewHolder.mImgvIcon.setImageResource(getItem(position).getResId());
        mViewHolder.mTvName.setText(getItem(position).getTitleName());
        return convertView;
    }

    class ViewHolder {
        ImageView mImgvIcon;
        TextView mTvName;
    }
}
