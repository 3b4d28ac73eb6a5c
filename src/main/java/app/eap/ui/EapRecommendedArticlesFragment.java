/*
 * A hub presenter for recommended articles from WellbeingRepository. loadData puts an info toolbar
 * item on the view and starts loadArticles, which fetches recommendations and turns them into one
 * leading item followed by cards. It then adds dividers through ArticleComponentFactory and
 * renders the list. Separately, onCreate subscribes to the links query held in mSubscription and
 * refreshes the hub when the personalisation section has no permission, and onDestroy disposes
 * that subscription. The article subscription sits in the composite disposable.
 */
package app.eap.ui;

import app.ui2.PlaceholderViews;
import app.zentetix.ZenteTixSections;
import app.graphql.WellbeingArticlesRecommendationsQuery;
import app.graphql.HowDoesPersonalisationWorkQuery;
import app.prefs.SharedPreferencesProvider;
import app.tracking.DividerItems;
import app.wellbeing3.WellbeingRepository;

import autoclose.NorriToPresenter;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.commonutils.RoundRobin;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.lifehome.routing.EapRouter;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import norrito.factory.BaseComponent;
import norrito.factory.NorriToComposer;

import injection.ComponentVisitor;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import ui.toolbar.ToolbarMenuItem;

import icons.IconResource;

@SuppressWarnings("ConstantConditions")
public final class EapRecommendedArticlesFragment extends NorriToPresenter<HubView>
{
    /**
     * Created once per fragment and handed to every article component, so all loads share the same
     * instance.
     */
    private final RoundRobin<IconResource> componentCache = PlaceholderViews.INSTANCE.createImageColorPalette();
    /**
     * Only onDestroy disposes this subscription.
     */
    private Disposable mSubscription;

    @Inject public EapRouter eapRouter;
    @Inject public SharedPreferencesProvider sharedPreferenceProvider;
    @Inject public WellbeingRepository wellbeingDataManager;

    @Override
    public void handleAction(ComponentVisitor injector)
    {
        injector.visit(this);
    }

    @Override
    public void onCreate()
    {
        // Refresh when the learning center is present but has no permission
        mSubscription = wellbeingDataManager.getLinks(false)
                .filter(it -> {
                    // A missing level, either data or the section, filters the response out, and
                    // so does a present section with a non-null permission.
                    HowDoesPersonalisationWorkQuery.Data data = it.getData();
                    HowDoesPersonalisationWorkQuery.Section learningCenter = data == null
                            ? null : data.getHowDoesPersonalisationWork();
                    HowDoesPersonalisationWorkQuery.Permission permission = learningCenter == null
                            ? null : learningCenter.getPermission();
                    return learningCenter != null && permission == null;
                })
                .subscribe(response -> refreshHub(true, true),
                        EapRecommendedArticlesFragment::ignoreError);
    }

    @Override
    @SuppressWarnings("UnnecessaryLocalVariable")
    public void loadData()
    {
        // The info item is added only when a view is attached, but the articles load either way.
        HubView view = getView();
        if (view != null)
        {
            ToolbarMenuItem prefLink = new ToolbarMenuItem(R.id.action_more_info, R.string.how_does_personalisation_works);
            prefLink.setContentDescription(new StringRes(R.string.accessibility_recommended_articles_info));
            prefLink.setIcon(new ImageRes(R.drawable.ic_info_outline, new ColorRes(R.color.surface), false, null, 0, 24,
                    null));
            // Calls goToHowDoesPersonalisationWorks on the router read at click time.
            prefLink.setClickHandler((context) -> {
                getEapRouter().goToHowDoesPersonalisationWorks(context);
                return Unit.INSTANCE;
            });

            view.showList(CollectionsKt.arrayListOf(prefLink));
        }

        loadArticles();
    }

    @Override
    public void onDestroy()
    {
        // The null check and the reset make a second onDestroy, or one without onCreate, do
        // nothing.
        if (mSubscription != null)
        {
            mSubscription.dispose();
        }

        mSubscription = null;
    }

