/*
 * Builds the gift card landing hub. loadData queries gift card offers sorted in descending order,
 * marked rewardable when the hub data's offer type passes isTargetId. The response is mapped into
 * a new NorriToComposer: a fixed header, then the offers separated by dividers. onContentLoaded
 * renders that composer as a complete list and adds a categories entry to the toolbar. The
 * buttons, offer taps, toolbar entry and the context action set in onPause all navigate with the
 * offer type from the hub data, or with the same fixed default when it is absent or not an
 * Integer.
 */
package app.giftcards;

import android.view.Gravity;
import android.content.Context;

import app.perks.banner.PerksIntroBannerComponent;
import app.benefit.filter.BenefitSearchQuery;
import app.benefit.filter.GiftCardFeature;
import app.image.NorriToCallback;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.giftcards.routing.GiftCardsRouter;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.hubkitcomponents.ButtonComponent;
import com.lanmelix.android.hubkitcomponents.SpacingComponent;
import com.lanmelix.android.hubkitcomponents.TextComponent;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.offers.responses.Offer;
import com.lanmelix.android.lifeworksdata.brabevo.models.PerksSearchCategory;
import com.lanmelix.android.brabevo.routing.PerksRouter;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.MultipleAndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.Span;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StyledStringRes;
import com.lanmelix.lifeworksfoundation.spannable.localized.LocalizedSpannableData;
import com.lanmelix.lifeworksfoundation.spannable.wrapper.LwSpanStyle;
import app.tracking.DividerItems;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.giftcard.GiftCardOfferMapper;
import app.giftcard.OfferIdChecker;
import giftcards.ui.GiftCardListBuilder;
import norrito.factory.NorriToComposer;
import norrito.factory.ListItem;
import injection.ComponentVisitor;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import javax.inject.Inject;
import kotlin.TuplesKt;
import kotlin.Pair;
import kotlin.Unit;
import app.offers.repository.OfferRepository;
import app.paging.PagingQuery;
import app.prefs.SharedPreferencesProvider;
import autoclose.NorriToPresenter;
import spacing.Margin;
import spacing.Padding;
import app.text.styled.StyledText;
import ui.toolbar.ToolbarMenuItem;

public final class GiftCardsHomePresenter extends NorriToPresenter<HubView> {
    @Inject
    public GiftCardsRouter giftCardsRouter;
    @Inject
    public PerksRouter perksRouter;
    @Inject
    public OfferIdChecker giftCardTypeHelper;
    @Inject
    public GiftCardOfferMapper converter;
    @Inject
    public OfferRepository offersDataManager;
    /**
     * Supplies the paging parameters added to the offer query in loadData. Nothing in this class
     * reads or updates its offset after that.
     */
    @Inject
    public PagingQuery offsetQueryPaginator;
    @Inject
    public SharedPreferencesProvider productFilter;

