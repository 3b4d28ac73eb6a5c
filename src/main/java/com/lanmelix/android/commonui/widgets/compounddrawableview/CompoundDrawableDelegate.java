/*
 * Applies sizing, tint and auto-mirroring to the compound drawables of one TextView. bindView must
 * run first: it stores the view and its context, reads the starting settings and reprocesses the
 * drawables already present. After that, each setting change rewrites its field and pushes all
 * four current drawables through resizeDrawable again, while onDrawableChanged places one
 * processed drawable.
 */
package com.lanmelix.android.commonui.widgets.compounddrawableview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lanmelix.android.commonui.resourcewrappers.AndroidDrawableSize;

import java.util.Objects;

import app.ui.attributes.StyleAttributes;

import app.components.CompoundDrawables;

import app.compounddrawable.CompoundDrawableListener;

import app.ui2.DrawableTintUtils;

public final class CompoundDrawableDelegate implements CompoundDrawableListener {

    static {
        // Builds one Companion when the class loads; Companion has no members, and this instance
        // is not kept.
        new Companion();
    }

    private boolean autoMirror;
    private Context context;
    private AndroidDrawableSize size;
    /**
     * 0 means no tint; any non-zero ARGB value selects the tinting branch in resizeDrawable.
     */
    private int tintColor;
    private TextView view;

    public CompoundDrawableDelegate() {
        size = AndroidDrawableSize.Intrinsic.INSTANCE;
    }

    // -1 means no size attribute was given, so the drawable keeps its intrinsic size
    private AndroidDrawableSize toDrawableSize(int sizePx) {
        return sizePx == -1 ? AndroidDrawableSize.Intrinsic.INSTANCE : new AndroidDrawableSize.SquarePx(sizePx);
    }

    /**
     * Null stays null, so empty sides pass through. With a tint, the tinted, mirrored drawable is
     * returned after applyBounds is called on it. Without one, the source gets the mirror flag and
     * whatever applyBounds returns is used.
     */
    private Drawable resizeDrawable(Drawable source) {
        if (source != null) {
            if (tintColor != 0) {
                source = DrawableTintUtils.applyMirroredTint(tintColor, source, autoMirror);
                size.applyBounds(context, source);
            } else {
                source.setAutoMirrored(autoMirror);
                source = size.applyBounds(context, source);
            }
        }
        return source;
    }

    private void applyAutoMirror(boolean enabled) {
        autoMirror = enabled;
        updateCompoundDrawables();
    }

    private void applyTintColor(int color) {
        tintColor = color;
        updateCompoundDrawables();
    }

    private void setSquareSize(int sizePx) {
        size = new AndroidDrawableSize.SquarePx(sizePx);
        updateCompoundDrawables();
    }

    private void updateCompoundDrawables() {
        // The relative array is ordered start, top, end, bottom, matching the argument order of
        // setCompoundDrawablesRelative, so each drawable goes back to its own side.
        Drawable[] compoundDrawablesRelative = view.getCompoundDrawablesRelative();
        view.setCompoundDrawablesRelative(
                resizeDrawable(compoundDrawablesRelative[0]),
                resizeDrawable(compoundDrawablesRelative[1]),
                resizeDrawable(compoundDrawablesRelative[2]),
                resizeDrawable(compoundDrawablesRelative[3]));
    }

    @Override
    public void onDrawableChanged(Drawable drawable, DrawablePosition position) {
        Drawable resized = resizeDrawable(drawable);
        // Only the given side gets the drawable and the other three become null. A call with TOP
        // yields (null, resized, null, null) and removes any start, end or bottom drawable.
        view.setCompoundDrawablesRelative(
                position == DrawablePosition.START ? resized : null,
                position == DrawablePosition.TOP ? resized : null,
                position == DrawablePosition.END ? resized : null,
                position == DrawablePosition.BOTTOM ? resized : null);
    }

    @SuppressLint({"Recycle"})
    public final void bindView(
            AttributeSet attrs,
            TextView view) {
        this.view = view;
        context = view.getContext();
        TypedArray attributes = context.obtainStyledAttributes(attrs, StyleAttributes.chipAttrs);
        // When index 1 is absent, the -1 default maps to intrinsic size; otherwise it gives a
        // square of that many pixels.
        size = toDrawableSize(attributes.getDimensionPixelSize(1, -1));
        tintColor = attributes.getColor(2, 0);
        // Falls back to the current field value, which is false for a new delegate.
        autoMirror = attributes.getBoolean(0, autoMirror);
        updateCompoundDrawables();
        attributes.recycle();
    }

    public void clearDrawables() {
        view.setCompoundDrawablesRelative(null, null, null, null);
    }

    public CompoundDrawableDelegate getDelegate() {
        return this;
    }

    public void setAutoMirror(boolean enabled) {
        applyAutoMirror(enabled);
    }

    public void setCompoundDrawableRes(int drawableRes, DrawablePosition drawablePosition) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        // Throws NullPointerException, before the view is touched, when the resource does not
        // resolve to a drawable.
        Objects.requireNonNull(drawable);
        onDrawableChanged(drawable, drawablePosition);
    }

    public void setDrawableModel(CompoundDrawables model) {
        // Model drawables go to the view without passing through resizeDrawable, so size, tint and
        // mirroring reach them only on a later setting change.
        Drawable startDrawable = model.resolveDrawable(context, model.getStart());
        Drawable topDrawable = model.resolveDrawable(context, model.getTop());
        Drawable endDrawable = model.resolveDrawable(context, model.getEnd());
        view.setCompoundDrawablesRelative(startDrawable, topDrawable, endDrawable, model.resolveDrawable(context, model.getBottom()));
    }

    public void setSize(int sizePx) {
        // Unlike toDrawableSize, this does not turn -1 into intrinsic size: every value becomes a
        // square of that side.
        setSquareSize(sizePx);
    }

    public void setTintColor(int color) {
        applyTintColor(color);
    }

    public void setTintColorRes(int colorRes) {
        applyTintColor(ContextCompat.getColor(context, colorRes));
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
