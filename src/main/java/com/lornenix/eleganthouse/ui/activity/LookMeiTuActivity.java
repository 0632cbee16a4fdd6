/*
 * Shows a two-column grid of images that can be filtered by space and style and sorted by time or
 * by hits. On creation it requests the filter options. When they arrive, the first space and the
 * first style become the active filters and the image list is requested. Each filter or sort
 * change re-sends the image request with the four current query fields, and each image response
 * replaces the grid's contents. Both drop-down menus share one backing list, so the menu callback
 * reads the picked entry from whichever list was last copied into it.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.common.Constants;
import com.lornenix.eleganthouse.entity.A0039;
import com.lornenix.eleganthouse.entity.A0042;
import com.lornenix.eleganthouse.entity.DownMenuBean;
import com.lornenix.eleganthouse.listener.DownMenuListener;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.widget.DownMenuLookViewUtil;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;

/**
 * 选美图
 */
public class LookMeiTuActivity extends BaseActivity {

    /**
     * Filled in by LookMeiTuActivity_ViewBinding. initAdapter uses mRecyclerView right after
     * setContentView, so it must already be bound at that point.
     */
    TextView mTvSort01;
    ImageView mIgvSort01;
    LinearLayout mLayoutSort01;
    TextView mTvSort02;
    ImageView mIgvSort02;
    LinearLayout mLayoutSort02;
    RecyclerView mRecyclerView;
    TextView mTvTimer;
    TextView mTvHints;

    /**
     * Backing list shared by both drop-down menus. showDownMenu refills it from the space or style
     * list before each opening, and switchMenuView indexes into it with the picked position.
     */
    private ArrayList<DownMenuBean> mSortDataList = null;

    /**
     * The same list instance is handed to the adapter in initAdapter. It is cleared and refilled
     * in place, never replaced, so the adapter keeps showing it.
     */
    private ArrayList<A0039.DataBean> mDataList = null;
    private BaseRecyclerAdapter<A0039.DataBean> mAdapter = null;

    /**
     * Filter options from the last options response. It stays null until that response arrives,
     * and while it is null showDownMenu does nothing.
     */
    private A0042.DataBean dataBean = null;

    /**
     * The four query fields sent by loadData. mAddTime and mHints exclude each other: the time and
     * hits buttons set one to "desc" and the other to empty, and the starting state is "desc" by
     * time.
     */
    private String mSpaceId = "";
    private String mStyleId = "";
    private String mAddTime = "desc";
    private String mHints = "";

