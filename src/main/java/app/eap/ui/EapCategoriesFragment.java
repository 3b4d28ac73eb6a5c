/*
 * A hub presenter that lists home categories from EapRepository and, when eligibility allows, adds
 * a toolbar item. loadData starts two independent Rx chains on the composite disposable.
 * loadSelectedCategory fetches the categories, expands each through buildCategoryItems, adds
 * dividers and renders the result. loadModalities shows the menu item after a true eligibility
 * value. The selected category name lives in hub data under one key, written by a header tap and
 * read back on the next load, while categoryExpanded is plain instance state; the injected fields
 * must be set before loadData runs.
 */
package app.eap.ui;

import app.zentetix.ZenteTixCategoryComposer;
import app.image.NorriToCallback;
import app.prefs.SharedPreferencesProvider;
import app.tracking.DividerItems;

import autoclose.NorriToPresenter;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.R;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.lifehome.routing.EapRouter;
import com.lanmelix.android.lifeworksdata.eap.responses.ZenteTixCategory;

import eap.EapRepository;

import galranor.ComingFromScreen;
import galranor.EapTileProvider;
import galranor.LetUsHelpProvider;

import norrito.factory.BaseComponent;
import norrito.factory.NorriToComposer;

import logtags.LogTags;

import injection.ComponentVisitor;

import io.reactivex.Single;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import analytics.AnalyticsEventTracker;

import logging.Logger;

import kotlin.jvm.internal.Intrinsics;

import ui.toolbar.ToolbarMenuItem;

@SuppressWarnings("ConstantConditions")
public final class EapCategoriesFragment extends NorriToPresenter<HubView>
{
    /**
     * Fallback selection, used when hub data holds no String under the selected-category key.
     */
    private static final String DEFAULT_CATEGORY_NAME = "";
    /**
     * When true, the selected category's sub-categories are hidden and its header shows ic_plus;
     * when false they are listed and the header shows ic_hyphen. Tapping the selected header flips
     * it, and choosing another category resets it to false, so the next build for the new
     * selection lists its sub-categories.
     */
    private boolean categoryExpanded = false;

    /**
     * These fields are public so EapCategoriesInjector can assign them, and each stays null until
     * then.
     */
    @Inject public AnalyticsEventTracker analyticsEventTracker;
    @Inject public EapRepository eapDataManager;
    @Inject public EapRouter eapRouter;
    @Inject public EapTileProvider eapModalitiesHelper;
    @Inject public LetUsHelpProvider modalitiesMenuItemHelper;
    @Inject public SharedPreferencesProvider sharedPreferenceProvider;

    @Override
    public AnalyticScreen getAnalyticsScreen()
    {
        return AnalyticScreen.EapCategories.INSTANCE;
    }

    @Override
    public void handleAction(ComponentVisitor injector)
    {
        // The static type of this picks the visitor's overload for this presenter.
        injector.visit(this);
    }

