/*
 * Draws one day's marker, with the look chosen by a MarkState. States with a tick get a filled
 * circle as wide as the view with a white check mark on top. NOT_MARKED gets only a small dot. The
 * colour is a resource id resolved on every draw. setMarkedColor stores a new state and
 * invalidates, so onDraw repaints with it.
 */
package com.lanmelix.android.feed.mvp.viewitems;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lanmelix.android.R;

/**
 * Represents a day of week circle/mark depending on its state.
 */
public class FeedPostSessionCompleteItemCircle extends View
{

	/**
	 * Represents the default look of a view depending on an element state
	 */
	public enum MarkState
	{
		/**
		 * MARKED_TODAY and MARKED both draw the tick and differ only in colour; NOT_MARKED draws
		 * the dot alone.
		 */
		MARKED_TODAY(R.color.primary, true), MARKED(R.color.primary_50, true), NOT_MARKED(R.color.mk2, false);

		int mColor;
		boolean mWithTicket;

		MarkState(final int color, final boolean withTicket)
		{
			mColor = color;
			mWithTicket = withTicket;
		}

		public int getColorRes()
		{
			return mColor;
		}

		public boolean isWithTicket()
		{
			return mWithTicket;
		}
	}

	private Paint strokePaint;
	private Paint fillPaint;
	private MarkState markState = MarkState.NOT_MARKED;

	public FeedPostSessionCompleteItemCircle(final Context context)
	{
		super(context);
		initPaints();
	}

	public FeedPostSessionCompleteItemCircle(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);
		initPaints();
	}

	/**
	 * 在当前标记状态下绘制当前标记
	 *
	 * @param canvas - 要绘制的画布
	 */
	private void drawMark(final Canvas canvas)
	{
		if (markState.isWithTicket())
		{
			fillPaint.setColor(ContextCompat.getColor(getContext(), markState.getColorRes()));
			canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2, fillPaint);

			// Each coordinate multiplies before dividing, so int division keeps precision. On a 64
			// by 64 view the check runs from (20, 34) to (26, 40) and up to (42, 24), inside a
			// circle of radius 32.
			canvas.drawLine(5 * getWidth() / 16, 17 * getHeight() / 32, 13 * getWidth() / 32, 5 * getHeight() / 8, strokePaint);
			canvas.drawLine(13 * getWidth() / 32, 5 * getHeight() / 8, 21 * getWidth() / 32, 3 * getHeight() / 8, strokePaint);
		}
		else
		{
			fillPaint.setColor(ContextCompat.getColor(getContext(), markState.getColorRes()));
			// A radius of width/8 gives an 8 px dot on a 64 px wide view.
			canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 8, fillPaint);
		}
	}

	/**
	 * 实例化画笔对象
	 */
	private void initPaints()
	{
		fillPaint = new Paint();
		fillPaint.setAntiAlias(true);

		strokePaint = new Paint();
		strokePaint.setAntiAlias(true);
		strokePaint.setColor(Color.WHITE);
		strokePaint.setStrokeCap(Paint.Cap.ROUND);
		// This 8 px, round-capped white stroke is used only for the check lines; fillPaint gets
		// its colour per draw.
		strokePaint.setStrokeWidth(8f);
	}

	@Override
	protected void onDraw(final Canvas canvas)
	{
		super.onDraw(canvas);
		drawMark(canvas);
	}

	/**
	 * 设置标记状态并重绘
	 *
	 * @param markState - 标记状态
	 */
	public void setMarkedColor(final MarkState markState)
	{
		this.markState = markState;
		this.invalidate();
	}
}
