/*
 * Collects screen configuration for a presenter class through chained setters, then copies it into
 * a new Bundle in toBundle under fixed string keys. Each setter stores its value in a field and
 * returns the same builder. The presenter class given to the constructor is the only required
 * value; every other field starts from a default, such as the GENERIC layout, a grid span of 1 or
 * a 100 second refresh interval. Setters may be called in any order and repeatedly, and the last
 * call wins, except setInitData, which merges into one map. Whatever reads the Bundle must use the
 * exact key strings written here.
 */
package norrito;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import autoclose.NorriToPresenter;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidColor;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;

import java.util.LinkedHashMap;
import java.util.Map;

import app.text3.MapToBundleKt;

/**
 * <h1>Bundle builder</h1>
 * General class used to add consistent configuration to different [NorriToPresenter].
 *
 * See [toBundle] for more information
 */

public class NorriToBundleBuilder {

    /**
     * Types of layouts that [NorriToFragment] supports out of box.
     *
     * @property layoutRes Layout id to be inflated.
     * */

    public enum LayoutType {
        /**
         * Each constant pairs a variant with the layout resource to inflate; toBundle stores the
         * chosen constant itself with putSerializable, so the reader gets the enum back and takes
         * its id from getLayoutRes.
         */
        GENERIC(R.layout.composition_generic_view),
        GENERIC_WITH_ROUNDED_CLOSE_BUTTON(R.layout.composition_generic_view_with_close_icon),
        STICKY_FOOTER(R.layout.composition_with_footer_view),
        STICKY_HEADER(R.layout.composition_with_header_view),
        STICKY_FOOTER_WITH_ROUNDED_CLOSE_BUTTON(R.layout.composition_with_footer_view_and_close_icon),
        COLLAPSIBLE_TOOLBAR_AND_STICKY_FOOTER(R.layout.composition_with_collapsible_toolbar_and_footer_view),
        BOTTOM_SHEET_DIALOG(R.layout.composition_with_footer_dialog_view);

        private final int layoutRes;

        LayoutType(int layoutRes) {
            this.layoutRes = layoutRes;
        }

        public final int getLayoutRes() {
            return layoutRes;
        }
    }

    /*
    * Required properties
    * */

    private final Class<? extends NorriToPresenter<? extends HubView>> norriToClass;

    /**
     * Entries accumulate across setInitData calls. LinkedHashMap keeps insertion order, and
     * re-adding an existing key replaces its value but keeps its position. The map lives as long
     * as the builder, so a second toBundle call still carries every entry added before the first.
     */
    private final Map<String, Object> initData = new LinkedHashMap<>();

    /**
     * Stays null unless setItemDecoratorClass is called; toBundle writes it either way, so the key
     * can hold null.
     */
    private Class<? extends RecyclerView.ItemDecoration> itemDecoratorClass;

    private @androidx.annotation.ColorRes int backgroundColour = R.color.base;

    private AndroidString title;
    private AndroidString subtitle;

    private LayoutType layout = LayoutType.GENERIC;

    /**
     * Stays -1 unless setCustomToolbarLayoutRes or withTitleAndSubtitle sets it, and -1 is what
     * toBundle then writes.
     */
    private @LayoutRes int customToolbarLayoutRes = -1;

    /**
     * The default is wrapped in ColorRes so that it goes into the Bundle as a Parcelable, like any
     * AndroidColor a caller passes in.
     */
    private AndroidColor navigationButtonColor = new ColorRes(R.color.surface);

    private boolean hasStickyFooterElevation = true;

    private boolean hasStickyHeaderElevation = true;

    private @androidx.annotation.ColorRes int stickyFooterBackground = R.color.background_color_surface;

    private @androidx.annotation.ColorRes int stickyHeaderBackground = R.color.background_color_surface;

    private boolean hasFooterGradientView;

    private boolean hasCustomBackHandler;

    private boolean bottomSheetHasToolbarGap;

    private boolean bottomSheetWrapHeight;

    /**
     * Only paired with shouldRefreshAfterTime; setRefreshAfterTime sets both in one call, and 100
     * is written when that setter is never used.
     */
    private int requiredSecondsForNewRefresh = 100;

    private boolean shouldEnablePullToRefresh;

    private boolean shouldEnableInnerHorizontalRecyclerViews;

    private boolean shouldRefreshAfterTime;

    private boolean enableAmountViewedTracker;