    /**
     * Index of the selected entry in each menu, passed back as the current position when that menu
     * is reopened. Both start at 0, matching the first entry applied when the options arrive.
     */
    private int mSpaceCurPosition=0;
    private int mStyleCurPosition=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_meitu);
        findByTitle("选美图");

        mSortDataList = new ArrayList<>();
        initAdapter();

        // Only the options are requested here; the image list is requested once they arrive, in
        // onLoadComplete.
        loadDataModel.sendA0042(false);
    }

    private void initAdapter() {
        mDataList = new ArrayList<>();
        mAdapter = new BaseRecyclerAdapter<A0039.DataBean>(mContext, mDataList) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_meitu_item;
            }

            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0039.DataBean data) {
                // The image address is Constants.RequestUrl.SERVICE_IMAGE followed by the item's
                // img path; the default drawable and the value 15 are passed on to the holder
                // unchanged.
                holder.setImageUrlRoundCorners(mContext, R.id.igv_icon, R.drawable.ic_default_bg,
                        Constants.RequestUrl.SERVICE_IMAGE + data.getImg(), 15);
            }
        };
        // Two columns, scrolling vertically.
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onLoadComplete(int type, Object object) {

    }

    @Override
    public void onLoadComplete(Object object) {
        // An image response replaces the whole grid. The list is cleared first, so a response with
        // an empty or missing data list leaves the grid empty instead of keeping the old items.
        if (object instanceof A0039) {
            A0039 model = (A0039) object;
            if (StringUtil.isObjectNull(model)) return;
            mDataList.clear();
            if (StringUtil.isListNotEmpty(model.getData()))
                mDataList.addAll(model.getData());

            mAdapter.notifyDataSetChanged();
        }

        // Only the first space and the first style are applied. The image request is still sent if
        // either list is empty, and then that filter id keeps its previous value, which is empty
        // at start.
        if (object instanceof A0042) {
            A0042 response = (A0042) object;
            if (StringUtil.isObjectNull(response)) return;
            if (StringUtil.isObjectNull(response.getData())) return;

            dataBean = response.getData();

            //选项title
            if (StringUtil.isListNotEmpty(dataBean.getSpace())) {
                mTvSort01.setText(dataBean.getSpace().get(0).getTitle());
                mSpaceId = dataBean.getSpace().get(0).getId();
            }
            if (StringUtil.isListNotEmpty(dataBean.getStyle())) {
                mTvSort02.setText(dataBean.getStyle().get(0).getTitle());
                mStyleId = dataBean.getStyle().get(0).getId();
            }

            loadData(true);
        }
    }

    /**
     * Clicks are routed here by the binding class for the back button, both menu headers and both
     * sort buttons. Choosing a sort marks its own label selected, clears the other, and reloads
     * with the current filters.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igv_back:
                finish();
                break;
            case R.id.layout_sort01:
                showDownMenu(0, view);
                break;
            case R.id.layout_sort02:
                showDownMenu(1, view);
                break;
            case R.id.layout_timer:
                mTvTimer.setSelected(true);
                mTvHints.setSelected(false);
                mAddTime = "desc";
                mHints = "";
                loadData(true);
                break;
            case R.id.layout_hits:
                mTvTimer.setSelected(false);
                mTvHints.setSelected(true);
                mAddTime = "";
                mHints = "desc";
                loadData(true);
                break;
        }
    }

    /**
     * position 0 opens the space menu and 1 opens the style menu. The list of the menu being opened
     * is checked for emptiness before opening.
     */
    private void showDownMenu(int position, View view) {
        // Returns early until the options have loaded, or when the chosen list is empty, so
        // switchMenuView never indexes an empty list.
        if (StringUtil.isObjectNull(dataBean)) return;
        if (position == 0 && StringUtil.isListEmpty(dataBean.getSpace())) return;
        if (position == 1 && StringUtil.isListEmpty(dataBean.getStyle())) return;
        mSortDataList.clear();
        final DownMenuLookViewUtil.Builder builder = new DownMenuLookViewUtil.Builder()
                .setContext(mContext)
                .setDownMenuListener(new DownMenuListener() {
                    // position is captured from showDownMenu, which tells switchMenuView which
                    // filter pos belongs to.
                    @Override
                    public void callback(boolean on, boolean reload, int pos) {
                        //reload=false滞留
                        switchMenuView(position, on, reload, pos);
                    }
                });
        switch (position) {
            case 0:
                mSortDataList.addAll(dataBean.getSpace());
                builder.setDataList(mSortDataList)
                        .setCurPosition(mSpaceCurPosition)
                        .onCreate()
                        .show(view);
                break;
            case 1:
                mSortDataList.addAll(dataBean.getStyle());
                builder.setDataList(mSortDataList)
                        .setCurPosition(mStyleCurPosition)
                        .onCreate()
                        .show(view);
                break;
            default:
                break;
        }
    }

    /**
     * Applies a menu pick: sets the opened header's selected state to on and clears the other
     * header, then stores the picked id, title and index. It reloads only when refresh is true,
     * but the id and title are updated either way. Example: picking the third style gives pos 2,
     * so mStyleId comes from entry 2 and mStyleCurPosition becomes 2.
     */
    private void switchMenuView(int position, boolean on, boolean refresh, int pos) {
        switch (position) {
            case 0:
                mTvSort01.setSelected(on);
                mIgvSort01.setSelected(on);
                mTvSort02.setSelected(false);
                mIgvSort02.setSelected(false);

                mSpaceId = mSortDataList.get(pos).getId();
                mTvSort01.setText(mSortDataList.get(pos).getTitle());

                mSpaceCurPosition=pos;
                break;
            case 1:
                mTvSort01.setSelected(false);
                mIgvSort01.setSelected(false);
                mTvSort02.setSelected(on);
                mIgvSort02.setSelected(on);

                mStyleId = mSortDataList.get(pos).getId();
                mTvSort02.setText(mSortDataList.get(pos).getTitle());

                mStyleCurPosition=pos;
                break;
            default:
                break;
        }

        if (refresh) {
            loadData(true);
        }
    }

    /**
     * The arguments go in this order: style id, space id, time order, hits order.
     */
    private void loadData(boolean isShow) {
        loadDataModel.sendA0039(mStyleId, mSpaceId, mAddTime, mHints, isShow);
    }
}
