/*
 * Draws everything in onDraw from the bound model and two scaling inputs. fraction() turns current
 * and max progress into a share of the ring, and shown scales that share while startAnimation
 * runs. Setters change paints or colours and then invalidate. bindActivityData also sets the
 * content description used by accessibility services. The ring fits the largest square centred in
 * the view.
 */
package com.lanmelix.android.commonui.widgets.activityprogressview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.challenges.progress.ActivityProgressIndicatorModel;

/**
 * A ring that fills clockwise from the top with the day's progress (current over max) on a shadow
 * ring, the current amount in its centre and the model's label below it. Colours are given as
 * resource ids; startAnimation fills the ring from empty.
 */
public class ActivityProgressIndicatorView extends View {

    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    /**
     * Used until setGradientColors supplies resource colours.
     */
    private int startColor = Color.BLUE;
    private int endColor = Color.BLUE;
    private ActivityProgressIndicatorModel model;
    /**
     * Starts at 1, so a ring drawn without startAnimation shows its full fraction at once. The
     * animator runs it from 0 to 1.
     */
    private float shown = 1f;

    public ActivityProgressIndicatorView(Context context) {
        this(context, null);
    }

    public ActivityProgressIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        for (Paint paint : new Paint[]{shadowPaint, progressPaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            // Both rings default to a 4 dp stroke. setProgressWidth takes pixels instead.
            paint.setStrokeWidth(4 * density);
        }
        shadowPaint.setColor(Color.LTGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * density);
    }

    public void setProgressWidth(int width) {
        shadowPaint.setStrokeWidth(width);
        progressPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setGradientColors(int startColorRes, int endColorRes) {
        startColor = ContextCompat.getColor(getContext(), startColorRes);
        endColor = ContextCompat.getColor(getContext(), endColorRes);
        invalidate();
    }

    public void setShadowBarColor(int colorRes) {
        shadowPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    public void bindActivityData(ActivityProgressIndicatorModel model) {
        this.model = model;
        String label = model.getLabel();
        // Example: current 6500 with label "steps" reads "6500 steps"; without a label it reads
        // just "6500".
        setContentDescription(label == null ? String.valueOf(model.getCurrentProgress())
                : model.getCurrentProgress() + " " + label);
        invalidate();
    }

    public void startAnimation() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(animation -> {
            // Each animation frame redraws the ring with a larger share of its fraction.
            shown = (Float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /** Share of the ring filled, from 0 to 1; a max of 0 or less fills it once anything counts. */
    private float fraction() {
        // Example: 6000 of 10000 gives 0.6, a 216 degree arc. 12000 of 10000 is capped at 1. A
        // current of 0 or less draws no arc, even when max is 0.
        if (model == null || model.getCurrentProgress() <= 0) {
            return 0f;
        }
        if (model.getMaxProgress() <= 0) {
            return 1f;
        }
        return Math.min(1f, model.getCurrentProgress() / (float) model.getMaxProgress());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Inset by half the stroke width, because the stroke is centred on the arc's path and
        // would otherwise spill outside the view.
        float inset = shadowPaint.getStrokeWidth() / 2f;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        ring.set(left + inset, top + inset, left + size - inset, top + size - inset);
        canvas.drawArc(ring, 0f, 360f, false, shadowPaint);
        // A new gradient on each draw keeps it centred on the ring's current position.
        progressPaint.setShader(new SweepGradient(ring.centerX(), ring.centerY(), startColor, endColor));
        canvas.save();
        // Arcs start at 3 o'clock. Turning the canvas by -90 degrees starts the fill at the top,
        // and because the shader is applied in the rotated canvas, the gradient's start colour
        // moves to the top too.
        canvas.rotate(-90f, ring.centerX(), ring.centerY());
        canvas.drawArc(ring, 0f, 360f * fraction() * shown, false, progressPaint);
        // Undoes the rotation so the text below is drawn upright.
        canvas.restore();
        if (model != null) {
            float y = ring.centerY();
            // The centre line is the text's baseline, so the number sits just above the middle and
            // the label one text size lower. Negative amounts are shown as 0.
            canvas.drawText(String.valueOf(Math.max(0, model.getCurrentProgress())), ring.centerX(), y, textPaint);
            if (model.getLabel() != null) {
                canvas.drawText(model.getLabel(), ring.centerX(), y + textPaint.getTextSize(), textPaint);
            }
        }
    }
}
