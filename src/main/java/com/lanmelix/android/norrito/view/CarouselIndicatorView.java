/*
 * Renders a page indicator as a row of short horizontal strokes and animates it from scroll
 * progress. One source is attached at a time. With a RecyclerView, a scroll listener derives the
 * current index and offset from the most visible child. With a ViewPager, the page callbacks
 * supply them directly. Both callback paths write currentPage and pageOffset, mirror the index in
 * RTL layouts and call invalidate. onDraw picks the linear or windowed layout from the adapter
 * count; for each index, getDotStartX, getDotLength and getDotPaint turn currentPage and
 * pageOffset into a start x, a stroke length and a colour or alpha on one of two shared paints,
 * restyled just before each stroke.
 */
package com.lanmelix.android.norrito.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidColor;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;

import androidx.core.graphics.ColorUtils;
import kotlin.ranges.RangesKt;

/**
 * Draws one rounded line per item of the attached RecyclerView or ViewPager, with the current item
 * as a longer line. Only an item count of 0 to 6 draws every dot in place. Other counts use the
 * scrolling window.
 */
public final class CarouselIndicatorView extends View implements ViewPager.OnPageChangeListener {

    /**
     * Shared converter the constructor uses to turn its fixed dp sizes into whole pixels for the
     * screen density.
     */
    public static final DpConverter dpConverter = new DpConverter();

    /**
     * Forty dp in pixels, used three ways: as the y of every stroke, as the full length of the
     * current item's stroke, and as half the measured height.
     */
    private final float lineY;

    /**
     * Length of an ordinary stroke, 15 dp in pixels.
     */
    private final float dotSize;

    /**
     * Half of dotSize; strokes at the edges of the scrolling window are drawn at this length, and
     * several start offsets move by it.
     */
    private final float dotRadius;

    /**
     * Extra length the current stroke has over an ordinary one; at 160 dpi it is 40 - 15 = 25 px,
     * with both terms truncated before subtracting.
     */
    private final float expansionWidth;

    /**
     * Gap between strokes, 10 dp in pixels; added to dotSize it gives the step from
     * getDistanceBetweenTheCenterOfTwoDots.
     */
    private final int dotSpacing;

    // True when there are more dots than fit, so the strip scrolls along with the pages.
    private boolean looping = true;

    /**
     * Reassigned on every onDraw (the last index in linear mode, 5 in looping mode) and read only
     * to bound the middle window in drawDotsLooping.
     */
    private int maxVisibleDots = 5;

    /**
     * Index of the highlighted item; in RTL layouts the callbacks store count - 1 - position so
     * index 0 is still drawn leftmost.
     */
    private int currentPage;

    /**
     * Scroll progress toward the neighbouring item, used to interpolate lengths, positions,
     * colours and alpha. ViewPager callbacks store the negated offset in LTR and the plain offset
     * in RTL; the RecyclerView path stores left / width of the most visible child.
     */
    private float pageOffset;

    /**
     * Colour of all other strokes, and the blend target for the current and next strokes in
     * getDotPaint.
     */
    private int notSelectedColour;

    /**
     * getDotPaint blends this into selectedPaint on every draw, so this field, not the paint,
     * holds the setting.
     */
    private int selectedColour;

    /**
     * Shared by the current stroke and the one after it; its colour is rewritten before each of
     * those strokes is drawn.
     */
    private final Paint selectedPaint;

    /**
     * Shared by every other stroke; getDotPaint rewrites its alpha before each one, so a fade
     * never carries over to the next stroke.
     */
    private final Paint notSelectedPaint;

    /**
     * At most one of recyclerView and viewPager is set, because both attach methods clear the two
     * through unregisterListeners before storing their own.
     */
    private RecyclerView recyclerView;

    private ViewPager viewPager;

    /**
     * Created anew by each attachRecyclerView call and added to the attached list.
     */
    private ScrollListener scrollListener;