    private boolean homeUpEnabled;

    /**
     * A value of 1 gives a single column; setBodyGridSpanCount does not check its argument, so
     * zero or negative counts pass straight into the Bundle.
     */
    private int bodyGridSpanCount = 1;

    private ImageRes homeUpIcon;

    private boolean hasSearchLauncher;
    private AndroidString searchLauncherTitle;

    public NorriToBundleBuilder(Class<? extends NorriToPresenter<? extends HubView>> norriToClass) {
        this.norriToClass = norriToClass;
    }

    /**
     * Builds a fresh Bundle on every call, so reassigning builder fields afterwards does not
     * change a Bundle already returned. Nothing in the builder is cleared or reset by this method.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();

        // Class objects are Serializable, so the presenter class itself can travel in the Bundle
        // without being instantiated here.
        bundle.putSerializable("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_CLASS", norriToClass);

        bundle.putInt("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_CUSTOM_TOOLBAR_LAYOUT_RES", customToolbarLayoutRes);

        bundle.putParcelable("com.lanmelix.android.norrito.view.NorriToFragment;HUB_KIT_CUSTOM_TOOLBAR_NAVIGATION_BUTTON_COLOR", navigationButtonColor);

        bundle.putBoolean("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_HOME_UP_ENABLED", homeUpEnabled);

        bundle.putBoolean(
                "com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_SHOULD_ENABLE_INNER_HORIZONTAL_RECYCLER_VIEWS",
                shouldEnableInnerHorizontalRecyclerViews
        );

        bundle.putBoolean("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_SHOULD_REFRESH_AFTER_TIME", shouldRefreshAfterTime);

        bundle.putBoolean("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_SHOULD_ENABLE_PULL_TO_REFRESH", shouldEnablePullToRefresh);

        bundle.putInt("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_REQUIRED_SECONDS_SPENT_FOR_NEW_REFRESH", requiredSecondsForNewRefresh);

        // The title key is written only when a title was set, so a reader sees the key absent
        // rather than mapped to null. The subtitle below is written unconditionally and may be
        // stored as null.
        if (title != null) {
            bundle.putParcelable(
                    "com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_TITLE",
                    title
            );
        }

        bundle.putSerializable("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_LAYOUT", layout);

        bundle.putParcelable(
                "com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_SUBTITLE",
                subtitle
        );

        // The collected init data becomes its own nested Bundle via MapToBundleKt.toBundle,
        // keeping caller keys apart from the builder's keys. The key is written even when no init
        // data was added.
        bundle.putBundle(
                "com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_INIT_DATA",
                MapToBundleKt.toBundle(initData)
        );

        bundle.putSerializable("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ITEM_DECORATOR_CLASS", itemDecoratorClass);

        bundle.putInt("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_BACKGROUND_COLOUR", backgroundColour);

        bundle.putBoolean("com.lanmelix.android.norrito.view.NorriToFragment;HUB_KIT_HAS_STICKY_FOOTER_ELEVATION", hasStickyFooterElevation);

        bundle.putBoolean("com.lanmelix.android.norrito.view.NorriToFragment;HUB_KIT_HAS_STICKY_HEADER_ELEVATION", hasStickyHeaderElevation);

        bundle.putInt("com.lanmelix.android.norrito.view.NorriToFragment;HUB_KIT_STICKY_FOOTER_BACKGROUND", stickyFooterBackground);

        bundle.putInt("com.lanmelix.android.norrito.view.NorriToFragment;HUB_KIT_STICKY_HEADER_BACKGROUND", stickyHeaderBackground);

        bundle.putBoolean("com.lanmelix.android.norrito.view.NorriToFragment;HUB_KIT_HAS_FOOTER_GRADIENT_VIEW", hasFooterGradientView);

        bundle.putBoolean("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_HAS_CUSTOM_BACK_HANDLER", hasCustomBackHandler);

        bundle.putBoolean("com.lanmelix.android.commonui.activitytemplates.BottomSheetSecondaryActivity;BOTTOM_SHEET_HAS_TOOLBAR_GAP", bottomSheetHasToolbarGap);

        bundle.putBoolean("com.lanmelix.android.commonui.activitytemplates.BottomSheetSecondaryActivity;BOTTOM_SHEET_WRAP_HEIGHT_KEY", bottomSheetWrapHeight);

        bundle.putInt("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_BODY_GRID_SPAN_COUNT", bodyGridSpanCount);

        bundle.putBoolean("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_ENABLE_AMOUNT_VIEWED_TRACKER_FOR_BODY_COMPONENTS", enableAmountViewedTracker );

        bundle.putParcelable("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_HOME_UP_ICON", homeUpIcon);

        bundle.putBoolean("com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_HAS_SEARCH_LAUNCHER", hasSearchLauncher);

        // withSearchLauncher accepts a null title. In that case hasSearchLauncher is still true
        // but no title key is written.
        if (searchLauncherTitle != null) {
            bundle.putParcelable(
                    "com.lanmelix.android.components.composition.view.NorriToBundleBuilder;HUB_KIT_SEARCH_LAUNCHER_TITLE",
                    searchLauncherTitle
            );
        }

        return bundle;
    }

    /*
    * Optional properties
    * */

