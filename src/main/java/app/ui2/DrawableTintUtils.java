/*
 * Static helpers that load drawables through AppCompatResources, can mark them auto-mirrored, and
 * tint them. Every tinting path ends in applyTint, which wraps and mutates the drawable before
 * setting the tint. A null drawable passes through as null instead of failing. The colour arrives
 * as a colour resource, an AndroidColor resolved against the context, or an already resolved
 * colour int. Several methods simply forward to others.
 */
package app.ui2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidColor;

public class DrawableTintUtils {

    public static Drawable loadMirroredDrawable(Context context, @DrawableRes int  drawable) {
        Drawable mdrawable = AppCompatResources.getDrawable(context, drawable);
        if (mdrawable != null) {
            // Auto-mirroring lets the drawable flip horizontally in right-to-left layouts. A
            // missing resource yields null, which is returned as is.
            mdrawable.setAutoMirrored(true);
        }
        return mdrawable;
    }

    public static Drawable loadDrawableWithColorRes(Context context, @DrawableRes int drawable,
                                                    @ColorRes int color, boolean
                                                            isAutoMirrored) {
        Drawable mdrawable;
        if (isAutoMirrored) {
            mdrawable = loadMirroredDrawable(context, drawable);
        } else {
            mdrawable = AppCompatResources.getDrawable(context, drawable);
        }
        // The colour is resolved even when the drawable is null; in that case applyTint returns
        // null.
        int tintColor = ContextCompat.getColor(context, color);
        mdrawable = applyTint(tintColor, mdrawable);
        return mdrawable;
    }

    public static Drawable loadDrawableWithColor(Context context, @DrawableRes int drawable,
                                                 AndroidColor color,
                                                 boolean isAutoMirrored) {
        Drawable mdrawable;
        if (isAutoMirrored) {
            mdrawable = loadMirroredDrawable(context, drawable);
        } else {
            mdrawable = AppCompatResources.getDrawable(context, drawable);
        }
        int tintColor = color.resolve(context);
        mdrawable = applyTint(tintColor, mdrawable);
        return mdrawable;
    }

    public static Drawable applyTint(@ColorInt int resolvedTintColor, Drawable mdrawable) {
        if (mdrawable != null) {
            Drawable mutatedDrawable;
            // Wrapping lets DrawableCompat apply the tint on every API level. mutate gives this
            // instance its own state, so the tint does not reach other drawables loaded from the
            // same resource.
            Drawable wrapped = DrawableCompat.wrap(mdrawable);
            mutatedDrawable = wrapped.mutate();
            DrawableCompat.setTint(mutatedDrawable, resolvedTintColor);
            // Callers must keep the returned drawable, because it can be a different object from
            // the one passed in.
            return mutatedDrawable;
        }
        return null;
    }

    public static Drawable applyMirroredTint(@ColorInt int resolvedTintColor,
                                             Drawable mdrawable, boolean isAutoMirrored) {
        if (mdrawable != null) {
            // The flag is set to the given value, so passing false turns off mirroring that the
            // drawable already had.
            mdrawable.setAutoMirrored(isAutoMirrored);
        } else {
            return null;
        }
        return applyTint(resolvedTintColor, mdrawable);
    }

    /**
     * Loads through AppCompat, so vector drawables load on every API level. Null when missing.
     */
    public static Drawable loadDrawable(Context context, @DrawableRes int drawable) {
        return AppCompatResources.getDrawable(context, drawable);
    }

    public static Drawable getTintedDrawable(Context context, @DrawableRes int drawable, AndroidColor color,
                                             boolean isAutoMirrored) {
        return loadDrawableWithColor(context, drawable, color, isAutoMirrored);
    }

    public static Drawable tint(@ColorInt int resolvedTintColor, Drawable mdrawable) {
        return applyTint(resolvedTintColor, mdrawable);
    }

    public static Drawable tintWithColorRes(Context c, @ColorRes int colorRes, Drawable mdrawable) {
        return applyTintRes(c, colorRes, mdrawable);
    }

    public static Drawable applyTintRes(Context c, @ColorRes int colorRes, Drawable mdrawable) {
        int tintColor = ContextCompat.getColor(c, colorRes);
        return applyTint(tintColor, mdrawable);
    }
}
