/*
 * Lists the users behind a post's actions, page by page: each load asks the feed repository for
 * the post's actions with the pager's paging values, turns every action into its User, shows them
 * and advances the pager. A refresh rewinds the pager, but existing items are cleared only when
 * the new page arrives, so the old list stays visible until then. Errors show the empty state when
 * nothing is listed, then defer to handleError. retry always restarts from the first page.
 */
package app.feed.presenter;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.commonui.mvptemplates.v1.views.CollectionView;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.feed.responses.FeedPostAction;
import com.lanmelix.android.lifeworksdata.user.responses.User;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.recycler.BundleWrapper;
import app.feed.data.FeedRepository;
import mvp.presenter.ListPresenter;
import paging.Paginator;

public class PostParticipantsPresenter extends ListPresenter<User, BundleWrapper, CollectionView<User>> {

    private final FeedRepository feedDataManager;
    private final String postId;
    private Paginator pager;

    private Disposable subscription;

    public PostParticipantsPresenter(FeedRepository feedDataManager, Paginator pager, String postId) {
        this.feedDataManager = feedDataManager;
        this.pager = pager;
        this.postId = postId;
    }

    private List<User> extractUsers(final LifeWorksResponse response) throws Exception {

        boolean isLastPage = response.getPaging().isLastPage();
        List<FeedPostAction> body = (List<FeedPostAction>) response.getBody();

        // A page shorter than the limit means there is nothing more to load
        applyState(false, body.size() < pager.getLimit() ? true : isLastPage);

        List<User> users = new ArrayList<>(body.size());
        for (FeedPostAction item : body) {
            users.add(item.getUser());
        }

        return users;
    }

    /**
     * Clearing here, after the response, rather than in load keeps the current items on screen
     * during a refresh.
     */
    private void onUsersLoaded(final boolean refreshing, final List<User> users) throws Exception {
        if (refreshing) {
            getView().clearItems();
        }

        showList(users);
        pager.nextPage();
    }

    private void onLoadError(Throwable error) throws Exception {
        if (getView().isEmpty())
            getView().showEmpty();

        handleError(error);
    }

    @Override
    protected void load(final boolean refreshing) {
        if (refreshing) {
            pager.restoreDefaultOffset();
        }
        // A fresh map each time, so paging values from an earlier load cannot carry over.
        Map<String, Object> temp = new HashMap<>();
        subscription = feedDataManager
                .getFeedPostActions(postId, pager.withPaging(temp))
                .map(this::extractUsers)
                .subscribe(items -> this.onUsersLoaded(refreshing, items),
                        err -> onLoadError(err));

    }

    /**
     * The request is disposed before the parent's stop handling runs.
     */
    @Override
    public void onStop() {
        if (subscription != null)
            subscription.dispose();

        super.onStop();
    }

    @Override
    public AnalyticScreen getAnalyticScreen() {
        return AnalyticScreen.NewsFeedPostParticipants.INSTANCE;
    }

    @Override
    public void onEmptyUpdate() {
        retry();
    }


    /**
     * Rewinds the pager before the parent's retry, so a retry reloads from the default offset
     * rather than from the page after the last success.
     */
    @Override
    public void retry() {
        pager.restoreDefaultOffset();
        super.retry();
    }
}
