/*
 * Gives an AppCompat edit text the same compound-drawable handling as the button. The constructor
 * binds a CompoundDrawableDelegate to the view, and the public setters and the listener callback
 * pass straight to it, so sizing, tint and mirroring are applied by the delegate rather than here.
 */
package com.lanmelix.android.commonui.widgets.compounddrawableview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.components.CompoundDrawables;

import app.compounddrawable.CompoundDrawableListener;

public final class CompatCompoundDrawableEditText extends AppCompatEditText implements CompoundDrawableListener {

    private final CompoundDrawableDelegate delegate = new CompoundDrawableDelegate();

    public CompatCompoundDrawableEditText(Context context) {
        this(context, null);
    }

    public CompatCompoundDrawableEditText(Context context, AttributeSet set) {
        // Uses the platform edit-text style as the default style, but the delegate reads its size,
        // tint and mirror attributes without a default style, so those three are not taken from
        // it.
        this(context, set, android.R.attr.editTextStyle);
    }

    public CompatCompoundDrawableEditText(Context context,
            AttributeSet set,
            int defStyle) {
        super(context, set, defStyle);
        // The getter returns the same delegate held in the field, so the binding lands on the
        // instance the setters use.
        getCompoundDrawableDelegate().bindView(set, this);
    }

    @Override
    public void onDrawableChanged(Drawable drawable, DrawablePosition position) {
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

    public void setCompoundDrawableModel(CompoundDrawables drawableModel) {
        delegate.setDrawableModel(drawableModel);
    }

    public void setCompoundDrawableSize(int size) {
        delegate.setSize(size);
    }
}
