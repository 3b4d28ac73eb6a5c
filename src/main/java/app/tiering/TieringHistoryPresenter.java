/*
 * Loads the tier activity history twenty items at a time and appends each page to one shared
 * composer, inserting a date header whenever the day changes. The after-cursor and the last seen
 * completion date persist between pages. refresh resets both so loading restarts from the first
 * page, while refreshHub and onError empty the composer. Each row carries a callback built from
 * the activity's additional information and an InfoAction for that activity.
 */
package app.tiering;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.date.DateUtils;
import app.graphql.TieringActivityQuery;
import app.image.NorriToCallback;
import app.points.ui.PointsItemMapper;
import app.tiering2.TierRewardsRepository;

import autoclose.NorriToPresenter;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.norrito.view.HubView;

import norrito.factory.NorriToComposer;

import injection.ComponentVisitor;

import io.reactivex.Observable;

import kotlin.Pair;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import com.apollographql.apollo.api.Response;

public final class TieringHistoryPresenter extends NorriToPresenter<HubView> {

    @Inject public TierRewardsRepository mTieringDataManager;
    @Inject public NorriToComposer norriToComposer;

    private @Nullable String afterCursor;
    private Date lastCompletedDate;

    @Override
    protected void refreshHub(boolean animate, boolean forceRefresh) {
        // Clearing first stops a reload from appending rows after the ones already held.
        getNorriToComposer().clear();
        super.refreshHub(animate, forceRefresh);
    }

    @Override
    public void onError(Throwable throwable) {
        getNorriToComposer().clear();
        super.onError(throwable);
    }

    @Override
    public void handleAction(ComponentVisitor injector) {
        injector.visit(this);
    }

    @Override
    public void loadData() {
        // Pages lacking data or activities are skipped. Otherwise the composer and the page's
        // last-page flag go to renderNorriToComposer, and errors go to onError, which also clears
        // the composer.
        getCompositeDisposable().add(
            fetchHistoryPage()
                .filter(it -> it.data() != null && it.data().getAllTierActivities() != null)
                .map(it -> it.data().getAllTierActivities())
                .map(it -> buildHistoryItems(it.getData(), it.getPaging().isLastPage()))
                .subscribe(
                    pair -> renderNorriToComposer(pair.getFirst(), pair.getSecond()),
                    this::onError
                )
        );
    }

    @Override
    public void refresh() {
        // Resetting lastCompletedDate as well makes the first row after a refresh get its header
        // again.
        clearCursor();
        lastCompletedDate = null;
        super.refresh();
    }

    @NonNull
    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.TieringHistory.INSTANCE;
    }

    private void clearCursor() {
        afterCursor = null;
    }

    private Observable<Response<TieringActivityQuery.Data>> fetchHistoryPage() {
        return mTieringDataManager.getTierProgress(20, afterCursor)
                .doOnNext(it -> afterCursor = it.data() != null && it.data().getAllTierActivities() != null
                                && it.data().getAllTierActivities().getPaging() != null
                                && it.data().getAllTierActivities().getPaging().getCursors() != null
                        ? it.data().getAllTierActivities().getPaging().getCursors().getAfter()
                        : null);
    }

    private Pair<NorriToComposer, Boolean> buildHistoryItems(
            List<TieringActivityQuery.TierActivity> data,
            boolean isLastPage
    ) {
        for (TieringActivityQuery.TierActivity item : data) {
            Date completedAt = item.getCompletedAt();

            // lastCompletedDate persists across pages, so a day split between two pages gets only
            // one header. For example, Mon, Mon, Tue produces header, row, row, header, row.
            if (lastCompletedDate == null || !DateUtils.isSameDay(lastCompletedDate, completedAt)) {
                lastCompletedDate = completedAt;
                getNorriToComposer().add(PointsItemMapper.instance.toHeaderItem(item));
            }

            getNorriToComposer()
                .add(PointsItemMapper.instance.toListItem(
                    item,
                    new NorriToCallback<>(
                        item.getAdditionalInformation(),
                        new InfoAction(item, this)
                    )
                ));
        }

        // Every call returns the same composer instance, holding all rows appended so far.
        return new Pair<>(getNorriToComposer(), isLastPage);
    }

    public final NorriToComposer getNorriToComposer() {
        return norriToComposer;
    }

    public final TierRewardsRepository getTieringDataManager() {
        return mTieringDataManager;
    }
}
