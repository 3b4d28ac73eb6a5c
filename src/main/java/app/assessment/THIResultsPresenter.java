/*
 * Fetches THI results from the wellbeing repository and turns each response that has data into one
 * list of components. The list holds a percentage card, a summary block and one block per article,
 * in that order. Each list is rendered through renderNorriToComposer. Any failure goes to onError,
 * including a stream that ends with no usable response. The subscription is added to the composite
 * disposable. mDataManager must be set through THIResultsInjector before loadData runs, or
 * getDataManager throws.
 */
package app.assessment;

import autoclose.NorriToPresenter;

import norrito.factory.NorriToComposer;
import norrito.factory.ListItem;

import android.view.Gravity;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.android.commonutils.Right;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.hubkitcomponents.FeaturedPercentageCardComponent;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.android.hubkitcomponents.TitleAndDescriptionComponent;
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.HtmlBasicString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.graphql.ThiResultsQuery;

import injection.ComponentVisitor;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import spacing.Margin;
import spacing.Padding;

import com.apollographql.apollo.api.Response;

import app.wellbeing3.WellbeingRepository;

/**
 * Shows the THI results: the score card, the summary and the articles.
 */
public final class THIResultsPresenter extends NorriToPresenter<HubView> {

    /**
     * Set directly by THIResultsInjector; read through getDataManager, which throws while the
     * field is still null.
     */
    @Inject public WellbeingRepository mDataManager;

    @Override
    public void handleAction(ComponentVisitor injector) {
        injector.visit(this);
    }

    @Override
    public void loadData() {
        // Each response that passes the filter is turned into its own list and rendered, so a
        // source that emits twice renders twice.
        getCompositeDisposable().add(getDataManager()
                .getThiResults()
                .filter(new Predicate<Response<ThiResultsQuery.Data>>() {
                    @Override
                    public boolean test(Response<ThiResultsQuery.Data> it) {
                        // Drops responses whose data is null; if every response is dropped,
                        // switchIfEmpty below turns the empty stream into an error.
                        return it.getData() != null;
                    }
                })
                .map(new Function<Response<ThiResultsQuery.Data>, ThiResultsQuery.TotalHealthIndexResult>() {

                    @Override public ThiResultsQuery.TotalHealthIndexResult apply(Response<ThiResultsQuery.Data> it) {
                        ThiResultsQuery.Data data = it.getData();
                        // Re-checks what the filter already ensured, because getData() is called a
                        // second time here.
                        Intrinsics.checkNotNull(data);
                        // If this returns null, RxJava 2 map signals a NullPointerException, which
                        // reaches onError.
                        return data.totalHealthIndexResult();
                    }
                })
                .flatMapSingle(new Function<ThiResultsQuery.TotalHealthIndexResult, SingleSource<? extends List<ListItem>>>() {

                    @Override public SingleSource<? extends List<ListItem>> apply(ThiResultsQuery.TotalHealthIndexResult it) {
                        // concat subscribes to the three sources one after another, keeping the
                        // order card, summary, articles; toList then gathers every item into a
                        // single list.
                        return Observable.concat(createFeatureItem(it), createSummaryItem(it), createArticleItems(it)).toList();
                    }
                })
                .switchIfEmpty(new ObservableSource<List<ListItem>>() {
                    @Override
                    public void subscribe(Observer<? super List<ListItem>> it) {
                        // Runs only when the upstream completes without emitting, for example when
                        // every response lacked data, and reports that as an error.
                        it.onError(new Exception("data was null"));
                    }
                })
                .subscribe(new Consumer<List<ListItem>>() {
                                @Override public void accept(List<ListItem> it) {
                                    // A fresh composer is built from the whole list for each
                                    // emission.
                                    renderNorriToComposer(new NorriToComposer().addAll(it), true);
                                }
                            },
                        new Consumer<Throwable>() {
                                @Override public void accept(Throwable e) {
                                    // Errors from the repository, from the null checks and from
                                    // the empty case all arrive here.
                                    onError(e);
                                }
                            }
                ));
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        // Reports this screen to analytics as the assessments THI results screen.
        return AnalyticScreen.AssessmentsTHIResults.INSTANCE;
    }

