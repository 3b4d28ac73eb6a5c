/*
 * Turns a perks-home response into a NorriToComposer list of UI components, and builds two toolbar
 * items for the same screen. buildBrabeVo reads the segment list twice. The first pass adds any
 * language banners, and the second adds one section per segment, chosen by the segment's type
 * string and padded with spacing components. The helper builders filter each segment's items by
 * class and wrap them in components. Their click callbacks route the item's URI through UriRouter,
 * with the perks home tab as originator. The injected Context is kept only to resolve string
 * resources, which category titles are compared against.
 */
package app.hub.cards;

import android.content.Context;
import android.net.Uri;

import analytics.AnalyticsEventTracker;

import app.analytics.CarouselBannerEvent;

import app.image.NorriToCallback;

import carousel.InnerCarouselComponent;
import carousel.InnerCarouselPagerComponent;
import carousel.InnerSnapCarouselComponent;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageUrl;
import com.lanmelix.android.commonui.widgets.recyclerview.CarouselPeekingModel;
import com.lanmelix.android.commonutils.RoundRobin;
import com.lanmelix.android.hubkitcomponents.CircleNavigationComponent;
import com.lanmelix.android.hubkitcomponents.ImageComponent;
import com.lanmelix.android.hubkitcomponents.SpacingComponent;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode;
import com.lanmelix.android.lifeworksdata.brabevo.models.CallToActionItem;
import com.lanmelix.android.lifeworksdata.brabevo.models.CardItem;
import com.lanmelix.android.lifeworksdata.brabevo.models.MainCarouselItem;
import com.lanmelix.android.lifeworksdata.brabevo.models.SeeAll;
import com.lanmelix.android.lifeworksdata.brabevo.models.SingleCallToActionItem;
import com.lanmelix.android.lifeworksdata.brabevo.responses.CategoriesItem;
import com.lanmelix.android.lifeworksdata.brabevo.responses.PerksSegment;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidColor;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorHex;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.HtmlAndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.MatchParent;
import com.lanmelix.lifeworksfoundation.resourcewrappers.Span;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.WrapContent;
import com.lanmelix.lifeworksfoundation.spannable.wrapper.LwSpanStyle;

import app.components.LanguageBannerComponent;
import app.components.SectionHeaderComponent;

import formatting.HtmlFormatter;

import norrito.factory.ComponentDefinition;
import norrito.factory.NorriToComposer;
import norrito.factory.ListItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.navigation.NavigationTab;

import app.commerce.ui.PerksCallToActionCardComponent;
import app.commerce.ui.PerksCardComponent;
import app.commerce.ui.PerksSingleCallToActionCardComponent;

import segment.SegmentItem;

import app.routing.UriRouter;

import spacing.Margin;
import spacing.Padding;

import app.text3.StringUtilsKt;

import app.text.styled.StyledText;

import ui.toolbar.ToolbarMenuItem;

public final class BrabeVoBuilder {

    /**
     * Used only by StringRes.resolve calls, so category text from the response can be compared
     * with the device's localized strings.
     */
    private final Context context;

    @Inject
    public BrabeVoBuilder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Wraps the caller's listener as the handler of a wallet menu item, with a surface-coloured
     * wallet icon. The item is rebuilt on every call, so callers get a fresh instance each time.
     */
    public final ToolbarMenuItem createWalletTab(Function1<? super Context, Unit> clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        ToolbarMenuItem menuItem = new ToolbarMenuItem(R.id.action_perks_wallet, R.string.navigation_group_title_main_wallet);
        menuItem.setIcon(new ImageRes(
                R.drawable.ic_wallet,
                new ColorRes(R.color.surface),
                false,
                null,
                0,
                28,
                null
        ));
        menuItem.setClickHandler(clickListener);
        return menuItem;
    }

