/*
 * Shows the gift card categories from the store repository and sends a tap to the matching gift
 * card list. loadData asks for store categories filtered to the gift card feature, turns the
 * response into a composer of rows and renders it, and any failure goes to onError.
 * buildCategoryRows puts an "All" row with a null id first and then adds one row per store
 * category. Each row's click goes through openCategory to openGiftCardList. The offer type is read
 * from hub data under the OfferType key. It is passed to every destination, with 121241 used when
 * it is missing or not an Integer, and it also chooses the analytics screen.
 */
package app.giftcards;

import norrito.factory.NorriToComposer;
import norrito.factory.ListItem;

import android.content.Context;

import app.benefit.filter.BenefitSearchQuery;
import app.benefit.filter.GiftCardFeature;
import app.giftcard.CategoryMappingKt;
import app.giftcard.OfferIdChecker;
import app.image.NorriToCallback;
import app.perks.category.PerksCategoryComponent;
import autoclose.NorriToPresenter;
import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.giftcards.routing.GiftCardsRouter;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.offers.responses.GiftCardCategory;
import com.lanmelix.android.lifeworksdata.brabevo.models.PerksSearchCategory;
import com.lanmelix.android.lifeworksdata.store.responses.StoreCategory;
import com.lanmelix.android.brabevo.routing.PerksRouter;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import injection.ComponentVisitor;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import javax.inject.Inject;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import store.data.StoreRepository;
import formatting.HtmlFormatter;

public final class GiftCardCategoriesPresenter extends NorriToPresenter<HubView> {

    /**
     * Read only through getGiftCardTypeHelper. getAnalyticsScreen uses its isTargetId result to
     * choose between the two category analytics screens.
     */
    @Inject
    public OfferIdChecker giftCardTypeHelper;

    @Inject
    public GiftCardsRouter giftCardsRouter;

    @Inject
    public PerksRouter perksRouter;

    /**
     * Supplies the category list. loadData calls getStoreCategories on it with the gift card query
     * params.
     */
    @Inject
    public StoreRepository storeDataManager;

    /**
     * Built once per presenter and reused by every loadData call. It limits the category request
     * to the gift card benefit feature.
     */
    private final BenefitSearchQuery offerQueryBuilder = new BenefitSearchQuery().withFeature(GiftCardFeature.BENEFIT_GIFT_CARD);

    public static final class Defaults {
        private Defaults() {}

        public Defaults(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void handleAction(ComponentVisitor injector) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        injector.visit(this);
    }

    @Override
    public void loadData() {
        // The subscription is added to the composite disposable so it is disposed along with the
        // presenter. The map step builds the composer from the response, a success renders it, and
        // any error is passed to onCategoriesError.
        this.getCompositeDisposable().add(this.getStoreDataManager().getStoreCategories(this.offerQueryBuilder.getParams()).toObservable()
                .map(response -> buildComposer(this, response))
                .subscribe(composer -> onComposerReady(this, composer), throwable -> onCategoriesError(this, throwable)));
    }

    @Override
    public void onPause() {
        // The search action is installed only while a view is attached. With no view this method
        // does nothing.
        HubView hubView = this.getView();
        if (hubView != null) {
            // Opens the perks search restricted to gift cards
            final class SearchAction extends Lambda implements Function1 {
                /**
                 * Builds a two-entry argument map holding the gift cards search category and the
                 * offer type. It then opens perks search with the remaining optional parameter
                 * left at its default.
                 */
                public final void openSearch(Context it) {
                    PerksRouter router = GiftCardCategoriesPresenter.this.getPerksRouter();
                    Pair[] pairs = new Pair[2];
                    pairs[0] = TuplesKt.to("SEARCH_CATEGORY_ARG", PerksSearchCategory.GIFT_CARDS);
                    Integer defaultOfferType = 121241;
                    Object value = GiftCardCategoriesPresenter.this.getHubData().get("com.lanmelix.android.giftcards.OfferType;KEY_OFFER_TYPE");
                    // A missing key and a non-Integer value both become null here, so the fallback
                    // 121241 is used. For example, a Long stored under the key is ignored.
                    Integer offerType = (Integer) (!(value instanceof Integer) ? null : value);
                    pairs[1] = TuplesKt.to("com.lanmelix.android.giftcards.OfferType;KEY_OFFER_TYPE",
                            offerType != null ? offerType : defaultOfferType);
                    PerksRouter.DefaultImpls.gotoPerksSearch$default(router, it, MapsKt.mapOf(pairs), null, 4, null);
                }

                @Override
                public Object invoke(Object context) {
                    openSearch((Context) context);
                    return Unit.INSTANCE;
                }

                SearchAction() {
                    super(1);
                }
            }
            // Sets this action on the view, replacing whatever context action was set before.
            hubView.setContextAction(new SearchAction());
        }
    }

