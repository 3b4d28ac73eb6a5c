/*
 * Splits the view vertically into a top and a bottom pane whose layout weights are pixel heights,
 * so the stored Y is where the bottom pane's top edge sits. On each layout, setupWeights measures
 * the top container below the header and sets the collapsed position, animating it when the pane
 * index changes. Touches go through dispatchTouchEvent: a press on the handle starts a drag, moves
 * update the weights through dragTo, and release settles to expanded or collapsed by comparing the
 * last Y with settleThreshold. Slide listeners and two gradient views follow each position change
 * through notifySlide.
 */
package com.lanmelix.android.commonui.activitytemplates.splitpanel.widgets;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lanmelix.android.R;

import java.util.ArrayList;
import java.util.List;

import app.ui2.ViewUtils;

/**
 * A vertically split layout whose bottom pane can be dragged by its handle
 */
public class SplitPanelLinearLayout extends LinearLayout {
    /**
     * Indicates the state of the panel
     */
    public enum PanelState {
        COLLAPSED,
        EXPANDED
    }

    /**
     * Interface giving a means of accessing information about the bottom pane
     */
    public interface BottomPaneInfoProvider {
        /**
         * Indicates if drag is allowed
         * @return true if drag is allowed, false otherwise
         */
        boolean isDragAllowed();
        /**
         * Indicates if drag is allowed in the collapsed state
         * @return true if collapsed drag is allowed, false otherwise
         */
        boolean isCollapsedDragAllowed();
        /**
         * Returns the handle view
         */
        View getHandleView();

        /**
         * Returns the pane index
         */
        int getPaneIndex();
    }

    /**
     * Callback interface giving access to slide information
     */
    public interface PanelSlideListener {
        /**
         * Fired when the slide offset has changed
         * @param slideOffset - the offset where 1 is fully collapsed and 0 is fully expanded
         */
        void onSlide(float slideOffset);

        /**
         * Fired when the panel has settled after its weights were animated to a new size
         */
        void onSettled();
    }

    /**
     * Starts as COLLAPSED; changed by animatePanel, updatePanelState and animateWeightsTo. While
     * EXPANDED, touches are tracked even if the provider forbids dragging, and a drag may start
     * without collapsed drag permission.
     */
    private PanelState state;
    /**
     * Must be set before the first layout or touch, since setupWeights and dispatchTouchEvent call
     * it without a null check.
     */
    private BottomPaneInfoProvider paneInfoProvider;
    private View topPane;
    private View bottomPane;
    private View topGradient;
    private View bottomGradient;
    private ViewGroup headerContainer;
    private VelocityTracker velocityTracker;
    /**
     * Only the weight animation is kept here; animatePanel uses its own local animator.
     */
    private ValueAnimator animator;
    private List<PanelSlideListener> slideListeners;
    /**
     * True from a handle press until release or cancel; keeps events tracked after the provider
     * stops allowing drag.
     */
    private boolean dragging;
    /**
     * Set by invalidateWeights and cleared by setupWeights; makes the next layout re-measure the
     * top pane.
     */
    private boolean weightsDirty;

    /**
     * Current top edge of the bottom pane in this layout's coordinates, or -1 before any weights
     * were set; animatePanel does nothing while it is -1.
     */
    private float currentY;
    private float collapsedY;
    private float expandedY;
    /**
     * Y below which a release expands the panel: 90% of collapsedY after collapsing, 115% of
     * expandedY after expanding, so collapsedY 1000 gives 900.
     */
    private float settleThreshold;
    /**
     * Pane index used for the last measure; -1 means none yet, so the first layout measures and
     * applies weights without animation.
     */
    private int lastMeasuredIndex = -1;

    public SplitPanelLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SplitPanelLinearLayout(Context context) {
        super(context);
        init(context);
        // Children are read here right after init inflated the panel layout into this view; the
        // attrs constructor reads them in onFinishInflate instead.
        topPane = getChildAt(0);
        bottomPane = getChildAt(1);
    }

