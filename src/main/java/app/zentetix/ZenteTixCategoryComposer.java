/*
 * Builds list components for ZenteTix categories: icon titles, tappable title-and-description
 * rows, and a chip carousel. buildCategoriesCarousel removes null entries and entries whose
 * isValid check fails. It turns each remaining category into a chip tile, gathers the tiles into
 * one InnerCarouselComponent, and attaches a top spacing item and an end divider through the
 * IfSourceIsNotEmpty helpers. A tile tap either opens the categories screen or routes to the
 * matching category's content, tracking analytics when a tracker is given. The composer holds no
 * state, and INSTANCE is its only object.
 */
package app.zentetix;

import android.view.Gravity;
import norrito.factory.BaseComponent;
import norrito.factory.ListItem;

import android.content.Context;
import android.text.TextUtils;

import com.lanmelix.android.commonui.resourcewrappers.AndroidDrawableSize;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.android.hubkitcomponents.TextComponent;
import com.lanmelix.android.hubkitcomponents.TitleAndDescriptionComponent;
import com.lanmelix.android.hubkitcomponents.ChipComponent;
import com.lanmelix.android.hubkitcomponents.SpacingComponent;
import com.lanmelix.android.lifehome.routing.EapRouter;
import com.lanmelix.android.lifeworksdata.eap.responses.ZenteTixCategory;
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;

import app.image.NorriToCallback;
import app.image.StateBinding;

import app.components.CompoundDrawables;
import app.components.DividerComponent;

import app.analytics.SubCategoryViewed;

import icons.IconResource;

import app.logout.ObservableExtensionsKt;

import app.text3.CollectionKt;

import analytics.AnalyticsEventTracker;

import carousel.InnerCarouselComponent;

import io.reactivex.Observable;