    /**
     * Same construction as createWalletTab, but with the categories action id, title and browse
     * icon. The listener receives a Context when the item is clicked.
     */
    public final ToolbarMenuItem createCategoriesTab(Function1<? super Context, Unit> clickListener) {
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        ToolbarMenuItem menuItem = new ToolbarMenuItem(R.id.action_categories, R.string.fragment_gift_cards_land_tab_categories_title);
        menuItem.setIcon(new ImageRes(
                R.drawable.ic_browse,
                new ColorRes(R.color.surface),
                false,
                null,
                0,
                28,
                null
        ));
        menuItem.setClickHandler(clickListener);
        return menuItem;
    }

    /**
     * Fills one composer in two passes over perksSegments.getBody(), so all banners come before
     * every content section, whatever position the banner segment has in the list. The colour
     * round robins are passed down to the category items and advanced there. The tracker reaches
     * only the main carousel items, and the two banner events reach only buildLanguageBanner.
     */
    public final NorriToComposer buildBrabeVo(RoundRobin<AndroidColor> colourStart, RoundRobin<AndroidColor> colourEnd, LifeWorksResponse<? extends List<PerksSegment>> perksSegments, UriRouter uriRouter, boolean showBanner, AnalyticsEventTracker analyticsEventTracker, Function0<Unit> gotItEvent, Function1<? super String, Unit> moreInfoEvent) {
        Intrinsics.checkNotNullParameter(colourStart, "colourStart");
        Intrinsics.checkNotNullParameter(colourEnd, "colourEnd");
        Intrinsics.checkNotNullParameter(perksSegments, "perksSegments");
        Intrinsics.checkNotNullParameter(uriRouter, "uriRouter");
        Intrinsics.checkNotNullParameter(analyticsEventTracker, "analyticsEventTracker");
        Intrinsics.checkNotNullParameter(gotItEvent, "gotItEvent");
        Intrinsics.checkNotNullParameter(moreInfoEvent, "moreInfoEvent");
        NorriToComposer builder = new NorriToComposer();
        Iterable bannerSegments = perksSegments.getBody();
        Collection banners = new ArrayList(CollectionsKt.collectionSizeOrDefault(bannerSegments, 10));
        // buildLanguageBanner is evaluated as an argument for every segment, before addIf checks
        // the condition. The banner is added only for an "info_banner" segment when showBanner is
        // true and both the banner text and the modal text are neither null nor empty.
        for (PerksSegment segment : (Iterable<PerksSegment>) bannerSegments) {
            banners.add(builder.addIf(Intrinsics.areEqual(segment.getType(), "info_banner") && showBanner && StringUtilsKt.isNotNullOrEmpty(segment.getBannerMessage()) && StringUtilsKt.isNotNullOrEmpty(segment.getModalMessage()),
                    buildLanguageBanner(segment.getBannerMessage(), segment.getModalMessage(), gotItEvent, moreInfoEvent)));
        }
        Iterable contentSegments = perksSegments.getBody();
        Collection sections = new ArrayList(CollectionsKt.collectionSizeOrDefault(contentSegments, 10));
        // Second pass: the type string selects the layout. Intrinsics.areEqual is null-safe here,
        // so a null type skips every named case and reaches the generic carousel branch.
        for (PerksSegment segment : (Iterable<PerksSegment>) contentSegments) {
            NorriToComposer added;
            if (Intrinsics.areEqual(segment.getType(), "main_carousel")) {
                List<? extends SegmentItem> items = segment.getItems();
                // checkNotNull throws NullPointerException when the segment has no item list. This
                // branch, and every carousel branch below, therefore requires items to be
                // non-null. Only the "cards" branch tolerates null items.
                Intrinsics.checkNotNull(items);
                // The main carousel is a pager with a fixed id, so two "main_carousel" segments
                // would produce components with the same id.
                added = builder.add(buildMainCarousel(buildSegmentItems(colourStart, colourEnd, items, segment, uriRouter, analyticsEventTracker)));
            } else if (Intrinsics.areEqual(segment.getType(), "categories")) {
                // Small spacing goes in first, so the category row sits below the previous section
                // rather than touching it.
                builder.add(buildSpace("CategoriesTopSpace", new DimenRes(R.dimen.small)));
                String type = segment.getType();
                List<? extends SegmentItem> items = segment.getItems();
                Intrinsics.checkNotNull(items);
                added = builder.add(buildCarousel(type, buildSegmentItems(colourStart, colourEnd, items, segment, uriRouter, analyticsEventTracker)));
            } else if (!Intrinsics.areEqual(segment.getType(), "call_to_actions") && !Intrinsics.areEqual(segment.getType(), "single_call_to_action")) {
                if (Intrinsics.areEqual(segment.getType(), "cards")) {
                    // A card section adds four components in order: spacing, a header with a
                    // see-all link, tighter spacing, then the snap carousel.
                    builder.add(buildSpace("CardHeaderTopSpace", new DimenRes(R.dimen.xsmall)));
                    builder.add(buildCardsHeader(segment, uriRouter));
                    builder.add(buildSpace("CardTopSpace", new DimenRes(R.dimen.xxxsmall)));
                    added = builder.add(buildCardsCarousel(segment, uriRouter));
                } else {
                    // Any type not matched above gets a generic carousel. This includes
                    // "info_banner" segments already handled in the first pass and types
                    // buildSegmentItems does not name. Its items are built by the call-to-action
                    // path in buildSegmentItems.
                    String type = segment.getType();
                    List<? extends SegmentItem> items = segment.getItems();
                    Intrinsics.checkNotNull(items);
                    added = builder.add(buildCarousel(type, buildSegmentItems(colourStart, colourEnd, items, segment, uriRouter, analyticsEventTracker)));
                }
            } else {
                builder.add(buildSpace("CallToActionTopSpace", new DimenRes(R.dimen.small)));
                String type = segment.getType();
                List<? extends SegmentItem> items = segment.getItems();
                Intrinsics.checkNotNull(items);
                // The carousel id is the type plus "Carousel". For example, a
                // "single_call_to_action" segment gives "single_call_to_actionCarousel".
                builder.add(buildCarousel(type, buildSegmentItems(colourStart, colourEnd, items, segment, uriRouter, analyticsEventTracker)));
                added = builder.add(buildSpace("CallToActionBottomSpace", new DimenRes(R.dimen.xxsmall)));
            }
            sections.add(added);
        }
        return builder;
    }

