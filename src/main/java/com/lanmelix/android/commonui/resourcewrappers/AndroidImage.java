/*
 * Base for Parcelable image descriptions that can be applied to a menu item icon, a compound
 * drawable slot, a view background or an ImageView. Every target except the ImageView needs the
 * subclass to be an IconResource, whose createDrawable builds a Drawable from the target's
 * Context. Other subclasses leave those three targets unchanged.
 */
package com.lanmelix.android.commonui.resourcewrappers;

import android.content.Context;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.lanmelix.android.commonui.widgets.compounddrawableview.DrawablePosition;

import app.compounddrawable.CompoundDrawableListener;

import icons.IconResource;
import icons.ImageLoadable;

public abstract class AndroidImage implements Parcelable {

    protected AndroidImage() {
    }

    /**
     * Nothing happens when this is not an IconResource, so the menu item keeps its current icon.
     */
    public final void applyToMenuItem(Context context, MenuItem menuItem) {
        if (this instanceof IconResource) {
            menuItem.setIcon(((IconResource) this).createDrawable(context));
        }
    }

    /**
     * The drawable and position are handed to the listener, which decides where the drawable goes.
     */
    public final void applyToCompoundDrawable(Context context, CompoundDrawableListener delegate, DrawablePosition drawablePosition) {
        if (this instanceof IconResource) {
            delegate.onDrawableChanged(((IconResource) this).createDrawable(context), drawablePosition);
        }
    }

    public final void applyToView(View view) {
        if (this instanceof IconResource) {
            // Replaces the whole background, resolving resources with the view's own Context.
            view.setBackground(((IconResource) this).createDrawable(view.getContext()));
        }
    }

    public final void applyToImageView(ImageView imageView) {
        // IconResource is checked first, so a class that is also an ImageLoadable gets
        // createDrawable. ImageViews are the only target that uses ImageLoadable.
        if (this instanceof IconResource) {
            imageView.setImageDrawable(((IconResource) this).createDrawable(imageView.getContext()));
        } else if (this instanceof ImageLoadable) {
            ((ImageLoadable) this).loadInto(imageView);
        }
    }
}
