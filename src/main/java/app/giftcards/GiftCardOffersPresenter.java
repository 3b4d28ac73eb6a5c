/*
 * Loads gift card offers one page at a time and shows them as a list with dividers, filtered by
 * the category and offer type found in hub data. loadData builds a gift card query, marks it
 * rewardable when the offer type passes isTargetId, adds the category id and shows the category
 * name as a message, then asks for offers through the paginator. Each response moves the paginator
 * on and adds its offer rows to the injected composer, which is shared across pages. The composer
 * is then rendered with the response's last-page flag. refreshHub and onError call resetData, so
 * the next load starts again from the first page with no rows.
 */
package app.giftcards;

import norrito.factory.BaseComponent;
import norrito.factory.NorriToComposer;

import android.content.Context;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.android.giftcards.routing.GiftCardsRouter;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksPaging;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.offers.responses.GiftCardCategory;
import com.lanmelix.android.lifeworksdata.offers.responses.Offer;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.benefit.filter.BenefitSearchQuery;
import app.benefit.filter.GiftCardFeature;
import app.components.DividerComponent;
import app.giftcard.GiftCardOfferMapper;
import app.giftcard.OfferIdChecker;
import app.offers.repository.OfferRepository;
import app.tracking.DividerItems;
import autoclose.NorriToPresenter;
import giftcards.ui.GiftCardListBuilder;
import injection.ComponentVisitor;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import paging.Paginator;
import spacing.Margin;
import formatting.HtmlFormatter;

public final class GiftCardOffersPresenter extends NorriToPresenter<HubView> {

    @Inject
    public GiftCardOfferMapper converter;

    @Inject
    public OfferIdChecker giftCardTypeHelper;

    /**
     * Shared across pages: every response adds to it, and only resetData clears it.
     */
    @Inject
    public NorriToComposer norriToComposer;

    @Inject
    public OfferRepository offersDataManager;

    /**
     * Holds the current page offset. withPaging applies it to each request, and nextPage moves it
     * on after each response.
     */
    @Inject
    public Paginator queryPaginator;

    @Inject
    public GiftCardsRouter giftCardsRouter;

    @Override
    protected void refreshHub(boolean refreshThinBarAndStatusBar, boolean updateAppBarTitle) {
        // Resets before the base refresh runs, so the reload starts from the first page with an
        // empty composer.
        resetData();
        super.refreshHub(refreshThinBarAndStatusBar, updateAppBarTitle);
    }

    @Override
    public void onError(Throwable throwable) {
        // Clears the data before the base error handling, so a later load does not keep the rows
        // or the advanced offset from the failed run.
        resetData();
        super.onError(throwable);
    }