    public final WellbeingRepository getDataManager() {
        WellbeingRepository dataManager = mDataManager;
        if (dataManager != null) {
            return dataManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mDataManager");
        // Java needs a return statement here because it cannot tell that the call above always
        // throws; null is never actually returned.
        return null;
    }

    private Observable<ListItem> createFeatureItem(ThiResultsQuery.TotalHealthIndexResult data) {
        // The bracket id doubles as the component id. If the percentage is fractional, the (int)
        // cast truncates toward zero, so 72.9 shows as 72.
        Observable<ListItem> just = Observable.just(new FeaturedPercentageCardComponent(
                data.score().bracket().bracketId(),
                (int) data.score().percentage(),
                new Right<>(data.score().bracket().color().hexCode()),
                new HtmlBasicString(data.title(), false, 2, null),
                new BasicString(data.subtitle()),
                false,
                EmptyString.EMPTY,
                false,
                null,
                null,
                new Margin.All(new DimenRes(R.dimen.xsmall)),
                768,
                null
        ));
        Intrinsics.checkNotNullExpressionValue(just, "just(\n            Featur\u2026)\n            )\n        )");
        return just;
    }

    private Observable<ListItem> createSummaryItem(ThiResultsQuery.TotalHealthIndexResult data) {
        // The title comes from resources, while the body is the server's summary text wrapped in
        // HtmlBasicString.
        Observable<ListItem> just = Observable.just(new TitleAndDescriptionComponent(
                "THIResultsSummary",
                new StringRes(R.string.dictionary_summary),
                new TextStyleModel(
                        R.style.Text_Title_SemiBold,
                        R.color.label_color_mk1,
                        Gravity.START,
                        false,
                        null,
                        24,
                        null
                ),
                new DimenRes(R.dimen.xsmall),
                new HtmlBasicString(data.summary(), false, 2, null),
                new TextStyleModel(R.style.Text_Caption1_Regular, R.color.label_color_mk2, Gravity.START, false, null),
                new Padding.Only(R.dimen.xsmall, R.dimen.xsmall, R.dimen.xsmall, 0, 8, null),
                new ImageColorRes(new ColorRes(R.color.background_color_surface))));
        Intrinsics.checkNotNullExpressionValue(just, "just(\n            TitleA\u2026)\n            )\n        )");
        return just;
    }

    private Observable<ListItem> createArticleItems(ThiResultsQuery.TotalHealthIndexResult result) {
        List<ThiResultsQuery.Article> resultArticles = result.articles();
        // A null article list becomes an empty one, so this source still completes, concat can
        // finish, and only the card and summary are shown.
        Observable<ListItem> by = Observable.fromIterable(resultArticles == null ? CollectionsKt.<ThiResultsQuery.Article>emptyList() : resultArticles)
                .zipWith(Observable.range(0, Integer.MAX_VALUE), (article, index) -> {
                    // The id comes from the article's position in the list, so equal articles
                    // still get distinct ids.
                    String id = "ThiArticle" + index;

                    // zipWith pairs articles with the indexes 0, 1, 2 and so on, and stops when
                    // the articles run out, so three articles get the ids ThiArticle0 to
                    // ThiArticle2.
                    return new TitleAndDescriptionComponent(
                            id,
                            new HtmlBasicString(article.title(), false, 2, null),
                            new TextStyleModel(R.style.Text_Body_SemiBold, R.color.mk1, Gravity.START, false, null),
                            new DimenRes(R.dimen.xsmall),
                            new HtmlBasicString(article.body(), false, 2, null),
                            new TextStyleModel(R.style.Text_Caption1_Regular, R.color.label_color_mk2, Gravity.START, false, null),
                            new Padding.Only(R.dimen.xsmall, 0, R.dimen.xsmall, 0, 10, null),
                            new ImageColorRes(new ColorRes(R.color.background_color_surface)));
                });

        Intrinsics.checkNotNullExpressionValue(by, "fromIterable(result.arti\u2026          )\n            }");
        return by;
    }
}
