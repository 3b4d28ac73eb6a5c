/*
 * Navigation icon helpers for a Toolbar: set it from an IconResource or a drawable resource, or
 * tint the current one, each resolving against the toolbar's own context.
 */
package app.ui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.ui2.DrawableTintUtils;

import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidColor;

import icons.IconResource;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarKt {
    public static final void setNavigationIconFromImage(Toolbar toolbar, IconResource iconResource) {
        Intrinsics.checkNotNullParameter(toolbar, "<this>");
        Intrinsics.checkNotNullParameter(iconResource, "localImage");
        Context context = toolbar.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        toolbar.setNavigationIcon(iconResource.getDrawable(context));
    }

    /**
     * loadWithTintUtils picks DrawableTintUtils.loadDrawable over ContextCompat.getDrawable. A
     * tintColorRes of -1 means no tint and leaves the loaded drawable as is; any other value is
     * used as a color resource and applied before the icon is set.
     */
    public static final void setNavigationIconRes(Toolbar toolbar, int iconRes, boolean loadWithTintUtils, int tintColorRes) {
        Drawable drawable;
        Intrinsics.checkNotNullParameter(toolbar, "<this>");
        if (loadWithTintUtils) {
            drawable = DrawableTintUtils.loadDrawable(toolbar.getContext(), iconRes);
        } else {
            drawable = ContextCompat.getDrawable(toolbar.getContext(), iconRes);
        }
        if (tintColorRes != -1) {
            DrawableTintUtils.tintWithColorRes(toolbar.getContext(), tintColorRes, drawable);
        }
        toolbar.setNavigationIcon(drawable);
    }

    /**
     * Tints the icon already on the toolbar in place with the color resolved from the toolbar
     * context, then sets it back; with no icon, nothing is tinted and null is set again.
     */
    public static final void tintNavigationIcon(Toolbar toolbar, AndroidColor androidColor) {
        Unit unit;
        Intrinsics.checkNotNullParameter(toolbar, "<this>");
        Intrinsics.checkNotNullParameter(androidColor, "color");
        Drawable navigationIcon = toolbar.getNavigationIcon();
        if (navigationIcon == null) {
            unit = null;
        } else {
            Context context = toolbar.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            DrawableTintUtils.tint(androidColor.resolve(context), navigationIcon);
            unit = Unit.INSTANCE;
        }
        toolbar.setNavigationIcon(navigationIcon);
    }
}
