package com.lanmelix.android.commonui.widgets.recyclerview;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that reports every scroll to an optional listener. Once enableInterception() is
 * called, it classifies each gesture as horizontal or vertical. dispatchTouchEvent records the
 * start point and sets the direction flags, and onInterceptTouchEvent then reads those flags.
 * Interception cannot be turned off again.
 */
public class ListenableRecyclerView extends RecyclerView {

	public interface ScrollListener {
		void onScroll();
	}

	private ScrollListener scrollListener;
	private PointF touchStart;
	private int touchSlop;
	private boolean interceptEnabled;
	private boolean horizontalSwipe;
	private boolean verticalSwipe;

	public ListenableRecyclerView(Context context) {
		super(context);
	}

	public ListenableRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private boolean isHorizontalSwipeEvent(MotionEvent e) {
		return e.getAction() == MotionEvent.ACTION_MOVE && horizontalSwipe;
	}

	public void enableInterception() {
		interceptEnabled = true;
	}

	@Override public boolean dispatchTouchEvent(MotionEvent ev) {
		if (interceptEnabled) {
			// The start point and the touch slop are created lazily, on the first event after
			// interception is enabled.
			if (touchStart == null) {
				touchStart = new PointF();
				ViewConfiguration viewConfiguration = ViewConfiguration.get(getContext());
				touchSlop = viewConfiguration.getScaledTouchSlop();
			}
			if (ev.getAction() == MotionEvent.ACTION_DOWN) {
				touchStart.x = ev.getX();
				touchStart.y = ev.getY();
				verticalSwipe = false;
				horizontalSwipe = false;
			} else if (ev.getAction() == MotionEvent.ACTION_MOVE && !horizontalSwipe && !verticalSwipe) {
				float yDiff = Math.abs(touchStart.y - ev.getY());
				float xDiff = Math.abs(touchStart.x - ev.getX());
				verticalSwipe = yDiff > touchSlop;
				// With a slop of 8, moving 20 px sideways and 5 px down sets horizontal only.
				// Moving 20 sideways and 10 down sets both flags.
				horizontalSwipe = xDiff > touchSlop && xDiff > yDiff;
			}
		}
		// The flags are updated before super runs, because super calls onInterceptTouchEvent,
		// which reads them.
		return super.dispatchTouchEvent(ev);
	}

	// Horizontal swipes are left to the child views.
	@Override public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
		if (interceptEnabled) {
			return !isHorizontalSwipeEvent(motionEvent) && super.onInterceptTouchEvent(motionEvent);
		}
		return super.onInterceptTouchEvent(motionEvent);
	}

	/**
	 * The listener runs after RecyclerView's own scroll handling, once per onScrolled call.
	 */
	@Override public void onScrolled(int dx, int dy) {
		super.onScrolled(dx, dy);
		if (scrollListener != null) {
			scrollListener.onScroll();
		}
	}

	public void setScrollListener(@Nullable ScrollListener scrollListener) {
		this.scrollListener = scrollListener;
	}
}
