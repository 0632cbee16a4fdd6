/*
 * Shows each URL in the list as a full-size zoomable PinchImageView page in a ViewPager, loading
 * the image with Glide after passing the URL through StringUtil.getContainsUrl. instantiateItem
 * creates the page view, adds it to the container and returns that same view as the page's key
 * object, which is why isViewFromObject compares by identity and destroyItem removes the object
 * itself. Taps on a page go to the optional OnItemClickListener with that page's position.
 */
package com.lornenix.eleganthouse.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.lornenix.eleganthouse.ui.widget.PinchImageView;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.List;

public class PreviewPagerAdapter extends PagerAdapter {

    private Context mContext = null;

    private List<String> mDataList = null;

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public PreviewPagerAdapter(Context mContext, List<String> mDataList) {
        this.mContext = mContext;
        this.mDataList = mDataList;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast holds because instantiateItem returns the PinchImageView it created as the page
        // object.
        container.removeView((PinchImageView) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        String url = mDataList.get(position);
        final PinchImageView imageView = new PinchImageView(mContext);
        // MATCH_PARENT in both directions makes the image fill the whole page.
        imageView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setAdjustViewBounds(true);

        // Glide loads asynchronously with a cross-fade, fitting the whole image inside the view.
        Glide.with(mContext).load(StringUtil.getContainsUrl(url))
                .crossFade()
                .fitCenter()
                .into(imageView);

        // The view is added to the container here; the pager only displays views that
        // instantiateItem attaches itself.
        container.addView(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while no listener has been set.
                if (onItemClickListener!=null){
                    onItemClickListener.onItemClick(imageView,position);
                }

            }
        });
        return imageView;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Identity comparison works because the key object returned by instantiateItem is the page
        // view itself.
        return view == o;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
