/*
 * Runs a keyword search. The action button sends the trimmed text from mEditContent as a search
 * request, a successful response replaces the list shown in the RecyclerView, and tapping a row
 * opens GoodsDetailActivity for that item. mDataList is shared between the adapter and the item
 * click handler, so row positions index straight into it. An empty-state layout is shown whenever
 * the list has no rows, both after results arrive and after a failed search.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0092;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.MultiItemTypeAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;

//搜索活动
public class SearchContentActivity extends BaseActivity {

    EditText mEditContent;
    RelativeLayout mPullEmptyLayout;
    RecyclerView mRecyclerView;

    /**
     * The adapter uses this list, and it is refilled in place. It is never reassigned after
     * initAdapter, so the adapter keeps seeing the same list.
     */
    private ArrayList<A0092.DataBean> mDataList = null;
    private BaseRecyclerAdapter<A0092.DataBean> mAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_content);
        initAdapter();
    }

    private void initAdapter() {
        mDataList = new ArrayList<>();
        // Each row shows the item's image, title, tags and view count in the layout_anli_item
        // layout.
        mAdapter = new BaseRecyclerAdapter<A0092.DataBean>(mContext, mDataList) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0092.DataBean object) {
                holder.setImageUrlRoundCorners(mContext, R.id.igv_icon, R.drawable.ic_default_bg, object.getImage(), 15);//设置图片
                holder.setText(R.id.tv_title, object.getTitle());
                holder.setText$(R.id.tv_town, object.getTags());
                holder.setText(R.id.tv_hits, "阅读 " + object.getViews());

            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_anli_item;
            }
        };

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerViewHolder holder, int position) {
                // The detail screen gets the item's id under "id" and its con_type under "Status".
                Bundle bundle=new Bundle();
                bundle.putString("id",mDataList.get(position).getId());
                bundle.putString("Status", mDataList.get(position).getCon_type());
                gotoAct(GoodsDetailActivity.class,bundle);
            }
        });

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_action:
                // Whitespace-only input trims to empty and sends nothing; the keyboard is hidden
                // only when a request actually goes out.
                String key = mEditContent.getText().toString().trim();
                if (StringUtil.isNotEmpty(key)) {
                    loadDataModel.sendA0092(key, true);
                    hideSoftKeyboard();
                }
                break;
            case R.id.igv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadComplete(Object object) {
        if (object instanceof A0092) {
            A0092 response = (A0092) object;
            // Results replace the previous list rather than being appended, then the empty layout
            // is toggled from the new row count.
            mDataList.clear();
            if (StringUtil.isListNotEmpty(response.getData())) {
                mDataList.addAll(response.getData());
            }
            mAdapter.notifyDataSetChanged();
            setEmpty(mAdapter.getItemCount());
        }
    }

    @Override
    public void onLoadComplete(int requestCode, Object object) {
        if (object instanceof HttpErrorModel) {
            HttpErrorModel httpErrorModel = (HttpErrorModel) object;
            ToastUtil.show(mContext, httpErrorModel.getMsg());
            // For request code 92 the empty layout is checked again against the rows still on
            // screen, so earlier results stay visible after a failed search.
            switch (requestCode) {
                // search request
                case 92:
                    setEmpty(mAdapter.getItemCount());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Shows the empty layout for a count of zero and hides it for any positive count; for example,
     * 0 results makes it VISIBLE. It does nothing if the layout was not bound.
     */
    private void setEmpty(int size) {
        if (mPullEmptyLayout != null) {
            if (size > 0) {
                mPullEmptyLayout.setVisibility(View.GONE);
            } else {
                mPullEmptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }

}