    @SuppressWarnings("UnnecessaryLocalVariable")
    @Override
    public void onPause()
    {
        // The action is installed only when a view is attached, and it opens search through the
        // router read at call time.
        HubView view = getView();
        if (view != null)
        {
            view.setContextAction((context) -> {
                getEapRouter().goToEapSearch(context, "");
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public void loadData()
    {
        // Neither load waits for the other, so a failed eligibility check never blocks the
        // category list.
        loadSelectedCategory();
        loadModalities();
    }

    private void loadSelectedCategory()
    {
        EapCategoriesFragment self = this;
        Object hubDataValue = getHubData().get(
                "com.lanmelix.android.life.eap.compositor.EapCategoriesCompositor;SELECTED_CATEGORY");
        String hubDataString = (hubDataValue instanceof String) ? (String) hubDataValue : null;
        String selectedCategory = hubDataString != null ? hubDataString : DEFAULT_CATEGORY_NAME;
        // The chain flattens each category's items in list order and passes them through
        // DividerItems with CategoryComponentFactory. filter then turns an empty result into an
        // empty Maybe, and switchIfEmpty converts that into the no-data exception, so an empty
        // list reaches onError instead of rendering nothing. The request_global_content
        // preference, false by default, goes to getHomeCategories.
        getCompositeDisposable().add(
                eapDataManager.getHomeCategories(
                        sharedPreferenceProvider.getDefaultPrefs().getBoolean("request_global_content", false))
                        .map(list -> {
                            List<BaseComponent> result = new ArrayList<>();
                            for (Object category : list)
                            {
                                // Each element is cast to ZenteTixCategory, and a failed cast
                                // inside map becomes an error sent to onError.
                                CollectionsKt.addAll(result, self.buildCategoryItems((ZenteTixCategory) category, selectedCategory));
                            }
                            return result;
                        })
                        .map(DividerItems.INSTANCE.toFunction(false, true, -1, -1,
                                CategoryComponentFactory.INSTANCE))
                        .filter(it -> !it.isEmpty())
                        .switchIfEmpty(Single.error(new Exception("EAP Categories had no data")))
                        .subscribe(list -> {
                                    self.renderNorriToComposer(
                                            new NorriToComposer().compose(list), true);
                                },
                                it -> {
                                    // This handler receives repository failures, cast failures and
                                    // the no-data exception alike.
                                    self.onError(it);
                                }));
    }

    /**
     * Returns the components for one top-level category. Example: categories A (subs a1, a2) and B
     * (none), selected name A, categoryExpanded false. A gives a header with ic_hyphen followed by
     * a1 and a2, and B gives one title-and-description item. After the A header is tapped,
     * categoryExpanded is true and A gives only its header, now with ic_plus. If two categories
     * share the selected name and both have sub-categories, both are expanded.
     */
    private List<BaseComponent> buildCategoryItems(ZenteTixCategory category, String selectedCategory)
    {
        List<BaseComponent> categoryItems = new ArrayList<>();

        // A category that is not selected, or that is selected but has nothing to expand, becomes
        // a single component.
        if (!Intrinsics.areEqual(category.getCategoryName(), selectedCategory) || category.getSubCategories() == null
                || category.getSubCategories().isEmpty())
        {
            if (category.getSubCategories() != null && !category.getSubCategories().isEmpty())
            {
                // An unselected category with sub-categories gets an ic_plus header. Its callback
                // payload pairs the categoryExpanded value boxed at build time with the hub data
                // map.
                categoryItems.add(
                        ZenteTixCategoryComposer.INSTANCE.createIconTitle(category.getCategoryName(),
                                R.drawable.ic_plus,
                                new NorriToCallback<>(
                                        new Pair<>(
                                                categoryExpanded,
                                                getHubData()
                                        ),
                                        (ignored) -> {
                                            /* store this category as the selected one */
                                            categoryExpanded = false;
                                            // The name is stored under the same key that
                                            // loadSelectedCategory reads, and the flag was reset
                                            // first so the new selection opens expanded.
                                            getHubData().put(
                                                    "com.lanmelix.android.life.eap.compositor.EapCategoriesCompositor;SELECTED_CATEGORY",
                                                    category.getCategoryName());
                                            refreshHub(true, true);
                                            return Unit.INSTANCE;
                                        }
                                )
                        )
                );
            }
            else
            {
                // A category without sub-categories becomes one title-and-description item, given
                // the router and tracker at build time.
                categoryItems.add(ZenteTixCategoryComposer.INSTANCE.
                        createTitleAndDescription(category, getEapRouter(), getAnalyticsEventTracker()));
            }

        }
        else
        {
            /*
             * The selected category with sub-categories gets a toggle header,
             * followed by its sub-categories unless categoryExpanded is set
             */
            categoryItems.add(
                    ZenteTixCategoryComposer.INSTANCE.createIconTitle(category.getCategoryName(),
                            categoryExpanded ? R.drawable.ic_plus : R.drawable.ic_hyphen,
                            new NorriToCallback<>(categoryExpanded,
                                    (ignored) -> {
                                        /* toggle collapsed state */
                                        categoryExpanded = !categoryExpanded;
                                        // Only the flag changes here, and the selected name in hub
                                        // data is left as it was.
                                        refreshHub(true, true);
                                        return Unit.INSTANCE;
                                    }
                            )
                    )
            );
            // Sub-categories are listed flat under the header, one title-and-description item
            // each, and only while the flag is false.
            if (!categoryExpanded)
            {
                for (ZenteTixCategory subCategory : category.getSubCategories())
                {
                    categoryItems.add(ZenteTixCategoryComposer.INSTANCE.
                            createTitleAndDescription(subCategory, getEapRouter(), getAnalyticsEventTracker()));
                }
            }

        }

        return categoryItems;
    }

    /**
     * Eligibility errors are mapped to false and false values are filtered out, so the item is
     * added only on a true value. A false value neither adds nor removes anything.
     */
    private void loadModalities()
    {
        EapCategoriesFragment self = this;
        getCompositeDisposable().add(
                eapModalitiesHelper.observeEligibility(ComingFromScreen.EAP_NATIVE_HOME)
                        .onErrorReturn((it) -> Boolean.FALSE)
                        .filter((it) -> it)
                        .subscribe((it) -> {
                                    HubView view = self.getView();
                                    if (view != null)
                                    {
                                        ToolbarMenuItem menuItem = modalitiesMenuItemHelper
                                                .getLetUsHelpItem();
                                        menuItem.setVisibleState(true);
                                        menuItem.setClickHandler((context) -> {
                                            // Passes EAP_NATIVE_HOME as the origin under the
                                            // destination's key, together with the eap_let_us_help
                                            // string resource.
                                            getEapRouter().goToLetUsHelp(
                                                    context, MapsKt.mapOf(
                                                            TuplesKt.to(
                                                                    "com.lanmelix.android.life.eapmodalities.letushelp.compositor.GOING_TO_LET_US_HELP_FROM_KEY",
                                                                    ComingFromScreen.EAP_NATIVE_HOME)),
                                                    new com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes(R.string.eap_let_us_help));
                                            return Unit.INSTANCE;
                                        });

                                        view.showList(CollectionsKt.listOf(menuItem));
                                    }
                                },
                                (throwable) -> {
                                    Logger.error(LogTags.INSTANCE, throwable);
                                }));
    }

    /**
     * Getters return the injected fields unchanged, which is null until injection.
     */
    public final AnalyticsEventTracker getAnalyticsEventTracker()
    {
        return analyticsEventTracker;
    }

    public final EapRepository getEapDataManager()
    {
        return eapDataManager;
    }

    public final EapTileProvider getEapModalitiesHelper()
    {
        return eapModalitiesHelper;
    }

    public final LetUsHelpProvider getModalitiesMenuItemHelper()
    {
        return modalitiesMenuItemHelper;
    }

    public final EapRouter getEapRouter()
    {
        return eapRouter;
    }

    public final SharedPreferencesProvider getSharedPreferenceProvider()
    {
        return sharedPreferenceProvider;
    }

    public static final class Companion
    {
        private Companion()
        {
        }
    }

}