    @Override
    public AnalyticScreen getAnalyticsScreen()
    {
        return AnalyticScreen.EapRecommendedArticles.INSTANCE;
    }

    /**
     * Requests recommendations with the request_global_content preference, false by default. A
     * response is kept only when data, recommendedArticles and recommendations are all non-null,
     * and when data is null the test is false. An empty recommendations list is filtered out as
     * well, so in these cases nothing is rendered and onError is not called. Fetch or mapping
     * errors go to onError.
     */
    private void loadArticles()
    {
        EapRecommendedArticlesFragment self = this;
        getCompositeDisposable().add(
                wellbeingDataManager.getRewards(
                                12,
                                sharedPreferenceProvider.getDefaultPrefs().getBoolean("request_global_content", false))
                        .filter(it -> {
                            WellbeingArticlesRecommendationsQuery.Data data = it.getData();
                            return (data != null) ? data.getRecommendedArticles() != null
                                    && data.getRecommendedArticles().getRecommendations() != null : null != null;
                        })
                        .map(it -> {
                            WellbeingArticlesRecommendationsQuery.Data data = it.getData();
                            return data.getRecommendedArticles().getRecommendations();
                        })
                        .filter(it -> it.size() != 0)
                        .map(it -> {
                            List<WellbeingArticlesRecommendationsQuery.Recommendation> recommendations = it;
                            // The list is presized to the recommendations' size because the
                            // argument is a Collection; 10 is Kotlin's fallback for
                            // non-collections.
                            List<BaseComponent> components = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recommendations, 10));
                            int index = 0;
                            Iterator iterator = recommendations.iterator();
                            while (iterator.hasNext())
                            {
                                Object recommendation = iterator.next();
                                int nextIndex = index + 1;
                                // index goes negative only if it overflows past Integer.MAX_VALUE,
                                // and then the call throws instead of passing a wrong index.
                                if (index < 0)
                                {
                                    CollectionsKt.throwIndexOverflow();
                                }
                                // The first recommendation becomes an item and each later one a
                                // card. With three recommendations the list is item(0), card(1),
                                // card(2), each given its index, the shared cache and the router.
                                if (index == 0)
                                {
                                    components.add(ZenteTixSections.INSTANCE.relatedArticleItem(
                                            index, (WellbeingArticlesRecommendationsQuery.Recommendation) recommendation, componentCache, getEapRouter()));
                                }
                                else
                                {
                                    components.add(ZenteTixSections.INSTANCE.relatedArticleCard(
                                            index, (WellbeingArticlesRecommendationsQuery.Recommendation) recommendation, componentCache, getEapRouter()));
                                }
                                index = nextIndex;
                            }
                            return components;
                        })
                        .map(it -> {
                            // DividerItems receives the components with ArticleComponentFactory as
                            // its divider factory.
                            return DividerItems.INSTANCE.withDividers(it, false, false, -1, -1,
                                    ArticleComponentFactory.INSTANCE);
                        })
                        .subscribe(it -> {
                                    // The raw List cast passes the result of withDividers straight
                                    // to compose.
                                    self.renderNorriToComposer(
                                            new NorriToComposer().compose((List) it), true);
                                },
                                it -> {
                                    self.onError(it);
                                }));
    }

    /**
     * Swallows errors from the links stream, so a failed refresh check stays silent and never
     * reaches onError. Supplying an error consumer also keeps Rx from raising its missing-handler
     * exception.
     */
    private static void ignoreError(Throwable throwable)
    {
    }

    /**
     * Getters return the injected fields unchanged, null until injection.
     */
    public final EapRouter getEapRouter()
    {
        return eapRouter;
    }

    public final SharedPreferencesProvider getSharedPreferenceProvider()
    {
        return sharedPreferenceProvider;
    }

    public final WellbeingRepository getWellbeingDataManager()
    {
        return wellbeingDataManager;
    }
}