    /**
     * Controls the visibility of the home up button.
     * Defaults to false
     * @param homeUpEnabled boolean.
     * @return the builder so other properties can be set
     */
    public final NorriToBundleBuilder setHomeUpEnabled(boolean homeUpEnabled) {
        this.homeUpEnabled = homeUpEnabled;

        return this;
    }

    /**
     * Controls the support of pull to refresh functionality from the Presenter
     */
    public final NorriToBundleBuilder setShouldEnablePullToRefresh(boolean shouldEnablePullToRefresh) {
        this.shouldEnablePullToRefresh = shouldEnablePullToRefresh;

        return this;
    }

    /** Sets whether inner horizontal recycler views can be enabled.
     * <br> Defaults to False.
     */
    public final NorriToBundleBuilder setShouldEnableInnerHorizontalRecyclerViews(
            boolean shouldEnableInnerHorizontalRecyclerViews
    ) {
        this.shouldEnableInnerHorizontalRecyclerViews = shouldEnableInnerHorizontalRecyclerViews;

        return this;
    }

    public final NorriToBundleBuilder setHasCustomBackHandler(boolean hasCustomBackHandler) {
        this.hasCustomBackHandler = hasCustomBackHandler;

        return this;
    }

    public final NorriToBundleBuilder setInitData(Map<String, ? extends Object> data) {
        // putAll merges rather than replaces: earlier entries survive unless the new map repeats
        // their key. A null map throws NullPointerException from putAll.
        initData.putAll(data);

        return this;
    }

    public final NorriToBundleBuilder setBackgroundColour(@androidx.annotation.ColorRes int backgroundColour) {
        this.backgroundColour = backgroundColour;

        return this;
    }

    /** Sets the number of columns (or blocks, depending on the layout orientation and grid
     * component requirements) each row will be divided in when this is used as the body's layout
     * manager.
     */
    public final NorriToBundleBuilder setBodyGridSpanCount(int bodyGridSpanCount) {
        this.bodyGridSpanCount = bodyGridSpanCount;

        return this;
    }

    /**
     * Controls whether [BottomSheetSecondaryActivity] will use its style with a toolbar gap.
     *
     * @param bottomSheetHasToolbarGap boolean
     * */

    public final NorriToBundleBuilder setBottomSheetHasToolbarGap(boolean bottomSheetHasToolbarGap) {
        this.bottomSheetHasToolbarGap = bottomSheetHasToolbarGap;

        return this;
    }

    /**
     * Defaults to false. If true, the bottom sheet will infer it's height based on its content (as
     * opposed to defaulting to being MatchParent in height.)
     * */

    public final NorriToBundleBuilder setBottomSheetWrapHeight(boolean bottomSheetWrapHeight) {
        this.bottomSheetWrapHeight = bottomSheetWrapHeight;

        return this;
    }

    public final NorriToBundleBuilder setCustomToolbarLayoutRes(@LayoutRes int customToolbarLayoutRes) {
        this.customToolbarLayoutRes = customToolbarLayoutRes;

        return this;
    }

    /**
     * Replaces title, subtitle and toolbar layout together, so an earlier setTitle or
     * setCustomToolbarLayoutRes is overwritten. A null title here leaves the title key out of the
     * Bundle.
     */
    public final NorriToBundleBuilder withTitleAndSubtitle(
            AndroidString title,
            AndroidString subtitle,
            @LayoutRes int customToolbarLayoutRes
    ) {
        this.title = title;

        this.subtitle = subtitle;

        this.customToolbarLayoutRes = customToolbarLayoutRes;

        return this;
    }

