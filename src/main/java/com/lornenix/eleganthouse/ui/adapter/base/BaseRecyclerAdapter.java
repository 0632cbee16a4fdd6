/*
 * Turns a list of items into rows of one layout: a subclass names the layout and fills each row,
 * while this class inflates and scales the row, wires its click through MultiItemTypeAdapter and
 * hands bindData the item at the row's position.
 */
package com.lornenix.eleganthouse.ui.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lornenix.eleganthouse.ui.adapter.other.MultiItemTypeAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.List;

/**
 * 单一布局的列表适配器：子类给出条目布局并绑定数据。
 * Its fields are private on purpose: the anonymous subclasses in the screens use the screen's own
 * mContext and mCurPosition.
 */
public abstract class BaseRecyclerAdapter<T> extends MultiItemTypeAdapter<T> {

    private Context context;
    private List<T> datas;
    /**
     * The selected row, for lists that mark one; -1 when none is set.
     */
    private int curPosition = -1;

    /**
     * The list is kept by reference, not copied, so changes to it show once the adapter is
     * notified.
     */
    public BaseRecyclerAdapter(Context context, List<T> datas) {
        this.context = context;
        this.datas = datas;
    }

    protected abstract int getItemLayoutId();

    protected abstract void bindData(RecyclerViewHolder holder, int position, T item);

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached; RecyclerView
        // attaches the row itself.
        View itemView = LayoutInflater.from(context).inflate(getItemLayoutId(), parent, false);
        ScreenAdapterTools.getInstance().loadView(itemView);
        RecyclerViewHolder holder = new RecyclerViewHolder(itemView);
        setListener(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        bindData(holder, position, datas.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return datas == null ? 0 : datas.size();
    }

    public void setCurPosition(int position) {
        this.curPosition = position;
    }
}
