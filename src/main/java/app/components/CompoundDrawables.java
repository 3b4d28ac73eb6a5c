/*
 * Holds up to four optional icons for the start, top, end and bottom compound drawables of a
 * TextView, and turns one icon into a Drawable. Every side may be null; the defaulting constructor
 * sets a side to null when its mask bit is set. resolveDrawable does not read the stored sides
 * itself: the caller passes in the icon to convert.
 */
package app.components;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonui.resourcewrappers.ImageGravityRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;

import icons.IconResource;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import logging.LogTags;

public final class CompoundDrawables {

    private final IconResource start;
    private final IconResource top;
    private final IconResource end;
    private final IconResource bottom;

    public CompoundDrawables(
            final IconResource start,
            final IconResource top,
            final IconResource end,
            final IconResource bottom
    ) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    /**
     * Only ImageRes and ImageGravityRes produce a drawable. Any other AndroidImage is logged and
     * returns null, and a null or any other IconResource returns null without logging. The first
     * matching instanceof wins, so a value that matches an earlier branch never reaches a later
     * one.
     */
    public final Drawable resolveDrawable(Context context, IconResource iconResource) {
        Drawable resolved = null;

        if (iconResource instanceof ImageRes) {
            resolved = ((ImageRes) iconResource).createDrawable(context);

        } else if (iconResource instanceof ImageGravityRes) {
            resolved = ((ImageGravityRes) iconResource).createDrawable(context);

        } else if (iconResource instanceof AndroidImage) {
            LogTags.logger.log(Intrinsics.stringPlus("Used unsupported AndroidImage for TextView Compound Drawable: ", iconResource.getClass().getName()));
        }

        return resolved;
    }

    public final IconResource getBottom() {
        return bottom;
    }

    public final IconResource getEnd() {
        return end;
    }

    public final IconResource getStart() {
        return start;
    }

    public final IconResource getTop() {
        return top;
    }

    // Applies the default values for the arguments flagged in mask.
    public CompoundDrawables(
            final IconResource start,
            final IconResource top,
            final IconResource end,
            final IconResource bottom,
            final int mask,
            final DefaultConstructorMarker marker
    ) {
        // Mask bits 1, 2, 4 and 8 clear start, top, end and bottom, in that order. For example,
        // mask 10 (binary 1010) clears top and bottom and keeps start and end as given.
        this((mask & 1) != 0 ? null : start,
                (mask & 2) != 0 ? null : top,
                (mask & 4) != 0 ? null : end,
                (mask & 8) != 0 ? null : bottom);
    }
}
