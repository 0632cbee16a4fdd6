/*
 * Shows a grid of DownMenuBean titles in a popup below an anchor view and tells a DownMenuListener
 * when it opens and closes. Builder setters store the context, data, listener and starting
 * position. onCreate() must run after them and before show(), because it builds the PopupWindow
 * and adapter once from those fields. Each callback receives whether the popup is opening, whether
 * the current selection differs from the position given to setCurPosition, and that current
 * position. Clicking an item selects it and closes the popup, and the dismiss listener then
 * reports the close.
 */
package com.lornenix.eleganthouse.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.entity.DownMenuBean;
import com.lornenix.eleganthouse.listener.DownMenuListener;
import com.lornenix.eleganthouse.ui.adapter.base.BaseRecyclerAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.MultiItemTypeAdapter;
import com.lornenix.eleganthouse.ui.adapter.other.RecyclerViewHolder;

import java.util.ArrayList;

public class DownMenuLookViewUtil {
	public static class Builder {
		private Context mContext=null;
		private PopupWindow mPopupWindow = null;
		private BaseRecyclerAdapter<DownMenuBean> mSortAdapter=null;
		/**
		 * Raw list passed directly to the adapter; its items must be DownMenuBean, since bindData
		 * receives them as that type.
		 */
		private ArrayList mDataList=null;
		private DownMenuListener downMenuListener=null;
		private int mCurPosition=0;
		/**
		 * Stays -1 until setCurPosition is called. Without that call mCurPosition 0 never equals
		 * -1, so every callback reports a change.
		 */
		private int mInitPosition=-1;
		public Builder setCurPosition(int position){
			this.mCurPosition=position;
			this.mInitPosition=position;
			return this;
		}
		public Builder setContext(Context context){
			this.mContext=context;
			return this;
		}
		public Builder setDataList(ArrayList dataList){
			this.mDataList=dataList;
			return this;
		}
		public Builder setDownMenuListener(DownMenuListener listener){
			this.downMenuListener=listener;
			return this;
		}
		/**
		 * Later calls reuse the existing popup, so changing the context or data afterwards does
		 * not reach it; the listener and the position are read when used.
		 */
		public Builder onCreate() {
			if (null == mPopupWindow) {
				RecyclerView lv=null;
				View popupWindow_view = LayoutInflater.from(mContext).inflate(
						R.layout.layout_popupwindow_lv, null);
				lv=(RecyclerView)popupWindow_view.findViewById(R.id.lv);


				// 创建一个PopuWidow对象
				mPopupWindow = new PopupWindow(popupWindow_view,
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT, true);
				mPopupWindow.setTouchable(true);
				mPopupWindow.setOutsideTouchable(true);
				mPopupWindow.setBackgroundDrawable(new BitmapDrawable(mContext.getResources(),
						(Bitmap) null));
				mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
				mPopupWindow.setSoftInputMode(
						WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
				mPopupWindow.setContentView(popupWindow_view);
				mPopupWindow.setFocusable(true);
				mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
				//不允许在外点击消失
				mPopupWindow.setOutsideTouchable(false);
				mPopupWindow.setAnimationStyle(R.style.PopupWindowAnimation);

				// An item click also dismisses the popup, so this reports the close for it too.
				mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
					// Compares the final selection with the initial one, e.g. initial 2, user
					// picks 4: the callback gets (false, true, 4).
					@Override
					public void onDismiss() {
						mPopupWindow.dismiss();
						if(downMenuListener!=null){
							if(mInitPosition!=mCurPosition){
								downMenuListener.callback(false,true,mCurPosition);
							}else{
								downMenuListener.callback(false,false,mCurPosition);
							}
						}
					}
				});
				// Three-column vertical grid, so seven items fill rows of 3, 3 and 1.
				GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
				gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
				lv.setLayoutManager(gridLayoutManager);

				mSortAdapter=new BaseRecyclerAdapter<DownMenuBean>(mContext,mDataList) {
					@Override
					protected void bindData(RecyclerViewHolder holder, int position, DownMenuBean item) {
						// mCurPosition is read when a cell is bound, so notifyDataSetChanged after
						// a click restyles every cell.
						holder.setText(R.id.tv_title,item.getTitle());
						holder.setSelected(R.id.tv_title,
								mCurPosition == position);
					}

					@Override
					protected int getItemLayoutId() {
						return R.layout.layout_popupwindow_lv_item;
					}
				};
				mSortAdapter.setCurPosition(mCurPosition);
				lv.setAdapter(mSortAdapter);
				mSortAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
					@Override
					public void onItemClick(View view, RecyclerViewHolder holder, int position) {
						// The selection is stored before the dismiss so that the dismiss listener
						// reports the new position.
						mCurPosition=position;
						mSortAdapter.setCurPosition(mCurPosition);
						mSortAdapter.notifyDataSetChanged();
						// The dismiss listener reports the close, once.
						mPopupWindow.dismiss();
					}
				});
			}


				return this;
		}

		public void show(View view) {
			// On API 24 and later the popup is placed at the anchor's bottom edge in screen
			// coordinates with showAtLocation; older versions use showAsDropDown.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				int[] location = new int[2];
				view.getLocationOnScreen(location);
				// On API 25 only, the height is also limited to the space below the anchor: on a
				// 1920 px display, an anchor at y=300 that is 100 px tall gives 1520 px.
				if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
					Display display = ((WindowManager) mPopupWindow.getContentView()
							.getContext().getSystemService(Context.WINDOW_SERVICE))
							.getDefaultDisplay();
					mPopupWindow.setHeight(display.getHeight() - location[1] - view.getHeight()-0);
				}
				mPopupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, location[1] + view.getHeight()+0);
			} else {
				mPopupWindow.showAsDropDown(view, 0, 0);
			}
			// The open callback fires after the show call and uses the same changed test as the
			// close callback.
			if(downMenuListener!=null){
				if(mInitPosition!=mCurPosition){
					downMenuListener.callback(true, true,mCurPosition);
				}else{
					downMenuListener.callback(true,false,mCurPosition);
				}
			}
		}
	}

}
