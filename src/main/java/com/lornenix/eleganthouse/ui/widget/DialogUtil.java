/*
 * Builds a themed message dialog from R.layout.layout_dialog. Builder setters only record text,
 * listeners, colours and flags, and create() applies them all at once to a new DialogUtil. The
 * dialog shows either one full-width commit button or a bottom row with left and right buttons,
 * depending on whether any side-button text was set. Clicks pass the dialog to
 * OnDialogClickListener callbacks: side buttons then dismiss it, while the commit button dismisses
 * only when it has no listener. create() casts the context to Activity to set the window width, so
 * the Builder needs an Activity context.
 */
package com.lornenix.eleganthouse.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.util.StringUtil;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

/**
 * Dialog subclass with no behaviour of its own; Builder.create() makes instances through the
 * two-argument constructor with the R.style.Dialog theme.
 */
public class DialogUtil extends Dialog {

	public DialogUtil(Context context, int theme) {
		super(context, theme);
	}

	public DialogUtil(Context context) {
		super(context);
	}

	/**
	 * Stores settings as plain fields and touches no view until create(), so setters can be called
	 * in any order; a later call to the same setter overwrites the earlier value.
	 */
	public static class Builder {
		private Context mContext;
		private String mTitle;
		private String mContent;
		private View mContentView;
		private String mLeftText;
		private String mRightText;
		private String mComint;
		private OnDialogClickListener leftListener;
		private OnDialogClickListener rightListener;
		private OnDialogClickListener comintListener;
		/**
		 * Applies to the content text only, and only when content text is non-empty.
		 */
		private int mGravity = Gravity.CENTER;
		private boolean cancelable = true;
		/**
		 * Defaults to false, so a tap outside keeps the dialog open unless a caller sets it.
		 */
		private boolean canceledOnTouchOutside = false;

		/**
		 * These three hold colour resource IDs, not colour values; create() resolves them with
		 * getColor and treats 0 as not set.
		 */
		private int mTitleColor;
		private int mContentColor;
		private boolean mContentIsBold;
		private int mComintTextColor;

		public Builder(Context context) {
			this.mContext = context;
		}

		/**
		 * Preset for a plain message dialog: a fixed title and commit label go with the message
		 * loaded from the string resource, so create() shows the single commit button.
		 */
		public Builder(Context context, int resId) {
			this.mContext = context;
			mTitle="温馨提示";
			mContent=context.getResources().getString(resId);
			mComint="确定";
		}

		/**
		 * Same presets as the resource constructor but takes a message string; a null or empty
		 * message leaves the content view as inflated.
		 */
		public Builder(Context context, String message) {
			this.mContext = context;
			mTitle="温馨提示";
			mContent=message;
			mComint="确定";
		}

		/**
		 * 设置内容
		 *
		 * @param mContent
		 *            内容
		 * @return
		 */
		public Builder setContent(String mContent) {
			this.mContent = mContent;
			return this;
		}
		/**
		 * 设置内容
		 *
		 * @param mContent
		 *            内容
		 * @return
		 */
		public Builder setContent(String mContent,boolean mContentIsBold) {
			// Only this overload changes the bold flag, so text set later through another overload
			// keeps whatever weight was last chosen here.
			this.mContent = mContent;
			this.mContentIsBold=mContentIsBold;
			return this;
		}
		/**
		 * 设置内容
		 *
		 * @param resId
		 *            内容
		 * @return
		 */
		public Builder setContent(int resId) {
			this.mContent = (String) mContext.getText(resId);
			return this;
		}

		/**
		 * 设置标题
		 *
		 * @param title
		 *            标题
		 * @return
		 */
		public Builder setTitle(String title) {
			this.mTitle = title;
			return this;
		}

		/**
		 * 设置标题
		 *
		 * @param resId
		 *            标题
		 * @return
		 */
		public Builder setTitle(int resId) {
			this.mTitle = (String) mContext.getText(resId);
			return this;
		}

		/**
		 * 设置Dialog主体文件
		 *
		 * @param v
		 *            主体文件
		 * @return
		 */
		public Builder setContentView(View v) {
			this.mContentView = v;
			return this;
		}

		/**
		 * 设置Dialog主体文件
		 *
		 * @param resId
		 *            主体文件
		 * @return
		 */
		public Builder setContentView(int resId) {
			// Inflated without a parent, so the root's own layout params are not kept; create()
			// adds it with WRAP_CONTENT params.
			this.mContentView = LayoutInflater.from(mContext).inflate(resId,
					null);
			return this;
		}

