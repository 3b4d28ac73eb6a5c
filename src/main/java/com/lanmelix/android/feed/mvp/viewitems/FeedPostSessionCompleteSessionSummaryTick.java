/*
 * Draws a fixed check mark in the primary colour, with an 8 px round-capped stroke scaled to the
 * view's width and height. It has no state, so every draw is the same.
 */
package com.lanmelix.android.feed.mvp.viewitems;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lanmelix.android.R;

/**
 * 会话摘要中的勾号视图。
 */
public class FeedPostSessionCompleteSessionSummaryTick extends View
{

	private Paint paint;

	public FeedPostSessionCompleteSessionSummaryTick(final Context context)
	{
		super(context);
		initPaint();
	}

	public FeedPostSessionCompleteSessionSummaryTick(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);
		initPaint();
	}

	/**
	 * 初始化画笔对象
	 */
	private void initPaint()
	{
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(ContextCompat.getColor(getContext(), R.color.primary));
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeWidth(8f);
	}

	@Override
	protected void onDraw(final Canvas canvas)
	{
		super.onDraw(canvas);
		// On a 32 by 32 view the stroke goes from (4, 18) down to (10, 28) and then up to (30, 4).
		canvas.drawLine(getWidth() / 8, 9 * getHeight() / 16, 5 * getWidth() / 16, 7 * getHeight() / 8, paint);
		canvas.drawLine(5 * getWidth() / 16, 7 * getHeight() / 8, 15 * getWidth() / 16, getHeight() / 8, paint);
	}
}
