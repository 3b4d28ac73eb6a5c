/*
 * Shows an EAP sub-category page in a hub view: a carousel of sub-categories, followed by content
 * sections and toolbar items. loadData resets the shared icon palette and then starts two
 * independent RxJava chains. One fetches and renders the page content for the category id found in
 * the hub data. The other decides whether the let-us-help toolbar item appears next to the
 * browse-categories item. Both chains are kept in the composite disposable; content errors go to
 * onError, while toolbar errors are only logged.
 */
package app.eap.ui;

import android.content.Context;

import autoclose.NorriToPresenter;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.commonutils.RoundRobin;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.lifehome.routing.EapRouter;
import com.lanmelix.android.lifeworksdata.eap.responses.ZenteTixCategory;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import galranor.ComingFromScreen;
import galranor.EapTileProvider;
import galranor.LetUsHelpProvider;

import app.zentetix.EapContentMapper;
import app.zentetix.ZenteTixCategoryComposer;
import app.zentetix.ZenteTixSections;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import kotlin.TuplesKt;
import kotlin.Unit;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import formatting.HtmlFormatter;
import icons.IconResource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import eap.EapRepository;

import analytics.AnalyticsEventTracker;

import app.ui2.PlaceholderViews;

import ui.toolbar.ToolbarMenuItem;

import norrito.factory.NorriToComposer;

import injection.ComponentVisitor;

import kotlin.text.StringsKt;

import app.text3.StringUtilsKt;

import logtags.LogTags;

import logging.Logger;

public final class EapSubCategoryPresenter extends NorriToPresenter<HubView> {

    /**
     * Cycles through placeholder image colours for the section builders. It is reset at each load
     * so that a reload assigns colours from the same starting point.
     */
    private final RoundRobin<IconResource> scopeHolder = PlaceholderViews.INSTANCE.createImageColorPalette();
    @Inject
    public EapTileProvider modalitiesHelper;
    @Inject
    public LetUsHelpProvider modalitiesMenuItemHelper;
    @Inject
    public EapRepository eapDataManager;
    @Inject
    public AnalyticsEventTracker analyticsEventTracker;
    @Inject
    public EapRouter eapRouter;

    /**
     * Passed to the section builder with both featured entries set to false.
     */
    private Map<String, Boolean> featureFlags = MapsKt.mapOf(TuplesKt.to("FeaturedArticles", Boolean.FALSE), TuplesKt.to("FeaturedAudios", Boolean.FALSE));

    @Override
    public void handleAction(ComponentVisitor injector) {
        injector.visit(this);
    }

    /**
     * If reloading, we need to do both the main content and modalities.
     */
    @Override
    public void loadData() {
        scopeHolder.reset();
        loadSubCategoryContent();
        loadHomeModalities();
    }

    /**
     * Used as the eligibility filter predicate. It unboxes its argument, so the eligibility stream
     * must not emit null.
     */
    private static boolean isTrue(Boolean it) {
        return it;
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.EapSubCategoryContent.INSTANCE;
    }


