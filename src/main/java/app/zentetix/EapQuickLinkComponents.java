/*
 * Builds the list components for an EAP home screen and returns each group as an RxJava Observable
 * of ListItem: quick-link rows, partner entries or a partner carousel, an HWR card and a
 * let-us-help header card. For quick links, items without a title or url are dropped and featured
 * items are counted into a Ref.IntRef that is reset on each subscription. The items are then
 * collected into a list so the count is final before any row is built. Each row gets a click
 * callback wrapped in NorriToCallback. The callbacks come back through openQuickLinkFromCompanion,
 * where openQuickLink chooses between My Finances, the quick-link hub screen or the web URL
 * router.
 */
package app.zentetix;

import norrito.factory.BaseComponent;
import norrito.factory.ListItem;

import android.content.Context;
import android.view.Gravity;

import analytics.AnalyticsEventTracker;
import app.components.CardWithNextIconComponent;
import app.eap.vertical.EapQuickLinksComponent;
import app.eap.vertical.EapVerticalComponent;
import formatting.HtmlFormatter;
import app.image.NorriToCallback;
import app.text.styled.StyledText;
import app.text3.StringUtilsKt;
import app.webview.links.BaseUrlHandler;
import app.web.routing.WebUrlRouter;
import app.logout.ObservableExtensionsKt;
import carousel.InnerCarouselWithMaxVisibleComponent;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageUrl;
import com.lanmelix.android.commonui.widgets.recyclerview.CarouselPeekingModel;
import com.lanmelix.android.hubkitcomponents.TextComponent;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.android.lifehome.routing.EapRouter;
import com.lanmelix.android.lifeworksdata.core.FeatureFence;
import com.lanmelix.android.lifeworksdata.core.FencedFeature;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode;
import com.lanmelix.android.lifeworksdata.eap.responses.ContentType;
import com.lanmelix.android.lifeworksdata.eap.responses.ZenteTixPageQuickLinks;
import com.lanmelix.android.lifeworksdata.eap.responses.EapQuickLinkImage;
import com.lanmelix.android.lifeworksdata.eap.responses.EapQuickLinkItem;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidDimen;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorTransparent;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.Span;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;
import com.lanmelix.lifeworksfoundation.spannable.wrapper.LwSpanStyle;

import galranor.ComingFromScreen;

import feature.FeatureFlag;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import spacing.Margin;
import spacing.Padding;

import kotlin.jvm.functions.Function1;

import ui.letushelp.LetUsHelpCards;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Holds no fields besides the singleton. Per-call state lives in parameters or in the counter
 * created by each createQuickLinksObservable call, so the one instance can be shared.
 */
public final class EapQuickLinkComponents {
    /**
     * Shared instance used by the static helpers below and by the click handler classes, which
     * reach the private openQuickLink only through openQuickLinkFromCompanion.
     */
    public static final EapQuickLinkComponents instance = new EapQuickLinkComponents();

    private EapQuickLinkComponents() {
    }

    /**
     * Default-argument entry point. Bit 4 of mask replaces verticalMargins with xsmall and bit 8
     * replaces backgroundColor with the surface color. Without those bits, the passed values are
     * used.
     */
    public static BaseComponent createSeeMoreComponentWithDefaults(EapQuickLinkComponents eapQuickLinkComponents, String componentId, NorriToCallback clickEvent, int verticalMargins, int backgroundColor, int mask, Object marker) {
        // Example: mask 12 sets both bits, so xsmall margins and the surface color are used. Mask
        // 4 replaces only the margin and keeps the caller's color.
        if ((mask & 4) != 0) {
            verticalMargins = R.dimen.xsmall;
        }
        if ((mask & 8) != 0) {
            backgroundColor = R.color.background_color_surface;
        }
        return eapQuickLinkComponents.createSeeMoreComponent(componentId, clickEvent, verticalMargins, backgroundColor);
    }