    /**
     * Registered with the adapter the list holds at attach time; cleared by unregisterListeners.
     */
    private DataObserver dataObserver;

    /**
     * Stateless dp-to-pixel helper; its constructor is private, so outside code goes through the
     * static dpConverter instance.
     */
    public static final class DpConverter {

        private DpConverter() {
        }

        /**
         * Forwards to the instance method, whose cast truncates toward zero: 15 dp at 420 dpi is
         * 15 * 2.625 = 39.375, stored as 39 px.
         */
        public static final int toPixels(DpConverter converter, float dp, Resources resources) {
            return converter.convertDp(dp, resources);
        }

        private final int convertDp(float dp, Resources resources) {
            // densityDpi / 160 is taken as a float scale: 240 dpi gives 1.5 and 480 gives 3, so
            // 40 dp becomes 60 px and 120 px.
            return (int) (dp * (resources.getDisplayMetrics().densityDpi / 160f));
        }

    }

    public CarouselIndicatorView(Context context) {
        this(context, null, 0);
    }

    public CarouselIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Computes every size once from the density, reads default colours from the contour and
     * primary resources, and sets up both paints alike except for colour.
     */
    public CarouselIndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        DpConverter converter = dpConverter;
        lineY = (float) DpConverter.toPixels(converter, 40.0f, getResources());
        dotSize = (float) DpConverter.toPixels(converter, 15.0f, getResources());
        dotRadius = dotSize / 2.0f;
        expansionWidth = lineY - dotSize;
        dotSpacing = DpConverter.toPixels(converter, 10.0f, getResources());
        notSelectedColour = ContextCompat.getColor(getContext(), R.color.contour);
        selectedColour = ContextCompat.getColor(getContext(), R.color.primary);
        selectedPaint = new Paint();
        notSelectedPaint = new Paint();
        // One width from a dimension resource serves both paints, so current and other strokes are
        // equally thick.
        float strokeWidth = new DimenRes(R.dimen.xxxsmall).resolve(context);

        selectedPaint.setStyle(Paint.Style.STROKE);
        selectedPaint.setColor(selectedColour);
        selectedPaint.setAntiAlias(true);
        selectedPaint.setStrokeWidth(strokeWidth);
        // Round caps extend each line by half the stroke width at both ends, giving every stroke
        // its rounded look.
        selectedPaint.setStrokeCap(Paint.Cap.ROUND);
        notSelectedPaint.setStyle(Paint.Style.STROKE);
        notSelectedPaint.setColor(notSelectedColour);
        notSelectedPaint.setAntiAlias(true);
        notSelectedPaint.setStrokeWidth(strokeWidth);
        notSelectedPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * The paint is updated as well as the field because getDotPaint only ever changes this paint's
     * alpha, never its colour. No invalidate is issued, so the change shows on the next draw.
     */
    public final void setNotSelectedColour(AndroidColor colour) {
        Context context = getContext();
        notSelectedColour = colour.resolve(context);
        notSelectedPaint.setColor(notSelectedColour);
    }

    /**
     * Only the field changes; getDotPaint reads it on each draw of the current and next strokes.
     */
    public final void setSelectedColour(AndroidColor colour) {
        Context context = getContext();
        selectedColour = colour.resolve(context);
    }

