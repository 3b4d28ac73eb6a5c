/*
 * Loads recognition badges page by page into badge rows and shows a badge when one of those rows
 * pushes it. Each BadgeItem receives the shared badgeSubject relay, and the subscription made in
 * onAttach turns every badge pushed there into a showBadge call on the view. loadData requests the
 * page at the paginator's offset, maps it to rows plus paging, advances the paginator on success
 * and hides badge progress at the end. refresh only rewinds the paginator and shows progress,
 * leaving the next loadData to fetch the first page.
 */
package app.colleagues;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.leaderboard.mvp.views.BadgesView;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksPaging;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.recognition.responses.Badge;

import app.errors.ErrorPresenter;

import io.reactivex.disposables.CompositeDisposable;

import items.DataLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import paging.Paginator;

import app.presenter.BasePresenter;

import querymap.EmptyQueryParams;

import recognition.RecognitionRepository;

import app.rows.BadgeItem;

import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.Pair;

public final class RecognitionBadgesPresenter extends BasePresenter<BadgesView> implements DataLoader {
    private final RecognitionRepository recognitionDataManager;
    private final Paginator queryPaginator;
    /**
     * Relay shared with every badge row; a PublishRelay keeps nothing, so badges pushed before
     * onAttach subscribes are not shown.
     */
    private final PublishRelay<Badge> badgeSubject;

    @Inject
    public RecognitionBadgesPresenter(RecognitionRepository recognitionDataManager, Paginator queryPaginator, CompositeDisposable compositeDisposable, ErrorPresenter errorHandler) {
        super(compositeDisposable, errorHandler);
        this.recognitionDataManager = recognitionDataManager;
        this.queryPaginator = queryPaginator;
        PublishRelay<Badge> listSubject = PublishRelay.create();
        this.badgeSubject = listSubject;
    }

    @Override
    public void onAttach() {
        addDisposable(this.badgeSubject.subscribe(it -> {
            showBadge(this, it);
        }, this::showFailure));
        getView().setDataLoader(this);
    }

    private static void showBadge(RecognitionBadgesPresenter presenter, Badge it) {
        BadgesView view = presenter.getView();
        view.showBadge(it);
    }

    private static Pair mapBadges(RecognitionBadgesPresenter presenter, LifeWorksResponse it) {
        Iterable<Badge> body = (Iterable<Badge>) it.getBody();
        // Pre-sizes the list when the body is a collection, otherwise starts with room for 10
        Collection<BadgeItem> items = new ArrayList<>(body instanceof Collection ? ((Collection<?>) body).size() : 10);
        for (Badge badge : body) {
            items.add(new BadgeItem(badge, presenter.badgeSubject));
        }
        LifeWorksPaging paging = it.getPaging();
        // Pairs the rows with the paging data so showBadgePage can tell the view whether this was
        // the last page; paging may be null.
        return new Pair<>(items, paging);
    }

    private static void hideLoading(RecognitionBadgesPresenter presenter) {
        presenter.getView().hideBadgeProgress();
    }

    private static void showBadgePage(RecognitionBadgesPresenter presenter, Pair pair) {
        // The offset advances only after a page arrives, so a failed request is retried at the
        // same offset by the next loadData.
        presenter.queryPaginator.nextPage();
        BadgesView view = presenter.getView();
        List items = (List) pair.getFirst();
        LifeWorksPaging paging = (LifeWorksPaging) pair.getSecond();
        // A missing paging block is reported as the last page.
        view.showBadgeList(items, paging == null ? true : paging.isLastPage());
    }

    public final void refresh() {
        // Does not load anything; the next loadData call starts again from the first page.
        this.queryPaginator.restoreDefaultOffset();
        getView().showBadgeProgress();
    }

    @Override
    public void loadData() {
        Map<String, Object> params = new EmptyQueryParams().getParams();
        addDisposable(this.recognitionDataManager.getBadges(this.queryPaginator.withPaging(params))
                .map(response -> mapBadges(this, response))
                .doFinally(() -> hideLoading(this))
                .subscribe(page -> showBadgePage(this, page), this::showFailure));
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.NewRecognitionBadge.INSTANCE;
    }
}