    /**
     * Chooses an item builder from the segment's type. Only items of the matching class are kept,
     * so items of any other class are dropped silently. For example, a "categories" segment
     * holding three CategoriesItem and one CardItem yields three components. The type must be
     * non-null, because hashCode() is called on it directly.
     */
    private final List<ComponentDefinition<?>> buildSegmentItems(RoundRobin<AndroidColor> colourStart, RoundRobin<AndroidColor> colourEnd, List<? extends SegmentItem> items, PerksSegment segment, UriRouter uriRouter, AnalyticsEventTracker analyticsEventTracker) {
        new ArrayList<>();
        String type = segment.getType();
        // Hash codes of "main_carousel", "categories" and "single_call_to_action"
        int hashCode = type.hashCode();
        ArrayList components;
        // Each hash match is followed by equals(), so a different string that shares a hash falls
        // through to the default call-to-action path instead of a wrong branch.
        if (hashCode != -2029589210) {
            if (hashCode != 1296516636) {
                if (hashCode == 1946068144 && type.equals("single_call_to_action")) {
                    List<SingleCallToActionItem> singleCallToActionItems = CollectionsKt.filterIsInstance(items, SingleCallToActionItem.class);
                    components = new ArrayList(CollectionsKt.collectionSizeOrDefault(singleCallToActionItems, 10));
                    for (final SingleCallToActionItem singleCallToActionItem : singleCallToActionItems) {
                        // stringPlus concatenates even a null route, giving
                        // "nullBrabeVoSingleCallToAction". Items with the same route get the same
                        // component id.
                        String id = Intrinsics.stringPlus(singleCallToActionItem.getRoute(), "BrabeVoSingleCallToAction");
                        HtmlAndroidString title = new HtmlAndroidString(HtmlFormatter.toAndroidString(singleCallToActionItem.getTitle()));
                        AndroidString description = new HtmlAndroidString(HtmlFormatter.toAndroidString(singleCallToActionItem.getDescription()));
                        AndroidString cta = new HtmlAndroidString(HtmlFormatter.toAndroidString(singleCallToActionItem.getCallToAction()));
                        // The background is fill-cropped, and a grey rounded rectangle is used for
                        // both of the drawable slots passed with it.
                        ImageUrl backgroundImage = new ImageUrl(new ImageUrlBuilder(singleCallToActionItem.getBackground(), ImageUrlCropMode.Fill.INSTANCE, null, null, null, 28, null), R.drawable.drawable_grey_rounded_rectangle, R.drawable.drawable_grey_rounded_rectangle, false, null, 24, null);
                        // The callback key uses a different suffix from the component id, so the
                        // click key and the item id never collide for the same route.
                        NorriToCallback onItemClicked = new NorriToCallback<Function1<Context, Unit>>(Intrinsics.stringPlus(singleCallToActionItem.getRoute(), "BrabeVoSingleCallToActionEvent"), new Function1<Context, Unit>() {
                            public final void openSingleCallToActionRoute(Context context) {
                                Intrinsics.checkNotNullParameter(context, "context");
                                // The route is read and parsed only when the user clicks, not
                                // while the list is built.
                                uriRouter.routeWithOriginator(context, Uri.parse(singleCallToActionItem.getRoute()), NavigationTab.PERKS_HOME);
                            }

                            @Override
                            public Unit invoke(Context context) {
                                openSingleCallToActionRoute(context);
                                return Unit.INSTANCE;
                            }
                        });
                        components.add(new PerksSingleCallToActionCardComponent(id, title, cta, description, backgroundImage, onItemClicked));
                    }
                    return components;
                }
            } else if (type.equals("categories")) {
                List<CategoriesItem> categoriesItems = CollectionsKt.filterIsInstance(items, CategoriesItem.class);
                components = new ArrayList(CollectionsKt.collectionSizeOrDefault(categoriesItems, 10));
                for (CategoriesItem categoriesItem : categoriesItems) {
                    // Each category item advances both colour round robins once, so the colours a
                    // category gets depend on its position in the list.
                    components.add(buildCategoryItem(categoriesItem, uriRouter, colourStart, colourEnd));
                }
                return components;
            }
        } else if (type.equals("main_carousel")) {
            List<MainCarouselItem> mainCarouselItems = CollectionsKt.filterIsInstance(items, MainCarouselItem.class);
            components = new ArrayList(CollectionsKt.collectionSizeOrDefault(mainCarouselItems, 10));
            for (MainCarouselItem mainCarouselItem : mainCarouselItems) {
                components.add(buildMainCarouselItem(mainCarouselItem, uriRouter, analyticsEventTracker));
            }
            return components;
        }
        // Default path, reached by "call_to_actions" and by any type not matched above. Only
        // CallToActionItem instances are converted.
        List<CallToActionItem> callToActionItems = CollectionsKt.filterIsInstance(items, CallToActionItem.class);
        components = new ArrayList(CollectionsKt.collectionSizeOrDefault(callToActionItems, 10));
        for (final CallToActionItem callToActionItem : callToActionItems) {
            String title = callToActionItem.getTitle();
            String callToAction = callToActionItem.getCallToAction();
            // Unlike the single-item path, a null title or call-to-action text is passed on as
            // null rather than formatted.
            components.add(new PerksCallToActionCardComponent(Intrinsics.stringPlus(callToActionItem.getRoute(), "BrabeVoCallToAction"),
                    title == null ? null : HtmlFormatter.toAndroidString(title),
                    callToAction == null ? null : HtmlFormatter.toAndroidString(callToAction),
                    new ImageUrl(new ImageUrlBuilder(callToActionItem.getBackground(), ImageUrlCropMode.Fill.INSTANCE, null, null, null, 28, null), R.drawable.drawable_grey_rounded_rectangle, R.drawable.drawable_grey_rounded_rectangle, false, null, 24, null),
                    new NorriToCallback<Function1<Context, Unit>>(Intrinsics.stringPlus(callToActionItem.getRoute(), "BrabeVoCallToActionEvent"), new Function1<Context, Unit>() {
                        public final void openCallToActionRoute(Context context) {
                            Intrinsics.checkNotNullParameter(context, "context");
                            uriRouter.routeWithOriginator(context, Uri.parse(callToActionItem.getRoute()), NavigationTab.PERKS_HOME);
                        }

                        @Override
                        public Unit invoke(Context context) {
                            openCallToActionRoute(context);
                            return Unit.INSTANCE;
                        }
                    })));
        }
        return components;
    }