import kotlin.TuplesKt;
import kotlin.Unit;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import spacing.Margin;
import spacing.Padding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ZenteTixCategoryComposer {
    /**
     * The private constructor keeps this the single shared instance.
     */
    public static final ZenteTixCategoryComposer INSTANCE = new ZenteTixCategoryComposer();

    private ZenteTixCategoryComposer() {
    }


    private final BaseComponent createTitleComponent(String title, IconResource iconRes, NorriToCallback<Function1<Context, Unit>> clickEvent) {
        // The id is the title with MainCategoryText appended, so the title Tools gives
        // ToolsMainCategoryText. The icon fills the third CompoundDrawables slot, and clickEvent
        // is attached to the text itself.
        return new TextComponent(Intrinsics.stringPlus(title, "MainCategoryText"), new BasicString(title), new TextStyleModel(com.lanmelix.android.R.style.Text_Title_SemiBold, 0, Gravity.START, false, null, 26, null), null, new CompoundDrawables(null, null, iconRes, null), null, null, null, new Padding.All(com.lanmelix.android.R.dimen.xsmall), null, true, null, null, null, null, null, null, 0, clickEvent, 260840, null);
    }


    /**
     * Carousel filter: only categories whose isValid returns true become tiles.
     */
    private static final boolean buildCategoriesCarousel$lambda6(ZenteTixCategory it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.isValid();
    }

    /**
     * Maps one valid category to a chip. Its tap handler captures the original list, so a tap
     * looks through every entry, including ones the isValid filter dropped, not only the shown
     * tiles.
     */
    private static final ChipComponent buildCategoriesCarousel$lambda10$lambda7(List<ZenteTixCategory> list, EapRouter eapRouter, AnalyticsEventTracker analyticsEventTracker, ZenteTixCategory it) {
        Intrinsics.checkNotNullParameter(eapRouter, "$eapRouter");
        Intrinsics.checkNotNullParameter(it, "it");
        // Opens the category screen when the first category has sub-categories, otherwise the tapped category's content.
        final class CategoryTileClick extends Lambda implements Function4 {
            public final void onCategoryTileClick(Context context, String filterName, String $noName_2, boolean checked) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(filterName, "filterName");
                Intrinsics.checkNotNullParameter($noName_2, "$noName_2");
                List<ZenteTixCategory> subCategories;
                ZenteTixCategory firstCategory;
                // Only the first entry of the list decides the branch. If its sub-categories pass
                // isNotEmptyOrNull, any tile opens the categories screen with the filterName the
                // chip passes as the selected category. For example, with list [A with subs, B], a
                // tap on B still takes this branch.
                if (list != null && (firstCategory = CollectionsKt.firstOrNull(list)) != null) {
                    subCategories = firstCategory.getSubCategories();
                } else {
                    subCategories = null;
                }
                if (CollectionKt.isNotEmptyOrNull(subCategories)) {
                    eapRouter.goToEapCategories(context, MapsKt.mapOf(TuplesKt.to("com.lanmelix.android.life.eap.compositor.EapCategoriesCompositor;SELECTED_CATEGORY", filterName)));
                } else if (list != null) {
                    ZenteTixCategory match = null;
                    // The first entry with the tapped name and a url wins, so later entries
                    // with the same name are never reached.
                    for (ZenteTixCategory category : list) {
                        // A null entry compares as a null name, which cannot equal the tapped name
                        // because that name was checked non-null when the tile was built. So
                        // getUrl is never called on a null entry.
                        if (Intrinsics.areEqual(category == null ? null : category.getCategoryName(), it.getCategoryName()) && category.getUrl() != null) {
                            match = category;
                            break;
                        }
                    }
                    // No entry with that name and a url means the tap is ignored.
                    if (match == null) {
                        return;
                    }
                    // The tracker may be null, since buildCategoriesCarousel$default can drop it.
                    // A missing id is tracked as an empty string.
                    if (analyticsEventTracker != null) {
                        SubCategoryViewed subCategoryViewed = SubCategoryViewed.INSTANCE;
                        String id = match.getId();
                        if (id == null) {
                            id = "";
                        }
                        String categoryName = match.getCategoryName();
                        Intrinsics.checkNotNull(categoryName);
                        analyticsEventTracker.trackEvent(subCategoryViewed.buildEvent(id, categoryName));
                    }
                    String url = match.getUrl();
                    // The url was already required to be non-null when match was chosen.
                    Intrinsics.checkNotNull(url);
                    eapRouter.goToEapSubCategoryContent(context, url);
                }
            }

            @Override
            public Object invoke(Object context, Object filterName, Object unused, Object checked) {
                onCategoryTileClick((Context) context, (String) filterName, (String) unused, (Boolean) checked);
                return Unit.INSTANCE;
            }

            CategoryTileClick() {
                // Arity 4 matches the four arguments of invoke.
                super(4);
            }
        }
        // The callback's first argument is the category object itself rather than a string key.
        return INSTANCE.createCategoryTile(it, new NorriToCallback<>(it, new CategoryTileClick()));
    }

    /**
     * An empty tile list is dropped, so no carousel is emitted when every category was null or
     * invalid.
     */
    private static final boolean buildCategoriesCarousel$lambda11(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return !it.isEmpty();
    }

    /**
     * Wraps all tiles in one carousel with id CategoriesCarousel, two spacing dimensions (xsmall,
     * then xxsmall) and a surface background.
     */
    private static final ListItem buildCategoriesCarousel$lambda14(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new InnerCarouselComponent("CategoriesCarousel", it, new DimenRes(com.lanmelix.android.R.dimen.xsmall), new DimenRes(com.lanmelix.android.R.dimen.xxsmall), new ImageColorRes(new ColorRes(com.lanmelix.android.R.color.background_color_surface)));
    }

    /**
     * The chip id and label come from the category's id and name, and both must be non-null.
     * Inside the carousel map, a throw here ends the stream with an error instead of skipping the
     * tile.
     */
    private final ChipComponent createCategoryTile(ZenteTixCategory zenteTixCategory, NorriToCallback<Function4<Context, String, String, Boolean, Unit>> norriToCallback) {
        String id = zenteTixCategory.getId();
        Intrinsics.checkNotNull(id);
        String categoryName = zenteTixCategory.getCategoryName();
        Intrinsics.checkNotNull(categoryName);
        return new ChipComponent(id, new BasicString(categoryName), null, norriToCallback, false, false, null, null);
    }

    /**
     * Tints the resId drawable with mk2 at the square xssmall size and passes it as the title's
     * icon. name and clickEvent must be non-null.
     */
    public final BaseComponent createIconTitle(String name, int resId, NorriToCallback<Function1<Context, Unit>> clickEvent) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(clickEvent, "clickEvent");
        return createTitleComponent(name, new ImageRes(resId, new ColorRes(com.lanmelix.android.R.color.mk2), false, new AndroidDrawableSize.Square(com.lanmelix.android.R.dimen.xssmall), 0, 20, null), clickEvent);
    }

    /**
     * Builds one tappable row: the name as a subhead title, the summary as a caption truncated at
     * the end, a trailing primary-tinted arrow, and a CategoryClickAction that tracks the event
     * and routes on tap.
     */
    public final BaseComponent createTitleAndDescription(ZenteTixCategory item, EapRouter eapRouter, AnalyticsEventTracker analyticsEventTracker) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(eapRouter, "eapRouter");
        Intrinsics.checkNotNullParameter(analyticsEventTracker, "analyticsEventTracker");
        // Ids are the category name plus a suffix: the name Stress gives
        // StressTitleAndDescriptionComponent here and StressClickEvent for the callback key.
        String componentId = Intrinsics.stringPlus(item.getCategoryName(), "TitleAndDescriptionComponent");
        String categoryName = item.getCategoryName();
        Intrinsics.checkNotNull(categoryName);
        BasicString basicString = new BasicString(categoryName);
        TextStyleModel textStyleModel = new TextStyleModel(com.lanmelix.android.R.style.Text_Subhead_SemiBold, com.lanmelix.android.R.color.label_color_primary, Gravity.START, false, null, 24, null);
        String summary = item.getSummary();
        // Both name and summary must be non-null, or checkNotNull throws before any component
        // exists.
        Intrinsics.checkNotNull(summary);
        return new TitleAndDescriptionComponent(componentId, basicString, textStyleModel, new DimenRes(com.lanmelix.android.R.dimen.xxxsmall), new BasicString(summary), new TextStyleModel(com.lanmelix.android.R.style.Text_Caption1_Regular, com.lanmelix.android.R.color.label_color_mk2, android.view.Gravity.START, false, null), new Padding.All(com.lanmelix.android.R.dimen.xsmall), new ImageRes(com.lanmelix.android.R.drawable.bg_surface_ripple), 1, new StateBinding(TextUtils.TruncateAt.END), new ImageRes(com.lanmelix.android.R.drawable.ic_next_arrow, new ColorRes(com.lanmelix.android.R.color.primary), false, new AndroidDrawableSize.Square(com.lanmelix.android.R.dimen.xssmall), 0, 20, null), new DimenRes(com.lanmelix.android.R.dimen.xssmall), Margin.Zero.INSTANCE, null, new NorriToCallback(Intrinsics.stringPlus(item.getCategoryName(), "ClickEvent"), new CategoryClickAction(analyticsEventTracker, item, eapRouter)));
    }



    /**
     * Bit 4 of mask marks the tracker as omitted and replaces it with null. For example, mask 4
     * gives a null tracker, while mask 0 keeps it. Other bits change nothing, and marker is
     * unused.
     */
    public static Observable buildCategoriesCarousel$default(ZenteTixCategoryComposer zenteTixCategoryComposer, List list, EapRouter eapRouter, AnalyticsEventTracker analyticsEventTracker, int mask, Object marker) {
        if ((mask & 4) != 0) {
            analyticsEventTracker = null;
        }
        return zenteTixCategoryComposer.buildCategoriesCarousel(list, eapRouter, analyticsEventTracker);
    }

    /**
     * list may be null, which yields no tiles. eapRouter must be non-null.
     */
    public final Observable<ListItem> buildCategoriesCarousel(List<ZenteTixCategory> list, EapRouter eapRouter, AnalyticsEventTracker analyticsEventTracker) {
        Intrinsics.checkNotNullParameter(eapRouter, "eapRouter");
        // Null entries are removed before the stream starts, so the isValid filter never receives
        // null.
        List<ZenteTixCategory> categories = list == null ? null : CollectionsKt.filterNotNull(list);
        // The chain keeps valid categories, maps each to a chip, collects them into one list,
        // drops that list when it is empty and wraps it as a single carousel. The result therefore
        // emits zero or one ListItem.
        Observable<ListItem> map = Observable.fromIterable(categories == null ? CollectionsKt.<ZenteTixCategory>emptyList() : categories).filter(category -> buildCategoriesCarousel$lambda6(category)).map(category -> buildCategoriesCarousel$lambda10$lambda7(list, eapRouter, analyticsEventTracker, category)).toList().filter(tiles -> buildCategoriesCarousel$lambda11(tiles)).map(tiles -> buildCategoriesCarousel$lambda14(tiles)).toObservable();
        Intrinsics.checkNotNullExpressionValue(map, "fromIterable(items?.filt\u2026          .toObservable()");
        Observable topSpace = Observable.just(new SpacingComponent("CategoriesCarouselTopSpace", new DimenRes(com.lanmelix.android.R.dimen.xsmall), new ColorRes(com.lanmelix.android.R.color.background_color_surface)));
        Intrinsics.checkNotNullExpressionValue(topSpace, "just(SpacingComponent(\"C\u2026ckground_color_surface)))");
        // The spacing helper is applied to the carousel stream first, and the divider helper then
        // wraps that combined stream.
        Observable startWithIfSourceIsNotEmpty = ObservableExtensionsKt.startWithIfSourceIsNotEmpty(map, topSpace);
        // Only the second margin slot is set, to xsmall; the rest are null.
        Observable endDivider = Observable.just(new DividerComponent("CategoriesCarouselEndDividerComponent", new ImageColorRes(new ColorRes(com.lanmelix.android.R.color.background_color_surface)), new ImageColorRes(new ColorRes(com.lanmelix.android.R.color.divider_color_contour)), new Margin.Only(null, new DimenRes(com.lanmelix.android.R.dimen.xsmall), null, null, 13, null)));
        Intrinsics.checkNotNullExpressionValue(endDivider, "just(\n                  \u2026      )\n                )");
        return ObservableExtensionsKt.concatWithIfSourceIsNotEmpty(startWithIfSourceIsNotEmpty, endDivider);
    }
}
