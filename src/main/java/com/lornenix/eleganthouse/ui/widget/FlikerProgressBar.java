/*
 * Draws a rounded progress bar whose filled part carries a moving shimmer bitmap while loading,
 * with centred status text that turns white where the fill covers it. The UI thread and a
 * background thread share the progress, stop and finish flags; the thread moves the shimmer every
 * 20 ms and requests redraws. The fill and shimmer are painted into an offscreen bitmap, which
 * then serves as a shader for the rounded rectangle so the corners clip them. The first measure
 * pass creates the paints and the bitmap and starts the thread, so setStop, reset and run depend
 * on a measure having taken place.
 */
package com.lornenix.eleganthouse.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.util.AndroidUtils;

public class FlikerProgressBar extends View implements java.lang.Runnable {

	private Rect textRect;

	private Paint textPaint;

	private Paint bgPaint;

	private Paint pgPaint;

	private String progressText;

	private Bitmap pgBitmap;

	private Canvas pgCanvas;

	private Bitmap flikerBitmap;

	/**
	 * SRC_ATOP draws the shimmer only over pixels already filled in the offscreen bitmap, so it
	 * never shows past the progress edge.
	 */
	private PorterDuffXfermode xfermode = new PorterDuffXfermode(
			PorterDuff.Mode.SRC_ATOP);

	private int radius;

	private int borderWidth;


	/**
	 * Raw pixel value, scaled with AndroidUtils.adjustPixel when the height spec is not exact.
	 */
	private int DEFAULT_HEIGHT_PX = 45;

	private boolean isStop;

	private boolean isFinish;

	/**
	 * Shimmer x offset in the offscreen bitmap; it starts one bitmap width left of 0, so the
	 * shimmer slides in from outside.
	 */
	private float flickerLeft;

	BitmapShader bitmapShader;

	private float progress;

	/**
	 * Drawing uses progress / maxProgress of the measured width, so with the default 100, progress
	 * acts as a percentage.
	 */
	private float maxProgress = 100;

	private int loadingColor;

	private int progressColor;

	private int stopColor;

	private Thread thread;

	private RectF bgRectf;

	private int textSize = 27;