    /**
     * Every spacing component gets a fixed id, so a type that repeats (for example two "cards"
     * segments) produces repeated spacing ids.
     */
    private final ListItem buildSpace(String id, DimenRes space) {
        return new SpacingComponent(id, space);
    }

    /**
     * Builds the "cards" section. Unlike the other builders, it accepts a null item list and then
     * produces an empty snap carousel.
     */
    private final ListItem buildCardsCarousel(PerksSegment segment, UriRouter uriRouter) {
        final ArrayList<CardItem> carouselItems = new ArrayList<>();
        List<? extends SegmentItem> segmentItems = segment.getItems();
        if (segmentItems != null) {
            // filterIsInstanceTo appends only the CardItem entries into the list declared above,
            // keeping their order.
            CollectionsKt.filterIsInstanceTo(segmentItems, carouselItems, CardItem.class);
        }
        Collection cards = new ArrayList(CollectionsKt.collectionSizeOrDefault(carouselItems, 10));
        for (final CardItem item : carouselItems) {
            String id = Intrinsics.stringPlus(item.getId(), "BrabeVoCard");
            AndroidString title = HtmlFormatter.toAndroidString(item.getId());
            // With no logo, both the logo image and its aspect ratio are null. The logo is
            // fit-cropped, whereas call-to-action backgrounds are fill-cropped.
            ImageUrl imageUrl = item.getLogo() == null ? null : new ImageUrl(new ImageUrlBuilder(item.getLogo(), ImageUrlCropMode.Fit.INSTANCE, null, null, null, 28, null), R.drawable.drawable_grey_rounded_rectangle, R.drawable.drawable_grey_rounded_rectangle, false, null, 24, null);
            Float logoAspectRatio = item.getLogo() == null ? null : Float.valueOf(item.getLogo().getAspectRatio());
            ImageUrl backgroundImage = null;
            // Exclusive and in-store offer cards show no background image
            if (!Intrinsics.areEqual(item.getCategory(), new StringRes(R.string.exclusive_offers_category_title).resolve(this.context)) && !Intrinsics.areEqual(item.getCategory(), new StringRes(R.string.navigation_group_title_main_instore_offers).resolve(this.context))) {
                if (item.getBackground() != null) {
                    backgroundImage = new ImageUrl(new ImageUrlBuilder(item.getBackground(), ImageUrlCropMode.Fit.INSTANCE, null, null, null, 28, null), R.drawable.drawable_grey_rounded_rectangle, R.drawable.drawable_grey_rounded_rectangle, false, null, 24, null);
                }
            }
            // A card with no colour gets null. When a colour is given, transparent is supplied
            // alongside the hex value in the ColorHex.
            ColorHex backgroundColor = item.getBackgroundColor() != null
                    ? new ColorHex(item.getBackgroundColor(), android.R.color.transparent) : null;
            AndroidString overlayText = new HtmlAndroidString(HtmlFormatter.toAndroidString(item.getOverlayText()));
            AndroidString titleText = new HtmlAndroidString(HtmlFormatter.toAndroidString(item.getTitle()));
            AndroidString subtitle = new HtmlAndroidString(HtmlFormatter.toAndroidString(item.getSubtitle()));
            AndroidString description = new HtmlAndroidString(HtmlFormatter.toAndroidString(item.getDescription()));
            AndroidString category = new HtmlAndroidString(HtmlFormatter.toAndroidString(item.getCategory()));
            AndroidString info = new HtmlAndroidString(HtmlFormatter.toAndroidString(item.getInfo()));
            // Card clicks are keyed by route plus "PerkHomeCardEvent", which is independent of the
            // "BrabeVoCard" id built from the item id.
            NorriToCallback onItemClicked = new NorriToCallback<Function1<Context, Unit>>(Intrinsics.stringPlus(item.getRoute(), "PerkHomeCardEvent"), new Function1<Context, Unit>() {
                public final void openCardRoute(Context context) {
                    Intrinsics.checkNotNullParameter(context, "context");
                    uriRouter.routeWithOriginator(context, Uri.parse(item.getRoute()), NavigationTab.PERKS_HOME);
                }

                @Override
                public Unit invoke(Context context) {
                    openCardRoute(context);
                    return Unit.INSTANCE;
                }
            });
            cards.add(new PerksCardComponent(id, true, title, imageUrl, logoAspectRatio, backgroundImage, backgroundColor, null, overlayText, titleText, null, subtitle, null, description, null, category, info, null, onItemClicked, 152704, null));
        }
        // The carousel id is the segment title plus "Carousel", so two card segments with the same
        // title share an id.
        return new InnerSnapCarouselComponent(Intrinsics.stringPlus(segment.getTitle(), "Carousel"), (List) cards, new DimenRes(R.dimen.xssmall), new DimenRes(R.dimen.xxsmall), new ImageColorRes(new ColorRes(R.color.base)));
    }