    @Override
    public void handleAction(ComponentVisitor injector) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        injector.visit(this);
    }

    @Override
    public void loadData() {
        BenefitSearchQuery offersQuery = new BenefitSearchQuery().withFeature(GiftCardFeature.BENEFIT_GIFT_CARD);
        OfferIdChecker giftCardTypeHelper = this.getGiftCardTypeHelper();
        Object value = this.getHubData().get("com.lanmelix.android.giftcards.OfferType;KEY_OFFER_TYPE");
        // A missing or non-Integer offer type reaches isTargetId as null, and the result decides
        // whether the query asks for rewardable offers.
        boolean isTargetId = giftCardTypeHelper.isTargetId((Integer) (!(value instanceof Integer) ? null : value));
        offersQuery = offersQuery.withRewardable(isTargetId);
        Object value2 = this.getHubData().get("com.lanmelix.android.giftcards.GiftCardsCategoriesHubPresenter;EXTRA_CATEGORY");
        GiftCardCategory category = (GiftCardCategory) (!(value2 instanceof GiftCardCategory) ? null : value2);
        if (category != null) {
            // The dining category shows a fixed restaurants string resource as its message. Every
            // other category shows its name after HtmlFormatter.
            if (Intrinsics.areEqual(category.getId(), "gift_card_dining")) {
                HubView view = this.getView();
                if (view != null) {
                    view.showMessage(new StringRes(R.string.navigation_group_title_main_restaurants_new));
                }
            } else {
                HubView hubView = this.getView();
                if (hubView != null) {
                    hubView.showMessage(HtmlFormatter.format(category.getName()));
                }
            }
            String id = category.getId();
            // The "All" category from the categories screen has a null id, so no category filter
            // is added and the query covers all gift card offers.
            if (id != null) {
                offersQuery.withCategories(id);
            }
        }
        // doOnNext moves the paginator on before the success handler renders the page, so the
        // offset is already set for the next request. Errors go to onOffersError and then to
        // onError, which resets.
        this.getCompositeDisposable().add(this.getOffersDataManager().getOffers(this.getQueryPaginator().withPaging(offersQuery.getParams()))
                .doOnNext(response -> onOffersPageLoaded(this, response))
                .subscribe(response -> onOffersLoaded(this, response), throwable -> onOffersError(this, throwable)));
    }

    public final GiftCardOfferMapper getConverter() {
        GiftCardOfferMapper giftCardOfferMapper = this.converter;
        if (giftCardOfferMapper != null) {
            return giftCardOfferMapper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("converter");
        return null;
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

    public final NorriToComposer getNorriToComposer() {
        NorriToComposer norriToComposer = this.norriToComposer;
        if (norriToComposer != null) {
            return norriToComposer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("norriToComposer");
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

    public final Paginator getQueryPaginator() {
        Paginator paginator = this.queryPaginator;
        if (paginator != null) {
            return paginator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("queryPaginator");
        return null;
    }

    /**
     * Empties the shared composer and puts the paginator back to its default offset. refreshHub
     * and onError both call it.
     */
    public final void resetData() {
        this.getNorriToComposer().clear();
        this.getQueryPaginator().restoreDefaultOffset();
    }

    /**
     * Static route that lets the click class read the private didUseRestaurantsRoute.
     */
    public static final boolean isRestaurantsRoute(GiftCardOffersPresenter presenter) {
        return presenter.didUseRestaurantsRoute();
    }

    private static final void onOffersPageLoaded(GiftCardOffersPresenter this$0, LifeWorksResponse response) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getQueryPaginator().nextPage();
    }

    /**
     * Builds the rows for one page and adds them to the shared composer. The offer type and route
     * flag used for navigation are read when an offer is tapped, not when the page loads.
     */
    private static final void onOffersLoaded(GiftCardOffersPresenter this$0, LifeWorksResponse response) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        GiftCardListBuilder giftCardListBuilder = GiftCardListBuilder.INSTANCE;
        GiftCardOfferMapper giftCardOfferMapper = this$0.getConverter();
        OfferIdChecker giftCardTypeHelper = this$0.getGiftCardTypeHelper();
        Object value = this$0.getHubData().get("com.lanmelix.android.giftcards.OfferType;KEY_OFFER_TYPE");
        boolean isTargetId = giftCardTypeHelper.isTargetId((Integer) (!(value instanceof Integer) ? null : value));
        Object body = response.getBody();
        Intrinsics.checkNotNullExpressionValue(body, "it.body");

        // Opens the detail screen of the tapped gift card offer
        final class GiftCardClickAction extends Lambda implements Function2 {
            /**
             * Builds a three-entry map: the offer converted to a gift card, the offer type
             * (default 121241), and the restaurants-route flag. It then opens the detail screen.
             */
            public final void openGiftCardDetail(Context context, Offer offer) {
                GiftCardsRouter router = this$0.getGiftCardsRouter();
                Pair[] pairs = new Pair[3];
                pairs[0] = TuplesKt.to("com.lanmelix.android.giftcards.norrito.presenters.GiftCardDetailsHubPresenter;KEY_GIFT_CARD",
                        this$0.getConverter().toGiftCard(offer));
                Integer defaultOfferType = 121241;
                Object offerTypeValue = this$0.getHubData().get("com.lanmelix.android.giftcards.OfferType;KEY_OFFER_TYPE");
                Integer offerType = (Integer) (!(offerTypeValue instanceof Integer) ? null : offerTypeValue);
                pairs[1] = TuplesKt.to("com.lanmelix.android.giftcards.OfferType;KEY_OFFER_TYPE",
                        offerType != null ? offerType : defaultOfferType);
                pairs[2] = TuplesKt.to("ARG_DID_USE_RESTAURANTS_ROUTE", GiftCardOffersPresenter.isRestaurantsRoute(this$0));
                router.gotoGiftCardDetail(context, MapsKt.mapOf(pairs));
            }

            @Override
            public Object invoke(Object context, Object offer) {
                openGiftCardDetail((Context) context, (Offer) offer);
                return Unit.INSTANCE;
            }

            GiftCardClickAction() {
                super(2);
            }
        }

        // buildOfferItems gets the mapper, the isTargetId flag, the response body as a list, and
        // the click action that is called with the context and the tapped offer.
        ArrayList<BaseComponent> offerItems = giftCardListBuilder.buildOfferItems(giftCardOfferMapper, isTargetId, (List) body, new GiftCardClickAction());
        NorriToComposer norriToComposer = this$0.getNorriToComposer();
        // The spacing and rows are added only for a non-empty page. An empty page adds nothing but
        // is still rendered below.
        if (offerItems.size() > 0) {
            // Every non-empty page adds another spacing item with the same id
            // "GiftCardListTopSpace".
            com.lanmelix.android.hubkitcomponents.SpacingComponent offersSpacing = new com.lanmelix.android.hubkitcomponents.SpacingComponent("GiftCardListTopSpace", new DimenRes(R.dimen.xsmall));
            norriToComposer.addItem(offersSpacing);
            // Wraps the offer items with dividers built by OfferRowMapper, leaving the other
            // options at their defaults.
            norriToComposer.addItems(DividerItems.withDividers$default(DividerItems.INSTANCE, offerItems, false, false, 0, 0, OfferRowMapper.INSTANCE, 18, null));
        }
        NorriToComposer pagedComposer = this$0.getNorriToComposer();
        LifeWorksPaging lifeWorksPaging = response.getPaging();
        // A response with no paging information counts as the last page.
        boolean isLastPage = lifeWorksPaging != null ? lifeWorksPaging.isLastPage() : true;
        this$0.renderNorriToComposer(pagedComposer, isLastPage);
    }

    private static final void onOffersError(GiftCardOffersPresenter this$0, Throwable t) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onError(t);
    }

    private final boolean didUseRestaurantsRoute() {
        // Returns false unless hub data holds a Boolean true under this key. A missing key or a
        // value of any other type gives false.
        Object object = this.getHubData().get("ARG_DID_USE_RESTAURANTS_ROUTE");
        Boolean value = object instanceof Boolean ? (Boolean) object : null;
        return value == null ? false : value.booleanValue();
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        AnalyticScreen screen;
        // The restaurants route takes priority. Only when it is false does the offer type choose
        // between the two category detail screens.
        if (this.didUseRestaurantsRoute()) {
            screen = AnalyticScreen.RestaurantsHome.INSTANCE;
        } else {
            OfferIdChecker giftCardTypeHelper = this.getGiftCardTypeHelper();
            Object value = this.getHubData().get("com.lanmelix.android.giftcards.OfferType;KEY_OFFER_TYPE");
            screen = giftCardTypeHelper.isTargetId((Integer) (!(value instanceof Integer) ? null : value))
                    ? AnalyticScreen.AlraNixGiftCardsCategoryDetail.INSTANCE : AnalyticScreen.GiftCardCategoryDetail.INSTANCE;
        }
        return screen;
    }

    /**
     * Builds one divider from its id string: a surface-coloured background, a
     * divider_color_contour line, and perks_divider_margin as the first margin argument with the
     * other margins left at their defaults. The single INSTANCE is reused for every divider.
     */
    static final class OfferRowMapper
    extends Lambda<DividerComponent>
    implements Function1<String, DividerComponent> {
        public static final OfferRowMapper INSTANCE = new OfferRowMapper();

        OfferRowMapper() {
            super(1);
        }

        @Override
        public final DividerComponent invoke(String it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return new DividerComponent(it, new ImageColorRes(new ColorRes(R.color.surface)), new ImageColorRes(new ColorRes(R.color.divider_color_contour)), new Margin.Only(new DimenRes(R.dimen.perks_divider_margin), null, null, null, 14, null));
        }
    }
}
