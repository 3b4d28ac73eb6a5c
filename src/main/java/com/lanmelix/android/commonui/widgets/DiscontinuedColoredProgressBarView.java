/*
 * Lays out a title TextView, a BarView that does all the drawing, and a row holding the two end
 * labels, each taking half the width. setContent stores the texts and passes the clamped
 * percentage to BarView, which redraws. On each draw BarView reads the two theme colours and sizes
 * every shape from its own width and fixed dp values.
 */
package com.lanmelix.android.commonui.widgets;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanmelix.android.R;

/**
 * A score bar split into coloured segments with gaps between them, running from the alert colour
 * at the low end to the verified colour at the high end, with a marker at the score. The title
 * sits above the bar and the two end labels below it.
 */
public class DiscontinuedColoredProgressBarView extends LinearLayout {

    /**
     * Segment i is coloured at i / (SEGMENTS - 1), so the count must stay above 1 or that fraction
     * divides by zero.
     */
    private static final int SEGMENTS = 5;
    private static final float BAR_HEIGHT_DP = 8f;
    private static final float GAP_DP = 3f;
    /**
     * The marker radius also sets the bar view's height and its side insets, so the circle is
     * never clipped at 0 or 100.
     */
    private static final float MARKER_RADIUS_DP = 7f;

    private final TextView titleView;
    private final BarView barView;
    private final TextView minView;
    private final TextView maxView;

    public DiscontinuedColoredProgressBarView(Context context) {
        this(context, null);
    }

    public DiscontinuedColoredProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        barView = new BarView(context);
        // 2 * 7 + 2 = 16 dp: the marker's diameter plus one dp above and below.
        addView(barView, new LayoutParams(LayoutParams.MATCH_PARENT, Math.round(dp(2 * MARKER_RADIUS_DP + 2))));
        LinearLayout labels = new LinearLayout(context);
        minView = new TextView(context);
        maxView = new TextView(context);
        labels.addView(minView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        // End alignment pushes the max label to the far side of its half of the row, under the
        // bar's high end.
        maxView.setTextAlignment(TEXT_ALIGNMENT_VIEW_END);
        labels.addView(maxView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(labels, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * percentage runs from 0 to 100; a missing end label leaves its place empty.
     */
    public void setContent(CharSequence title, float percentage, CharSequence minLabel, CharSequence maxLabel) {
        titleView.setText(title);
        minView.setText(minLabel);
        maxView.setText(maxLabel);
        // Clamped here, so 130 draws as 100 and -5 as 0, and the marker never leaves the bar.
        barView.setPercentage(Math.max(0f, Math.min(100f, percentage)));
    }

    private float dp(float value) {
        // Converts dp to pixels by screen density: 8 dp at density 2.5 is 20 px.
        return value * getResources().getDisplayMetrics().density;
    }

    private final class BarView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF segment = new RectF();
        private final ArgbEvaluator evaluator = new ArgbEvaluator();
        private float percentage;

        BarView(Context context) {
            super(context);
        }

        void setPercentage(float percentage) {
            this.percentage = percentage;
            // Only schedules a redraw. onDraw reads the new value.
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int low = ContextCompat.getColor(getContext(), R.color.alert);
            int high = ContextCompat.getColor(getContext(), R.color.verified);
            float radius = dp(MARKER_RADIUS_DP);
            float gap = dp(GAP_DP);
            float barHeight = dp(BAR_HEIGHT_DP);
            // For a 316 dp wide view, the bar runs from 7 to 309 dp. The five segments share 302
            // dp less four 3 dp gaps, so each is 58 dp wide.
            float left = radius;
            float right = getWidth() - radius;
            float top = (getHeight() - barHeight) / 2f;
            float segmentWidth = (right - left - gap * (SEGMENTS - 1)) / SEGMENTS;
            for (int i = 0; i < SEGMENTS; i++) {
                float start = left + i * (segmentWidth + gap);
                // Segment colours sit at 0, 0.25, 0.5, 0.75 and 1 of the way from alert to
                // verified.
                paint.setColor((Integer) evaluator.evaluate(i / (float) (SEGMENTS - 1), low, high));
                segment.set(start, top, start + segmentWidth, top + barHeight);
                // A corner radius of half the height rounds the ends of each segment.
                canvas.drawRoundRect(segment, barHeight / 2f, barHeight / 2f, paint);
            }
            // The marker follows the continuous score, not the segments. At 50 % in the 316 dp
            // example it sits at 7 + 302 * 0.5 = 158 dp, the centre of the middle segment,
            // coloured halfway between the two colours.
            float markerX = left + (right - left) * percentage / 100f;
            paint.setColor((Integer) evaluator.evaluate(percentage / 100f, low, high));
            canvas.drawCircle(markerX, getHeight() / 2f, radius, paint);
        }
    }
}
