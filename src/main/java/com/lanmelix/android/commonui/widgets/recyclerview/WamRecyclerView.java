package com.lanmelix.android.commonui.widgets.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.attributes.StyleAttributes;
import logging.LogTags;

/**
 * A RecyclerView that can draw its own horizontal scroll thumb and reports
 * accumulated scroll offsets to a listener.
 */
public class WamRecyclerView extends RecyclerView {

  private Drawable thumbDrawable;
  private int thumbHeight;
  private boolean thumbEnabled;

  private int scrollOffsetX = 0;
  private int scrollOffsetY = 0;
  private OnRecyclerViewScrollListener recyclerViewScrollListener;

  public WamRecyclerView(Context context) {
    super(context);
    initAttributes(context, null, 0);
  }

  private void initAttributes(Context context, AttributeSet attributeSet, int defStyle) {
    // Index 0 of the styled attributes is read as the thumb drawable and index 1 as the enable
    // flag, defaulting to false.
    TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleAttributes.ratingAttrs, defStyle, 0);
    try {
      thumbDrawable = typedArray.getDrawable(0);

      if (thumbDrawable != null) {
        thumbHeight = thumbDrawable.getIntrinsicHeight();
      }

      thumbEnabled = typedArray.getBoolean(1, false);
    } finally {
      typedArray.recycle();
    }

    // With the custom thumb on, the platform scroll bars are hidden so only one indicator is
    // drawn.
    if (thumbEnabled) {
      setVerticalScrollBarEnabled(false);
      setHorizontalScrollBarEnabled(false);
    }
  }

  /**
   * The offsets are running sums of every dx and dy since construction or the last reset, so
   * listeners count from zero afterwards.
   */
  public void resetScrollOffsets() {
    scrollOffsetX = 0;
    scrollOffsetY = 0;
  }

  public OnRecyclerViewScrollListener getOnRecyclerViewScrollListener() {
    return recyclerViewScrollListener;
  }

  @Override public void onDraw(Canvas c) {
    super.onDraw(c);

    if (!thumbEnabled) {
      return;
    }

    if (thumbDrawable == null) {
      LogTags.logE("Did you forget to specify the thumb drawable?");
      return;
    }

    float contentRange = computeHorizontalScrollRange();
    float contentOffset = computeHorizontalScrollOffset();
    float contentExtent = computeHorizontalScrollExtent();

    // The track is the visible width. Example: range 1000, extent 250, offset 300 gives thumbSize
    // 0.25, left 75 and width 62.
    float workingSpace = contentExtent;

    float thumbSize = workingSpace / contentRange;

    int ytop = (int) (contentOffset * thumbSize);
    int ybottom = (int) (thumbSize * workingSpace);

    // Skips drawing when the thumb would fill the track, i.e. the content fits. A zero range gives
    // an infinite or NaN ratio, which also lands here.
    if (ybottom >= contentExtent) {
      return;
    }

    // Arguments are left, top, right and bottom, so the thumb sits on the top edge at the
    // drawable's intrinsic height.
    thumbDrawable.setBounds(ytop, 0, ybottom + ytop, thumbHeight);

    thumbDrawable.draw(c);
  }

  @Override public void onScrollStateChanged(int state) {
    super.onScrollStateChanged(state);

    // Only idle and dragging are reported; settling passes through silently.
    switch (state) {
      case RecyclerView.SCROLL_STATE_IDLE:
        if (recyclerViewScrollListener != null) {
          recyclerViewScrollListener.onScrollSettled(scrollOffsetX, scrollOffsetY);
        }
        break;
      case RecyclerView.SCROLL_STATE_DRAGGING:
        if (recyclerViewScrollListener != null) {
          recyclerViewScrollListener.onDragStarted(scrollOffsetX, scrollOffsetY);
        }
        break;
    }
  }

  @Override public void onScrolled(int dx, int dy) {
    super.onScrolled(dx, dy);

    // Offsets are updated before notifying, so the listener's totals already include this dx and
    // dy.
    scrollOffsetX += dx;
    scrollOffsetY += dy;

    if (recyclerViewScrollListener != null) {
      recyclerViewScrollListener.onContentScrolled(scrollOffsetX, scrollOffsetY, dx, dy);
    }
  }

  /**
   * A listener interface to handle scroll states on {@link WamRecyclerView}
   */
  public interface OnRecyclerViewScrollListener {

    /**
     * Called when the RecyclerView has stopped scrolling.
     *
     * @param scrollOffsetX The accumulated scroll offset on the X axis.
     * @param scrollOffsetY The accumulated scroll offset on the Y axis.
     */
    void onScrollSettled(int scrollOffsetX, int scrollOffsetY);

    /**
     * Called when the RecyclerView has started to scroll due to a
     * drag action occurring from the user.
     *
     * @param scrollOffsetX The scroll offset on the X axis.
     * @param scrollOffsetY The scroll offset on the Y axis.
     */
    void onDragStarted(int scrollOffsetX, int scrollOffsetY);

    /**
     * Called each time the RecyclerView has scrolled.
     *
     * @param scrollOffsetX The scroll offset on the X axis.
     * @param scrollOffsetY The scroll offset on the Y axis.
     * @param dx            The change in X position of the scrolling
     * @param dy            The change in y position of the scrolling
     */
    void onContentScrolled(int scrollOffsetX, int scrollOffsetY, int dx, int dy);

  }

  public void setRecyclerViewScrollListener(OnRecyclerViewScrollListener recyclerViewScrollListener) {
    this.recyclerViewScrollListener = recyclerViewScrollListener;
  }

  public WamRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initAttributes(context, attrs, 0);
  }


}