    /**
     * Unregisters from any previous source first, while the old references are still set, then
     * adds a fresh scroll listener. The observer is registered only if the list already has an
     * adapter; an adapter set on the list afterwards is not observed.
     */
    public final void attachRecyclerView(RecyclerView view) {
        unregisterListeners();
        scrollListener = new ScrollListener();
        dataObserver = new DataObserver();
        recyclerView = view;
        if (view != null) {
            ScrollListener scrollListener = this.scrollListener;
            view.addOnScrollListener(scrollListener);
        }
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null) {
            return;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) {
            return;
        }
        DataObserver dataObserver = this.dataObserver;
        adapter.registerAdapterDataObserver(dataObserver);
    }

    /**
     * Unregisters any previous source, then listens for page changes. currentPage is seeded from
     * the pager's current item as given, or 0 for null; pageOffset keeps its old value until the
     * first scroll callback.
     */
    public final void attachViewPager(ViewPager pager) {
        unregisterListeners();
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(this);
        }
        currentPage = viewPager == null ? 0 : pager.getCurrentItem();
    }

    /**
     * Removes all listeners and clears both sources, so a view that comes back to a window shows
     * no items until an attach method is called again.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unregisterListeners();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // totalDots is the last index, not a count: 6 items give 5 and draw linearly, 7 items give
        // 6 and use the window; no items give -1.
        int totalDots = getItemCount() - 1;

        boolean shortList = totalDots <= 5;
        if (shortList) {
            maxVisibleDots = totalDots;
            looping = false;
        } else {
            maxVisibleDots = 5;
            looping = true;
        }
        // looping has to be set before drawing, because getDotStartX, getDotLength and getDotPaint
        // all read it.
        if (looping) {
            drawDotsLooping(canvas, totalDots);
        } else {
            drawDotsLinear(canvas, totalDots);
        }
    }

    /**
     * Ignores the measure specs and sizes from the item count. At 160 dpi the step is 25 px and
     * lineY 40 px, so 3 items ask for 3 * 25 + 40 = 115 px by 80 px, and any count above 5 asks
     * for 6 * 25 + 40 = 190 px.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int itemCount = getItemCount();
        int hiddenDots = itemCount > 5 ? RangesKt.coerceAtMost(itemCount, 5) + 1 : itemCount;
        int desiredWidth = hiddenDots * getDistanceBetweenTheCenterOfTwoDots() + (int) lineY;
        int desiredHeight = (int) lineY * 2;
        setMeasuredDimension(desiredWidth, desiredHeight);
    }

    /**
     * Tests in order: page 2, pages 0 and 1, page max - 2, pages max - 1 and max, then the middle.
     * max is the last index and at least 6 here. Each branch applies one shift to all its strokes
     * so the window sits at the left of the view.
     */
    private final void drawDotsLooping(Canvas canvas, int max) {

        // Page 2 draws indices 0 to 5; the sixth stroke fades in while the whole row shifts by
        // dotRadius times the offset.
        if (isCurrentAtSecond()) {
            int index = 0;
            int last = 5;
            while (index <= last) {
                int current = index;
                index++;
                drawDot(canvas, dotRadius * pageOffset + getDotStartX(current, max), getDotLength(current, max), getDotPaint(current, max));
            }
        } else if (currentPage < 2) {
            // Pages 0 and 1 draw indices 0 to 4 without any shift.
            int index = 0;
            int last = 4;
            while (index <= last) {
                int current = index;
                index++;
                drawDot(canvas, getDotStartX(current, max), getDotLength(current, max), getDotPaint(current, max));
            }
        } else if (isCurrentBeforeEnd(max)) {
            // Subtracting the step times max - 5 cancels the distance term getDotStartX gives the
            // first drawn index, so index max - 5 starts near the left; for max 9 and a 25 px step
            // that is 100 px.
            float linearOffset = pageOffset * dotRadius - dotRadius - (getDistanceBetweenTheCenterOfTwoDots() * (max - 5));

            int index = max - 5;
            while (index <= max) {
                int current = index;
                index++;
                drawDot(canvas, getDotStartX(current, max) + linearOffset, getDotLength(current, max), getDotPaint(current, max));
            }
        } else if (currentPage > max - 2) {
            // Pages max - 1 and max draw the last five indices with no scroll shift, using the
            // same cancelling term less one dotSize.
            float trailingOffset = -dotSize - (getDistanceBetweenTheCenterOfTwoDots() * (max - 5));

            int index = max - 4;
            while (index <= max) {
                int current = index;
                index++;
                drawDot(canvas, getDotStartX(current, max) + trailingOffset, getDotLength(current, max), getDotPaint(current, max));
            }
        } else {
            // With maxVisibleDots at 5, the middle window is currentPage - 3 to currentPage + 3,
            // capped at max; for max 9 and page 5 that is indices 2 to 8, seven strokes.
            int end = Math.min(maxVisibleDots + (currentPage - 2), max);
            int start = currentPage - 3;
            // The row moves left one step per page past 3, plus dotRadius, and by a fraction of a
            // step as pageOffset changes.
            float middleOffset = -(dotRadius + (getDistanceBetweenTheCenterOfTwoDots() * (currentPage - 3))) + (getDistanceBetweenTheCenterOfTwoDots() * pageOffset);

            // Draws start through end inclusive and returns after end; for pages 3 to max - 3,
            // start is never past end.
            if (start <= end) {
                while (true) {
                    int current = start;
                    start++;
                    drawDot(canvas, getDotStartX(current, max) + middleOffset, getDotLength(current, max), getDotPaint(current, max));
                    if (current == end) {
                        return;
                    }
                }
            }
        }
    }

    /**
     * Draws every index from 0 to max in place; with looping false, getDotStartX adds no window
     * offsets and only the current and next strokes differ from dotSize in length.
     */
    private final void drawDotsLinear(Canvas canvas, int max) {
        if (max < 0) {
            return;
        }

        int index = 0;
        int last = max;
        while (index <= last) {
            int current = index;
            index++;
            drawDot(canvas, getDotStartX(current, max), getDotLength(current, max), getDotPaint(current, max));
        }
    }

    private final boolean isLayoutRtlNow() {
        // 1 is the RTL value of the ViewCompat layout direction constants.
        return ViewCompat.getLayoutDirection(this) == 1;
    }

    /**
     * Flips an index across the current item count: with 5 items, position 1 becomes 3 and
     * position 4 becomes 0.
     */
    private final int toMirroredIndex(int index) {
        return (getItemCount() - 1) - index;
    }

    /**
     * Each stroke runs horizontally at y = lineY from startX for width pixels, and the round caps
     * add to that on both sides.
     */
    private final void drawDot(Canvas canvas, float startX, float width, Paint paint) {
        canvas.drawLine(startX, getLineYCoordinate(), startX + width, getLineYCoordinate(), paint);
    }

    private final boolean isCurrentAtSecond() {
        return currentPage == 2;
    }

    private final boolean isCurrentBeforeEnd(int max) {
        // True only on the third-last index; with max 9 that is page 7.
        return currentPage == max - 2;
    }

    /**
     * Negating the LTR offset makes pageOffset run from 0 toward -1 as the next page comes in.
     * With offset 0.25, lineY 40 and dotSize 15, the current stroke shrinks to 40 - 25 * 0.25 =
     * 33.75 px and the next grows to 21.25 px, their sum staying 55.
     */
    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (isLayoutRtlNow()) {
            currentPage = toMirroredIndex(position);
            pageOffset = positionOffset * 1;
        } else {
            currentPage = position;
            pageOffset = positionOffset * -1;
        }
        invalidate();
    }

    /**
     * Updates only the index; pageOffset keeps its value until the next onPageScrolled.
     */
    @Override
    public final void onPageSelected(int position) {
        currentPage = isLayoutRtlNow() ? toMirroredIndex(position) : position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Strictly between 2 and max - 2: for max 9, pages 3 to 6.
     */
    private final boolean isCurrentInMiddle(int max) {
        return currentPage > 2 && currentPage < max - 2;
    }

    /**
     * One step from stroke to stroke, truncated to whole pixels; 15 + 10 gives 25 at 160 dpi.
     */
    private final int getDistanceBetweenTheCenterOfTwoDots() {
        return (int) (dotSize + dotSpacing);
    }

    /**
     * The first matching rule wins. blendARGB gives its first colour at ratio 0, so at offset 0
     * the current stroke is fully selectedColour and the next fully notSelectedColour; at -0.25
     * they are 75% and 25% selected. The alpha rules fade edge strokes: offset 0.4 gives 255 * 0.4
     * = 102.
     */
    private final Paint getDotPaint(int index, int max) {
        if (index == currentPage) {
            selectedPaint.setColor(ColorUtils.blendARGB(selectedColour, notSelectedColour, Math.abs(this.pageOffset)));
            return selectedPaint;
        } else if (index == currentPage + 1) {
            selectedPaint.setColor(ColorUtils.blendARGB(selectedColour, notSelectedColour, 1.0f - Math.abs(this.pageOffset)));
            return selectedPaint;
        } else if (this.looping && currentPage == 2 && index == 5) {
            // While page 2 scrolls, index 5 fades in at the right of the window.
            notSelectedPaint.setAlpha((int) Math.abs(255 * this.pageOffset));
            return notSelectedPaint;
        } else if (this.looping && currentPage == max - 2 && index == max - 5) {
            // On page max - 2 the leftmost drawn stroke fades out as the offset grows.
            notSelectedPaint.setAlpha(255 - (int) Math.abs(255 * this.pageOffset));
            return notSelectedPaint;
        } else if (this.looping && currentPage > 2 && index == currentPage + 3) {
            // On middle pages the stroke three past the current one fades in.
            notSelectedPaint.setAlpha((int) Math.abs(255 * this.pageOffset));
            return notSelectedPaint;
        } else if (!this.looping || currentPage <= 2 || currentPage >= max - 2 || index != currentPage - 3) {
            // Every remaining stroke gets full alpha, which also undoes a fade left on the shared
            // paint by the previous stroke.
            notSelectedPaint.setAlpha(255);
            return notSelectedPaint;
        } else {
            // The stroke three before a middle page fades out.
            notSelectedPaint.setAlpha(255 - (int) Math.abs(255 * this.pageOffset));
            return notSelectedPaint;
        }
    }

    private final float getLineYCoordinate() {
        return lineY;
    }

    /**
     * Strokes after the current one move right by expansionWidth to clear the longer current
     * stroke. While pageOffset is negative the next stroke also moves left as the current shrinks,
     * so the gap between their line ends stays dotSpacing.
     */
    private final float getDotStartX(int index, int max) {
        float spacingOffset = 0.0f;

        if (this.looping) {
            // Looping mode adds a fixed 10 plus the edge shift from computeSpacingOffset.
            spacingOffset = 10 + computeSpacingOffset(index, max);
        }
        float baseX = (float) (getDistanceBetweenTheCenterOfTwoDots() * index) + dotSpacing + spacingOffset;
        // For the next stroke at offset -0.25 and expansionWidth 25 this is -6.25; with the +25
        // below the net shift is 18.75.
        float currentExpansion = (index == currentPage + 1 && (pageOffset) < 0) ? expansionWidth * pageOffset : 0;

        return baseX + currentExpansion + (index > currentPage ? expansionWidth : 0);
    }

    /**
     * Checked in order, giving an extra shift to left-edge strokes: a full dotRadius for the
     * half-length edge stroke, dotRadius * |pageOffset| for the stroke shrinking toward it, 0
     * otherwise.
     */
    private final float computeSpacingOffset(int i, int max) {
        if (currentPage == max - 2 && i == max - 4) {
            return dotRadius * Math.abs(pageOffset);
        } else if (currentPage >= 2 && currentPage < max - 2 && i == currentPage - 2) {
            return dotRadius * Math.abs(pageOffset);
        } else if (currentPage >= 2 && currentPage < max - 2 && i == currentPage - 3) {
            return dotRadius;
        } else if ((currentPage > max - 3 && i == max - 5) || (currentPage > max - 2 && i == max - 4)) {
            return dotRadius;
        }
        return 0f;
    }

    /**
     * On page 2, index 0 shrinks and index 4 grows as pageOffset goes negative; at -0.5 with
     * dotRadius 7.5 both are 11.25. Index 5, fading in, stays half length.
     */
    private final float getDotWidthAtSecond(int index) {
        if (index == currentPage - 2) {
            return dotSize + (dotRadius * pageOffset);
        } else if (index == 4) {
            return dotRadius - (dotRadius * pageOffset);
        } else if (index == 5) {
            return dotRadius;
        } else {
            return dotSize;
        }
    }

    /**
     * Reached on pages max - 1 and max once the current and next strokes are handled; index max -
     * 4, the leftmost drawn, is half length.
     */
    private final float getDotWidthNearEnd(int index, int max) {
        if (index == max - 4) {
            return dotRadius;
        } else if (index == max) {
            return dotRadius - (dotRadius * pageOffset);
        } else {
            return dotSize;
        }
    }

    /**
     * Around a middle page, strokes three away on either side are half length; as pageOffset goes
     * negative the stroke two after grows from half and the one two before shrinks from full.
     */
    private final float getDotWidthAfterCurrent(int index) {
        if (index == currentPage + 2) {
            return dotRadius - (dotRadius * pageOffset);
        } else if (index == currentPage - 2) {
            return dotSize + (dotRadius * pageOffset);
        } else if (index == currentPage + 3) {
            return dotRadius;
        } else if (index == currentPage - 3) {
            return dotRadius;
        } else {
            return dotSize;
        }
    }

    /**
     * On page max - 2, index max - 5 is half length; as pageOffset goes negative, max - 4 shrinks
     * from full and the last index grows from half.
     */
    private final float getDotWidthForIndex(int index, int max) {
        if (index == max) {
            return dotRadius - (dotRadius * pageOffset);
        } else if (index == max - 4) {
            return dotSize + (dotRadius * pageOffset);
        } else if (index == max - 5) {
            return dotRadius;
        } else {
            return dotSize;
        }
    }

    /**
     * At rest the current stroke is lineY long and the next dotSize; when pageOffset is negative,
     * expansionWidth * |pageOffset| moves from one to the other. Other strokes use the rules for
     * their window case.
     */
    private final float getDotLength(int index, int max) {
        if (index == currentPage) {
            return lineY + (expansionWidth * pageOffset);
        } else if (index == currentPage + 1) {
            return dotSize - (expansionWidth * pageOffset);
        } else if (looping) {
            if (isCurrentInMiddle(max)) {
                return getDotWidthAfterCurrent(index);
            } else if (isCurrentAtSecond()) {
                return getDotWidthAtSecond(index);
            } else if (isCurrentBeforeEnd(max)) {
                return getDotWidthForIndex(index, max);
            } else if (currentPage > max - 3) {
                return getDotWidthNearEnd(index, max);
            } else if (currentPage < 3 && index == 4) {
                return dotRadius;
            }
            return dotSize;
        } else {
            return dotSize;
        }
    }

    /**
     * Reads the live adapter count on each call, so measure and draw follow data changes without a
     * cached count; 0 with no source or adapter.
     */
    private final int getItemCount() {

        if (recyclerView != null) {
            RecyclerView current = recyclerView;
            if (current != null) {
                RecyclerView.Adapter adapter = current.getAdapter();
                if (adapter != null) {
                    return adapter.getItemCount();
                }
            }
            return 0;
        }

        ViewPager viewPager = this.viewPager;
        if (viewPager != null) {
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null) {
                return adapter.getCount();
            }
            return 0;
        }

        return 0;
    }

    /**
     * Each removal goes through the list or pager it was added to, so it has to run before the
     * references are cleared below.
     */
    private final void unregisterListeners() {

        DataObserver observer = dataObserver;

        if (observer != null) {
            try {
                RecyclerView current = recyclerView;
                if (current != null) {
                    RecyclerView.Adapter adapter = current.getAdapter();
                    if (adapter != null) {
                        adapter.unregisterAdapterDataObserver(observer);
                    }
                }
            } catch (IllegalStateException e) {
                // The observer was not registered with this adapter.
            }
        }

        ScrollListener listener = scrollListener;
        if (listener != null) {
            RecyclerView current = recyclerView;
            if (current != null) {
                current.removeOnScrollListener(listener);
            }
        }
        ViewPager pager = viewPager;
        if (pager != null) {
            pager.removeOnPageChangeListener(this);
        }

        // With both sources cleared, getItemCount returns 0 until an attach method runs again.
        recyclerView = null;
        viewPager = null;
        dataObserver = null;
    }

    /**
     * On each scroll, takes the child with the largest visible fraction, makes its adapter
     * position the index and its left / width the offset, then redraws.
     */
    private final class ScrollListener extends RecyclerView.OnScrollListener {
        public ScrollListener() {
            super();
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            View view = findMostVisibleView();
            if (view != null) {
                updateCurrentFromView(view);

                // Float division: left -270 in a child 1080 px wide gives -0.25, so the offset
                // goes negative as the child slides off to the left.
                float offset = (float) view.getLeft() / view.getMeasuredWidth();
                pageOffset = offset;
            }
            // Redraws even when no child is found, keeping the last index and offset.
            CarouselIndicatorView.this.invalidate();
        }

        /**
         * Maps the child to its binding adapter position and mirrors it in RTL layouts, as the
         * ViewPager callbacks do.
         */
        private final void updateCurrentFromView(View target) {
            RecyclerView current = recyclerView;
            RecyclerView.ViewHolder holder = current == null ? null : current.findContainingViewHolder(target);
            Integer position = holder == null ? null : holder.getBindingAdapterPosition();

            int index = position.intValue();
            currentPage = isLayoutRtlNow() ? toMirroredIndex(index) : index;
        }

        /**
         * Scans from the last child to the first; because of >=, a tie goes to the lower index,
         * checked later. A ratio of 0 still replaces the initial null.
         */
        private final View findMostVisibleView() {
            View result = null;

            float bestRatio = 0.0f;
            RecyclerView.LayoutManager layoutManager = recyclerView == null ? null : recyclerView.getLayoutManager();
            Integer childCount = layoutManager == null ? null : layoutManager.getChildCount();

            int index = childCount.intValue() - 1;
            while (index >= 0) {
                RecyclerView.LayoutManager currentManager = recyclerView == null ? null : recyclerView.getLayoutManager();
                View view = currentManager == null ? null : currentManager.getChildAt(index);

                if (view != null) {
                    float ratio = getVisibilityRatio(view);
                    if (ratio >= bestRatio) {
                        bestRatio = ratio;
                        result = view;
                    }
                }
                index--;
            }
            return result;
        }

        private final float getVisibilityRatio(View view) {
            int left = view.getLeft();
            int viewRight = view.getRight();
            int viewWidth = view.getWidth();

            // Clipping on both sides is counted, against the RecyclerView's width. Left 800,
            // right 1300 and width 500 in a 1080 px list give 280 / 500 = 0.56.
            int parentWidth = recyclerView.getWidth();
            return ((float) (Math.min(viewRight, parentWidth) - Math.max(left, 0))) / viewWidth;
        }
    }

    /**
     * Handles full changes, inserts and removals; each remeasures, since the width depends on the
     * item count, and redraws.
     */
    private final class DataObserver extends RecyclerView.AdapterDataObserver {
        public DataObserver() {
        }

        @Override
        public void onChanged() {
            notifyChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyChanged();
        }

        private final void notifyChanged() {
            CarouselIndicatorView.this.requestLayout();
            CarouselIndicatorView.this.invalidate();
        }
    }
}
