/*
 * Shows a list of shop-online categories. loadData fetches the categories from the injected
 * repository, drops unknown and empty ones, sorts the rest, and turns each into a list item. Each
 * item shows an icon and a name-and-count label, and tapping it opens that category's list; the
 * composed list then goes to the view to render. Failures anywhere in that chain go to onError.
 * The three injected fields must be set before loadData or onPause runs, because their getters
 * throw when unset. onPause gives an attached view a context action that opens perks search
 * filtered to cashback.
 */
package app.retailer;

import android.content.Context;

import norrito.factory.NorriToComposer;
import norrito.factory.ListItem;

import app.benefit.BenefitRepository;
import app.image.NorriToCallback;
import app.perks.category.PerksCategoryComponent;
import app.shoponline.ShopOnlineFavouritesBuilder;

import autoclose.NorriToPresenter;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.brabevo.models.PerksSearchCategory;
import com.lanmelix.android.lifeworksdata.shoponline.responses.ShopOnlineCategory;
import com.lanmelix.android.brabevo.routing.PerksRouter;
import com.lanmelix.android.shoponline.routing.ShopOnlineRouter;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.SmartStringRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import injection.ComponentVisitor;

import io.reactivex.Single;

import kotlin.TuplesKt;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShopOnlineCategoriesFragment extends NorriToPresenter<HubView> {
    @Inject
    public BenefitRepository benefitDataManager;
    @Inject
    public ShopOnlineRouter shopOnlineRouter;
    @Inject
    public PerksRouter perksRouter;

    private final Single<LifeWorksResponse<List<ShopOnlineCategory>>> loadShopOnlineCategories() {
        // The request parameters are built with special-offer favourites switched off. If the
        // repository hands back null instead of a Single, the not-null check on the next line
        // throws.
        Single<LifeWorksResponse<List<ShopOnlineCategory>>> single = this.getBenefitDataManager().getShopOnlineCategories(new ShopOnlineFavouritesBuilder().withSpecialOfferFavourites(false).getParams());
        Intrinsics.checkNotNullExpressionValue(single, "benefitDataManager.getSh\u2026vedOffers(false).build())");
        return single;
    }

    /**
     * Builds one list component per category. Both ids are the category id plus a fixed suffix, so
     * they stay distinct for each category: id 7 gives "7ShopOnlineCategory" and
     * "7ShopOnlineCategoryEvent".
     */
    private final ListItem toCategoryItem(ShopOnlineCategory category) {
        // Tap callback: routes to the shop-online list and passes this category's id under the
        // detail-id key, so the list opens on that category.
        final class OpenCategoryAction extends Lambda implements Function1 {
            public final void open(Context context) {
                Intrinsics.checkNotNullParameter(context, "context");
                ShopOnlineCategoriesFragment.this.getShopOnlineRouter().goToShopOnlineList(context, MapsKt.mapOf(TuplesKt.to("com.lanmelix.android.components.composition.compositor.Compositor;HUB_KIT_DETAIL_ID", category.getId())));
            }

            @Override
            public Object invoke(Object arg) {
                this.open(((Context)arg));
                return Unit.INSTANCE;
            }

            OpenCategoryAction() {
                super(1);
            }
        }
        // The icon is tinted with the label colour. The label string gets two arguments, the
        // category name and then its quantity. The divider flag is copied unchanged from the
        // category.
        return new PerksCategoryComponent(category.getId() + "ShopOnlineCategory", new ImageRes(category.getIcon(), new ColorRes(R.color.label_color_mk1), false, null, 0, 28, null), new SmartStringRes(R.string.shop_online_categories_name, CollectionsKt.listOf(new Object[]{new StringRes(category.getName()), category.getQuantity()})), category.getShowListDivider(), new NorriToCallback<>(category.getId() + "ShopOnlineCategoryEvent", new OpenCategoryAction()));
    }

    // Keeps known categories that have offers or are shown even when empty, ordered by sort order.
    private static final List filterAndSortCategories(LifeWorksResponse response) {
        Intrinsics.checkNotNullParameter(response, "it");
        // A null body would fail at the iterator call, and any element that is not a
        // ShopOnlineCategory fails at the casts below.
        Iterable body = (Iterable)response.getBody();
        Collection knownCategories = new ArrayList();
        Iterator bodyIterator = body.iterator();
        while(true) {
            boolean hasNext = bodyIterator.hasNext();
            if(!hasNext) {
                break;
            }

            Object element = bodyIterator.next();
            if(((ShopOnlineCategory)element).isKnown()) {
                knownCategories.add(element);
            }
        }

        Collection visibleCategories = new ArrayList();
        Iterator knownIterator = ((Iterable)knownCategories).iterator();
        while(true) {
            boolean hasNext = knownIterator.hasNext();
            if(!hasNext) {
                break;
            }

            Object element = knownIterator.next();
            ShopOnlineCategory category = (ShopOnlineCategory)element;
            boolean visible = true;
            // Quantity 0 with showIfEmpty false is dropped, while quantity 0 with showIfEmpty true
            // is kept. A negative quantity is treated the same as zero.
            if(category.getQuantity() <= 0 && !category.getShowIfEmpty()) {
                visible = false;
            }

            if(!visible) {
                continue;
            }

            visibleCategories.add(element);
        }

        // sortedWith is a stable sort, so categories with equal sort order keep the order they had
        // after filtering.
        return CollectionsKt.sortedWith(((Iterable)visibleCategories), new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                return kotlin.comparisons.ComparisonsKt.compareValues(((ShopOnlineCategory)first).getSortOrder(), ((ShopOnlineCategory)second).getSortOrder());
            }
        });
    }

    private static final List toCategoryItems(ShopOnlineCategoriesFragment self, List categories) {
        Intrinsics.checkNotNullParameter(self, "this$0");
        Intrinsics.checkNotNullParameter(categories, "it");
        // Preallocates room for the input size and keeps the categories' order in the resulting
        // items.
        Collection items = new ArrayList(CollectionsKt.collectionSizeOrDefault(categories, 10));
        Iterator iterator = categories.iterator();
        while(iterator.hasNext()) {
            items.add(self.toCategoryItem(((ShopOnlineCategory)iterator.next())));
        }

        return ((List)items);
    }

    private static final NorriToComposer toComposer(List items) {
        Intrinsics.checkNotNullParameter(items, "it");
        NorriToComposer composer = new NorriToComposer();
        composer.setItems(items);
        return composer;
    }

    private static final void renderCategories(ShopOnlineCategoriesFragment self, NorriToComposer composer) {
        Intrinsics.checkNotNullParameter(self, "this$0");
        Intrinsics.checkNotNullExpressionValue(composer, "it");
        // Success end of the pipeline: passes the composed list to the base presenter's render
        // method.
        self.renderNorriToComposer(composer, true);
    }

    private static final void showError(ShopOnlineCategoriesFragment self, Throwable error) {
        Intrinsics.checkNotNullParameter(self, "this$0");
        // Any error from the fetch or from a mapping step arrives here and is forwarded to the
        // base presenter's error handling.
        self.onError(error);
    }

    @Override
    public void onPause() {
        HubView view = this.getView();
        // With no attached view, nothing happens and any earlier context action stays in place.
        if(view != null) {
            final class OpenCashbackSearchAction extends Lambda implements Function1 {
                public final void open(Context context) {
                    Intrinsics.checkNotNullParameter(context, "it");
                    // Opens perks search with the search-category argument set to cashback.
                    PerksRouter.DefaultImpls.gotoPerksSearch$default(ShopOnlineCategoriesFragment.this.getPerksRouter(), context, MapsKt.mapOf(TuplesKt.to("SEARCH_CATEGORY_ARG", PerksSearchCategory.CASHBACK)), null, 4, null);
                }

                @Override
                public Object invoke(Object arg) {
                    this.open(((Context)arg));
                    return Unit.INSTANCE;
                }

                OpenCashbackSearchAction() {
                    super(1);
                }
            }
            view.setContextAction(new OpenCashbackSearchAction());
        }
    }

    @Override
    public void handleAction(ComponentVisitor injector) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        // Hands this presenter to the visitor's visit method. The @Inject fields read by the
        // getters have to be filled before loadData or onPause runs.
        injector.visit(this);
    }

    @Override
    public void loadData() {
        ShopOnlineCategoriesFragment self = this;
        // The chain runs response, filtered and sorted categories, list items, composer, render.
        // An error at any step skips the remaining steps and goes to showError. Adding the
        // subscription to the composite disposable puts its cancellation in that container's
        // hands.
        this.getCompositeDisposable().add(this.loadShopOnlineCategories()
                .map(response -> filterAndSortCategories(response))
                .map(categories -> toCategoryItems(self, categories))
                .map(items -> toComposer(items))
                .subscribe(composer -> renderCategories(self, composer), error -> showError(self, error)));
    }

    /**
     * Valid only after injection. If the field is still unset, control passes to Intrinsics.throwUninitializedPropertyAccessException and the
     * method returns null.
     */
    public final BenefitRepository getBenefitDataManager() {
        BenefitRepository repository = this.benefitDataManager;
        if(repository != null) {
            return repository;
        }

        Intrinsics.throwUninitializedPropertyAccessException("benefitDataManager");
        return null;
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.ShopOnlineCategories.INSTANCE;
    }

    /**
     * Works the same way as getBenefitDataManager: returns the injected router, or goes through
     * the uninitialized-property exception when it is unset.
     */
    public final PerksRouter getPerksRouter() {
        PerksRouter router = this.perksRouter;
        if(router != null) {
            return router;
        }

        Intrinsics.throwUninitializedPropertyAccessException("perksRouter");
        return null;
    }

    /**
     * Same pattern: this router backs the tap callback on each category item.
     */
    public final ShopOnlineRouter getShopOnlineRouter() {
        ShopOnlineRouter router = this.shopOnlineRouter;
        if(router != null) {
            return router;
        }

        Intrinsics.throwUninitializedPropertyAccessException("shopOnlineRouter");
        return null;
    }
}
