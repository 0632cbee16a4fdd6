/*
 * Lists messages of one type page by page and opens a message when it is tapped. onCreate takes
 * the title and message type from the extras, registers this activity as the refresh listener,
 * builds the adapter over mDataList and sends the first request. requestData asks for A0143 with
 * the type, page and page size. onLoadComplete then replaces the list on a refresh or appends to
 * it otherwise, and reports the new item count. Errors are toasted, and for action 143 the current
 * count is also reported.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0143;
import com.lornenix.eleganthouse.listener.OnRequestDataListener;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.MultiItemTypeAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.DateUtil;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MessageListActivity extends BaseActivity implements OnRequestDataListener {
    /**
     * Must be assigned before initData runs, since initData gives it its layout manager and
     * adapter.
     */
    RecyclerView mRecyclerViewMsg;

    private ArrayList<A0143.DataBean> mDataList = null;
    private BaseRecyclerAdapter<A0143.DataBean> mAdapter = null;
    private String mTitle = "系统通知";
    /**
     * Sent as message_type, and also used by the click handler to decide which screen a tapped
     * item opens.
     */
    private String mValues = "1";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);

        Bundle bundle = getIntent().getExtras();
        mTitle = bundle.getString("title", "系统通知");
        mValues = bundle.getString("value", "1");
        findByTitle(mTitle);

        initRefresh(this);
        // initData comes before requestData so that mDataList and mAdapter exist when
        // onLoadComplete or failureAfter use them.
        initData();
        requestData();
    }

    /**
     * Also the OnRequestDataListener callback registered through initRefresh(this). page and
     * pagesize are read from getPage and getPageSize at call time.
     */
    @Override
    public void requestData() {
        Map<String, Object> map = new HashMap<>();
        map.put("message_type", mValues);
        map.put("page", getPage());
        map.put("pagesize", getPageSize());
        loadDataModel.sendA0143(map, true);
    }


    /*** 数据初始化
     */
    private void initData() {
        mDataList = new ArrayList<>();
        mAdapter = new BaseRecyclerAdapter<A0143.DataBean>(mContext, mDataList) {
            @Override
            protected void bindData(RecyclerViewHolder holder, int position, A0143.DataBean item) {
                holder.setText(R.id.tv_title, item.getTitle());
                // Appending "" turns the date and the info into text, whatever their type.
                holder.setText(R.id.tv_add_time, DateUtil.StringForDateMinute(item.getCreate_date() + ""));
                holder.setText(R.id.tv_range, item.getInfo() + "");
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_msg_list_item;
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewMsg.setLayoutManager(layoutManager);
        mRecyclerViewMsg.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerViewHolder holder, int position) {
                Bundle bundle = new Bundle();
                // Type "1" always opens MessageDetailActivity with the item id. Types "2" and "3"
                // depend on the item's target type, and any other type ignores the tap.
                switch (mValues) {
                    case "1":       //系统通知
                        bundle.putString("id", mDataList.get(position).getId());
                        bundle.putString("title", "消息详情");
                        gotoAct(MessageDetailActivity.class, bundle);
                        break;
                    case "3":
                    case "2":
                        // "2" opens the content as a link, "9" opens the message detail page
                        String targetType = mDataList.get(position).getTarget_type();
                        // A null target type becomes "" because switching on a null String throws,
                        // and "" matches no case, so the tap does nothing. Example: type "3" with
                        // target type "2" opens WebViewUrlActivity with the item's content as url.
                        switch (targetType == null ? "" : targetType) {
                            case "2":
                                bundle.putString("title", "消息详情");
                                bundle.putString("url", mDataList.get(position).getContent());
                                gotoAct(WebViewUrlActivity.class, bundle);
                                break;
                            case "9":
                                bundle.putString("id", mDataList.get(position).getId());
                                bundle.putString("title", "消息详情");
                                gotoAct(MessageDetailActivity.class, bundle);
                                break;
                        }
                        break;
                }
            }
        });

    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.igv_back) {
            finish();
        }
    }

    @Override
    public void onLoadComplete(Object obj) {
        if (obj instanceof A0143) {
            A0143 messageList = (A0143) obj;
            if (StringUtil.isObjectNull(messageList)) {
                return;
            }
            // A refresh clears the old items first; otherwise this page is appended. Example: 10
            // items on a refresh, then 10 more on the next page, gives 20.
            if (isRefresh()) {
                mDataList.clear();
            }
            if (StringUtil.isListNotEmpty(messageList.getData())) {
                mDataList.addAll(messageList.getData());
            }
            mAdapter.notifyDataSetChanged();
            // Runs even when the page was empty, so successAfter still gets a count, which is 0
            // after an empty refresh.
            successAfter(mAdapter.getItemCount());
        }
    }

    @Override
    public void onLoadComplete(int action, Object obj) {
        if (obj instanceof HttpErrorModel) {
            HttpErrorModel errorModel = (HttpErrorModel) obj;
            ToastUtil.show(mContext, errorModel.getMsg());
            switch (action) {
                case 143:
                    // Only action 143 passes the count to failureAfter; other errors are only
                    // toasted.
                    failureAfter(mAdapter.getItemCount());
                    break;
            }
        }
    }

}
