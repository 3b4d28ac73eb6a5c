/*
 * Wraps an AppCompat button around a CompoundDrawableDelegate so its compound drawables get the
 * delegate's sizing, tinting and mirroring. Each constructor chain ends in the three-argument one,
 * which binds the delegate to this view once the superclass constructor has finished. Every public
 * setter and the listener callback only forward to that one delegate instance.
 */
package com.lanmelix.android.commonui.widgets.compounddrawableview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import app.components.CompoundDrawables;

import app.compounddrawable.CompoundDrawableListener;

public final class CompatCompoundDrawableButton extends AppCompatButton implements CompoundDrawableListener {

    /**
     * Created by the field initialiser, so it exists before the constructor body calls bindView.
     * The setters need bindView to have run first, because the delegate reads the view and context
     * that bindView stores.
     */
    private final CompoundDrawableDelegate delegate = new CompoundDrawableDelegate();

    public CompatCompoundDrawableButton(Context context) {
        this(context, null);
    }

    public CompatCompoundDrawableButton(Context context, AttributeSet set) {
        this(context, set, android.R.attr.buttonStyle);
    }

    public CompatCompoundDrawableButton(Context context, AttributeSet set, int defStyle) {
        super(context, set, defStyle);
        getCompoundDrawableDelegate().bindView(set, this);
    }

    public void setCompoundDrawableRes(
            int drawableRes,
            DrawablePosition position) {
        delegate.setCompoundDrawableRes(drawableRes, position);
    }

    @Override
    public void onDrawableChanged(
            Drawable drawable,
            DrawablePosition position) {
        delegate.onDrawableChanged(drawable, position);
    }

    public CompoundDrawableDelegate getCompoundDrawableDelegate() {
        return delegate.getDelegate();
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

    public void setCompoundDrawableModel(
            CompoundDrawables drawableModel) {
        delegate.setDrawableModel(drawableModel);
    }

    public void setCompoundDrawableSize(int size) {
        delegate.setSize(size);
    }
}