    public final NorriToBundleBuilder setHomeUpIcon(ImageRes icon) {
        this.homeUpIcon = icon;

        return this;
    }

    public final NorriToBundleBuilder setItemDecoratorClass(
            Class<? extends RecyclerView.ItemDecoration> itemDecoration
    ) {
        itemDecoratorClass = itemDecoration;

        return this;
    }

    public final NorriToBundleBuilder setLayout(LayoutType layout) {
        this.layout = layout;

        return this;
    }

    /**
     * All three footer values are replaced in one call. Before any call they are elevation on, the
     * surface background and no gradient view.
     */
    public final NorriToBundleBuilder setStickyFooterAttributes(
            boolean hasStickyFooterElevation,
            @androidx.annotation.ColorRes int stickyFooterBackground,
            boolean hasFooterGradientView
    ) {
        this.hasStickyFooterElevation = hasStickyFooterElevation;

        this.stickyFooterBackground = stickyFooterBackground;

        this.hasFooterGradientView = hasFooterGradientView;

        return this;
    }

    /**
     * setStickyFooterAttributes with its defaults: bit 1 of mask gives the elevation, bit 2 the
     * surface background and bit 4 no gradient view.
     */
    public static NorriToBundleBuilder withOptions(NorriToBundleBuilder builder, boolean hasStickyFooterElevation,
                                                   @androidx.annotation.ColorRes int stickyFooterBackground,
                                                   boolean hasFooterGradientView, int mask, Object superCall) {
        // Each set bit swaps one argument for its default. With mask 5 (bits 1 and 4) and
        // arguments false, R.color.x, true, this becomes setStickyFooterAttributes(true,
        // R.color.x, false). Mask 0 passes all three arguments through unchanged. The builder
        // passed in is the one returned.
        return builder.setStickyFooterAttributes(
                (mask & 1) != 0 || hasStickyFooterElevation,
                (mask & 2) != 0 ? R.color.background_color_surface : stickyFooterBackground,
                (mask & 4) == 0 && hasFooterGradientView);
    }

    /**
     * Both header values are written by toBundle whatever layout was chosen, so they reach the
     * Bundle even for layouts without a sticky header.
     */
    public final NorriToBundleBuilder setStickyHeaderAttributes(
            boolean hasStickyHeaderElevation,
            @androidx.annotation.ColorRes int stickyHeaderBackground
    ) {
        this.stickyHeaderBackground = stickyHeaderBackground;

        this.hasStickyHeaderElevation = hasStickyHeaderElevation;

        return this;
    }

    public final NorriToBundleBuilder setTitle(AndroidString title) {
        this.title = title;

        return this;
    }

    /**
     * Sets the color for the navigation button when a [toolbarLayoutRes] is used.
     * Defaults to surface.
     *
     * @param toolbarNavigationButtonColor an [AndroidColor] object.
     */
    public final NorriToBundleBuilder setNavigationButtonColor(AndroidColor toolbarNavigationButtonColor) {
        navigationButtonColor = toolbarNavigationButtonColor;

        return this;
    }

    /**
     * Controls whether the data may be refreshed again once the number of seconds given by
     * [requiredSecondsForNewRefresh] has been spent.
     *
     * Defaults to false.
     *
     * @property shouldRefreshAfterTime boolean.
     * @property requiredSecondsForNewRefresh int. Defaults to 100.
     * */

    public final NorriToBundleBuilder setRefreshAfterTime(
            boolean shouldRefreshAfterTime,
            int requiredSecondsForNewRefresh
    ) {
        // Passing false still overwrites the interval, so a later call with true needs the
        // interval again.
        this.shouldRefreshAfterTime = shouldRefreshAfterTime;

        this.requiredSecondsForNewRefresh = requiredSecondsForNewRefresh;

        return this;
    }

    /**
     * Once called, the flag stays true for this builder, since no setter resets it.
     */
    public final NorriToBundleBuilder withAmountViewedTracker() {
        this.enableAmountViewedTracker = true;
        return this;
    }

    /**
     * Enables the search launcher.
     *
     * @param title optional title of the search launcher
     */
    public final NorriToBundleBuilder withSearchLauncher(AndroidString title) {
        // Sets both fields together. hasSearchLauncher remains true even if a later call passes a
        // null title.
        hasSearchLauncher = true;
        searchLauncherTitle = title;
        return this;
    }
}
