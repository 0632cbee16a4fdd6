/*
 * Shows a two-column grid of goods_list entries from the A0155 response for one category, with
 * square images sized from the screen width. The category id comes from the "value" string
 * argument. initData computes the shared image LayoutParams, builds the adapter, reads
 * category_id, then requests the first page. Successful pages arrive in onLoadComplete(Object) and
 * errors in onLoadComplete(int, Object). A tap opens HighQualitDetailActivity with the row's name
 * and id plus the fragment's category_id.
 */
package com.lornenix.eleganthouse.ui.fragment.other;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.common.Constants;
import com.lornenix.eleganthouse.entity.A0155;
import com.lornenix.eleganthouse.listener.OnRequestDataListener;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.activity.HighQualitDetailActivity;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.MultiItemTypeAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseFragment;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.AndroidUtils;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GoodMaterialFragment extends BaseFragment implements OnRequestDataListener {
    @BindView(R.id.mPullRefreshView)
    RecyclerView mRecyclerView;

    /**
     * Filled by onLoadComplete and read by the click listener at the tapped adapter position.
     */
    private ArrayList<A0155.DataBean.GoodsListBean> mDataList = null;
    private BaseRecyclerAdapter<A0155.DataBean.GoodsListBean> mAdapter = null;

    int mScreenWidth;  //    获取屏幕宽度
    /**
     * One LayoutParams object is assigned to the image view in every row, so changing it resizes
     * all rows alike.
     */
    LinearLayout.LayoutParams mparams;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_parlour;
    }

    @Override
    protected void initData() {
        super.initData();
        initRefresh(this);
        mScreenWidth = AndroidUtils.getScreenWidth(mContext);   // 获取屏幕宽度
        mparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);   //设置包裹内容
        // Example: a 1080-pixel-wide screen gives (1080 - 48) / 2 = 516; integer division drops
        // any half pixel, so 1081 also gives 516. The height copies the width so each image stays
        // square.
        mparams.width = (mScreenWidth - 48) / 2;  // 两列，减去间距后每个imageview的宽
        mparams.height = mparams.width;
        Log.e("mparams", "width:" + mparams.width + "-height:" + mparams.height);

        initAdapter();
        // Must be set before requestData, which sends it as category_id; the click listener also
        // reads it at tap time.
        category_id = getStringArgument("value");
        requestData();
    }

    /**
     * Starts as an empty string until initData replaces it with the argument.
     */
    String category_id = "";

    @Override
    public void requestData() {
        Map<String, Object> params = new HashMap<>();
        params.put("category_id", category_id);
        params.put("page", getPage());
        params.put("pagesize", getPageSize());
        loadDataModel.sendA0155(params, true);
    }

    private void initAdapter() {

        mDataList = new ArrayList<>();
        mAdapter = new BaseRecyclerAdapter<A0155.DataBean.GoodsListBean>(mContext, mDataList) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_good_material_brand_item;
            }

            @Override
            protected void bindData(@NonNull RecyclerViewHolder holder, int position, A0155.DataBean.GoodsListBean item) {
                ImageView iv_icon = ((ImageView) holder.getView(R.id.igv_icon));  //图片框
                iv_icon.setLayoutParams(mparams);  //设置控件宽高
                // The full image URL is Constants.RequestUrl.SERVICE_NEW_IMAGE followed by the
                // item's image value, with ic_default_bg as placeholder and 15 passed as the
                // corner value.
                holder.setImageUrlRoundCorners(mContext, R.id.igv_icon, R.drawable.ic_default_bg, Constants.RequestUrl.SERVICE_NEW_IMAGE + item.getImage(), 15);
                holder.setText(R.id.tv_name, item.getName());
            }
        };
        // Two spans here match the division by 2 used for the image width above.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);


        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("title", mDataList.get(position).getName());
                // cate_id is the same for every row, while title and id come from the tapped row.
                bundle.putString("cate_id", category_id);  // 品牌分类id
                bundle.putString("id", mDataList.get(position).getId());  // 子品牌id
                gotoAct(HighQualitDetailActivity.class, bundle);  //跳转到品质生活详情页面
            }
        });

    }

    @Override
    public void onLoadComplete(Object data) {
        if (data instanceof A0155) {
            A0155 caseListResponse = (A0155) data;
            if (!StringUtil.isObjectNull(caseListResponse)) {
                // A null data field skips both the clear and successAfter, so the old rows stay.
                if (!StringUtil.isObjectNull(caseListResponse.getData())) {
                    if (isRefresh()) {
                        mDataList.clear();
                    }
                    // On a refresh with an empty goods_list, the list stays cleared and
                    // successAfter receives 0.
                    if (StringUtil.isListNotEmpty(caseListResponse.getData().getGoods_list())) {
                        mDataList.addAll(caseListResponse.getData().getGoods_list());
                    }
                    mAdapter.notifyDataSetChanged();
                    successAfter(mAdapter.getItemCount());
                }
            }
        }
    }

    @Override
    public void onLoadComplete(int requestKey, Object data) {
        if (data instanceof HttpErrorModel) {
            HttpErrorModel errorModel = (HttpErrorModel) data;
            ToastUtil.show(mContext, errorModel.getMsg());
            // Only key 77 calls failureAfter; other error keys only show the toast.
            if (requestKey == 77) {// 列表接口
                failureAfter(mAdapter.getItemCount());
            }
        }
    }
}
