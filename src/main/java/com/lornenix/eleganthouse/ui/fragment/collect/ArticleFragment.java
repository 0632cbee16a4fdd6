package com.lornenix.eleganthouse.ui.fragment.collect;

import android.support.v7.widget.RecyclerView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0061;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.base.BaseFragment;

import java.util.List;

/**
 * Collected articles page. Its list setup is empty, and it ignores every response.
 */
public class ArticleFragment extends BaseFragment {

    RecyclerView mRecyclerViewAction;
    private List<A0061.DataBean> mList = null;
    private BaseRecyclerAdapter<A0061.DataBean> mAdapter = null;

    /**
     * Each fragment holds its own response; every caller gets its own fragment.
     */
    private A0061 mArticleListResponse;

    /**
     * Each call creates a new fragment that keeps the given response, so earlier holders keep
     * their own data.
     */
    public static ArticleFragment newInstance(A0061 articleListResponse) {
        ArticleFragment fragment = new ArticleFragment();
        fragment.mArticleListResponse = articleListResponse;
        return fragment;
    }

    @Override
    protected void initData() {
        super.initData();
        initRecyclerView();
    }

    private void initRecyclerView() {
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_article;
    }


    @Override
    public void onLoadComplete(Object response) {

    }

    @Override
    public void onLoadComplete(int requestCode, Object response) {

    }
}