    private void loadSubCategoryContent() {
        // An empty id is filtered out, and toSingle on the empty result fails with
        // NoSuchElementException. A missing id therefore reaches onError without any request being
        // made.
        getCompositeDisposable().add(Single.just(getNorriToDetailId())
                .filter(it -> it.length() > 0)
                .toSingle()
                .flatMap(it -> getEapDataManager().getSubCategoryPageContent(it))
                .map(it -> it.getBody())
                .doOnSuccess(it -> {
                    HubView view = this.getView();
                    ZenteTixCategory category = it.getCategory();
                    // The title is updated only when a view is attached and the response carries a
                    // category; the name is converted from HTML first.
                    if (view != null && category != null) {
                        AndroidString categoryName = HtmlFormatter.toAndroidString(category.getCategoryName());
                        view.showMessage(categoryName);
                    }
                })

                .flatMap(it -> {
                    ZenteTixCategory category = it.getCategory();
                    // When the response has no category, the carousel builder receives null
                    // sub-categories.
                    ObservableSource headerComponent = ZenteTixCategoryComposer.INSTANCE.buildCategoriesCarousel(category == null ? null : category.getSubCategories(),
                            getEapRouter(),
                            getAnalyticsEventTracker());

                    // Callback handed to the section builder; invoking it refreshes the hub
                    // through refreshHub(true, true).
                    final class ReloadContent extends Lambda implements Function0 {
                        ReloadContent() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            reloadContent();
                            return Unit.INSTANCE;
                        }

                        public final void reloadContent() {
                            EapSubCategoryPresenter.this.refreshHub(true, true);
                        }
                    }

                    // Sections are built from the whole response using the shared palette and
                    // feature flags, with the remaining optional arguments left null.
                    Observable sectionContent = Observable.concat(ZenteTixSections.buildHomeSections(
                            it,
                            null,
                            getEapRouter(),
                            scopeHolder,
                            featureFlags,
                            null,
                            getAnalyticsEventTracker(),
                            new ReloadContent(),
                            null));
                    // The header comes first, then the sections, collected into one list, so this
                    // flatMap yields a Single holding every component.
                    return Observable.concatArray(headerComponent, sectionContent).toList();
                })
                .filter(it -> !((List) it).isEmpty())
                .switchIfEmpty(Maybe.error(new Exception("Sub category had no data")))
                .subscribe(it -> {
                    // Runs only for a non-empty list; an empty one has already been turned into
                    // the no-data error.
                    renderNorriToComposer(new NorriToComposer().compose((List) it), true);
                }, it -> onError((Throwable) it)));

    }

    /**
     * Builds a new browse-categories toolbar item whose click opens the EAP categories screen with
     * an empty argument map. It is called afresh for every toolbar list.
     */
    private ToolbarMenuItem createNavigateAction() {
        class NavigateToCategories extends Lambda implements Function1 {
            NavigateToCategories() {
                super(1);
            }

            @Override
            public Object invoke(Object context) {
                navigate((Context) context);
                return Unit.INSTANCE;
            }

            public final void navigate(Context context) {
                Intrinsics.checkNotNullParameter(context, "context");
                EapRouter eapRouter = getEapRouter();
                eapRouter.goToEapCategories(context, MapsKt.emptyMap());
            }
        }
        return EapContentMapper.INSTANCE.browseCategoriesItem(new NavigateToCategories());
    }

    private String getNorriToDetailId() {
        // The detail id is read from the hub data under the compositor key; any value that is not
        // a String counts as missing and yields an empty id.
        Object richDetailId = getHubData().get("com.lanmelix.android.components.composition.compositor.Compositor;HUB_KIT_DETAIL_ID");
        String id = richDetailId instanceof String ? (String) richDetailId : null;
        if (id == null) {
            return "";
        }
        // The prefix check is case-sensitive. For example, "123" becomes "categories/123", while
        // "categories/123" is kept as it is, and categoryBaseUrl then maps the result.
        String normalizedId = StringsKt.startsWith(id, "categories/", false) ? id : StringUtilsKt.prependIfMissing(id, "categories/", false);
        return EapContentMapper.INSTANCE.categoryBaseUrl(normalizedId);
    }

    private void loadHomeModalities() {
        // Eligibility is checked for the native EAP home. An error counts as not eligible, and
        // only true values pass the filter.
        getCompositeDisposable().add(getModalitiesHelper().observeEligibility(ComingFromScreen.EAP_NATIVE_HOME)
                .onErrorReturn(e -> Boolean.FALSE)
                .filter(EapSubCategoryPresenter::isTrue)
                .map(it -> {
                    // The let-us-help item is marked visible and given its click handler before it
                    // is returned.
                    ToolbarMenuItem letUsHelpMenuItem = getModalitiesMenuItemHelper().getLetUsHelpItem();

                    letUsHelpMenuItem.setVisibleState(true);

                    class OpenLetUsHelp extends Lambda implements Function1 {
                        OpenLetUsHelp() {
                            super(1);
                        }

                        @Override
                        public Object invoke(Object context) {
                            navigate((Context) context);
                            return Unit.INSTANCE;
                        }

                        public final void navigate(Context context) {
                            Intrinsics.checkNotNullParameter(context, "context");
                            EapRouter eapRouter = getEapRouter();
                            // Opens let-us-help, tells it that it came from the native EAP home,
                            // and supplies the eap_let_us_help title.
                            eapRouter.goToLetUsHelp(context, MapsKt.mapOf(TuplesKt.to("com.lanmelix.android.life.eapmodalities.letushelp.compositor.GOING_TO_LET_US_HELP_FROM_KEY", ComingFromScreen.EAP_NATIVE_HOME)), new com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes(com.lanmelix.android.R.string.eap_let_us_help));
                        }
                    }

                    letUsHelpMenuItem.setClickHandler(new OpenLetUsHelp());

                    // When the user is eligible, the toolbar shows let-us-help first and then
                    // browse categories; when no true value arrives, the default holds only browse
                    // categories.
                    return CollectionsKt.listOf(
                            letUsHelpMenuItem,
                            createNavigateAction()
                    );
                })
                .defaultIfEmpty(CollectionsKt.listOf(createNavigateAction()))
                .subscribe(it -> {
                    // The toolbar list is shown only when a view is attached. Errors in this chain
                    // are logged and never reach onError.
                    HubView view = this.getView();
                    if (view != null) {
                        view.showList(it);
                    }
                }, (Throwable it) -> Logger.error(LogTags.TAG, it))
        );

    }

    /**
     * On each pause, sets the attached view's context action to open EAP search.
     */
    @Override
    public void onPause() {
        HubView view = getView();
        if (view != null) {
            final class OpenSearch extends Lambda implements Function1 {
                OpenSearch() {
                    super(1);
                }

                public final void navigate(Context it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    EapRouter eapRouter = getEapRouter();
                    // Opens EAP search through the router's defaults helper, passing only the
                    // context.
                    EapRouter.EapRouterDefaults.goToEapSearchDefaults(eapRouter, it, null, 2, null);
                }

                @Override
                public Object invoke(Object context) {
                    navigate((Context) context);
                    return Unit.INSTANCE;
                }
            }
            view.setContextAction(new OpenSearch());
        }
    }

    /**
     * Each getter below returns its field, or throws UninitializedPropertyAccessException when the
     * field is unset; the return null is unreachable.
     */
    public final EapRepository getEapDataManager() {
        EapRepository eapRepository = this.eapDataManager;
        if (eapRepository != null) {
            return eapRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mEapDataManager");
        return null;
    }

    public final AnalyticsEventTracker getAnalyticsEventTracker() {
        AnalyticsEventTracker analyticsEventTracker = this.analyticsEventTracker;
        if (analyticsEventTracker != null) {
            return analyticsEventTracker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAnalyticsEventTracker");
        return null;
    }

    public final EapTileProvider getModalitiesHelper() {
        EapTileProvider eapTileProvider = this.modalitiesHelper;
        if (eapTileProvider != null) {
            return eapTileProvider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mEapModalitiesHelper");
        return null;
    }

    public final LetUsHelpProvider getModalitiesMenuItemHelper() {
        LetUsHelpProvider letUsHelpProvider = this.modalitiesMenuItemHelper;
        if (letUsHelpProvider != null) {
            return letUsHelpProvider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mEapModalitiesMenuItemHelper");
        return null;
    }

    public final EapRouter getEapRouter() {
        EapRouter eapRouter = this.eapRouter;
        if (eapRouter != null) {
            return eapRouter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mEapRouter");
        return null;
    }
}
