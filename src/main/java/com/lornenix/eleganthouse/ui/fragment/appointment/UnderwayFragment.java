/*
 * Loads a paged list of A0033 entries through loadDataModel and shows each one as a RecyclerView
 * row with a name, a submit time and a fixed status text. initData registers the fragment for
 * refresh, builds the adapter over mAppointList, attaches it and sends the first request. Every
 * response arrives in onLoadComplete, which replaces or extends the list and then notifies the
 * adapter. A row's detail button opens WebViewUrlActivity with the entry's link.
 */
package com.lornenix.eleganthouse.ui.fragment.appointment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0033;
import com.lornenix.eleganthouse.listener.OnRequestDataListener;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.activity.WebViewUrlActivity;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseFragment;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class UnderwayFragment extends BaseFragment implements OnRequestDataListener {

    RecyclerView mRecyclerViewAppoint;
    /**
     * Created once in initData and passed to the adapter; onLoadComplete only clears and appends
     * to this same object before notifying the adapter.
     */
    private ArrayList<A0033.DataBean> mAppointList = null;
    private BaseRecyclerAdapter<A0033.DataBean> mAppointAdapter = null;

    @Override
    public void requestData() {
        Map<String, Object> param = new HashMap<>();
        // Every page request carries the fixed filter type "1" along with the page number and page
        // size from the base fragment.
        param.put("type", "1");
        param.put("page", getPage());
        param.put("pagesize", getPageSize());
        loadDataModel.sendA0033(param, true);
    }

    @Override
    public void onLoadComplete(Object data) {
        // Results of any other class are ignored. Errors arrive at onLoadComplete(int, Object).
        if (data instanceof A0033) {
            A0033 appointListResult = (A0033) data;
            if (StringUtil.isObjectNull(appointListResult)) {
                return;
            }
            // A refresh clears the old rows so the response replaces them; otherwise the response
            // is appended as the next page. For example, a refresh returning 10 entries leaves 10
            // rows, and a following page of 10 leaves 20.
            if (isRefresh()) {
                mAppointList.clear();
            }
            if (StringUtil.isListNotEmpty(appointListResult.getData())) {
                mAppointList.addAll(appointListResult.getData());
            }
            mAppointAdapter.notifyDataSetChanged();
            // successAfter receives the total row count after the merge, not the size of this
            // page.
            successAfter(mAppointAdapter.getItemCount());
        }
    }

    @Override
    public void onLoadComplete(int type, Object data) {
        if (data instanceof HttpErrorModel) {
            ToastUtil.show(mContext, ((HttpErrorModel) data).getMsg());
            // Only errors reported with type 33 call failureAfter; errors of any other type just
            // show the message.
            if (type == 33) {
                failureAfter(mAppointAdapter.getItemCount());
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The fragment passes itself as the OnRequestDataListener for the refresh setup; the first
        // request is sent only at the end of this method.
        initRefresh(this);
        mAppointList = new ArrayList<>();
        mAppointAdapter = new BaseRecyclerAdapter<A0033.DataBean>(mContext, mAppointList) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0033.DataBean item) {
                holder.setText(R.id.tv_type, item.getActivity_name());
                holder.setText(R.id.tv_add_time, ("提交时间：" + item.getCreatetime()));     //提交时间
                // The status text is the same fixed string for every row, whatever the entry
                // holds.
                holder.setText(R.id.tv_state, "系统已处理");
                //点击查看详情
                holder.setOnClickListener(R.id.btn_look_des, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //根据链接跳转
                        if (StringUtil.isNotEmpty(item.getLianjie())) {
                            Bundle bundle = new Bundle();
                            // Only reached with a non-empty link: the page opens with an empty
                            // title and the link as url, while an empty link shows a toast
                            // instead.
                            bundle.putString("title", "");
                            bundle.putString("url", item.getLianjie());
                            gotoAct(WebViewUrlActivity.class, bundle);
                        } else {
                            showToast("详情数据获取失败");
                        }
                    }
                });
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_appoint_item;
            }
        };
        mRecyclerViewAppoint.setNestedScrollingEnabled(false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewAppoint.setLayoutManager(mLayoutManager);
        mRecyclerViewAppoint.setAdapter(mAppointAdapter);
        // Requested last so that the list and adapter already exist when a response is merged.
        requestData();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_underway;
    }
}