    /**
     * Error path of loadData. It hands the throwable to the inherited onError.
     */
    private static void onLoadError(GiftCardsHomePresenter this$0, Throwable e) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onError(e);
    }

    /**
     * Static bridge used by the click callbacks of both the categories button and the toolbar
     * entry, so the two open the same screen through navigateToCategories.
     */
    public static final void openCategories(GiftCardsHomePresenter presenter, Context context) {
        presenter.navigateToCategories(context);
    }

    /**
     * Builds a full-width light button whose label is a span: an icon followed by the categories
     * title. Tapping it passes the caller's Context through openCategories to
     * navigateToCategories.
     */
    private final ListItem buildCategoriesCard() {
        Span span = new Span();
        span.addSpan(new StyledText.ImageText(new ImageRes(R.drawable.ic_browse, new ColorRes(R.color.background_color_primary), false, null, 0, 28, null)));
        span.addSpan(new StyledText.StyledTextOnly(new StringRes(R.string.categories_title)));
        ButtonComponent.ButtonStyle buttonStyle = ButtonComponent.ButtonStyle.LIGHT;
        Margin.Only only = new Margin.Only(new DimenRes(R.dimen.xsmall), null, new DimenRes(R.dimen.xsmall), new DimenRes(R.dimen.xsmall), 2, null);
        ImageColorRes imageColorRes = new ImageColorRes(new ColorRes(R.color.background_color_surface));
        Function1<Context, Unit> func = context -> {
            Intrinsics.checkNotNullParameter(context, "context");
            GiftCardsHomePresenter.openCategories(this, context);
            return Unit.INSTANCE;
        };
        NorriToCallback norriToCallback = new NorriToCallback<>("CategoriesEvent", func);
        return new ButtonComponent("Categories", span, true, buttonStyle, imageColorRes, com.lanmelix.lifeworksfoundation.resourcewrappers.MatchParent.INSTANCE, only, norriToCallback);
    }

    /**
     * Toolbar form of the categories entry. The shared list builder creates it with the same
     * navigation callback as the button, and onContentLoaded shows it after content has rendered.
     */
    private final ToolbarMenuItem buildCategoriesAction() {
        GiftCardListBuilder giftCardListBuilder = GiftCardListBuilder.INSTANCE;
        Function1<Context, Unit> func = context -> {
            Intrinsics.checkNotNullParameter(context, "context");
            GiftCardsHomePresenter.openCategories(this, context);
            return Unit.INSTANCE;
        };
        return giftCardListBuilder.createCategoriesItem(func);
    }

    /**
     * Intro banner built from a title string with one bold localized span, a subtitle and an
     * image. The size is given as two fixed 104 dp values, on the surface background colour.
     */
    private final ListItem buildIntroBanner() {
        StyledStringRes styledStringRes = new StyledStringRes(R.string.fragment_gift_card_landing_intro_image_text, null, CollectionsKt.listOf(new LocalizedSpannableData(CollectionsKt.listOf(LwSpanStyle.Bold.INSTANCE))), 2, null);
        StringRes stringRes = new StringRes(R.string.fragment_gift_card_home_image_subtitle_text);
        ImageRes imageRes = new ImageRes(R.drawable.drawable_gift_card_home_intro, null, false, null, 0, 30, null);
        ImageColorRes imageColorRes = new ImageColorRes(new ColorRes(R.color.background_color_surface));
        return new PerksIntroBannerComponent("GiftCardsHomeIntroBanner", styledStringRes, stringRes, imageRes, new com.lanmelix.lifeworksfoundation.resourcewrappers.Dp(104), new com.lanmelix.lifeworksfoundation.resourcewrappers.Dp(104), imageColorRes);
    }

    /**
     * The title text joins the popular-tab title and the gift cards group title, in that order,
     * with one space between them.
     */
    private final ListItem buildPopularTitle() {
        MultipleAndroidString multipleAndroidString = new MultipleAndroidString(" ", CollectionsKt.listOf(new StringRes[]{new StringRes(R.string.fragment_gift_cards_land_tab_popular_title), new StringRes(R.string.navigation_group_title_main_gift_cards)}));
        TextStyleModel textStyleModel = new TextStyleModel(R.style.Text_Subhead_Regular, R.color.label_color_mk2, Gravity.START, false, null, 24, null);
        ImageRes imageRes = new ImageRes(R.color.background_color_surface, null, false, null, 0, 30, null);
        Padding.All all = new Padding.All(R.dimen.xsmall);
        return new TextComponent("GiftCardsTitle", multipleAndroidString, textStyleModel, null, null, null, null, imageRes, all, null, false, null, null, null, null, null, null, 0, null, 523896, null);
    }

    /**
     * Primary full-width button that opens the gift card codes screen. It passes a one-entry
     * argument map holding the hub's offer type, or the default when none is stored.
     */
    private final ListItem buildGiftCardCodesButton() {
        StringRes stringRes = new StringRes(R.string.gift_card_home_hub_codes_button_text);
        Margin.Symmetric symmetric = new Margin.Symmetric(new DimenRes(R.dimen.xsmall), null, 2, null);
        ImageColorRes imageColorRes = new ImageColorRes(new ColorRes(R.color.background_color_surface));
        Function1<Context, Unit> func = context -> {
            Intrinsics.checkNotNullParameter(context, "context");
            GiftCardsRouter giftCardsRouter = this.getGiftCardsRouter();
            // This is the same fallback value used by navigateToCategories, the offer tap handler
            // and the perks search action in onPause. Changing it means changing all four.
            Integer defaultOfferType = 121241;
            Object object = this.getHubData().get("com.lanmelix.android.giftcards.OfferType;KEY_OFFER_TYPE");
            Integer offerType = object instanceof Integer ? (Integer) object : null;
            giftCardsRouter.goToGiftCardCodes(context, MapsKt.mapOf(TuplesKt.to("com.lanmelix.android.giftcards.OfferType;KEY_OFFER_TYPE", offerType != null ? offerType : defaultOfferType)));
            return Unit.INSTANCE;
        };
        NorriToCallback norriToCallback = new NorriToCallback<>("GetYourGiftCardsEvent", func);
        return new ButtonComponent("GetYourGiftCards", stringRes, true, ButtonComponent.ButtonStyle.PRIMARY, imageColorRes, com.lanmelix.lifeworksfoundation.resourcewrappers.MatchParent.INSTANCE, symmetric, norriToCallback);
    }

    /**
     * Opens the categories screen with a one-entry argument map holding the offer type.
     */
    private final void navigateToCategories(Context context) {
        GiftCardsRouter giftCardsRouter = this.getGiftCardsRouter();
        // Offer type used when the arguments carry none
        Integer defaultOfferType = 121241;
        Object object = this.getHubData().get("com.lanmelix.android.giftcards.OfferType;KEY_OFFER_TYPE");
        Integer offerType = object instanceof Integer ? (Integer) object : null;
        giftCardsRouter.goToGiftCardCategories(context, MapsKt.mapOf(TuplesKt.to("com.lanmelix.android.giftcards.OfferType;KEY_OFFER_TYPE", offerType != null ? offerType : defaultOfferType)));
    }

    /**
     * Runs in the map step of loadData and builds a new composer for each response, so nothing
     * from earlier loads carries over. Items are added in a fixed order: intro banner, spacing,
     * codes button, spacing, categories button, spacing, popular title, and then the offers. Only
     * the last spacing has no background colour.
     */
    private static NorriToComposer buildHubContent(GiftCardsHomePresenter this$0, LifeWorksResponse it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        NorriToComposer composer = new NorriToComposer();
        composer.add(this$0.buildIntroBanner());
        composer.add(new SpacingComponent("ImageBottomSpace", new DimenRes(R.dimen.xsmall), new ColorRes(R.color.background_color_surface)));
        composer.add(this$0.buildGiftCardCodesButton());
        composer.add(new SpacingComponent("YourGiftCardsButtonBottomSpace", new DimenRes(R.dimen.xsmall), new ColorRes(R.color.background_color_surface)));
        composer.add(this$0.buildCategoriesCard());
        composer.add(new SpacingComponent("CategoriesButtonBottomSpace", new DimenRes(R.dimen.xsmall)));
        composer.add(this$0.buildPopularTitle());
        DividerItems dividerItems = DividerItems.INSTANCE;
        GiftCardListBuilder giftCardListBuilder = GiftCardListBuilder.INSTANCE;
        GiftCardOfferMapper giftCardOfferMapper = this$0.getConverter();
        OfferIdChecker offerIdChecker = this$0.getGiftCardTypeHelper();
        Object object = this$0.getHubData().get("com.lanmelix.android.giftcards.OfferType;KEY_OFFER_TYPE");
        boolean isTarget = offerIdChecker.isTargetId(object instanceof Integer ? (Integer) object : null);
        // The body is cast to a list when passed to the builder below. The check here only throws
        // if the response has no body.
        Object body = it.getBody();
        Intrinsics.checkNotNullExpressionValue(body, "it.body");
        // Tap handler for each offer. The mapper converts the tapped Offer into a gift card, and
        // the detail screen opens with three arguments: the gift card, the offer type with its
        // fallback, and the restaurants-route flag set to false.
        Function2<Context, Offer, Unit> function2 = (context, offer) -> {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(offer, "offer");
            GiftCardsRouter giftCardsRouter = this$0.getGiftCardsRouter();
            Pair[] pairArray = new Pair[3];
            pairArray[0] = TuplesKt.to("com.lanmelix.android.giftcards.norrito.presenters.GiftCardDetailsHubPresenter;KEY_GIFT_CARD", this$0.getConverter().toGiftCard(offer));
            Integer defaultOfferType = 121241;
            Object arg = this$0.getHubData().get("com.lanmelix.android.giftcards.OfferType;KEY_OFFER_TYPE");
            Integer offerType = arg instanceof Integer ? (Integer) arg : null;
            pairArray[1] = TuplesKt.to("com.lanmelix.android.giftcards.OfferType;KEY_OFFER_TYPE", offerType != null ? offerType : defaultOfferType);
            pairArray[2] = TuplesKt.to("ARG_DID_USE_RESTAURANTS_ROUTE", Boolean.FALSE);
            giftCardsRouter.gotoGiftCardDetail(context, MapsKt.mapOf(pairArray));
            return Unit.INSTANCE;
        };
        // The offer items are wrapped with dividers whose components come from
        // SectionDividerFactory, which builds each divider from the id string it receives.
        composer.addAll(dividerItems.withDividers(giftCardListBuilder.buildOfferItems(giftCardOfferMapper, isTarget, (List) body, function2), false, false, 0, -1, SectionDividerFactory.INSTANCE));
        return composer;
    }

    /**
     * Renders with the last-page flag set to true, so the single page fetched by loadData counts
     * as the whole list. The toolbar categories entry appears only when a view is attached.
     */
    private static void onContentLoaded(GiftCardsHomePresenter this$0, NorriToComposer it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        this$0.renderNorriToComposer(it, true);
        HubView hubView = this$0.getView();
        if (hubView != null) {
            hubView.showList(CollectionsKt.listOf(this$0.buildCategoriesAction()));
        }
    }

    @Override
    public void onPause() {
        // Registers the view's context action, which opens perks search limited to the gift cards
        // category and carries the offer type with its fallback. With no view attached, nothing is
        // registered.
        HubView hubView = this.getView();
        if (hubView != null) {
            Function1<Context, Unit> action = it -> {
                Intrinsics.checkNotNullParameter(it, "it");
                PerksRouter perksRouter = this.getPerksRouter();
                Pair[] pairArray = new Pair[2];
                pairArray[0] = TuplesKt.to("SEARCH_CATEGORY_ARG", PerksSearchCategory.GIFT_CARDS);
                Integer defaultOfferType = 121241;
                Object object = this.getHubData().get("com.lanmelix.android.giftcards.OfferType;KEY_OFFER_TYPE");
                Integer offerType = object instanceof Integer ? (Integer) object : null;
                pairArray[1] = TuplesKt.to("com.lanmelix.android.giftcards.OfferType;KEY_OFFER_TYPE", offerType != null ? offerType : defaultOfferType);
                PerksRouter.DefaultImpls.gotoPerksSearch$default(perksRouter, it, MapsKt.mapOf(pairArray), null, 4, null);
                return Unit.INSTANCE;
            };
            hubView.setContextAction(action);
        }
    }

    @Override
    public void handleAction(ComponentVisitor injector) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        injector.visit(this);
    }

    @Override
    public void loadData() {
        // The query is built in steps: gift card feature, rewardable flag from isTargetId on the
        // hub's offer type, descending sort, then the paginator's paging parameters added to its
        // params.
        BenefitSearchQuery query = new BenefitSearchQuery().withFeature(GiftCardFeature.BENEFIT_GIFT_CARD);
        OfferIdChecker offerIdChecker = this.getGiftCardTypeHelper();
        Object object = this.getHubData().get("com.lanmelix.android.giftcards.OfferType;KEY_OFFER_TYPE");
        BenefitSearchQuery sortedQuery = query.withRewardable(offerIdChecker.isTargetId(object instanceof Integer ? (Integer) object : null)).withSort(BenefitSearchQuery.SortOrder.DESC);
        GiftCardsHomePresenter giftCardsHomePresenter = this;
        // The subscription joins the composite disposable. Errors from getOffers and exceptions
        // thrown while building content in the map step both reach onLoadError.
        this.getCompositeDisposable().add(this.getOffersDataManager().getOffers(this.getOffsetQueryPaginator().addPagingParams(sortedQuery.getParams())).map(response -> GiftCardsHomePresenter.buildHubContent(giftCardsHomePresenter, response)).subscribe(composer -> GiftCardsHomePresenter.onContentLoaded(giftCardsHomePresenter, composer), e -> GiftCardsHomePresenter.onLoadError(giftCardsHomePresenter, e)));
    }

    /**
     * Returns the injected mapper, or throws UninitializedPropertyAccessException if it was never
     * set. The return null is never reached, and the getters below follow the same pattern.
     */
    public final GiftCardOfferMapper getConverter() {
        GiftCardOfferMapper giftCardOfferMapper = this.converter;
        if (giftCardOfferMapper != null) {
            return giftCardOfferMapper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("converter");
        return null;
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        OfferIdChecker offerIdChecker = this.getGiftCardTypeHelper();
        Object object = this.getHubData().get("com.lanmelix.android.giftcards.OfferType;KEY_OFFER_TYPE");
        boolean isTarget = offerIdChecker.isTargetId(object instanceof Integer ? (Integer) object : null);
        return isTarget ? AnalyticScreen.AlraNixGiftCards.INSTANCE : AnalyticScreen.GiftCards.INSTANCE;
    }

    public final OfferIdChecker getGiftCardTypeHelper() {
        OfferIdChecker offerIdChecker = this.giftCardTypeHelper;
        if (offerIdChecker != null) {
            return offerIdChecker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("giftCardTypeHelper");
        return null;
    }

    public final GiftCardsRouter getGiftCardsRouter() {
        GiftCardsRouter giftCardsRouter = this.giftCardsRouter;
        if (giftCardsRouter != null) {
            return giftCardsRouter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("giftCardsRouter");
        return null;
    }

    public final OfferRepository getOffersDataManager() {
        OfferRepository offerRepository = this.offersDataManager;
        if (offerRepository != null) {
            return offerRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("offersDataManager");
        return null;
    }

    public final PagingQuery getOffsetQueryPaginator() {
        PagingQuery pagingQuery = this.offsetQueryPaginator;
        if (pagingQuery != null) {
            return pagingQuery;
        }
        Intrinsics.throwUninitializedPropertyAccessException("offsetQueryPaginator");
        return null;
    }

    public final PerksRouter getPerksRouter() {
        PerksRouter perksRouter = this.perksRouter;
        if (perksRouter != null) {
            return perksRouter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("perksRouter");
        return null;
    }
}