    /**
     * Targets expandedY or collapsedY, records the state at once, and animates the bottom pane's Y
     * from where it is now; currentY jumps to the target before the animation runs, so a later
     * settle compares against the final value.
     */
    private void animatePanel(boolean expand) {
        if (currentY != -1) {
            float finalTarget = expand ? expandedY : collapsedY;
            state = finalTarget == collapsedY ? PanelState.COLLAPSED : PanelState.EXPANDED;
            if (!expand) {
                ViewUtils.hideKeyboard(this, getContext());
            }
            ValueAnimator animator = ValueAnimator.ofFloat(bottomPane.getY(), finalTarget)
                              .setDuration(computeAnimationDuration(finalTarget));
            animator.addUpdateListener(this::applyAnimationFrame);

            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) { }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Recomputed so the next release must move clearly away from the resting
                    // position: from collapsed, above 90% of collapsedY; from expanded, anywhere
                    // below 115% of expandedY keeps it expanded.
                    settleThreshold = finalTarget == collapsedY
                                              ? collapsedY * 0.9f : expandedY + expandedY * 0.15f;
                }

                @Override
                public void onAnimationCancel(Animator animation) { }

                @Override
                public void onAnimationRepeat(Animator animation) { }
            });
            animator.start();

            currentY = finalTarget;
        }
    }

    /**
     * Converts a Y into an offset running from 1 at collapsedY to 0 at expandedY and fades both
     * gradients up to 0.4 alpha as the panel opens; collapsedY 1000, expandedY 200 and Y 600 give
     * offset 0.5 and alpha 0.2. Gradients are updated only when at least one listener exists.
     */
    private void notifySlide(float yCoord) {
        if (!slideListeners.isEmpty()) {
            for (PanelSlideListener slideListener : slideListeners) {
                float percentage = (collapsedY - yCoord) / (collapsedY - expandedY);
                float slideOffset = 1 - percentage;
                topGradient.setAlpha((1 - slideOffset) * 0.4f);
                bottomGradient.setAlpha((1 - slideOffset) * 0.4f);
                slideListener.onSlide(slideOffset);
            }
        }
    }

    /**
     * Called only when the animated weight change ends, not by the immediate path in
     * animateWeightsTo.
     */
    private void notifySettled() {
        if (!slideListeners.isEmpty()) {
            for (PanelSlideListener slideListener : slideListeners) {
                slideListener.onSettled();
            }
        }
    }

    /**
     * Moves the collapsed position to finalTarget, either over 200 ms or at once. Both paths apply
     * the weights, reset collapsedY and settleThreshold, report the new offset and set state to
     * COLLAPSED, but only the animated path calls onSettled.
     */
    private void animateWeightsTo(float finalTarget, boolean animate) {
        if (animate) {
            animator = ValueAnimator.ofFloat(bottomPane.getY(), finalTarget).setDuration(200);
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.addUpdateListener(this::applyAnimatedLayout);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) { }

                @Override
                public void onAnimationEnd(Animator animation) {
                    setWeights(finalTarget);
                    setCollapsedHeight(finalTarget);
                    notifySlide(finalTarget);
                    state = PanelState.COLLAPSED;
                    notifySettled();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            animator.start();
        } else {
            setWeights(finalTarget);
            setCollapsedHeight(finalTarget);
            notifySlide(finalTarget);
            state = PanelState.COLLAPSED;
        }
    }

    /**
     * Maps a touch to the Y the bottom pane should move to. A touch on the handle keeps the
     * current Y; otherwise screen Y decides the side, and below the pane top the expression
     * reduces to event Y minus the handle height. A touch exactly at the pane top but off the
     * handle yields 0.
     */
    private float computeDragOffset(MotionEvent event) {
        int[] paneCoords = new int[2];
        bottomPane.getLocationOnScreen(paneCoords);

        if (isTouchOnHandle(event)) {
            return bottomPane.getY();
        } else if (paneCoords[1] > event.getRawY()) {
            // The finger is above the top of the bottom pane
            return event.getY();
        }
        else if (paneCoords[1] < event.getRawY()) {
            // The finger is below the top of the bottom pane
            return event.getY() - (bottomPane.getY() + paneInfoProvider.getHandleView().getHeight()) + bottomPane.getY();
        }

        return 0;
    }

    /**
     * Velocity is in pixels per millisecond, so distance divided by speed gives milliseconds,
     * capped at 200: 300 px at 2 px/ms gives 150 ms, and at 1 px/ms gives 300, capped to 200.
     * Speeds under 1 px/ms truncate to 0, and moves of 50 px or less also use 200.
     */
    private long computeAnimationDuration(float finalTarget) {
        //Compute initial velocity
        velocityTracker.computeCurrentVelocity(1);
        long velocity = (long) Math.abs(velocityTracker.getYVelocity());
        long diff = (long) Math.abs(bottomPane.getY() - finalTarget);
        long duration = velocity != 0 && diff > 50
                ? diff / velocity
                : 200;

        return duration <= 200 ? duration : 200;
    }

    /**
     * Full-width band on screen from the bottom pane's top down by the handle height; null when
     * the provider has no handle view, which makes isTouchOnHandle false.
     */
    private Rect getHandleRect() {
        if (paneInfoProvider.getHandleView() == null)
            return null;

        int[] paneCoords = new int[2];
        bottomPane.getLocationOnScreen(paneCoords);
        return new Rect(getLeft(), paneCoords[1], getRight(), paneCoords[1] + paneInfoProvider.getHandleView().getHeight());
    }

    /**
     * Applies a drag Y only when it lies strictly between expandedY and collapsedY; values at or
     * beyond either end are dropped, leaving the pane where it last was.
     */
    private void dragTo(float velocity) {
        if (velocity < collapsedY && velocity > expandedY) {
            setWeights(velocity);
            notifySlide(velocity);
            currentY = velocity;
            requestLayout();
        }
    }

    /**
     * expandedY follows the header's bottom only once the first child has been laid out; otherwise
     * it keeps its old value.
     */
    private void setCollapsedHeight(float height) {
        collapsedY = height;
        if (getChildAt(0).isLaidOut()) {
            expandedY = headerContainer.getBottom();
        }
        settleThreshold = height * 0.9f;
    }

    /**
     * Weights are pixel sizes that add up to this view's height, so with zero-height params each
     * pane gets its pixel share: height 1000 and top 300 give weights 300 and 700. The top size is
     * clamped to the height, but currentY keeps the unclamped value.
     */
    private void setWeights(float topPaneSize) {
        float clampedTopPaneSize = topPaneSize;
        if (topPaneSize > getHeight()) {
            clampedTopPaneSize = getHeight();
        }
        float bottomPaneSize = getHeight() - clampedTopPaneSize;
        topPane.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, clampedTopPaneSize));
        topGradient.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) clampedTopPaneSize));
        bottomPane.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, bottomPaneSize));
        currentY = topPaneSize;
    }

    /**
     * Runs on every layout but measures only when forced, on the first pass, or when the provider
     * reports a different pane index. The weight change it triggers causes another layout, which
     * then skips this block.
     */
    private void setupWeights(boolean forceMeasure) {
        // Measure the top pane if necessary
        if (forceMeasure ||
                lastMeasuredIndex == -1 || lastMeasuredIndex != paneInfoProvider.getPaneIndex()) {
            float oldHeight = getChildAt(0).findViewById(R.id.activity_split_panel_top_container).getMeasuredHeight();
            // Re-measure the top container with at most the space below the header
            getChildAt(0).findViewById(R.id.activity_split_panel_top_container).measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getHeight() - headerContainer.getMeasuredHeight(), MeasureSpec.AT_MOST));
            weightsDirty = false;

            // Use the larger of the previous and the new height of the top pane
            float maxTopPaneHeight = Math.max(oldHeight, getChildAt(0).findViewById(R.id.activity_split_panel_top_container).getMeasuredHeight());

            // Collapsed Y is the top pane height plus the header height; it is animated only once
            // a previous index exists.
            animateWeightsTo(maxTopPaneHeight + headerContainer.getMeasuredHeight(), lastMeasuredIndex != -1);
        }

        lastMeasuredIndex = paneInfoProvider.getPaneIndex();
    }

    private void updatePanelState() {
        if (bottomPane.getY() == collapsedY)
            state = PanelState.EXPANDED;
        else
            state = PanelState.COLLAPSED;
    }

    /**
     * Called by both constructors before anything reads the listener list, header or gradients;
     * sets currentY to -1 so animatePanel waits until weights exist.
     */
    private void init(Context context) {
        slideListeners = new ArrayList<>();
        state = PanelState.COLLAPSED;
        currentY = -1;
        LayoutInflater.from(context).inflate(R.layout.view_split_panel_layout, this, true);
        headerContainer = findViewById(R.id.activity_split_panel_top_header);
        topGradient = findViewById(R.id.activity_split_panel_top_gradient);
        bottomGradient = findViewById(R.id.activity_split_panel_bottom_gradient);
        velocityTracker = VelocityTracker.obtain();
    }

    /**
     * Same layout as applyAnimationFrame but without notifying listeners, so weight animations
     * leave the gradients unchanged until they end.
     */
    private void applyAnimatedLayout(ValueAnimator valueAnimator) {
        float top = (Float) valueAnimator.getAnimatedValue();
        topPane.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, top));
        topGradient.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) top));
        bottomPane.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, getHeight() - top));
    }

    private void applyAnimationFrame(ValueAnimator animator) {
        float top = (Float) animator.getAnimatedValue();
        topPane.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, top));
        topGradient.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) top));
        bottomPane.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, getHeight() - top));
        notifySlide((Float) animator.getAnimatedValue());
    }

    /**
     * Compares raw screen coordinates, matching the on-screen rect from getHandleRect.
     */
    private boolean isTouchOnHandle(MotionEvent event) {
        return getHandleRect() != null && getHandleRect().contains(Math.round(event.getRawX()),
                Math.round(event.getRawY()));
    }

    /**
     * In the collapsed state a drag starts only if the provider allows collapsed drag.
     */
    private boolean shouldStartDrag(MotionEvent event) {
        return (state == PanelState.EXPANDED || paneInfoProvider.isCollapsedDragAllowed())
                       && isTouchOnHandle(event);
    }

    /**
     * Below the threshold the panel expands; otherwise it collapses.
     */
    private void settle() {
        if (currentY < settleThreshold)
            animatePanel(true);
        else
            animatePanel(false);
    }

    /**
     * Takes effect on the next layout.
     */
    public void invalidateWeights() {
        weightsDirty = true;
    }

    public void setBottomPaneInfoProvider(BottomPaneInfoProvider provider) {
        this.paneInfoProvider = provider;
    }

    public void addSlideListener(PanelSlideListener slideListener) {
        slideListeners.add(slideListener);
    }

    /**
     * Replaces any existing header; getHeader returns its first child, or null when there is none.
     */
    public void setHeader(View headerView) {
        headerContainer.removeAllViews();
        headerContainer.addView(headerView);
    }

    public View getHeader() {
        return headerContainer.getChildAt(0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        topPane = getChildAt(0);
        bottomPane = getChildAt(1);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Tracks touches only while expanded, mid-drag, or allowed by the provider, and always
        // passes the event on so children still receive it.
        if (state == PanelState.EXPANDED || dragging || paneInfoProvider.isDragAllowed()) {
            velocityTracker.addMovement(event);
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Each press restarts the drag decision; a move can also start a drag once it
                    // reaches the handle.
                    dragging = shouldStartDrag(event);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (!dragging)
                        dragging = shouldStartDrag(event);
                    if (dragging)
                        dragTo(computeDragOffset(event));
                    break;
                case MotionEvent.ACTION_UP:
                    if (dragging) {
                        // The release position is applied before settling so that settle sees the
                        // final currentY.
                        dragTo(computeDragOffset(event));
                        dragging = false;
                        updatePanelState();
                        settle();
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    dragging = false;
                    break;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Weights are applied after the normal layout so that the measured header and this view's
        // height are available.
        setupWeights(weightsDirty);
    }
}