    /**
     * Builds one full-width rounded banner image. Its id combines route and description, so two
     * banners with the same route still get different ids when their descriptions differ. The
     * click key is the bare route.
     */
    private final ImageComponent buildMainCarouselItem(final MainCarouselItem mainCarouselItem, final UriRouter uriRouter, final AnalyticsEventTracker tracker) {
        String id = mainCarouselItem.getRoute() + mainCarouselItem.getDescription() + "BrabeVoCarouselItem";
        ImageUrl image = new ImageUrl(new ImageUrlBuilder(mainCarouselItem.getImage(), null, null, null, null, 30, null), R.drawable.drawable_grey_rounded_rectangle, R.drawable.drawable_grey_rounded_rectangle, false, null, 24, null);
        AndroidString contentDescription = HtmlFormatter.toAndroidString(mainCarouselItem.getDescription());
        app.components.ImageComponent.RoundedImage imageType = app.components.ImageComponent.RoundedImage.INSTANCE;
        // Only one side of the padding is set, to the xsmall dimension. The other three sides are
        // left null.
        Padding padding = new Padding.Only(null, new DimenRes(R.dimen.xsmall), null, null, 13, null);
        WrapContent wrapContent = WrapContent.INSTANCE;
        NorriToCallback onItemClicked = new NorriToCallback<Function1<Context, Unit>>(mainCarouselItem.getRoute(), new Function1<Context, Unit>() {
            public final void openMainCarouselRoute(Context context) {
                Intrinsics.checkNotNullParameter(context, "context");
                // The analytics event is sent before routing, with the route and the BrabeVo
                // screen path, so a click is tracked even if routing then fails.
                tracker.track(CarouselBannerEvent.INSTANCE.create(mainCarouselItem.getRoute(), AnalyticScreen.BrabeVo.INSTANCE.getPath()));
                uriRouter.routeWithOriginator(context, Uri.parse(mainCarouselItem.getRoute()), NavigationTab.PERKS_HOME);
            }

            @Override
            public Unit invoke(Context context) {
                openMainCarouselRoute(context);
                return Unit.INSTANCE;
            }
        });
        return new ImageComponent(id, image, MatchParent.INSTANCE, wrapContent, android.view.Gravity.START, new com.lanmelix.lifeworksfoundation.resourcewrappers.Dp(0), new ImageColorRes(com.lanmelix.lifeworksfoundation.resourcewrappers.ColorTransparent.TRANSPARENT), padding, imageType, onItemClicked, contentDescription);
    }