    /**
     * The row id is the category id plus "GiftCardCategory". For the "All" row, whose id is null,
     * stringPlus gives "nullGiftCardCategory". The icon comes from the category link mapping,
     * tinted label_color_mk1, and the name is passed through HtmlFormatter. The click event id
     * uses the "GiftCardCategoryEvent" suffix and wraps onClick in CategoryClickAction.
     */
    private final ListItem buildCategoryRow(GiftCardCategory category, Function1<? super Context, Unit> onClick) {
        return new PerksCategoryComponent(Intrinsics.stringPlus(category.getId(), "GiftCardCategory"), new ImageRes(CategoryMappingKt.categoryIconRes(category.toGiftCategoryLink()), new ColorRes(R.color.label_color_mk1), false, null, 0, 28, null), HtmlFormatter.format(category.getName()), false, new NorriToCallback<>(Intrinsics.stringPlus(category.getId(), "GiftCardCategoryEvent"), new CategoryClickAction(onClick)));
    }

    /**
     * Passes the offer type (default 121241) and the tapped category under the EXTRA_CATEGORY key.
     * GiftCardOffersPresenter reads both of these keys from its hub data.
     */
    private final void openGiftCardList(Context context, GiftCardCategory category) {
        GiftCardsRouter giftCardsRouter = this.getGiftCardsRouter();
        Pair[] pairs = new Pair[2];
        Integer defaultOfferType = 121241;
        Object object = this.getHubData().get("com.lanmelix.android.giftcards.OfferType;KEY_OFFER_TYPE");
        Integer offerType = (Integer) (!(object instanceof Integer) ? null : object);
        pairs[0] = TuplesKt.to("com.lanmelix.android.giftcards.OfferType;KEY_OFFER_TYPE", offerType != null ? offerType : defaultOfferType);
        pairs[1] = TuplesKt.to("com.lanmelix.android.giftcards.GiftCardsCategoriesHubPresenter;EXTRA_CATEGORY", category);
        giftCardsRouter.goToGiftCardListFragment(context, MapsKt.mapOf(pairs));
    }

    /**
     * Runs in the map step of loadData. A new composer is created for each load, so rows from an
     * earlier load are never added to it.
     */
    private static final NorriToComposer buildComposer(GiftCardCategoriesPresenter this$0, LifeWorksResponse it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        NorriToComposer norriToComposer = new NorriToComposer();
        norriToComposer.addItems(this$0.buildCategoryRows(it));
        return norriToComposer;
    }

    private static final void onComposerReady(GiftCardCategoriesPresenter this$0, NorriToComposer it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // Passes true in the same place where GiftCardOffersPresenter passes its last-page flag,
        // because the categories arrive in a single response.
        this$0.renderNorriToComposer(it, true);
    }

    private static final void onCategoriesError(GiftCardCategoriesPresenter this$0, Throwable throwable) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onError(throwable);
    }

