/*
 * Converts every image set on this aspect-ratio image view into an oval RoundedDrawable. Square
 * drawables are wrapped directly, and other drawables are first drawn into a square bitmap. The
 * radius from the last measure pass and the current border settings are copied into the drawable
 * when it is built, so later measure passes or border changes leave an image that is already set
 * unchanged.
 */
package com.lanmelix.android.commonui.widgets.imageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.makeramen.roundedimageview.RoundedDrawable;

import aspectratio.AspectRatioImageView;

import app.ui.attributes.StyleAttributes;

/**
 * Shows every image as an oval RoundedDrawable with an optional border. The corner radius is taken
 * from half the measured height.
 */
public class CircleImageView extends AspectRatioImageView {

    private float radius;
    private float borderWidth = 0f;
    private int borderColor;

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray array = context.obtainStyledAttributes(
                attrs,
                StyleAttributes.sliderAttrs,
                defStyle,
                0);
        // Border width and colour are read only when a width is present; without one, both stay at
        // 0.
        if (array.hasValue(1)) {
            setBorderWidth(array.getDimension(1, 0f));
            setBorderColor(array.getColor(0, Color.BLACK));
        }
        array.recycle();
    }

    private RoundedDrawable toCircleBitmapDrawable(Drawable drawable) {
        RoundedDrawable ccd;

        // Equal intrinsic sides, including -1 by -1 for drawables without an intrinsic size, take
        // the direct wrapping path.
        if (isSquare(drawable)) {
            ccd = (RoundedDrawable) RoundedDrawable.fromDrawable(drawable);
        } else {
            Bitmap bitmap = drawableToBitmap(drawable);
            ccd = RoundedDrawable.fromBitmap(bitmap);
        }

        // CLAMP extends the edge pixels instead of repeating the bitmap when it is smaller than
        // the drawn bounds.
        ccd.setCornerRadius(radius)
           .setBorderWidth(borderWidth)
           .setTileModeX(Shader.TileMode.CLAMP)
           .setTileModeY(Shader.TileMode.CLAMP)
           .setOval(true)
           .setBorderColor(borderColor);
        ccd.setDither(true);
        ccd.setFilterBitmap(true);
        return ccd;
    }

    private boolean isSquare(Drawable drawable) {
        return drawable.getIntrinsicHeight() == drawable.getIntrinsicWidth();
    }

    private Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap = null;

        // The bitmap is a square on the shorter side, after each side is raised to at least 2. A
        // 300 by 200 drawable gives a 200 by 200 bitmap and is drawn squeezed into it, and a side
        // of -1 counts as 2.
        int size = Math.min(Math.max(drawable.getIntrinsicWidth(), 2), Math.max(drawable.getIntrinsicHeight(), 2));
        try {
            bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);

            final Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);

        } catch (Exception e) {
            e.printStackTrace();
            // On failure this returns null, and null is then passed to RoundedDrawable.fromBitmap.
            bitmap = null;
        }

        return bitmap;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A measured height of 120 gives radius 60. Drawables built before the first measure get
        // 0.
        float halfHeight = getMeasuredHeight() / 2.0F;
        radius = halfHeight;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }

    public void setBorderWidth(Float borderWidth) {
        // Only drawables converted after this call use the new width; the current image keeps the
        // width it was built with.
        this.borderWidth = borderWidth;
        requestLayout();
        invalidate();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        if (drawable != null) {
            super.setImageDrawable(toCircleBitmapDrawable(drawable));
        } else {
            super.setImageDrawable(null);
        }
    }

    @Override
    public void setImageResource(int resId) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
        super.setImageDrawable(toCircleBitmapDrawable(drawable));
    }

    // Keeps the padding symmetric: the larger horizontal value on both sides, the larger vertical value top and bottom
    @Override
    public void setPadding(int start, int top, int end, int bottom) {
        // For example, setPadding(4, 2, 10, 0) becomes (10, 2, 10, 2), so the content area stays
        // centred.
        int h = Math.max(start, end);
        int v = Math.max(top, bottom);
        super.setPadding(h, v, h, v);
    }
}
