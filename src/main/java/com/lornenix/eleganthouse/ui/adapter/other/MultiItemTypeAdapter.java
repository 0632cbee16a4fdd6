/*
 * Gives RecyclerView adapters one row click listener, which each holder's click forwards to.
 */
package com.lornenix.eleganthouse.ui.adapter.other;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView 适配器基类：列表项点击回调
 */
public abstract class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {

    private OnItemClickListener mOnItemClickListener;

    /**
     * Each row's click reports the row's view, its holder and its adapter position.
     */
    protected void setListener(final RecyclerViewHolder holder) {
        // The listener is read at click time, so one set after rows were made still gets their
        // clicks; with none set a click does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is read at click time and can be RecyclerView.NO_POSITION while
                    // the row is being removed.
                    mOnItemClickListener.onItemClick(v, holder, holder.getAdapterPosition());
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerViewHolder holder, int position);
    }
}
