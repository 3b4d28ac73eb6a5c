/*
 * Singleton factory for placeholder UI. It builds a full-size background view that swallows
 * touches, a fixed no-results error description, and two palettes wrapped in RoundRobin. Both
 * palettes list the same four colours in the same order, one as image colours and one as plain
 * colour resources.
 */
package app.ui2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.errorview.ErrorViewData;
import icons.IconResource;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.commonutils.RoundRobin;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidColor;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

public final class PlaceholderViews {
    public static final PlaceholderViews INSTANCE = new PlaceholderViews();

    private PlaceholderViews() {
    }

    // Uses the surface background colour when bit 2 of the mask is set.
    public static View createBackgroundDefault(PlaceholderViews placeholderViews, Context context, AndroidColor backgroundColor, int mask, Object marker) {
        // Only bit 2 of the mask is read. With mask 3 the passed colour is replaced by the surface
        // colour; with mask 1 the passed colour is kept.
        if ((mask & 2) != 0) {
            backgroundColor = new ColorRes(R.color.background_color_surface);
        }
        return placeholderViews.createBackground(context, backgroundColor);
    }

    public final View createBackground(Context context, AndroidColor backgroundColor) {
        View view = new View(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setBackgroundColor(backgroundColor.resolve(context));
        // As a clickable view, it consumes touches, so views underneath it do not receive them.
        view.setClickable(true);
        // Screen readers skip this view.
        view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        return view;
    }

    public final ErrorViewData createNoResultsState() {
        // Builds a new ErrorViewData on each call. It uses the generic search illustration, the
        // no-results title and message strings, and the surface colour as an image colour.
        ErrorViewData errorViewData = new ErrorViewData(new ImageRes(R.drawable.illu_empty_generic_search, null, false, null, 0, 30, null), null, null, new StringRes(R.string.dictionary_generic_search_no_results_title), new StringRes(R.string.dictionary_generic_search_no_results_message), null, false, null, null, new ImageColorRes(new ColorRes(R.color.background_color_surface)), null, false, 3494, null);
        return errorViewData;
    }

    public final RoundRobin<IconResource> createImageColorPalette() {
        // Same colour order as createColorPalette, so the entry at a given position names the same
        // colour in both palettes.
        return new RoundRobin<>(new IconResource[]{new ImageColorRes(new ColorRes(R.color.primary_ultra_light)), new ImageColorRes(new ColorRes(R.color.tertiary_light)), new ImageColorRes(new ColorRes(R.color.secondary_light)), new ImageColorRes(new ColorRes(R.color.quaternary_light))});
    }

    public final RoundRobin<ColorRes> createColorPalette() {
        // Each call builds a new RoundRobin over the four colour resources.
        return new RoundRobin<>(new ColorRes[]{new ColorRes(R.color.primary_ultra_light), new ColorRes(R.color.tertiary_light), new ColorRes(R.color.secondary_light), new ColorRes(R.color.quaternary_light)});
    }
}
