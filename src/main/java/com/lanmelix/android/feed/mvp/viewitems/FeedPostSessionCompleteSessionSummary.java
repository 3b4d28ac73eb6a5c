/*
 * Lists completed session names in an inner vertical container, which has padding and a background
 * drawable. It also draws a small filled triangle above that container at a horizontal position
 * supplied from outside. setSessions appends rows and folds anything past the second name into a
 * count row. clearSessions empties the container. onDraw draws the triangle only after a non-zero
 * tick position has been set.
 */
package com.lanmelix.android.feed.mvp.viewitems;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanmelix.android.R;
import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinCompletedSession;

import java.util.List;

/**
 * 显示已完成会话的摘要
 */
public class FeedPostSessionCompleteSessionSummary extends LinearLayout
{

	private LinearLayout container;
	private Paint paint;
	private Path path;
	private float tickPosition;

	public FeedPostSessionCompleteSessionSummary(final Context context)
	{
		super(context);
		// LinearLayout normally skips onDraw; clearing this flag lets the triangle be drawn.
		setWillNotDraw(false);
		initViews(context);
	}

	public FeedPostSessionCompleteSessionSummary(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);
		setWillNotDraw(false);
		initViews(context);
	}

	/**
	 * 初始化画笔
	 */
	private void initPaint()
	{
		path = new Path();
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(ContextCompat.getColor(getContext(), R.color.base));
		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeJoin(Paint.Join.ROUND);
		// CornerPathEffect rounds the triangle's corners with a 10 px radius.
		paint.setPathEffect(new CornerPathEffect(10f));
	}

	/**
	 * 初始化会话容器
	 *
	 * @param context 上下文
	 */
	private void initContainer(final Context context)
	{
		container = new LinearLayout(context);
		final LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		container.setLayoutParams(params);

		container.setPadding(
				context.getResources().getDimensionPixelSize(R.dimen.xxsmall),
				context.getResources().getDimensionPixelSize(R.dimen.xxsmall),
				context.getResources().getDimensionPixelSize(R.dimen.xxsmall),
				context.getResources().getDimensionPixelSize(R.dimen.xxsmall));

		container.setBackgroundResource(R.drawable.background_feed_post_session_complete_session_summary);
		container.setOrientation(VERTICAL);
	}

	/**
	 * 初始化视图对象
	 *
	 * @param context 上下文
	 */
	private void initViews(final Context context)
	{
		initPaint();
		initContainer(context);

		this.addView(container);
	}

	/**
	 * 通过创建视图项显示会话名称
	 *
	 * @param completedSessions 所有已完成且将被传递的会话
	 */
	public void setSessions(final List<PelvilinCompletedSession> completedSessions)
	{
		for (PelvilinCompletedSession session : completedSessions)
		{
			final LinearLayout itemView = (LinearLayout) LayoutInflater.from(getContext())
					.inflate(R.layout.view_feed_post_session_complete_session_summary, this, false);

			final TextView titleTxt = (TextView) itemView.findViewById(R.id.view_feed_post_session_complete_session_summary_item_title);

			// Rows are named while the container holds fewer than three; with exactly three
			// sessions, all three names appear.
			if (container.getChildCount() < 3)
			{
				titleTxt.setText(session.getSessionName());
			}
			else
			{
				// With five sessions A to E, A, B and C are named first. D then replaces the third
				// row with a count of 3, and E replaces it again with the same count, leaving A, B
				// and one plural row.
				final int amountOfSessionsOtherThanFirst = completedSessions.size() - 2;
				container.removeViewAt(container.getChildCount() - 1);
				titleTxt.setText(titleTxt.getContext()
						.getResources()
						.getQuantityString(R.plurals.view_session_complete_other_sessions, amountOfSessionsOtherThanFirst, amountOfSessionsOtherThanFirst));
			}

			// Every row after the first gets a top margin of xxsmall; the first row keeps the
			// params from inflation.
			if (container.getChildCount() != 0)
			{
				final LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
				params.setMargins(
						0,
						getContext().getResources().getDimensionPixelSize(R.dimen.xxsmall),
						0,
						0);
				itemView.setLayoutParams(params);
			}

			container.addView(itemView);
		}
	}

	/**
	 * Updates tick position, could be done only 1 time.
	 *
	 * @param position tick location point
	 */
	public void setTickPosition(final float position)
	{
		// Zero means unset, so only the first non-zero position is stored and invalidates. Later
		// calls, such as those from repeated layouts, are ignored.
		if (tickPosition == 0f)
		{
			tickPosition = position;
			invalidate();
		}
	}

	/**
	 * 从容器中删除视图项
	 */
	public void clearSessions()
	{
		container.removeAllViews();
	}

	@Override
	protected void onDraw(final Canvas canvas)
	{
		super.onDraw(canvas);
		if (tickPosition != 0f)
		{
			path.reset();
			// The apex is xssmall above the container's top and the base is at container.getY()
			// times 9/8. With y 40, xssmall 8 and tick 100, the points are (92, 45), (100, 32) and
			// (108, 45).
			path.moveTo(tickPosition - getContext().getResources().getDimensionPixelSize(R.dimen.xssmall), container.getY() + container.getY() / 8);
			path.lineTo(tickPosition, container.getY() - getContext().getResources().getDimensionPixelSize(R.dimen.xssmall));
			path.lineTo(tickPosition + getContext().getResources().getDimensionPixelSize(R.dimen.xssmall), container.getY() + container.getY() / 8);
			path.lineTo(tickPosition - getContext().getResources().getDimensionPixelSize(R.dimen.xssmall), container.getY() + container.getY() / 8);
			canvas.drawPath(path, paint);
		}
	}
}
