/*
 * A text view that draws itself as a pill: one fill color with a corner radius of half the height,
 * and the text centered on top. The built-in text is hidden by a transparent text color. A
 * separate Paint holds the real color and size, which onDraw uses to draw the text. onMeasure
 * sizes the view from that paint's measurement of the text.
 */
package com.lanmelix.android.commonui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.PaintDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.attributes.StyleAttributes;

/**
 * Custom TextView that supports the round shape.
 */
public class RoundedTextView extends AppCompatTextView {
    /**
     * setBackgroundColor replaces this drawable rather than recoloring it.
     */
    private PaintDrawable background;
    private Rect clipBounds;
    private Paint textPaint;
    private Rect textBounds;
    int textHeight;
    int textWidth;

    public RoundedTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.textPaint = new Paint(1);
        this.textBounds = new Rect();
        this.clipBounds = new Rect();
        initAttributes(context, attributeSet, 0);
    }

    public RoundedTextView(Context context) {
        super(context);
        this.textPaint = new Paint(1);
        this.textBounds = new Rect();
        this.clipBounds = new Rect();
        initAttributes(context, null, 0);
    }

    private void initAttributes(Context context, AttributeSet attributeSet, int defStyleAttr) {
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, StyleAttributes.dividerAttrs, defStyleAttr, 0);
        try {
            // Index 0 of dividerAttrs gives the fill color. It defaults to 0, which is fully
            // transparent.
            this.background = new PaintDrawable(obtainStyledAttributes.getColor(0, 0));
        } finally {
            obtainStyledAttributes.recycle();
        }
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        // Color and size are copied from the styled text before that text is made transparent.
        this.textPaint.setColor(super.getTextColors().getDefaultColor());
        this.textPaint.setTextSize(super.getTextSize());
        this.background.getPaint().setAntiAlias(true);
        // The text is drawn by textPaint in onDraw
        super.setTextColor(0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.getClipBounds(this.clipBounds);
        // Half the clip height as the corner radius gives round ends: 40 px tall gives radius 20.
        // Integer division happens before the conversion, so 41 px also gives 20.
        float height = this.clipBounds.height() / 2;
        if (this.background == null) {
            PaintDrawable paintDrawable = new PaintDrawable();
            this.background = paintDrawable;
            paintDrawable.getPaint().setColor(0);
        }
        this.background.setBounds(this.clipBounds);
        this.background.setCornerRadius(height);
        this.background.draw(canvas);
        CharSequence text = getText();
        // The baseline sits below the center by half the measured text height, so the glyph bounds
        // are roughly centered vertically.
        canvas.drawText(text, 0, text.length(), this.clipBounds.centerX(), this.clipBounds.centerY() + (this.textHeight / 2.0f), this.textPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence text = getText();
        this.textWidth = (int) this.textPaint.measureText(text, 0, text.length());
        this.textPaint.getTextBounds(text.toString(), 0, text.length(), this.textBounds);
        int height = this.textBounds.height();
        this.textHeight = height;
        // The measure specs are ignored. Height is the text bounds height plus the text size, and
        // width is the text width plus the text size but never less than the height. For example,
        // bounds height 12 and size 16 give a height of 28, and a text width of 10 gives max(26,
        // 28) = 28, which is a circle.
        int textSize = (int) (height + getTextSize());
        setMeasuredDimension((int) Math.max(this.textWidth + getTextSize(), textSize), textSize);
    }

    @Override
    public void setBackgroundColor(int color) {
        this.background = new PaintDrawable(color);
    }

    @Override
    public void setTextColor(int color) {
        // Only the drawing paint changes, so the built-in text stays transparent.
        this.textPaint.setColor(color);
    }
}