		/**
		 * 设置Dialog左侧按钮
		 *
		 * @param textId
		 *            左侧按钮名称ID
		 * @return
		 */
		public Builder setLeftButton(int textId, OnDialogClickListener listener) {
			// Setting text on either side button switches create() to the two-button row and hides
			// the commit button; with a null listener the button gets no click handler.
			this.mLeftText = (String) mContext.getText(textId);
			this.leftListener = listener;
			return this;
		}

		/**
		 * 设置Dialog左侧按钮
		 *
		 * @param text
		 *            左侧按钮名称
		 * @return
		 */
		public Builder setLeftButton(String text, OnDialogClickListener listener) {
			this.mLeftText = text;
			this.leftListener = listener;
			return this;
		}

		/**
		 * 设置Dialog右侧按钮
		 *
		 * @param textId
		 *            右侧按钮名称ID
		 * @return
		 */
		public Builder setRightButton(int textId, OnDialogClickListener listener) {
			this.mRightText = (String) mContext.getText(textId);
			this.rightListener = listener;
			return this;
		}

		/**
		 * 设置Dialog右侧按钮
		 *
		 * @param text
		 *            右侧按钮名称
		 * @return
		 */
		public Builder setRightButton(String text, OnDialogClickListener listener) {
			this.mRightText = text;
			this.rightListener = listener;
			return this;
		}
		/**
		 * Dialog是否可以被返回键关闭
		 *
		 * @param cancelable
		 * @return
		 */
		public Builder setCancelable(boolean cancelable) {
			this.cancelable = cancelable;
			return this;
		}
		/**
		 * Dialog是否可以点击外面关闭
		 *
		 * @param canceledOnTouchOutside
		 * @return
		 */
		public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
			this.canceledOnTouchOutside = canceledOnTouchOutside;
			return this;
		}

		/**
		 * 设置下方提交按钮
		 *
		 * @param textId
		 *            提交按钮名称
		 * @return
		 */
		public Builder setCommitText(String textId,
									 OnDialogClickListener listener) {
			// A null listener is allowed; the commit button then only dismisses. The label shows
			// only when no side-button text is set.
			this.mComint = textId;
			this.comintListener = listener;
			return this;
		}
		/**
		 * Gravity constant for the content text, for example Gravity.LEFT; it has no effect when
		 * no content text is set.
		 */
		public Builder setGravity(int gravity){
			this.mGravity=gravity;
			return this;
		}
		/**
		 * 设置下方提交按钮
		 *
		 * @param textId
		 *            提交按钮名称ID
		 * @return
		 */
		public Builder setCommitText(int textId,
				OnDialogClickListener listener) {
			this.mComint = (String) mContext.getText(textId);
			this.comintListener = listener;
			return this;
		}
		/**
		 * 设置标题文字颜色
		 *
		 * @param textId
		 *            颜色资源ID
		 * @return
		 */
		public Builder setTitleColor(int textId
				) {
			// Takes a colour resource ID despite the parameter name; if getColor throws for the
			// value, create() ignores it and the layout's colour stays.
			this.mTitleColor = textId;
			return this;
		}
		/**
		 * 设置内容文字颜色
		 *
		 * @param textId
		 *            颜色资源ID
		 * @return
		 */
		public Builder setContentColor(int textId
				) {
			this.mContentColor = textId;
			return this;
		}
		/**
		 * 设置提交按钮文字颜色
		 *
		 * @param textId
		 *            颜色资源ID
		 * @return
		 */
		public Builder setComintTextColor(int textId
				) {
			this.mComintTextColor = textId;
			return this;
		}

		/**
		 * Builds a new dialog on every call, so one Builder can produce several independent
		 * dialogs with the same settings.
		 */
		public DialogUtil create() {
			// The theme and cancel flags go on the dialog first; then the layout is inflated,
			// scaled by ScreenAdapterTools and attached before any child view is filled.
			final LayoutInflater inflater = (LayoutInflater) mContext
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			final DialogUtil dialog = new DialogUtil(mContext,
					R.style.Dialog);
			dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
			dialog.setCancelable(cancelable);
			View layout = inflater.inflate(R.layout.layout_dialog, null);
			ScreenAdapterTools.getInstance().loadView(layout);
			dialog.addContentView(layout, new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));

			// All of these IDs must exist in R.layout.layout_dialog, because the calls below use
			// the results without null checks.
			LinearLayout layout_bottom=(LinearLayout)layout.findViewById(R.id.layout_bottom);
			TextView tv_title = (TextView) layout.findViewById(R.id.dialog_title);
			TextView tv_content = (TextView) layout
					.findViewById(R.id.dialog_content);
			TextView tv_left_comint = (TextView) layout
					.findViewById(R.id.left_comint);
			TextView tv_right_comint = (TextView) layout
					.findViewById(R.id.right_comint);
			TextView tv_commit = (TextView) layout.findViewById(R.id.tv_commit);

