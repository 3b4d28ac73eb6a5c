/*
 * Loads, page by page, the people who reacted to one post: it requests target users for the post
 * id with the paginator's query, maps each to its User, shows them and advances the pager. A
 * refresh clears the list, marks loading and rewinds the pager before the request. On failure it
 * shows the empty state if nothing is listed, then defers to handleError. onStop disposes the
 * request in flight.
 */
package app.feed.presenter;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.commonui.mvptemplates.v1.views.CollectionView;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.leaderboard.responses.TargetUser;
import com.lanmelix.android.lifeworksdata.user.responses.User;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import app.recycler.BundleWrapper;
import mvp.presenter.ListPresenter;
import paging.Paginator;
import querymap.EmptyQueryParams;
import recognition.RecognitionRepository;

public class PostLikersPresenter extends ListPresenter<User, BundleWrapper, CollectionView<User>> {

    private RecognitionRepository likersDataManager;
    private String postId;
    private Paginator pager;
    private Disposable subscription;

    public PostLikersPresenter(String postId, RecognitionRepository likersDataManager, Paginator pager){
        this.postId = postId;
        this.likersDataManager = likersDataManager;
        this.pager = pager;
    }


    /**
     * Loading is switched off and the last-page flag is taken from the response's paging before
     * the items are mapped.
     */
    private List<User> extractUsers(final LifeWorksResponse response) throws Exception {
        applyState(false, response.getPaging().isLastPage());

        List<TargetUser> body = (List<TargetUser>) response.getBody();

        List<User> users = new ArrayList<>(body.size());
        for (TargetUser item : body) {
            users.add(item.getUser());
        }

        return users;
    }

    /**
     * The pager advances only after a page is shown, so a failed load retries the same offset.
     */
    private void onLikersLoaded(final List<User> users) throws Exception {
        showList(users);
        pager.nextPage();
    }

    private void onLikersError(Throwable error) throws Exception {
        if (getView().isEmpty())
            getView().showEmpty();

       handleError(error);
    }

    /**
     * The subscription field keeps only the latest request, which is the one onStop disposes.
     */
    @Override
    protected void load(final boolean refreshing) {
        if (refreshing) {
            getView().clearItems();
            this.setLoadingState(true);
            pager.restoreDefaultOffset();
        }

        subscription = likersDataManager
                .getTargetUsers(postId, pager.buildQuery(new EmptyQueryParams()))
                .map(this::extractUsers)
                .subscribe(this::onLikersLoaded, this::onLikersError);
    }

    @Override
    public void onStop() {
        super.onStop();

        if (subscription != null)
            subscription.dispose();
    }

    @Override
    public AnalyticScreen getAnalyticScreen() {
        return AnalyticScreen.NewsFeedPostParticipants.INSTANCE;
    }

    /**
     * An update while the list is empty simply retries the load.
     */
    @Override
    public void onEmptyUpdate() {
        retry();
    }
}
