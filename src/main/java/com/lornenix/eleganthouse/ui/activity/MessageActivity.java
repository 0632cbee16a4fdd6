/*
 * Lists three message categories (system, activity and business notices). Each row shows an icon,
 * the category name, and the latest message's title and time. The rows are first built with empty
 * titles and times, then rebuilt from parallel arrays once the summary response fills in whichever
 * categories it contains. Tapping a row opens MessageListActivity with the category name and a
 * 1-based category number. Load errors are shown as a toast.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.A0142;
import com.lornenix.eleganthouse.entity.MessageTypeListBean;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.MultiItemTypeAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.ui.base.BaseActivity;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.StringUtil;

import java.util.ArrayList;

/**
 * 消息
 */
public class MessageActivity extends BaseActivity {

    RecyclerView mRecyclerViewMsg;

    private ArrayList<MessageTypeListBean> mDataList = null;
    private BaseRecyclerAdapter<MessageTypeListBean> mAdapter = null;
    /**
     * Parallel arrays indexed by category: 0 system, 1 activity, 2 business. Both loops run to
     * logoData's length, so all four arrays must keep the same length and order.
     */
    int[] logoData = {R.drawable.msg_sys, R.drawable.msg_act, R.drawable.msg_buss};
    String[] tytpeData = {"系统通知", "活动通知", "商家通知"};
    /**
     * Latest title and time for each category. They start empty and keep their last value when a
     * response leaves that category out.
     */
    String[] titile = {"", "","" };
    String[] time = {"", "","" };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        findByTitle("消息");
        initData();
    }

    private void initData() {
        mDataList = new ArrayList<>();
        for (int i = 0; i < logoData.length; i++) {
            mDataList.add(new MessageTypeListBean(tytpeData[i], titile[i], time[i], logoData[i]));
        }
        // The adapter is built on mDataList, which later updates clear and refill in place.
        mAdapter = new BaseRecyclerAdapter<MessageTypeListBean>(mContext, mDataList){

            @Override
            protected int getItemLayoutId() {
                return R.layout.layout_msg_item;
            }

            @Override
            protected void bindData(RecyclerViewHolder holder, int position, MessageTypeListBean item) {
                holder.setImageResRoundCorners(mContext, R.id.igv_icon, item.getImg());
                holder.setText(R.id.tv_title, item.getMsgtype());
                holder.setText(R.id.tv_name, item.getTitle());
                holder.setText(R.id.tv_time, item.getCreate_date());

            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewMsg.setLayoutManager(manager);
        mRecyclerViewMsg.setAdapter(mAdapter);
        
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerViewHolder holder, int position) {
                Bundle bundle=new Bundle();
                bundle.putString("title",mDataList.get(position).getMsgtype());
                // The category number sent to the list screen is the row index plus one, so the
                // activity row at index 1 sends "2".
                bundle.putString("value",String.valueOf(position+1));
                gotoAct(MessageListActivity.class, bundle);
            }
        });

        // Sent after the adapter and click listener are set up, so the rows the response refreshes
        // are already in place.
        loadDataModel.sendA0142(true);

    }
    @Override
    public void onLoadComplete(Object object) {
        if (object instanceof A0142) {
            A0142 model = (A0142) object;
            if (StringUtil.isObjectNull(model)) return;
            if (StringUtil.isObjectNull(model.getData()))return;
            // Each category is updated only if the response contains it; a missing one keeps its
            // previous text.
            if (StringUtil.isObjectNotNull(model.getData().getSys())){
                titile[0]=model.getData().getSys().getTitle();
                time[0]=model.getData().getSys().getCreate_date();
                Log.e("Sys+Title:",String.valueOf(model.getData().getSys().getTitle()));
                Log.e("Sys+titile0:",String.valueOf(titile[0]));
            }
            if (StringUtil.isObjectNotNull(model.getData().getAct())){
                titile[1]=model.getData().getAct().getTitle();
                time[1]=model.getData().getAct().getCreate_date();
            }
            if (StringUtil.isObjectNotNull(model.getData().getPanter())){
                titile[2]=model.getData().getPanter().getTitle();
                time[2]=model.getData().getPanter().getCreate_date();
            }
            // Rows are rebuilt from the arrays, and the adapter is told the whole data set
            // changed.
            mDataList.clear();
            for (int i = 0; i < logoData.length; i++) {
                mDataList.add(new MessageTypeListBean(tytpeData[i], titile[i], time[i], logoData[i]));
            }
            mAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Failure callback. Only an HttpErrorModel is shown, and any other object is ignored.
     */
    @Override
    public void onLoadComplete(int type, Object object) {
        // 数据加载失败的操作
        if (object instanceof HttpErrorModel) {
            HttpErrorModel httpErrorModel = (HttpErrorModel) object;
            ToastUtil.show(mContext, httpErrorModel.getMsg());

        }
    }

    /**
     * Only the back button is handled; clicks from any other view fall through to default.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.igv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
