/*
 * Builds a dialog anchored to the bottom of the screen that shows a vertical list of strings and
 * one commit button below it. Callers chain the Builder setters and then call create(), which
 * inflates the layout, binds the list, wires the clicks and sizes the window. Item taps and commit
 * taps go to the callback interfaces along with the dialog, so the caller decides when to close
 * it. The commit button closes the dialog on its own only when no commit listener is set.
 */
package com.lornenix.eleganthouse.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.MultiItemTypeAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;
import com.lornenix.eleganthouse.util.StringUtil;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;

public class BottomDialogUtil extends Dialog {

    public BottomDialogUtil(Context context, int themeResId) {
        super(context, themeResId);
    }

    public BottomDialogUtil(Context context) {
        super(context);
    }


    /**
     * Holds the settings until create() reads them. Each setter returns this so calls can be
     * chained.
     */
    public static class Builder {
        private Context mContext;
        private ArrayList<String> mDataList = null;
        private OnItemClickListener onItemClickListener;
        private boolean cancelable = true;
        private String mCommit;
        public OnDialogClickListener commitListener;
        private int mCommitTextColor;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setDataList(ArrayList<String> mDataList) {
            this.mDataList = mDataList;
            return this;
        }

        /**
         * Replaces any list given to setDataList with a new list holding the string-array resource
         * in resource order. Whichever list setter runs last wins.
         */
        public Builder setArrayId(int arrayId) {
            mDataList = new ArrayList<String>();
            String[] list = mContext.getResources().getStringArray(arrayId);
            for (String name : list) {
                mDataList.add(name);
            }
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * A null or empty text keeps the label from the layout. A non-null listener gets the
         * dialog and has to dismiss it itself if it should close.
         */
        public Builder setCommitText(String commit, OnDialogClickListener commitListener) {
            this.mCommit = commit;
            this.commitListener = commitListener;
            return this;
        }

        public Builder setCommitTextColor(int color) {
            this.mCommitTextColor = color;
            return this;
        }

        /**
         * Each call builds a new dialog from the current settings. mContext must be an Activity,
         * because the window width step below casts it to one.
         */
        public BottomDialogUtil create() {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final BottomDialogUtil dialog = new BottomDialogUtil(mContext,
                    R.style.BottomDialog_Animation);
            // Touches outside the dialog never close it. Only the back key honours the cancelable
            // flag.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(cancelable);
            View layout = inflater.inflate(R.layout.layout_bottom_dialog, null);
            // The screen adaptation library runs over the inflated views before they are attached
            // to the dialog.
            ScreenAdapterTools.getInstance().loadView(layout);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            RecyclerView recyclerView = layout.findViewById(R.id.recyclerView);
            TextView tv_commit = layout.findViewById(R.id.tv_commit);
            if (StringUtil.isNotEmpty(mCommit)) {
                tv_commit.setText(mCommit);
            }
            tv_commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener the commit tap simply dismisses the dialog.
                    if (commitListener != null) {
                        commitListener.onClick(dialog);
                    } else {
                        dialog.dismiss();
                    }
                }
            });

            // The adapter gets the list the builder holds at this moment. bindData sizes the
            // divider check from the builder's mDataList field.
            BaseRecyclerAdapter<String> adapter = new BaseRecyclerAdapter<String>(mContext, mDataList) {
                @Override
                protected void bindData(RecyclerViewHolder holder, int position, String item) {
                    holder.setText(R.id.tv_text, item);
                    // hide the divider below the last item
                    holder.setVisible(R.id.line, position != mDataList.size()-1);
                }

                @Override
                protected int getItemLayoutId() {
                    return R.layout.layout_bottom_dialog_item;
                }
            };
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerViewHolder holder, int position) {
                    // When no item listener is set a tap does nothing, and the dialog stays open.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(view, holder, position, dialog);
                    }
                }
            });
            dialog.setContentView(layout);
            //设置dialog宽度
            WindowManager manager = ((Activity) mContext).getWindowManager();
            WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
            // The width is the display width times 0.85, cut to an int. A 1080-pixel display gives
            // 918 pixels. The height stays as the layout wraps it.
            p.width = (int) (manager.getDefaultDisplay().getWidth() * 0.85); //宽度设置为屏幕0.85
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            // Writing the params back is what applies the new width. Changing p alone does not
            // resize the window.
            dialog.getWindow().setAttributes(p);     //设置生效
            return dialog;
        }
    }

    /**
     * Receives the dialog so the handler can dismiss it or keep it open.
     */
    public interface OnDialogClickListener {
        void onClick(com.lornenix.eleganthouse.ui.widget.BottomDialogUtil dialog);
    }

    /**
     * position is the adapter position of the tapped row, which matches the index in the builder's
     * data list.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerViewHolder holder, int position, BottomDialogUtil dialog);
    }
}