			// Each colour is applied only when set; if the lookup throws, the exception is
			// discarded and the layout's colour remains.
			if(mTitleColor!=0){
				try {
					tv_title.setTextColor(mContext.getResources().getColor(
							mTitleColor));
				}catch (Exception e){

				}
			}
			if(mContentColor!=0){
				try {
					tv_content.setTextColor(mContext.getResources().getColor(
							mContentColor));
				}catch (Exception e){

				}
			}
			if(mComintTextColor!=0){
				try {
					tv_commit.setTextColor(mContext.getResources().getColor(
							mComintTextColor));
				}catch (Exception e){

				}
			}
			
			// 根据用户需求设置Dialog标题及标题是否展示
			if (StringUtil.isNotEmpty(mTitle)) {
				// An empty or null title hides the title view as GONE, so it also takes no space.
				tv_title.setText(mTitle);
				tv_title.setVisibility(View.VISIBLE);
			} else {
				tv_title.setVisibility(View.GONE);
			}
			
			// 根据用户需求设置Dialog内容
			if (StringUtil.isNotEmpty(mContent)) {
				// Without content text, the text and gravity stay as the layout defines them.
				tv_content.setText(mContent);
				tv_content.setGravity(mGravity);
			}
			// The typeface is set whether or not content text was given.
			if(mContentIsBold){
				tv_content.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			}else{
				tv_content.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
			}
			
			// 根据用户需求设置Dialog左侧按钮文字并添加其按钮执行方法
			if (StringUtil.isNotEmpty(mLeftText)) {
				tv_left_comint.setText(mLeftText);
			}
			// A side button without a listener gets no click handler, so tapping it does not close
			// the dialog.
			if (leftListener != null) {
				tv_left_comint.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The callback runs before dismiss, so it still receives a showing dialog
						// whose views it can read.
						leftListener.onClick(dialog);
						dialog.dismiss();
					}
				});
			}

			// 根据用户需求设置Dialog右侧按钮文字并添加其按钮执行方法
			if (StringUtil.isNotEmpty(mRightText)) {
				tv_right_comint.setText(mRightText);
			}
			if (rightListener != null) {
				tv_right_comint.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						rightListener.onClick(dialog);
						dialog.dismiss();
					}
				});
			}

			// Single-button mode needs both side texts empty and a commit label, as new
			// Builder(ctx, "msg") gives. Setting only a left text shows the two-button row, with
			// the right button keeping its layout text; if all three texts are empty the row shows
			// with layout labels.
			if (StringUtil.isEmpty(mLeftText) && StringUtil.isEmpty(mRightText)
					&& StringUtil.isNotEmpty(mComint)) {
				// 根据用户需求设置Dialog下方提交按钮是否展示
				tv_commit.setText(mComint);
				tv_commit.setVisibility(View.VISIBLE);
				layout_bottom.setVisibility(View.GONE);
			} else {
				tv_commit.setVisibility(View.GONE);
				layout_bottom.setVisibility(View.VISIBLE);
				}

			// 设置下方提交按钮添加的方法
			tv_commit.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Unlike the side buttons, a commit listener has to dismiss the dialog itself;
					// it closes automatically only when no listener was given.
					if (comintListener != null) {
						comintListener.onClick(dialog);
					} else {
						dialog.dismiss();
					}
				}
			});

			/**
			 * 将主体内容插入Dialog中间位置
			 */

			if (mContentView != null) {
				// The custom view is scaled the same way as the layout, then replaces every
				// existing child of R.id.content.
				ScreenAdapterTools.getInstance().loadView(mContentView);
				((LinearLayout) layout.findViewById(R.id.content)).removeAllViews();
				((LinearLayout) layout.findViewById(R.id.content)).addView(
						mContentView, new LinearLayout.LayoutParams(
								ViewGroup.LayoutParams.WRAP_CONTENT,
								ViewGroup.LayoutParams.WRAP_CONTENT));
			}
			dialog.setContentView(layout);
			// Needs an Activity context; the width is 70% of the display width, so a 1080 px
			// display gives 756 px.
			WindowManager m = ((Activity)mContext).getWindowManager();
			WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
			Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
			p.width = (int) (d.getWidth() * 0.7);//对话框的宽度
			dialog.getWindow().setAttributes(p);     //设置生效
			return dialog;
		}

	}

	/**
	 * Dialog按钮点击事件回调接口，用户自己实现
	 */
	public interface OnDialogClickListener {
			/**
			 * Receives the dialog whose button was clicked, so a handler can dismiss it or read
			 * its views.
			 */
			public abstract void onClick(DialogUtil dialog);
	}
}