    /**
     * Always returns at least one row. The "All" category (null id, count 0) comes first, then one
     * row per category in the order of the response body. An empty body gives just the "All" row.
     */
    public final List<ListItem> buildCategoryRows(LifeWorksResponse<? extends List<StoreCategory>> storeCategoryData) {
        ArrayList<ListItem> rows = new ArrayList<>();
        GiftCardCategory allCategory = new GiftCardCategory(null, "All", 0);

        final class AllCategoryClick extends Lambda implements Function1 {
            public final void open(Context it) {
                GiftCardCategoriesPresenter.openCategory(GiftCardCategoriesPresenter.this, it, allCategory);
            }

            @Override
            public Object invoke(Object context) {
                open((Context) context);
                return Unit.INSTANCE;
            }

            AllCategoryClick() {
                super(1);
            }
        }
        // The "All" click opens the offers list with a category that has a null id, so
        // GiftCardOffersPresenter adds no category filter.
        rows.add(this.buildCategoryRow(allCategory, new AllCategoryClick()));
        Iterator<StoreCategory> iterator = storeCategoryData.getBody().iterator();
        while (iterator.hasNext()) {
            StoreCategory storeCategory = iterator.next();

            final class StoreCategoryClick extends Lambda implements Function1 {
                public final void open(Context it) {
                    // Converts the store category again when tapped instead of reusing the object
                    // built for the row, but both conversions start from the same captured
                    // storeCategory.
                    GiftCardCategoriesPresenter.openCategory(GiftCardCategoriesPresenter.this, it, CategoryMappingKt.toGiftCardCategory(storeCategory));
                }

                @Override
                public Object invoke(Object context) {
                    open((Context) context);
                    return Unit.INSTANCE;
                }

                StoreCategoryClick() {
                    super(1);
                }
            }
            // Each row's click captures its own storeCategory, so a tap always opens the category
            // shown on that row.
            rows.add(this.buildCategoryRow(CategoryMappingKt.toGiftCardCategory(storeCategory), new StoreCategoryClick()));
        }
        return rows;
    }

    /**
     * Static route used by the click classes to reach the private openGiftCardList.
     */
    public static final void openCategory(GiftCardCategoriesPresenter this$0, Context context, GiftCardCategory category) {
        this$0.openGiftCardList(context, category);
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        OfferIdChecker giftCardTypeHelper = this.getGiftCardTypeHelper();
        Object value = this.getHubData().get("com.lanmelix.android.giftcards.OfferType;KEY_OFFER_TYPE");
        // If the hub data offer type passes isTargetId, this reports the AlraNix categories
        // screen, and otherwise the plain one. A missing or non-Integer value reaches isTargetId
        // as null; the 121241 default used for navigation does not apply here.
        return giftCardTypeHelper.isTargetId((Integer) (!(value instanceof Integer) ? null : value)) ? AnalyticScreen.AlraNixGiftCardsCategories.INSTANCE : AnalyticScreen.GiftCardCategories.INSTANCE;
    }

    /**
     * Each of the four getters returns its injected field, or throws an uninitialized-property
     * exception that names the field. The return null after the throw is never reached.
     */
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

    public final PerksRouter getPerksRouter() {
        PerksRouter perksRouter = this.perksRouter;
        if (perksRouter != null) {
            return perksRouter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("perksRouter");
        return null;
    }

    public final StoreRepository getStoreDataManager() {
        StoreRepository storeRepository = this.storeDataManager;
        if (storeRepository != null) {
            return storeRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("storeDataManager");
        return null;
    }

    static {
        new Defaults(null);
    }

    /**
     * Wraps a Context callback as a Function1 so it can be passed to NorriToCallback. Each
     * invocation forwards the context to the wrapped action.
     */
    static final class CategoryClickAction
    extends Lambda
    implements Function1 {
        final Function1<Context, Unit> action;

        CategoryClickAction(Function1<? super Context, Unit> function1) {
            super(1);
            // Stored with the narrower Function1<Context, Unit> type so invokeClick can pass the
            // Context straight through.
            this.action = (Function1<Context, Unit>) function1;
        }

        public final void invokeClick(Context context) {
            // A null context throws here, before the wrapped action runs.
            Intrinsics.checkNotNullParameter(context, "context");
            this.action.invoke(context);
        }

        @Override
        public Object invoke(Object context) {
            invokeClick((Context) context);
            return Unit.INSTANCE;
        }
    }
}