    /**
     * The category title serves as the component id, the label text and, through getCategoryIcon,
     * the icon lookup. Duplicate titles therefore give duplicate ids. next() is called on both
     * round robins each time this runs.
     */
    private final CircleNavigationComponent buildCategoryItem(final CategoriesItem categoriesItem, final UriRouter uriRouter, RoundRobin<AndroidColor> colourStart, RoundRobin<AndroidColor> colourEnd) {
        return new CircleNavigationComponent(categoriesItem.getTitle(), HtmlFormatter.toAndroidString(categoriesItem.getTitle()), new ImageRes(getCategoryIcon(categoriesItem.getTitle()), new ColorRes(R.color.mk1_dynamic), false, null, 0, 28, null), colourStart.next(), colourEnd.next(), new NorriToCallback(categoriesItem.getRoute(), new Function1<Context, Unit>() {
            public final void openCategoryRoute(Context it) {
                Intrinsics.checkNotNullParameter(it, "it");
                uriRouter.routeWithOriginator(it, Uri.parse(categoriesItem.getRoute()), NavigationTab.PERKS_HOME);
            }

            @Override
            public Unit invoke(Context context) {
                openCategoryRoute(context);
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * Shared by the category, call-to-action and fallback sections. Unlike the cards section, it
     * uses the non-snapping InnerCarouselComponent with the same spacing and base colour.
     */
    private final ListItem buildCarousel(String title, List<? extends ComponentDefinition<?>> items) {
        return new InnerCarouselComponent(Intrinsics.stringPlus(title, "Carousel"), items, new DimenRes(R.dimen.xssmall), new DimenRes(R.dimen.xxsmall), new ImageColorRes(new ColorRes(R.color.base)));
    }

    /**
     * Builds the banner shown above all sections. The message is HTML-formatted and drawn in the
     * label colour. Both buttons are keyed by the modal text, and only the second one receives
     * that text.
     */
    private final ListItem buildLanguageBanner(final String bannerMessage, final String modalMessage, final Function0<Unit> gotItEvent, final Function1<? super String, Unit> moreInfoEvent) {
        Span message = new Span();
        message.addSpan(new StyledText.StyledTextOnly(HtmlFormatter.toAndroidString(bannerMessage), new LwSpanStyle.Color(new ColorRes(R.color.label_color_mk1))));
        Margin bannerMargin = new Margin.Only(new DimenRes(R.dimen.xsmall), new DimenRes(R.dimen.xsmall), new DimenRes(R.dimen.xsmall), null, 8, null);
        return new LanguageBannerComponent("BrabeVoLanguageBanner", message, bannerMargin, new NorriToCallback<>(modalMessage, new Function0<Unit>() {
            public void invokeVoid() {
                // Runs the caller's got-it action with no arguments. Any hiding of the banner
                // happens outside this builder.
                gotItEvent.invoke();
            }

            @Override
            public Unit invoke() {
                invokeVoid();
                return Unit.INSTANCE;
            }
        }), new NorriToCallback<>(modalMessage, new Function0<Unit>() {
            public void invokeVoid() {
                // Passes the modal text to the caller, which decides how to present it.
                moreInfoEvent.invoke(modalMessage);
            }

            @Override
            public Unit invoke() {
                invokeVoid();
                return Unit.INSTANCE;
            }
        }));
    }

    /**
     * Configures the pager's peeking with three dimensions: an xxsmall snap, xxsmall spacing
     * between pages and an xsmall peek of the neighbouring pages.
     */
    private final ListItem buildMainCarousel(List<? extends ComponentDefinition<?>> items) {
        DimenRes snapAmount = new DimenRes(R.dimen.xxsmall);
        DimenRes peekAmount = new DimenRes(R.dimen.xsmall);
        DimenRes spaceAmount = new DimenRes(R.dimen.xxsmall);
        CarouselPeekingModel peeking = new CarouselPeekingModel(false, snapAmount, spaceAmount, peekAmount, null, 17, null);
        return new InnerCarouselPagerComponent("PerksMainCarousel", items, peeking, true, null, null, null, 112, null);
    }

    /**
     * Maps a category title to an icon by comparing it, in order, with six localized titles
     * resolved on each call. For example, a title equal to the resolved cinemas string returns
     * ic_perks_cinemas. Any unmatched title returns the cashback icon, the same one used for
     * shopping.
     */
    private final int getCategoryIcon(String title) {
        return Intrinsics.areEqual(title, new StringRes(R.string.navigation_group_title_main_instore_offers).resolve(this.context))
                ? R.drawable.ic_perks_top10 : Intrinsics.areEqual(title, new StringRes(R.string.navigation_group_title_main_shopping).resolve(this.context))
                ? R.drawable.ic_perks_cashback : Intrinsics.areEqual(title, new StringRes(R.string.navigation_group_title_main_restaurants_new).resolve(this.context))
                ? R.drawable.ic_perks_dining : Intrinsics.areEqual(title, new StringRes(R.string.navigation_group_title_main_cinemas).resolve(this.context))
                ? R.drawable.ic_perks_cinemas : Intrinsics.areEqual(title, new StringRes(R.string.navigation_group_title_main_colleague_offers).resolve(this.context))
                ? R.drawable.ic_perks_offers : Intrinsics.areEqual(title, new StringRes(R.string.navigation_group_title_main_gift_cards).resolve(this.context))
                ? R.drawable.ic_perks_giftcard : R.drawable.ic_perks_cashback;
    }

    /**
     * The header id is the segment title plus "Header". When the segment has no see-all entry, the
     * link text is formatted from null and the callback key is null.
     */
    private final ListItem buildCardsHeader(final PerksSegment segment, final UriRouter uriRouter) {
        String id = Intrinsics.stringPlus(segment.getTitle(), "Header");
        AndroidString title = HtmlFormatter.toAndroidString(segment.getTitle());
        TextStyleModel style = new TextStyleModel(R.style.Text_Subhead_SemiBold, R.color.label_color_mk2, 0, false, null, 24, null);
        AndroidString seeAllText = HtmlFormatter.toAndroidString(segment.getSeeAll() == null ? null : segment.getSeeAll().getTitle());
        return new SectionHeaderComponent(id, title, style, false, seeAllText, null, null, null, 0, null, new NorriToCallback(segment.getSeeAll() == null ? null : segment.getSeeAll().getRoute(), new Function1<Context, Unit>() {
            public final void openSeeAllRoute(Context context) {
                Intrinsics.checkNotNullParameter(context, "context");
                // seeAll is read again at click time rather than captured. A missing entry or a
                // null route makes the click do nothing.
                SeeAll seeAll = segment.getSeeAll();
                String url = seeAll == null ? null : seeAll.getRoute();
                if (url != null) {
                    uriRouter.routeWithOriginator(context, Uri.parse(url), NavigationTab.PERKS_HOME);
                }
            }

            @Override
            public Unit invoke(Context context) {
                openSeeAllRoute(context);
                return Unit.INSTANCE;
            }
        }), 1000, null);
    }
}
