/*
 * Drives the shop-online home screen. loadData fetches the cached company, the benefit carousel
 * and four promotion lists in parallel. combineSections then turns them into one ordered
 * NorriToComposer of list items. Once every request succeeds, the composer is rendered and a
 * categories toolbar item is shown; if any single request fails, the error goes to onError
 * instead. Every fetch and click handler reads its collaborator through a getter that throws while
 * the injected field is null, so the fields must be filled before loadData runs. The four
 * ShopOnlineListQuery fields are fixed at construction and reused on every load.
 */
package app.retailer;

import android.content.Context;

import analytics.AnalyticsEventTracker;

import app.benefit.BenefitRepository;
import app.cashback.ShopOnlineComponents;
import app.company.CompanyRepository;
import app.image.NorriToCallback;
import app.prefs.SharedPreferencesProvider;
import app.routing.Route;
import app.routing.UriRouter;
import app.shoponline.ShopOnlineListQuery;
import app.text.styled.StyledText;
import app.text3.CollectionKt;
import app.tracking.DividerItems;

import autoclose.NorriToPresenter;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.commonui.termsandconditions.routers.TermsAndConditionsRouter;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.hubkitcomponents.ButtonComponent;
import com.lanmelix.android.hubkitcomponents.SpacingComponent;
import com.lanmelix.android.lifeworksdata.benefit.responses.RetailerShortImpl;
import com.lanmelix.android.lifeworksdata.benefit.responses.ShoppingOffer;
import com.lanmelix.android.lifeworksdata.company.responses.Company;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.brabevo.models.MainCarouselItem;
import com.lanmelix.android.lifeworksdata.brabevo.models.PerksSearchCategory;
import com.lanmelix.android.lifeworksdata.shoponline.responses.BenefitCarouselItem;
import com.lanmelix.android.brabevo.routing.PerksRouter;
import com.lanmelix.android.shoponline.mvp.views.OfferDialogFragment;
import com.lanmelix.android.shoponline.routing.ShopOnlineRouter;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.MultipleAndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.Span;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import norrito.factory.NorriToComposer;
import norrito.factory.ListItem;

import injection.ComponentVisitor;

import io.reactivex.Single;

import kotlin.TuplesKt;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import onlineshop.OnlineShopPromotionType;
import onlineshop.OnlineShopSortOrder;

