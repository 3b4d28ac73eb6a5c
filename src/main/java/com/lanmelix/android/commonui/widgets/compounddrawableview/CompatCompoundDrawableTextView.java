/*
 * Gives an AppCompat text view the delegate-driven compound drawables. The constructor binds a
 * CompoundDrawableDelegate to this view after the superclass is built. Each public method,
 * including clearing and setting a drawable by resource, forwards to that single delegate, which
 * keeps the size, tint and mirror settings and rewrites the view's drawables.
 */
package com.lanmelix.android.commonui.widgets.compounddrawableview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.components.CompoundDrawables;

import app.compounddrawable.CompoundDrawableListener;

public final class CompatCompoundDrawableTextView extends AppCompatTextView implements CompoundDrawableListener {

    private final CompoundDrawableDelegate delegate = new CompoundDrawableDelegate();

    public CompatCompoundDrawableTextView(Context context) {
        // With a null attribute set, the delegate's size, tint and mirror attributes come from
        // nothing in the layout, so it starts at intrinsic size, no tint and no mirroring unless
        // the theme supplies them.
        this(context, null);
    }

    public CompatCompoundDrawableTextView(Context context, AttributeSet set) {
        this(context, set, android.R.attr.textViewStyle);
    }

    public CompatCompoundDrawableTextView(Context context, AttributeSet set, int defStyle) {
        super(context, set, defStyle);
        getCompoundDrawableDelegate().bindView(set, this);
    }

    @Override
    public void onDrawableChanged(
            Drawable drawable,
            DrawablePosition position) {
        delegate.onDrawableChanged(drawable, position);
    }

    public void clearCompoundDrawables() {
        // Empties all four relative positions at once. Later size or tint changes then have
        // nothing to reapply until a drawable is set again.
        delegate.clearDrawables();
    }

    public CompoundDrawableDelegate getCompoundDrawableDelegate() {
        return delegate.getDelegate();
    }

    public void setCompoundDrawableRes(int drawableRes, DrawablePosition position) {
        delegate.setCompoundDrawableRes(drawableRes, position);
    }

    public void setCompoundDrawableAutoMirror(boolean enabled) {
        delegate.setAutoMirror(enabled);
    }

    public void setCompoundDrawableColor(int color) {
        delegate.setTintColor(color);
    }

    public void setCompoundDrawableColorRes(int colorRes) {
        delegate.setTintColorRes(colorRes);
    }

    public void setCompoundDrawableModel(CompoundDrawables drawableModel) {
        delegate.setDrawableModel(drawableModel);
    }

    public void setCompoundDrawableSize(int size) {
        delegate.setSize(size);
    }
}