    /**
     * Builds one vertical row for a quick link and is used for partner items. Title and subtitle
     * are HTML-formatted, the image comes from the item's original image URL, and clicks go to a
     * QuickLinkClickHandler, which tags analytics as "partners". The handler needs item.getUrl()
     * to be non-null when the row is clicked. posToShowDivider and padding are passed through
     * unchanged, so callers control the divider and the spacing.
     */
    public final EapVerticalComponent createQuickLinkComponent(EapQuickLinkItem item,
                                                               EapRouter eapRouter,
                                                               int posToShowDivider,
                                                               WebUrlRouter eapHippoCmsUrlHandler,
                                                               Padding padding,
                                                               AnalyticsEventTracker analyticsEventTracker,
                                                               int position,
                                                               FeatureFence fenceFeatureHelper) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(eapRouter, "eapRouter");
        Intrinsics.checkNotNullParameter(eapHippoCmsUrlHandler, "eapHippoCmsUrlHandler");
        Intrinsics.checkNotNullParameter(padding, "padding");
        Intrinsics.checkNotNullParameter(analyticsEventTracker, "analyticsEventTracker");
        Intrinsics.checkNotNullParameter(fenceFeatureHelper, "fenceFeatureHelper");
        String uuid = item.getUuid();
        AndroidString title = HtmlFormatter.fromHtml(item.getTitle());
        AndroidString subtitle = HtmlFormatter.fromHtml(item.getSubtitle());
        TextStyleModel titleStyleModel = new TextStyleModel(
                R.style.Text_Subhead_SemiBold, R.color.label_color_mk1, Gravity.START, false, null, 24, null);
        EapQuickLinkImage images = item.getImages();
        // When the item has no images, a null source URL is passed to the builder. The ImageUrl
        // still carries ic_computer in both drawable slots.
        ImageUrlBuilder imageUrlBuilder = new ImageUrlBuilder(images == null ? null : images.getOriginal(), ImageUrlCropMode.Fit.INSTANCE, null, null, null, 28, null);
        AndroidImage itemImage = new ImageUrl(imageUrlBuilder, R.drawable.ic_computer, R.drawable.ic_computer, false, null, 24, null);
        ContentType contentType = ContentType.ARTICLE;
        // The zero-based position is captured here and reported as position + 1 when clicked.
        QuickLinkClickHandler handler = new QuickLinkClickHandler(analyticsEventTracker, item, position, eapRouter, eapHippoCmsUrlHandler, fenceFeatureHelper);
        NorriToCallback clickEvent = new NorriToCallback(item, handler);
        ImageColorRes imageColor = new ImageColorRes(ColorTransparent.TRANSPARENT);
        return new EapVerticalComponent(uuid,
                title, subtitle, titleStyleModel, EmptyString.EMPTY, EmptyString.EMPTY,
                itemImage, contentType, 0, clickEvent, padding, true, new ColorRes(R.color.background_color_mk1),
                imageColor, posToShowDivider, 2, 3);
    }

    /**
     * Builds an underlined "see more" text component that runs clickEvent when tapped.
     * verticalMargins is a dimension resource id that sets only the top padding. backgroundColor
     * is a color resource id wrapped as the component's background color. buildItemsObservable
     * calls it with R.dimen.zero and R.color.base.
     */
    public final BaseComponent createSeeMoreComponent(String componentId, NorriToCallback<Function1<Context, Unit>> clickEvent, int verticalMargins, int backgroundColor) {
        Intrinsics.checkNotNullParameter(componentId, "componentId");
        Intrinsics.checkNotNullParameter(clickEvent, "clickEvent");

        // "See more" text with custom vertical margins
        TextStyleModel seeMoreTextStyleModel = new TextStyleModel(
                R.style.Text_Body_SemiBold,
                R.color.label_color_primary, Gravity.NO_GRAVITY, false, null, 28, null
        );
        // Start, end and bottom are fixed at xsmall, so only the top spacing varies per caller.
        Padding.Only horizontalWithCustomVerticalPadding = new Padding.Only(
                R.dimen.xsmall, /* Start Padding */
                verticalMargins, /* Top Padding */
                R.dimen.xsmall, /* End Padding */
                R.dimen.xsmall /* Bottom Padding */
        );

        ImageColorRes imageColor = new ImageColorRes(new ColorRes(backgroundColor));
        Span span = new Span();
        span.addSpan(new StyledText.StyledTextOnly(new StringRes(R.string.dictionary_see_more), LwSpanStyle.Underline.INSTANCE));

        return new TextComponent(
                componentId,
                span,
                seeMoreTextStyleModel,
                null,
                null,
                null,
                null,
                imageColor,
                horizontalWithCustomVerticalPadding,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                0,
                clickEvent,
                261752, null
        );
    }

    /**
     * Returns a cold Observable. Each subscription filters, counts and rebuilds all rows. A null
     * list is treated as empty and null elements are removed first. Example: three items where one
     * lacks a url and the other two are featured. Two rows are emitted and both are built with a
     * featured count of 2. More than six items are cut to six plus a "see more" component unless
     * shouldShowAllItems is true.
     */
    public final Observable<ListItem> createQuickLinksObservable(List<EapQuickLinkItem> quickLinks,
                                                                 WebUrlRouter eapHippoCmsUrlHandler, EapRouter eapRouter, AnalyticsEventTracker analyticsEventTracker, boolean shouldShowAllItems,
                                                                 NorriToCallback<Function1<Context, Unit>> clickEvent, FeatureFence fenceFeatureHelper
    ) {
        Intrinsics.checkNotNullParameter(eapHippoCmsUrlHandler, "eapHippoCmsUrlHandler");
        Intrinsics.checkNotNullParameter(eapRouter, "eapRouter");
        Intrinsics.checkNotNullParameter(analyticsEventTracker, "analyticsEventTracker");
        Intrinsics.checkNotNullParameter(clickEvent, "clickEvent");
        Intrinsics.checkNotNullParameter(fenceFeatureHelper, "fenceFeatureHelper");
        // Shared between the counting stage and the row-building stage. Because toList waits for
        // the upstream to complete, every row sees the final count rather than a running one.
        Ref.IntRef featuredItemsCount = new Ref.IntRef();

        List<EapQuickLinkItem> iterable;
        // The null case becomes an empty list, so the pipeline completes without emitting instead
        // of failing in fromIterable.
        if (quickLinks == null) {
            iterable = null;
        } else {
            iterable = CollectionsKt.filterNotNull(quickLinks);
        }

        if (iterable == null) {
            iterable = CollectionsKt.emptyList();
        }
        // Filtering runs before counting, so featured items without a title or url are not
        // counted. This filter is also what makes the checkNotNull calls on title and url in
        // buildQuickLinkItem hold.
        Observable<ListItem> observable = Observable.fromIterable(iterable)
                .filter(instance::isDisplayable)
                .doOnSubscribe(disposable -> resetFeaturedCount(featuredItemsCount, disposable))
                .doOnNext(item -> countFeatured(featuredItemsCount, item))
                .toList()
                .flatMapObservable(it -> buildItemsObservable(shouldShowAllItems, clickEvent, featuredItemsCount,
                        eapHippoCmsUrlHandler, eapRouter, analyticsEventTracker, fenceFeatureHelper, it));

        Intrinsics.checkNotNullExpressionValue(observable, "fromIterable(items?.filt…          }\n            }");
        return observable;
    }

    /**
     * Used by HWR, represents the "module" in the home screen
     *
     * @return an Observable with the HWR module -or- an empty Observable if feature flag is off
     */
    public final Observable<ListItem> createHwrObservable(EapRouter eapRouter, String hwrUrl) {
        Intrinsics.checkNotNullParameter(eapRouter, "eapRouter");
        Intrinsics.checkNotNullParameter(hwrUrl, "hwrUrl");

        // Observable.just evaluates the flag when this method is called, not at subscription. A
        // flag change after that does not affect this Observable. With the flag off, it completes
        // without emitting.
        Observable<ListItem> observable = Observable.just(FeatureFlag.HWR.isEnabled())
                .filter(it -> isTrue(it))
                .map(it -> buildHwrItem(eapRouter, hwrUrl, it));
        Intrinsics.checkNotNullExpressionValue(observable, "just(Feature.HWR.isEnabl…          )\n            }");

        return observable;
    }

    /**
     * Emits the let-us-help header only when both eapModalitiesAvailable and the header feature
     * flag are true; otherwise it completes empty. Both values are fixed when the method is
     * called.
     */
    public final Observable<ListItem> createEapModalitiesObservable(EapRouter eapRouter, boolean eapModalitiesAvailable,
                                                                    boolean isEapModalitiesHeaderAtHomeFeatureEnabled) {
        Intrinsics.checkNotNullParameter(eapRouter, "eapRouter");
        Observable<ListItem> observable = Observable.just(eapModalitiesAvailable)
                .filter(b -> isTrueAndFlagSet(isEapModalitiesHeaderAtHomeFeatureEnabled, b))
                .flatMap(b -> buildEapModalityItem(eapRouter, b));
        Intrinsics.checkNotNullExpressionValue(observable, "just(canAccessEapModalit…          )\n            }");

        return observable;
    }

    /**
     * Chooses among three layouts by partner count. A null or empty list gives an empty
     * Observable. One or two partners give one row each through buildPartnerItem. More than two
     * give a carousel of at most the first four, followed by a "see more" text that opens the
     * partners page. Example: six partners become one carousel of four rows plus the see-more
     * component.
     */
    public final Observable<ListItem> createPartnersObservable(ZenteTixPageQuickLinks partnersQuickLinks,
                                                               EapRouter eapRouter, WebUrlRouter eapHippoCmsUrlHandler,
                                                               AnalyticsEventTracker analyticsEventTracker,
                                                               FeatureFence fenceFeatureHelper) {
        Observable<ListItem> listItemObservableToReturn;
        Intrinsics.checkNotNullParameter(partnersQuickLinks, "partnersQuickLinks");
        Intrinsics.checkNotNullParameter(eapRouter, "eapRouter");
        Intrinsics.checkNotNullParameter(eapHippoCmsUrlHandler, "eapHippoCmsUrlHandler");
        Intrinsics.checkNotNullParameter(analyticsEventTracker, "analyticsEventTracker");
        Intrinsics.checkNotNullParameter(fenceFeatureHelper, "fenceFeatureHelper");

        Collection partners = partnersQuickLinks.getPartners();
        if (partners == null || partners.isEmpty()) {
            listItemObservableToReturn = Observable.empty();
            Intrinsics.checkNotNullExpressionValue(listItemObservableToReturn, "{\n                Observable.empty()\n            }");
        } else {
            List<EapQuickLinkItem> partners2 = partnersQuickLinks.getPartners();
            Intrinsics.checkNotNull(partners2);
            // getPartners() is called again on each branch and re-checked for null. This relies on
            // it returning the same list every time.
            if (partners2.size() > 2) {
                List<EapQuickLinkItem> partners3 = partnersQuickLinks.getPartners();
                Intrinsics.checkNotNull(partners3);
                Iterable iterable;
                // subList(0, 4) is a view of the original list, so partners beyond the fourth are
                // not shown in the carousel.
                if (partners3.size() > 4) {
                    List<EapQuickLinkItem> partners4 = partnersQuickLinks.getPartners();
                    Intrinsics.checkNotNull(partners4);
                    iterable = partners4.subList(0, 4);
                } else {
                    iterable = partnersQuickLinks.getPartners();
                    Intrinsics.checkNotNull(iterable);
                }
                Collection destination1 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator iterator = iterable.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    final Object item = iterator.next();
                    // The index can only become negative after int overflow, which
                    // throwIndexOverflow reports. position is the index within the capped list and
                    // is used for analytics.
                    final int position = index++;
                    if (position < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    final EapQuickLinkItem eapQuickLinkItem = (EapQuickLinkItem) item;
                    // Carousel rows all get posToShowDivider 0, unlike buildPartnerItem, which
                    // uses 1 when there are two partners.
                    final Object component = instance.createQuickLinkComponent(eapQuickLinkItem, eapRouter, 0, eapHippoCmsUrlHandler,
                            new Padding.Only(0, R.dimen.xxsmall, R.dimen.zero, R.dimen.xsmall, 1, null),
                            analyticsEventTracker, position, fenceFeatureHelper);
                    destination1.add(component);
                }
                Collection gridItems = (List) destination1;
                CarouselPeekingModel carousel = new CarouselPeekingModel(false,
                        new DimenRes(R.dimen.xxsmall),
                        new DimenRes(R.dimen.xsmall),
                        new DimenRes(R.dimen.xsmall),
                        new DimenRes(R.dimen.xsmall)
                );
                ImageColorRes imageColor = new ImageColorRes(new ColorRes(android.R.color.transparent));
                // gridObservable always emits exactly one carousel item, whatever the partner
                // count in this branch.
                Observable gridObservable = Observable.just(new InnerCarouselWithMaxVisibleComponent("EapPartnersCarousel",
                        (List) gridItems, carousel, imageColor, 2));
                Intrinsics.checkNotNullExpressionValue(gridObservable, "just(\n                  …posable\n                )");

                TextStyleModel seeMoreTextStyleModel = new TextStyleModel(
                        R.style.Text_Body_SemiBold, R.color.label_color_primary, Gravity.NO_GRAVITY, false, null, 28, null);
                Padding.Only padding = new Padding.Only(
                        R.dimen.xsmall, /* Start Padding */
                        R.dimen.xxsmall, /* Top Padding */
                        R.dimen.xsmall, /* End Padding */
                        R.dimen.small /* Bottom Padding */);

                ImageColorRes imageColor2 = new ImageColorRes(ColorTransparent.TRANSPARENT);
                Span span = new Span();
                span.addSpan(new StyledText.StyledTextOnly(new StringRes(R.string.dictionary_see_more), LwSpanStyle.Underline.INSTANCE));

                Unit unit2 = Unit.INSTANCE;
                // Unit is the callback payload because the see-more action needs no item data.
                // PartnersSeeMoreClick opens the partners quick-link page.
                NorriToCallback clickEvent = new NorriToCallback(unit2, new PartnersSeeMoreClick(eapRouter));
                Observable seeMoreTextObservable = Observable.just(new TextComponent(
                        "PartnersSeeMore",
                        span,
                        seeMoreTextStyleModel,
                        null,
                        null,
                        null,
                        null,
                        imageColor2,
                        padding,
                        null,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0,
                        clickEvent,
                        261752, null
                ));
                Intrinsics.checkNotNullExpressionValue(seeMoreTextObservable, "eapRouter: EapRouter,\n  …  )\n                    )");
                // The carousel comes first and the see-more text is joined through
                // concatWithIfSourceIsNotEmpty.
                listItemObservableToReturn = ObservableExtensionsKt.concatWithIfSourceIsNotEmpty(gridObservable, seeMoreTextObservable);
            } else {
                // Reached only for one or two partners. Each emitted item is mapped lazily at
                // subscription through buildPartnerItem.
                Observable<EapQuickLinkItem> fromIterable = Observable.fromIterable(partnersQuickLinks.getPartners());
                Observable observable = fromIterable.map(item -> buildPartnerItem(partnersQuickLinks, eapRouter, eapHippoCmsUrlHandler,
                        analyticsEventTracker, fenceFeatureHelper, item));
                listItemObservableToReturn = observable;
                Intrinsics.checkNotNullExpressionValue(listItemObservableToReturn, "{\n                Observ…          }\n            }");
            }
        }

        return listItemObservableToReturn;
    }

    /**
     * Picks one of three destinations in order. First, My Finances when the MY_FINANCES fence
     * check returns true and the item has an integration. Second, the quick-link hub screen when
     * the item has a non-empty visible description. Otherwise, the web URL router with uri. uri is
     * used only in that last branch. The hub branch reads title and url from the item itself, and
     * both must be non-null there.
     */
    private final void openQuickLink(Context context, EapQuickLinkItem item, String uri, EapRouter eapRouter, WebUrlRouter eapHippoCmsUrlHandler, FeatureFence fenceFeatureHelper) {
        if (fenceFeatureHelper.isFeatureFenced(FencedFeature.MY_FINANCES) && item.getIntegration() != null) {
            eapRouter.goToMyFinances(context);
        } else if (StringUtilsKt.isNotNullOrEmpty(item.getVisibleDescription())) {
            StringRes navBarTitle = new StringRes(R.string.navigation_group_title_life_employee_assistance);
            Pair[] extras = new Pair[5];
            EapQuickLinkImage images = item.getImages();
            // Unlike createQuickLinkComponent, no crop mode is given to the builder for the hub
            // image.
            extras[0] = TuplesKt.to(
                    "com.lanmelix.android.life.eap.compositor.EapQuickLinkHubPresenter;EAP_QUICKLINK_IMAGE_KEY",
                    new ImageUrl(
                            new ImageUrlBuilder(images != null ? images.getOriginal() : null, null, null, null, null, 30, null),
                            R.drawable.ic_computer, R.drawable.ic_computer, false, null, 24, null)
            );

            String title = item.getTitle();
            // checkNotNull throws if the title is null. Items that passed isDisplayable always
            // have one, but partner items are not filtered that way.
            Intrinsics.checkNotNull(title);
            extras[1] = TuplesKt.to(
                    "com.lanmelix.android.life.eap.compositor.EapQuickLinkHubPresenter;EAP_QUICKLINK_TITLE_KEY",
                    title
            );

            extras[2] = TuplesKt.to(
                    "com.lanmelix.android.life.eap.compositor.EapQuickLinkHubPresenter;EAP_QUICKLINK_SUBTITLE_KEY",
                    HtmlFormatter.fromHtml(item.getSubtitle())
            );

            extras[3] = TuplesKt.to(
                    "com.lanmelix.android.life.eap.compositor.EapQuickLinkHubPresenter;EAP_QUICKLINK_DESCRIPTION_KEY",
                    HtmlFormatter.formatDescription(item.getVisibleDescription())
            );

            String url = item.getUrl();
            Intrinsics.checkNotNull(url);
            extras[4] = TuplesKt.to(
                    "com.lanmelix.android.life.eap.compositor.EapQuickLinkHubPresenter;EAP_QUICKLINK_URI_KEY",
                    url
            );

            Map extrasMap = MapsKt.mapOf(extras);
            // The five extras are keyed by distinct strings, so mapOf keeps all of them. The hub
            // screen is opened with the EAP navigation group title.
            eapRouter.goToEapQuickLink(context, navBarTitle, extrasMap);
        } else {
            // The third argument is passed as true for every web link opened from here.
            eapHippoCmsUrlHandler.handleUrl(context, uri, true);
        }
    }

    /**
     * Static bridge so the click handler classes in this package can reach the private
     * openQuickLink.
     */
    public static final void openQuickLinkFromCompanion(EapQuickLinkComponents components, Context context, EapQuickLinkItem item,
                                                        String uri, EapRouter eapRouter, WebUrlRouter eapHippoCmsUrlHandler,
                                                        FeatureFence fenceFeatureHelper) {
        components.openQuickLink(context, item, uri, eapRouter, eapHippoCmsUrlHandler, fenceFeatureHelper);
    }

    /**
     * Both title and url must be non-null and non-empty, or the item is dropped before counting
     * and display.
     */
    private final boolean isDisplayable(EapQuickLinkItem item) {
        return (StringUtilsKt.isNotNullOrEmpty(item.getTitle())) && (StringUtilsKt.isNotNullOrEmpty(item.getUrl()));
    }

    /**
     * Builds one quick-link row. Featured items (featured == true) get the remote image, and all
     * others get the fixed ic_computer icon. The title is used as plain text while the subtitle is
     * HTML-formatted, with an empty string when it is null. featuredCount and position decide the
     * divider and the side margins. position is the index in the full filtered list, not just
     * among featured items.
     */
    private final ListItem buildQuickLinkItem(EapQuickLinkItem item, int featuredCount,
                                              WebUrlRouter eapHippoCmsUrlHandler, EapRouter eapRouter,
                                              AnalyticsEventTracker analyticsEventTracker,
                                              int position, FeatureFence fenceFeatureHelper) {
        String uuid = item.getUuid();
        AndroidImage eapQuickLinkComponentImage;
        if (Intrinsics.areEqual(item.getFeatured(), true)) {
            EapQuickLinkImage images = item.getImages();
            eapQuickLinkComponentImage = new ImageUrl(new ImageUrlBuilder(images == null ? null : images.getOriginal(), null, null, null, null, 30, null), R.drawable.ic_computer, R.drawable.ic_computer, false, null, 24, null);
        } else {
            eapQuickLinkComponentImage = new ImageRes(R.drawable.ic_computer, null, false, null, 0, 30, null);
        }

        String itemTitle = item.getTitle();
        Intrinsics.checkNotNull(itemTitle);
        BasicString title = new BasicString(itemTitle);

        String itemSubtitle = item.getSubtitle();
        // A null subtitle skips HTML formatting and falls back to EmptyString.EMPTY, so the
        // component never receives null.
        AndroidString subtitle = itemSubtitle == null ? null : HtmlFormatter.fromHtml(itemSubtitle);
        if (subtitle == null) {
            subtitle = EmptyString.EMPTY;
        }

        String url = item.getUrl();
        Intrinsics.checkNotNull(url);
        Boolean featuredGet = item.getFeatured();
        if (featuredGet == null) {
            featuredGet = false;
        }

        // The divider is 1 unless featured is exactly FALSE, or the featured count is odd and this
        // is position 0. A null featured value therefore still gets a divider. Examples: featured
        // true, count 3, position 0 gives 0. Featured true, count 3, position 1 gives 1. Featured
        // false gives 0.
        int showDivider = !Intrinsics.areEqual(item.getFeatured(), Boolean.FALSE) && (featuredCount % 2 != 1 || position != 0) ? 1 : 0;
        AndroidImage androidImage = eapQuickLinkComponentImage;
        // Start and end margins come from the same rule with forLeft true and false, so one side
        // gets xsmall and the other xxxsmall, or both get xsmall.
        AndroidDimen startMargin = this.pickDimen(Intrinsics.areEqual(item.getFeatured(), true), featuredCount, position, true);
        DimenRes bottomMargin = new DimenRes(R.dimen.xxsmall);
        AndroidDimen endMargin = this.pickDimen(Intrinsics.areEqual(item.getFeatured(), true), featuredCount, position, false);
        Margin.Only margin = new Margin.Only(startMargin, (AndroidDimen) null, endMargin, bottomMargin, 2, null);

        QuickLinkFeaturedClickHandler clickCallback = new QuickLinkFeaturedClickHandler(analyticsEventTracker, item, position, eapRouter, eapHippoCmsUrlHandler, fenceFeatureHelper);
        NorriToCallback clickEvent = new NorriToCallback(item, clickCallback);
        return new EapQuickLinksComponent(uuid, title, subtitle, url, featuredGet, showDivider, margin, androidImage, clickEvent);
    }

    /**
     * Non-featured items, and position 0 when the count is odd, get xsmall on both sides.
     * Otherwise, when count and position have the same parity, start is xsmall and end is
     * xxxsmall; when they differ, it is the reverse. Example with count 2: position 0 gives start
     * xsmall and end xxxsmall, and position 1 gives start xxxsmall and end xsmall. With count 3,
     * position 0 gives xsmall on both sides.
     */
    private final AndroidDimen pickDimen(boolean isFeatured, int featuredCount, int position, boolean forLeft) {
        return isFeatured && (featuredCount % 2 != 1 || position != 0) ? (featuredCount % 2 == 0 && position % 2 == 0) || (featuredCount % 2 != 0 && position % 2 != 0) ? forLeft ? new DimenRes(R.dimen.xsmall) : new DimenRes(R.dimen.xxxsmall) : forLeft ? new DimenRes(R.dimen.xxxsmall) : new DimenRes(R.dimen.xsmall) : new DimenRes(R.dimen.xsmall);
    }

    /**
     * Used only when there are one or two partners. With a single partner there is no divider and
     * xsmall padding on both sides. With two, both get a divider, the first has end padding
     * xxsmall and the second has start padding xxsmall.
     */
    private static ListItem buildPartnerItem(ZenteTixPageQuickLinks partnersQuickLinks, EapRouter eapRouter,
                                             WebUrlRouter eapHippoCmsUrlHandler, AnalyticsEventTracker analyticsEventTracker,
                                             FeatureFence fenceFeatureHelper, EapQuickLinkItem item) {
        List<EapQuickLinkItem> partners = partnersQuickLinks.getPartners();
        Intrinsics.checkNotNull(partners);
        // indexOf returns the first equal element, so two equal partners would both get position
        // 0.
        int position = partners.indexOf(item);
        List<EapQuickLinkItem> allPartners = partnersQuickLinks.getPartners();
        Intrinsics.checkNotNull(allPartners);
        int posToShowDivider;
        if (allPartners.size() == 1) {
            posToShowDivider = 0;
        } else {
            posToShowDivider = 1;
        }
        // Example with two partners: position 0 gets start xsmall and end xxsmall, and position 1
        // gets start xxsmall and end xsmall.
        int startPadding = posToShowDivider == 1 && position == 1 ? R.dimen.xxsmall : R.dimen.xsmall;
        int endPadding = posToShowDivider == 1 && position == 0 ? R.dimen.xxsmall : R.dimen.xsmall;
        return instance.createQuickLinkComponent(item, eapRouter, posToShowDivider, eapHippoCmsUrlHandler,
                new Padding.Only(startPadding, R.dimen.xxsmall, endPadding, R.dimen.xsmall),
                analyticsEventTracker, position, fenceFeatureHelper);
    }

    // The featured count is recomputed on every subscription
    private static void resetFeaturedCount(Ref.IntRef featuredCount, Disposable disposable) {
        featuredCount.element = 0;
    }

    /**
     * Only an explicit TRUE counts; null and false featured values are skipped.
     */
    private static void countFeatured(Ref.IntRef featuredCount, EapQuickLinkItem item) {
        if (Intrinsics.areEqual(item.getFeatured(), Boolean.TRUE)) {
            featuredCount.element++;
        }
    }

    // Unless all items are requested, more than six items are cut to six followed by a "see more" text
    private static ObservableSource<ListItem> buildItemsObservable(boolean shouldShowAllItems,
                                                                   NorriToCallback<Function1<Context, Unit>> clickEvent,
                                                                   Ref.IntRef featuredCount,
                                                                   WebUrlRouter eapHippoCmsUrlHandler, EapRouter eapRouter,
                                                                   AnalyticsEventTracker analyticsEventTracker,
                                                                   FeatureFence fenceFeatureHelper,
                                                                   List<EapQuickLinkItem> items) {
        // The featured count and the indexOf positions still come from the full list, so the cut
        // does not change margin parity for the first six. Example: eight items give six rows plus
        // a see-more component with zero top padding and the base color.
        if (!shouldShowAllItems && items.size() > 6) {
            return Observable.fromIterable(items.subList(0, 6))
                    .map(item -> mapLimitedQuickLinkItem(featuredCount, eapHippoCmsUrlHandler, eapRouter,
                            analyticsEventTracker, items, fenceFeatureHelper, item))
                    .concatWith(Observable.just(instance.createSeeMoreComponent("QuickLinksSeeMoreText", clickEvent,
                            R.dimen.zero, R.color.base)));
        }
        return Observable.fromIterable(items)
                .map(item -> mapQuickLinkItem(featuredCount, eapHippoCmsUrlHandler, eapRouter, analyticsEventTracker,
                        items, fenceFeatureHelper, item));
    }

    /**
     * indexOf makes each mapping a linear search, and equal duplicate items share the first one's
     * position.
     */
    private static ListItem mapLimitedQuickLinkItem(Ref.IntRef featuredCount, WebUrlRouter eapHippoCmsUrlHandler,
                                                    EapRouter eapRouter, AnalyticsEventTracker analyticsEventTracker,
                                                    List<EapQuickLinkItem> items, FeatureFence fenceFeatureHelper,
                                                    EapQuickLinkItem item) {
        return instance.buildQuickLinkItem(item, featuredCount.element, eapHippoCmsUrlHandler, eapRouter,
                analyticsEventTracker, items.indexOf(item), fenceFeatureHelper);
    }

    /**
     * Same mapping as mapLimitedQuickLinkItem, applied when the list is shown in full.
     */
    private static ListItem mapQuickLinkItem(Ref.IntRef featuredCount, WebUrlRouter eapHippoCmsUrlHandler,
                                             EapRouter eapRouter, AnalyticsEventTracker analyticsEventTracker,
                                             List<EapQuickLinkItem> items, FeatureFence fenceFeatureHelper,
                                             EapQuickLinkItem item) {
        return instance.buildQuickLinkItem(item, featuredCount.element, eapHippoCmsUrlHandler, eapRouter,
                analyticsEventTracker, items.indexOf(item), fenceFeatureHelper);
    }

    private static boolean isTrue(Boolean it) {
        return it;
    }

    /**
     * Builds the HWR card with a title, a chevron icon and xsmall margins all round. A click opens
     * the HWR screen with the hwrUrl captured here.
     */
    private static ListItem buildHwrItem(EapRouter eapRouter, String hwrUrl, Boolean it) {
        StringRes title = new StringRes(R.string.life_hwr_toolbar_title);
        TextStyleModel titleStyleModel = new TextStyleModel(R.style.Text_Title_SemiBold,
                R.color.mk1_dynamic, Gravity.NO_GRAVITY, false, null, 28, null);
        Margin.All margin = new Margin.All(new DimenRes(R.dimen.xsmall));
        // A local class capturing eapRouter and hwrUrl. invoke adapts the Function1 call to
        // onClick and returns Unit.
        final class HwrClick extends Lambda implements Function1 {
            public final void onClick(Context context) {
                Intrinsics.checkNotNullParameter(context, "it");
                eapRouter.goToHwr(context, hwrUrl);
            }

            @Override
            public Object invoke(Object o) {
                onClick((Context) o);
                return Unit.INSTANCE;
            }

            HwrClick() {
                super(1);
            }
        }
        // The same id string serves as both the callback payload and the component id.
        NorriToCallback clickEvent = new NorriToCallback<>("HwrViewItem", new HwrClick());
        return new CardWithNextIconComponent("HwrViewItem", title, null, titleStyleModel, null, R.drawable.ic_next_chevron_circle,
                false, R.color.secondary, R.color.base, margin, clickEvent, 84, null);
    }

    /**
     * Unboxes the emitted value, so a header is built only when availability and the flag are both
     * true.
     */
    private static boolean isTrueAndFlagSet(boolean flag, Boolean it) {
        return it && flag;
    }

    /**
     * Builds the let-us-help header card. FeatureFlag.HWR is read here when the value is mapped at
     * subscription, not when createEapModalitiesObservable is called. With HWR on, the top margin
     * is null and the other three sides are xsmall; with it off, all four sides are xsmall.
     */
    private static ObservableSource buildEapModalityItem(EapRouter eapRouter, Boolean it) {
        final class LetUsHelpClick extends Lambda implements Function1 {
            public final void onClick(Context context) {
                Intrinsics.checkNotNullParameter(context, "it");
                // The click passes EAP_NATIVE_HOME as the source screen, while the card itself is
                // built with ComingFromScreen.DEFAULT.
                eapRouter.goToLetUsHelp(context,
                        MapsKt.mapOf(new Pair<>("com.lanmelix.android.life.eapmodalities.letushelp.compositor.GOING_TO_LET_US_HELP_FROM_KEY",
                                ComingFromScreen.EAP_NATIVE_HOME)), new StringRes(R.string.eap_let_us_help));
            }

            @Override
            public Object invoke(Object o) {
                onClick((Context) o);
                return Unit.INSTANCE;
            }

            LetUsHelpClick() {
                super(1);
            }
        }
        return Observable.just(LetUsHelpCards.instance.buildInformationalHeaderCard(new ImageColorRes(new ColorRes(R.color.base)), false,
                FeatureFlag.HWR.isEnabled()
                        ? new Margin.Only(new DimenRes(R.dimen.xsmall), null,
                        new DimenRes(R.dimen.xsmall), new DimenRes(R.dimen.xsmall), 2, null)
                        : new Margin.All(new DimenRes(R.dimen.xsmall)),
                new NorriToCallback<>(Unit.INSTANCE, new LetUsHelpClick()), ComingFromScreen.DEFAULT));
    }
}