import shop.retailer.CashbackTextFormatter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.toolbar.ToolbarMenuItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShopOnlineHomePresenter extends NorriToPresenter<HubView> {
    /**
     * Each injected field stays null until injection fills it. The shown code reads these fields
     * only through the matching getters below, which throw while a field is still null.
     */
    @Inject public BenefitRepository benefitDataManager;
    @Inject public PerksRouter perksRouter;
    @Inject public UriRouter uriRouter;
    @Inject public ShopOnlineRouter shopOnlineRouter;
    @Inject public CashbackTextFormatter cashbackFormatter;
    @Inject public AnalyticsEventTracker analyticsEventTracker;
    @Inject public CompanyRepository companyDataManager;
    @Inject public TermsAndConditionsRouter termsAndConditionsRouter;
    @Inject public SharedPreferencesProvider sharedPreferencesProvider;
    /**
     * The four list queries are built once in the constructor, and their params are read again on
     * every loadData.
     */
    private final ShopOnlineListQuery featuredRetailerQuery;
    private final ShopOnlineListQuery popularRetailerQuery;
    private final ShopOnlineListQuery featuredOfferQuery;
    private final ShopOnlineListQuery popularOfferQuery;
    
    static {
        new Companion(null);
    }
    
    /**
     * Immutable result of one load: the six zipped responses plus the composer built from them.
     * Only the composer is read back, by onSectionsLoaded; the other fields take part only in
     * equals, hashCode and toString.
     */
    private static final class CombinedResponse {
        private final Company company;
        private final LifeWorksResponse<List<BenefitCarouselItem>> carouselResponse;
        private final LifeWorksResponse<List<RetailerShortImpl>> popularRetailerResponse;
        private final LifeWorksResponse<List<RetailerShortImpl>> featuredRetailerResponse;
        private final LifeWorksResponse<List<ShoppingOffer>> popularOfferResponse;
        private final LifeWorksResponse<List<ShoppingOffer>> featuredOfferResponse;
        private final NorriToComposer composer;
        
        public CombinedResponse(
            Company company, LifeWorksResponse<List<BenefitCarouselItem>> carouselResponse,
            LifeWorksResponse<List<RetailerShortImpl>> popularRetailerResponse,
            LifeWorksResponse<List<RetailerShortImpl>> featuredRetailerResponse,
            LifeWorksResponse<List<ShoppingOffer>> popularOfferResponse,
            LifeWorksResponse<List<ShoppingOffer>> featuredOfferResponse, NorriToComposer composer) {
            super();
            // Every argument is checked here, so hashCode and toString below can dereference the
            // fields without null guards.
            Intrinsics.checkNotNullParameter(company, "company");
            Intrinsics.checkNotNullParameter(carouselResponse, "carouselResponse");
            Intrinsics.checkNotNullParameter(popularRetailerResponse, "popularRetailerResponse");
            Intrinsics.checkNotNullParameter(featuredRetailerResponse, "featuredRetailerResponse");
            Intrinsics.checkNotNullParameter(popularOfferResponse, "popularOfferResponse");
            Intrinsics.checkNotNullParameter(featuredOfferResponse, "featuredOfferResponse");
            Intrinsics.checkNotNullParameter(composer, "composer");
            this.company = company;
            this.carouselResponse = carouselResponse;
            this.popularRetailerResponse = popularRetailerResponse;
            this.featuredRetailerResponse = featuredRetailerResponse;
            this.popularOfferResponse = popularOfferResponse;
            this.featuredOfferResponse = featuredOfferResponse;
            this.composer = composer;
        }
        
        public final NorriToComposer getComposer() {
            return composer;
        }
        
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // instanceof also rejects null, so equals(null) returns false.
            if (!(o instanceof app.retailer.ShopOnlineHomePresenter.CombinedResponse)) {
                return false;
            }
            app.retailer.ShopOnlineHomePresenter.CombinedResponse
                other = (app.retailer.ShopOnlineHomePresenter.CombinedResponse)o;
            // Fields are compared in declaration order with null-safe areEqual, and the first
            // mismatch returns false.
            if (!Intrinsics.areEqual(company, other.company)) {
                return false;
            }
            if (!Intrinsics.areEqual(carouselResponse, other.carouselResponse)) {
                return false;
            }
            if (!Intrinsics.areEqual(popularRetailerResponse, other.popularRetailerResponse)) {
                return false;
            }
            if (!Intrinsics.areEqual(featuredRetailerResponse, other.featuredRetailerResponse)) {
                return false;
            }
            if (!Intrinsics.areEqual(popularOfferResponse, other.popularOfferResponse)) {
                return false;
            }
            if (!Intrinsics.areEqual(featuredOfferResponse, other.featuredOfferResponse)) {
                return false;
            }
            if (!Intrinsics.areEqual(composer, other.composer)) {
                return false;
            }
            return true;
        }
        
        @Override
        public int hashCode() {
            // Folds the fields with the usual multiplier of 31, in the same order and over the
            // same fields as equals, so equal wrappers hash alike; int overflow simply wraps.
            return (((((company.hashCode() * 31 + carouselResponse.hashCode()) * 31 +
                     popularRetailerResponse.hashCode()) * 31 +
                     featuredRetailerResponse.hashCode()) * 31 +
                     popularOfferResponse.hashCode()) * 31 +
                     featuredOfferResponse.hashCode()) * 31 +
                     composer.hashCode();
        }
        
        @Override
        public String toString() {
            // The text is labelled ResponseWrapper rather than CombinedResponse, so search logs
            // for that label.
            return
                "ResponseWrapper(company=" + company + ", carouselResponse=" + carouselResponse +
                ", popularRetailerResponse=" + popularRetailerResponse +
                ", featuredRetailerResponse=" + featuredRetailerResponse +
                ", popularOfferResponse=" + popularOfferResponse + ", featuredOfferResponse=" +
                featuredOfferResponse + ", composer=" + composer + ")";
        }
    }
    
    /**
     * Featured retailer and featured offer queries sort by SELECTED_BY_WA_ONLY, and the popular
     * ones sort by MOST_POPULAR_SPECIAL_OFFERS. All four share the Integer 5 held in limit; only
     * the promotion type and the order differ between them.
     */
    public ShopOnlineHomePresenter() {
        OnlineShopPromotionType featuredRetailerType = OnlineShopPromotionType.FEATURED_RETAILER;
        OnlineShopSortOrder selectedOrder = OnlineShopSortOrder.SELECTED_BY_WA_ONLY;
        Integer limit = Integer.valueOf(5);
        featuredRetailerQuery =
            (new ShopOnlineListQuery(null, featuredRetailerType, selectedOrder, null, limit, 9, null));
        OnlineShopPromotionType popularRetailerType = OnlineShopPromotionType.POPULAR_RETAILER;
        OnlineShopSortOrder popularOrder = OnlineShopSortOrder.MOST_POPULAR_SPECIAL_OFFERS;
        popularRetailerQuery = (new ShopOnlineListQuery(null, popularRetailerType, popularOrder, null, limit, 9, null));
        OnlineShopPromotionType featuredOfferType = OnlineShopPromotionType.FEATURED_OFFER;
        featuredOfferQuery = (new ShopOnlineListQuery(null, featuredOfferType, selectedOrder, null, limit, 9, null));
        OnlineShopPromotionType popularOfferType = OnlineShopPromotionType.POPULAR_OFFER;
        popularOfferQuery = (new ShopOnlineListQuery(null, popularOfferType, popularOrder, null, limit, 9, null));
    }
    
    @Override
    public void handleAction(ComponentVisitor injector) {
        // Hands this presenter to the visitor; the getters below throw until the injected fields
        // have been set.
        Intrinsics.checkNotNullParameter(injector, "injector");
        injector.visit(this);
    }
    
    @Override
    public AnalyticScreen getAnalyticsScreen() {
        // Returns the same screen singleton on every call.
        return AnalyticScreen.ShopOnlineHome.INSTANCE;
    }
    
    @Override
    public void onPause() {
        // The view may be detached, so the action is set only when getView returns one.
        HubView view = this.getView();
        if (view != null) {
            // The action runs later with a Context and opens perks search with SEARCH_CATEGORY_ARG
            // mapped to CASHBACK. It looks up the router through getPerksRouter when invoked, not
            // when onPause runs.
            view.setContextAction(
                new Function1<Context, Unit>() {
                    @Override
                    public Unit invoke(Context it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        PerksRouter.DefaultImpls.gotoPerksSearch$default(
                            getPerksRouter(), it,
                            MapsKt.mapOf(
                            TuplesKt.to("SEARCH_CATEGORY_ARG", PerksSearchCategory.CASHBACK)),
                            null, 4, null);
                        return Unit.INSTANCE;
                    }
                });
        }
    }
    
    /**
     * Loads all responses together and combines them into the screen's sections.
     */
    @Override
    public void loadData() {
        // Captured so the zip and subscribe lambdas can hand the presenter to the static helpers
        // below.
        ShopOnlineHomePresenter presenter = this;
        // Single.zip subscribes to all six sources and calls combineSections only after every one
        // has succeeded. The combiner's parameters follow the source order, company first and
        // featured offers last, so reordering one list without the other would mismatch the types.
        // If any source fails, zip emits that one error and onSectionsError runs, so no partial
        // screen is rendered.
        getCompositeDisposable().add(
            Single.zip(
                this.fetchCompany(), fetchCarouselItems(), fetchPopularRetailers(),
                fetchFeaturedRetailers(), fetchPopularOffers(), fetchFeaturedOffers(),
                (company, carouselData, popularRetailerData, featuredRetailerData,
                    popularOfferData, featuredOfferData) -> combineSections(
                        presenter, company, carouselData, popularRetailerData,
                        featuredRetailerData, popularOfferData, featuredOfferData))
                .subscribe(
                    response -> onSectionsLoaded(presenter, response),
                    error -> onSectionsError(presenter, error)));
    }
    
    public final BenefitRepository getBenefitDataManager() {
        // Each getter returns its field, or throws UninitializedPropertyAccessException naming the
        // field while it is still null; the assignment after the throw is never reached.
        BenefitRepository manager = this.benefitDataManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("benefitDataManager");
            manager = null;
        }
        return manager;
    }
    
    public final PerksRouter getPerksRouter() {
        PerksRouter router = this.perksRouter;
        if (router == null) {
            Intrinsics.throwUninitializedPropertyAccessException("perksRouter");
            router = null;
        }
        return router;
    }
    
    public final UriRouter getUriRouter() {
        UriRouter router = this.uriRouter;
        if (router == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uriRouter");
            router = null;
        }
        return router;
    }
    
    public final ShopOnlineRouter getShopOnlineRouter() {
        ShopOnlineRouter router = this.shopOnlineRouter;
        if (router == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shopOnlineRouter");
            router = null;
        }
        return router;
    }
    
    public final CashbackTextFormatter getCashbackFormatter() {
        CashbackTextFormatter formatter = this.cashbackFormatter;
        if (formatter == null) {
            // The exception reports the name mCashbackFormatter, not cashbackFormatter, so look
            // for that name in crash logs.
            Intrinsics.throwUninitializedPropertyAccessException("mCashbackFormatter");
            formatter = null;
        }
        return formatter;
    }
    
    public final AnalyticsEventTracker getAnalyticsEventTracker() {
        AnalyticsEventTracker tracker = this.analyticsEventTracker;
        if (tracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsEventTracker");
            tracker = null;
        }
        return tracker;
    }
    
    public final CompanyRepository getCompanyDataManager() {
        CompanyRepository manager = this.companyDataManager;
        if (manager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("companyDataManager");
            manager = null;
        }
        return manager;
    }
    
    public final TermsAndConditionsRouter getTermsAndConditionsRouter() {
        TermsAndConditionsRouter router = this.termsAndConditionsRouter;
        if (router == null) {
            Intrinsics.throwUninitializedPropertyAccessException("termsAndConditionsRouter");
            router = null;
        }
        return router;
    }
    
    public final SharedPreferencesProvider getSharedPreferencesProvider() {
        SharedPreferencesProvider provider = this.sharedPreferencesProvider;
        if (provider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferencesProvider");
            provider = null;
        }
        return provider;
    }
    
    // Builds every section of the screen; empty responses leave their section out.
    private static final app.retailer.ShopOnlineHomePresenter.CombinedResponse combineSections(
        ShopOnlineHomePresenter this$0, Company company, LifeWorksResponse carouselData,
        LifeWorksResponse popularRetailerData,
        LifeWorksResponse featuredRetailerData,
        LifeWorksResponse popularOfferData, LifeWorksResponse featuredOfferData) {
        // this$0 is the presenter captured in loadData. Every argument must be non-null, or
        // Kotlin's check throws before anything is built.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(company, "company");
        Intrinsics.checkNotNullParameter(carouselData, "carouselData");
        Intrinsics.checkNotNullParameter(popularRetailerData, "popularRetailerData");
        Intrinsics.checkNotNullParameter(featuredRetailerData, "featuredRetailerData");
        Intrinsics.checkNotNullParameter(popularOfferData, "popularOfferData");
        Intrinsics.checkNotNullParameter(featuredOfferData, "featuredOfferData");
        // A fresh composer is made for each load, so a reload never stacks sections on top of an
        // earlier result.
        NorriToComposer composer = new NorriToComposer();
        // The cashback banner goes first and only while ShopOnlineComponents says it should show
        // for the stored preferences. The dismiss handler in buildCashbackBanner writes to the
        // same provider.
        boolean showBanner = ShopOnlineComponents.instance.shouldShowBanner(this$0.getSharedPreferencesProvider());
        if (showBanner) {
            composer.add(this$0.buildCashbackBanner(company));
        }
        
        // The carousel, its bottom spacing and the categories button are added on every load, even
        // when the carousel body is empty.
        composer.add(this$0.buildMainCarousel(carouselData, this$0.getAnalyticsEventTracker()));
        composer.add(
            new SpacingComponent(
                "MainCarouselBottomSpace", new DimenRes(R.dimen.small)));
        composer.add(this$0.buildCategoriesSection());
        // Both arguments are evaluated first, so each build method runs even when its flag is
        // false; the flag only decides whether the built items reach the composer. The display
        // order is featured retailers, featured offers, popular retailers, popular offers, which
        // differs from the zip order. For example, a featured offers body of [] gives false, and
        // only that section is dropped.
        composer.addAllIfNotEmpty(
            CollectionKt.isNotEmptyOrNull((Collection<?>)featuredRetailerData.getBody()),
            this$0.buildFeaturedRetailersSection(featuredRetailerData));
        composer.addAllIfNotEmpty(
            CollectionKt.isNotEmptyOrNull((Collection<?>)featuredOfferData.getBody()),
            this$0.buildFeaturedOffersSection(featuredOfferData));
        composer.addAllIfNotEmpty(
            CollectionKt.isNotEmptyOrNull((Collection<?>)popularRetailerData.getBody()),
            this$0.buildPopularRetailersSection(popularRetailerData));
        composer.addAllIfNotEmpty(
            CollectionKt.isNotEmptyOrNull((Collection<?>)popularOfferData.getBody()),
            this$0.buildPopularOffersSection(popularOfferData));
        // The composer travels inside the wrapper because the zip combiner can return only one
        // value.
        return
            new app.retailer.ShopOnlineHomePresenter.CombinedResponse(
                company, carouselData, popularRetailerData, featuredRetailerData, popularOfferData,
                featuredOfferData, composer);
    }
    
    private static final void onSectionsLoaded(
        ShopOnlineHomePresenter this$0, app.retailer.ShopOnlineHomePresenter.CombinedResponse it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Renders the composer built in combineSections, passing true as the second argument.
        this$0.renderNorriToComposer(it.getComposer(), true);
        // The toolbar categories item is rebuilt on each successful load and shown only if a view
        // is attached.
        HubView view = this$0.getView();
        if (view != null) {
            view.showList(CollectionsKt.listOf(this$0.buildCategoriesBanner()));
        }
    }
    
    private static final void onSectionsError(ShopOnlineHomePresenter this$0, Throwable it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Any failure from the zipped sources ends here and is handled by the base presenter's
        // onError.
        this$0.onError(it);
    }
    
    private final Single<Company> fetchCompany() {
        // Uses the repository's cached company; unlike the fetches below, its result gets no null
        // check here.
        Single<Company> company = this.getCompanyDataManager().getCachedCompany();
        
        return company;
    }
    
    private final Single<LifeWorksResponse<List<BenefitCarouselItem>>> fetchCarouselItems() {
        Single<LifeWorksResponse<List<BenefitCarouselItem>>> single =
            this.getBenefitDataManager().getBenefitCarousel();
        // Kotlin's check fails fast if the repository returns null instead of a Single; the same
        // guard follows each fetch below.
        Intrinsics.checkNotNullExpressionValue(single, "benefitDataManager.shoppingCarouselItems");
        return single;
    }
    
    private final Single<LifeWorksResponse<List<RetailerShortImpl>>> fetchPopularRetailers() {
        Single<LifeWorksResponse<List<RetailerShortImpl>>> single =
            this.getBenefitDataManager().getRetailers(popularRetailerQuery.getParams());
        Intrinsics.checkNotNullExpressionValue(single, "benefitDataManager.getRe\u2026larRetailerQuery.build())");
        return single;
    }
    
    private final Single<LifeWorksResponse<List<ShoppingOffer>>> fetchPopularOffers() {
        Single<LifeWorksResponse<List<ShoppingOffer>>> single =
            this.getBenefitDataManager().getShoppingOffers(popularOfferQuery.getParams());
        Intrinsics.checkNotNullExpressionValue(single, "benefitDataManager.getSp\u2026opularOfferQuery.build())");
        return single;
    }
    
    private final Single<LifeWorksResponse<List<RetailerShortImpl>>> fetchFeaturedRetailers() {
        Single<LifeWorksResponse<List<RetailerShortImpl>>> single =
            this.getBenefitDataManager().getRetailers(featuredRetailerQuery.getParams());
        Intrinsics.checkNotNullExpressionValue(single, "benefitDataManager.getRe\u2026redRetailerQuery.build())");
        return single;
    }
    
    private final Single<LifeWorksResponse<List<ShoppingOffer>>> fetchFeaturedOffers() {
        Single<LifeWorksResponse<List<ShoppingOffer>>> single =
            this.getBenefitDataManager().getShoppingOffers(featuredOfferQuery.getParams());
        Intrinsics.checkNotNullExpressionValue(single, "benefitDataManager.getSp\u2026aturedOfferQuery.build())");
        return single;
    }
    
    private final ListItem buildMainCarousel(
        LifeWorksResponse<? extends List<BenefitCarouselItem>> response,
        AnalyticsEventTracker analyticsEventTracker) {
        ShopOnlineComponents components = ShopOnlineComponents.instance;
        Iterable body = response.getBody();
        // The capacity is the body's size when the body is a Collection, and 10 otherwise. For
        // example, three carousel entries give a list of capacity 3 holding three components in
        // body order.
        ArrayList carouselItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(body, 10));
        Iterator iterator = body.iterator();
        while (iterator.hasNext()) {
            BenefitCarouselItem item = (BenefitCarouselItem)iterator.next();
            // Each entry is rebuilt as a MainCarouselItem from its image, resource link and image
            // description. It also gets the URI router and the tracker passed in, for its own
            // clicks.
            carouselItems.add(
                components.createCarouselItem(
                    new MainCarouselItem(
                        item.getImage(),
                        item.getResourceLink(),
                        item.getImageDescription()),
                        this.getUriRouter(), analyticsEventTracker));
        }
        
        // The whole carousel becomes a single ListItem, which combineSections adds even when the
        // list is empty.
        return components.createMainCarousel(carouselItems);
    }
    
    private final ListItem buildCategoriesSection() {
        // The span holds the browse icon, tinted with label_color_surface, followed by the
        // categories title; the order of the addSpan calls is the order shown.
        Span span = new Span();
        span.addSpan(
            new StyledText.ImageText(
                new ImageRes(
                    R.drawable.ic_browse, new ColorRes(R.color.label_color_surface), false,
                    null, 0, 28, null)));
        span.addSpan(
            new StyledText.StyledTextOnly(
                new StringRes(R.string.categories_title)));
        // Opens shop-online categories with an empty argument map. The router is looked up when
        // the button is clicked, not when the section is built.
        Function1 openCategories = new Function1<Context, Unit>() {
            @Override
            public Unit invoke(Context context) {
                Intrinsics.checkNotNullParameter(context, "context");
                ShopOnlineHomePresenter.this.getShopOnlineRouter().goToShopOnlineCategories(
                    context, MapsKt.emptyMap());
                return Unit.INSTANCE;
            }
        };
        // The callback pairs the event name CategoriesEvent with the action, which runs with the
        // Context of the click.
        NorriToCallback callback = new NorriToCallback("CategoriesEvent", openCategories);
        return
            new ButtonComponent(
                "Categories", span, callback);
    }
    
    private final ToolbarMenuItem buildCategoriesBanner() {
        // Performs the same navigation as the categories button in buildCategoriesSection, offered
        // here as a toolbar menu item.
        Function1 openCategories = new Function1<Context, Unit>() {
            @Override
            public Unit invoke(Context context) {
                Intrinsics.checkNotNullParameter(context, "context");
                ShopOnlineHomePresenter.this.getShopOnlineRouter().goToShopOnlineCategories(
                    context, MapsKt.emptyMap());
                return Unit.INSTANCE;
            }
        };
        return ShopOnlineComponents.instance.createCategoriesItem(openCategories);
    }
    
    private final ListItem buildCashbackBanner(Company company) {
        // On dismiss, refreshHub(false, true) runs first. The banner is then marked as shown in
        // the same preferences that shouldShowBanner reads in combineSections.
        Function1 dismissBanner = new Function1<Context, Unit>() {
            @Override
            public Unit invoke(Context it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ShopOnlineHomePresenter.this.refreshHub(false, true);
                ShopOnlineComponents.instance.markBannerShown(getSharedPreferencesProvider());
                return Unit.INSTANCE;
            }
        };
        // The banner receives the company from the zip and the terms router, and its callback is
        // named DismissCashbackBanner.
        return ShopOnlineComponents.instance.createCashbackRatesBanner(
            company, this.getTermsAndConditionsRouter(),
            new NorriToCallback("DismissCashbackBanner", dismissBanner));
    }
    
    private final List<ListItem> buildPopularRetailersSection(
        LifeWorksResponse<? extends List<? extends RetailerShortImpl>> response) {
        // Returns three items: the see-all header, one section list holding every retailer card,
        // and xsmall spacing. For example, five retailers give five cards, all inside that one
        // section list.
        ArrayList<ListItem> items = new ArrayList<>();
        ShopOnlineComponents components = ShopOnlineComponents.instance;
        // The header text is two string resources joined by a single space, and it links to the
        // popular retailers route through the URI router. The last argument is false for retailer
        // headers and true for offer headers.
        items.add(
            components.createSeeAllHeader(
                "PopularCashbackHeader",
                new MultipleAndroidString(
                    " ",
                    CollectionsKt.listOf(
                        new StringRes(R.string.dictionary_popular),
                        new StringRes(R.string.dictionary_cashback))),
                      Route.ROUTE_SHOP_ONLINE_POPULAR, getUriRouter(), false));
        Iterable retailers = response.getBody();
        // The capacity is the body size when the body is a Collection, and 10 otherwise.
        ArrayList cards = new ArrayList(CollectionsKt.collectionSizeOrDefault(retailers, 10));
        Iterator iterator = retailers.iterator();
        while (iterator.hasNext()) {
            RetailerShortImpl retailer = (RetailerShortImpl)iterator.next();
            // Every card uses the default margin and the cashback formatter. Tapping a card opens
            // retailer details only when the tapped retailer has an id; otherwise the tap does
            // nothing.
            cards.add(
                ShopOnlineComponents.instance.createRetailerCard(true, spacing.Margin.Default.INSTANCE, getCashbackFormatter(), retailer,
                    new Function2<Context, RetailerShortImpl, Unit>() {
                    @Override
                    public Unit invoke(Context context, RetailerShortImpl retailerShortImpl) {
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(retailerShortImpl, "retailerShortImpl");
                    String id = retailerShortImpl.getId();
                    if (id != null) {
                        ShopOnlineHomePresenter.this.getShopOnlineRouter().goToShopOnlineDetails(
                            context, id);
                    }
                    return Unit.INSTANCE;
                    }
                }));
        }
        
        items.add(
            components.createSectionList(
                "PopularCashbackCarousel", cards));
        items.add(
            new SpacingComponent(
                "PopularCashbackCarouselBottomSpace", new DimenRes(R.dimen.xsmall)));
        return items;
    }
    
    private final List<ListItem> buildPopularOffersSection(
        LifeWorksResponse<? extends List<ShoppingOffer>> popularOfferData) {
        // Returns the see-all header, then the offer rows with their dividers, then xsmall
        // spacing.
        ArrayList items = new ArrayList();
        ShopOnlineComponents components = ShopOnlineComponents.instance;
        
        items.add(
            components.createSeeAllHeader(
                "PopularOffersHeader",
                new MultipleAndroidString(
                    " ",
                    CollectionsKt.listOf(
                        new StringRes(R.string.dictionary_popular),
                        new StringRes(R.string.dictionary_offers))),
                      Route.ROUTE_SHOP_ONLINE_OFFERS_POPULAR, getUriRouter(), true));
        // createOfferItems builds the rows from the offer body. withDividers receives false,
        // false, 0 and -1 as given, plus PopularOfferStyle.INSTANCE, which maps a string id to a
        // DividerComponent.
        items.addAll(
            DividerItems.INSTANCE.withDividers(
                components.createOfferItems(
                    getCashbackFormatter(), popularOfferData.getBody(),
                    new Function1<ShoppingOffer, Unit>() {
                    @Override
                    public Unit invoke(ShoppingOffer it) {
                    // Tapping an offer opens an OfferDialogFragment for that offer, but only while
                    // a view is attached.
                    Intrinsics.checkNotNullParameter(it, "it");
                    HubView view = getView();
                    if (view != null) {
                        view.showFragment(OfferDialogFragment.Companion.newInstance(it));
                    }
                    return Unit.INSTANCE;
                    }
                }),
                false, false, 0, -1, PopularOfferStyle.INSTANCE));
        items.add(
            new SpacingComponent(
                "PopularOffersBottomSpace", new DimenRes(R.dimen.xsmall)));
        return items;
    }
    
    private final List<ListItem> buildFeaturedRetailersSection(
        LifeWorksResponse<? extends List<? extends RetailerShortImpl>> response) {
        // Mirrors buildPopularRetailersSection, except for the featured header text, the featured
        // route and the Featured prefix on component ids.
        ArrayList<ListItem> items = new ArrayList<>();
        ShopOnlineComponents components = ShopOnlineComponents.instance;
        items.add(
            components.createSeeAllHeader(
                "FeaturedCashbackHeader",
                new MultipleAndroidString(
                    " ",
                    CollectionsKt.listOf(
                        new StringRes(R.string.dictionary_featured),
                        new StringRes(R.string.dictionary_cashback))),
                      Route.ROUTE_SHOP_ONLINE_FEATURED, getUriRouter(), false));
        Iterable retailers = response.getBody();
        ArrayList cards = new ArrayList(CollectionsKt.collectionSizeOrDefault(retailers, 10));
        Iterator iterator = retailers.iterator();
        while (iterator.hasNext()) {
            RetailerShortImpl retailer = (RetailerShortImpl)iterator.next();
            // Each card reports the tapped retailer back to the handler, which reads its id.
            cards.add(
                ShopOnlineComponents.instance.createRetailerCard(true, spacing.Margin.Default.INSTANCE, getCashbackFormatter(), retailer,
                    new Function2<Context, RetailerShortImpl, Unit>() {
                    @Override
                    public Unit invoke(Context context, RetailerShortImpl retailerShortImpl) {
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(retailerShortImpl, "retailerShortImpl");
                    String id = retailerShortImpl.getId();
                    // A null retailer id makes the tap do nothing instead of opening details.
                    if (id != null) {
                        ShopOnlineHomePresenter.this.getShopOnlineRouter().goToShopOnlineDetails(
                            context, id);
                    }
                    return Unit.INSTANCE;
                    }
                }));
        }
        
        items.add(
            components.createSectionList(
                "FeaturedCashbackCarousel", cards));
        items.add(
            new SpacingComponent(
                "FeaturedCashbackCarouselBottomSpace", new DimenRes(R.dimen.xsmall)));
        return items;
    }
    
    private final List<ListItem> buildFeaturedOffersSection(
        LifeWorksResponse<? extends List<ShoppingOffer>> featuredOfferData) {
        // Mirrors buildPopularOffersSection, with the featured header, the featured offers route
        // and FeaturedOfferStyle.INSTANCE building the dividers.
        ArrayList items = new ArrayList();
        ShopOnlineComponents components = ShopOnlineComponents.instance;
        
        items.add(
            components.createSeeAllHeader(
                "FeaturedOffersHeader",
                new MultipleAndroidString(
                    " ",
                    CollectionsKt.listOf(
                        new StringRes(R.string.dictionary_featured),
                        new StringRes(R.string.dictionary_offers))),
                      Route.ROUTE_SHOP_ONLINE_OFFERS_FEATURED, getUriRouter(), true));
        items.addAll(
            DividerItems.INSTANCE.withDividers(
                components.createOfferItems(
                    getCashbackFormatter(), featuredOfferData.getBody(),
                    new Function1<ShoppingOffer, Unit>() {
                    @Override
                    public Unit invoke(ShoppingOffer shoppingOfferImpl) {
                    Intrinsics.checkNotNullParameter(shoppingOfferImpl, "shoppingOfferImpl");
                    HubView view = getView();
                    if (view != null) {
                        // The dialog is built from the tapped offer and shown only while a view is
                        // attached.
                        view.showFragment(OfferDialogFragment.Companion.newInstance(
                              shoppingOfferImpl));
                    }
                    return Unit.INSTANCE;
                    }
                }),
                false, false, 0, -1, FeaturedOfferStyle.INSTANCE));
        items.add(
            new SpacingComponent(
                "FeaturedOffersBottomSpace", new DimenRes(R.dimen.xsmall)));
        return items;
    }
    
    /**
     * Holds no state or methods; its public constructor only accepts a marker argument and
     * delegates to the private one.
     */
    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