	public FlikerProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initAttrs(attrs);
	}

	public FlikerProgressBar(Context context) {
		this(context, null);
	}

	public FlikerProgressBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}



	private void initAttrs(AttributeSet attrs) {
		TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
				R.styleable.FlikerProgressBar);
		try {
			// 属性下标: 0 边框宽度, 1 加载颜色, 2 圆角, 3 暂停颜色, 4 文字大小
			if (typedArray.hasValue(4)) {
				// Text size and radius go through AndroidUtils.adjustPixel, but the border width
				// is used as read; the colours fall back to fixed defaults when the attributes are
				// missing.
				textSize = (int) typedArray.getDimension(
						4, textSize);
				textSize = AndroidUtils.adjustPixel(getContext(),textSize);
			}
			
			loadingColor = typedArray.getColor(
					1,
					Color.parseColor("#40c4ff"));

			stopColor = typedArray.getColor(
					3,
					Color.parseColor("#ff9800"));
			
			radius=(int) typedArray.getDimension(2, 0f);
			radius=AndroidUtils.adjustPixel(getContext(),radius);
			borderWidth=(int) typedArray.getDimension(0, 1.0f);
		} finally {
			typedArray.recycle();
		}
	}

	/**
	 * Called only from the first onMeasure, because bgRectf and the offscreen bitmap take their
	 * size from the measured width and height at that moment.
	 */
	private void init() {
		bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
		bgPaint.setStyle(Paint.Style.STROKE);
		bgPaint.setStrokeWidth(borderWidth);

		pgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		pgPaint.setStyle(Paint.Style.FILL);

		textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setTextSize(textSize);

		textRect = new Rect();
		// Inset by the border width on each side so that the stroke, which is centred on the
		// rectangle edge, stays inside the view.
		bgRectf=new RectF(borderWidth, borderWidth, getMeasuredWidth()-borderWidth, getMeasuredHeight()-borderWidth);


		if (isStop)
			progressColor = stopColor;
		else
			progressColor = loadingColor;

		flikerBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.flicker);
		flickerLeft = -flikerBitmap.getWidth();

		initPgBimap();
	}

	private void initPgBimap() {
		// The offscreen bitmap is one border width smaller than the view in each dimension.
		pgBitmap = Bitmap.createBitmap(getMeasuredWidth()-borderWidth, getMeasuredHeight()-borderWidth,
				Bitmap.Config.ARGB_8888);
		pgCanvas = new Canvas(pgBitmap);

		// Every creation of the bitmap also starts a shimmer thread, including the one done by
		// reset().
		thread = new Thread(this);
		thread.start();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);

		int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);

		int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
		
		// AT_MOST (wrap_content) and UNSPECIFIED use the adjusted default height; EXACTLY keeps
		// the spec size.
		switch (heightSpecMode) {
			case MeasureSpec.AT_MOST:
			case MeasureSpec.UNSPECIFIED:
				heightSpecSize = AndroidUtils.adjustPixel(getContext(),DEFAULT_HEIGHT_PX);
				break;
			case MeasureSpec.EXACTLY:
				break;
			default:
				heightSpecSize = 0;
				break;
		}

		setMeasuredDimension(widthSpecSize, heightSpecSize);
		
		// pgBitmap also serves as the "already initialised" marker, so init() runs only once.
		if (null == pgBitmap) {
			init();
		}

	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Restarts the shimmer after the view is attached again, because detaching interrupts the
		// thread; nothing starts before the first measure or while stopped.
		if (pgBitmap != null && !isStop) {
			thread = new Thread(this);
			thread.start();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		if (thread != null) {
			thread.interrupt();
		}
		super.onDetachedFromWindow();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawBackGround(canvas);

		drawProgress(canvas);
		
		drawProgressText(canvas);

		drawColorProgressText(canvas);
	}

	private void drawBackGround(Canvas canvas) {
		bgPaint.setColor(progressColor);
		canvas.drawRoundRect(bgRectf, radius, radius, bgPaint);
	}

	private void drawProgress(Canvas canvas) {
		pgPaint.setColor(progressColor);
		// Fill width in pixels: progress 40 of 100 on a 500 px view limits the fill to 200 px.
		float t = progress / maxProgress * getMeasuredWidth();

		// The save, clip and restore limit drawColor to the filled part and leave the rest of the
		// offscreen bitmap as it was.
		pgCanvas.save();
		pgCanvas.clipRect(0, 0, t, getMeasuredHeight());
		pgCanvas.drawColor(progressColor);
		pgCanvas.restore();

		if (!isStop) {
			pgPaint.setXfermode(xfermode);
			pgCanvas.drawBitmap(flikerBitmap, flickerLeft, 0, pgPaint);
			pgPaint.setXfermode(null);
		}

		// A new shader wraps the offscreen bitmap on each frame; CLAMP repeats its edge pixels
		// over the border-width strip it does not cover.
		bitmapShader = new BitmapShader(pgBitmap, Shader.TileMode.CLAMP,
				Shader.TileMode.CLAMP);
		pgPaint.setShader(bitmapShader);
		canvas.drawRoundRect(bgRectf, radius, radius, pgPaint);
	}

	private void drawProgressText(Canvas canvas) {
		textPaint.setColor(progressColor);
		progressText = getProgressText();
		textPaint.getTextBounds(progressText, 0, progressText.length(), textRect);
		int textWidth = textRect.width();
		int textHeight = textRect.height();
		// Centred by integer division: a 501 px view with 120 px of text gives dx 190; with a
		// height of 45 and text 20 px tall, the baseline dy is 32.
		float dx = (getMeasuredWidth() - textWidth) / 2;
		float dy = (getMeasuredHeight() + textHeight) / 2;
		
		canvas.drawText(progressText, dx, dy, textPaint);
	}
	
	
	/**
	 * Needs the textRect and progressText that drawProgressText set, so it must run after it.
	 */
	private void drawColorProgressText(Canvas canvas) {
		textPaint.setColor(Color.WHITE);
		int textWidth = textRect.width();
		int textHeight = textRect.height();
		float dx = (getMeasuredWidth() - textWidth) / 2;
		float dy = (getMeasuredHeight() + textHeight) / 2;
		float extenWidth = progress / maxProgress * getMeasuredWidth();
		// With dx 190, text width 120 and fill 220, the clip covers 190 to 220, so only the left
		// part of the text turns white; the clip never extends past 110% of the text width.
		if (extenWidth > dx) {
			canvas.save();
			canvas.clipRect(dx, 0, Math.min(extenWidth, dx + textWidth * 1.1f),
					getMeasuredHeight());
			canvas.drawText(progressText, dx, dy, textPaint);
			canvas.restore();
		}
	}

	/**
	 * Ignored while stopped, so a paused or finished bar keeps its value; setProgress(120) clamps
	 * to 100 and finishes.
	 */
	public void setProgress(float progress) {
		if (!isStop) {
			if (progress < maxProgress) {
				this.progress = progress;
			} else {
				this.progress = maxProgress;
				finishLoad();
			}

			invalidate();
		}
	}

	/**
	 * Stopping interrupts the current thread; each call with false starts a new thread.
	 */
	public void setStop(boolean isStop) {
		this.isStop = isStop;
		if (isStop) {
			progressColor = stopColor;
			thread.interrupt();
		} else {
			progressColor = loadingColor;
			thread = new Thread(this);
			thread.start();
		}

		invalidate();
	}

	/**
	 * isFinish is set before stopping, so the text shows the finished label and toggle() will not
	 * resume.
	 */
	public void finishLoad() {
		isFinish = true;
		setStop(true);
	}

	/**
	 * Does nothing once loading has finished.
	 */
	public void toggle() {

		if (!isFinish) {
			if (isStop) {
				setStop(false);
			} else {
				setStop(true);
			}
		}
	}

	@Override
	public void run() {
		// Moves the shimmer by an adjusted 5 px every 20 ms and sends it back to one bitmap width
		// left of 0 once it reaches the fill edge. With a 200 px fill the offsets run 0, 5, ...
		// 200 and then jump back. The loop ends when isStop is set or the thread is interrupted.
		int bitmapWidth = flikerBitmap.getWidth();
		try {
			while (!isStop && !thread.isInterrupted()) {
				flickerLeft += AndroidUtils.adjustPixel(getContext(),5);
				float t = progress / maxProgress * getMeasuredWidth();
				if (flickerLeft >= t) {
					flickerLeft = -bitmapWidth;
				}

				postInvalidate();
				Thread.sleep(20);
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

	}

	public void reset() {
		// Stops the running thread, then restores a loading bar at 0 and rebuilds the offscreen
		// bitmap, which starts a new shimmer thread.
		setStop(true);
		progress = 0f;
		isFinish = false;
		isStop = false;
		progressColor = loadingColor;
		progressText = "";
		flickerLeft = -flikerBitmap.getWidth();
		initPgBimap();
	}

	public float getProgress() {
		return progress;
	}

	public boolean isStop() {
		return isStop;
	}

	public boolean isFinish() {
		return isFinish;
	}

	/**
	 * The label follows the state in order: finished, then stopped, otherwise the loading label
	 * with the float progress, so 40 shows as 40.0 followed by %.
	 */
	private String getProgressText() {
		if (isFinish) {
			return "下载完成";
		} else if (isStop) {
			return "继续";
		} else {
			return "下载中" + progress + "%";
		}

	}
}
