/*
 * Sends one session update to the repository, built from a helpfulness flag and a progress value
 * and linked to the current user's profile id. The profile is fetched through a cached observable,
 * and its id is passed to updateSession inside flatMapCompletable. When the update completes the
 * view is dismissed, and when it fails the view goes back to its intro. onStart submits directly,
 * while submitFeedback first shows the outro. Each call sends a new request. Every subscription is
 * added to one CompositeDisposable, which detach clears.
 */
package app.pelvilin.presenters;

import com.lanmelix.android.lifeworksdata.pelvilin.parameters.UpdateSessionBody;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;
import com.lanmelix.android.pelvilin.mvp.views.PelvilinCompletionView;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import user.UserDataManager;
import mvp.presenter.BasePresenter;
import app.recycler.BundleWrapper;

public class FeedbackPresenter extends BasePresenter<PelvilinCompletionView, BundleWrapper> implements FeedbackContract {
    private boolean isHelpful;
    private UserDataManager lifeWorksRepository;
    private Observable<Profile> profileObservable;
    private float progress;
    private CompositeDisposable disposables;

    public FeedbackPresenter(UserDataManager lifeWorksRepository, float progress, boolean isHelpful) {
        this.lifeWorksRepository = lifeWorksRepository;
        this.isHelpful = isHelpful;
        this.progress = progress;
        disposables = new CompositeDisposable();
    }

    /**
     * Built on first use. replay(1) with autoConnect starts the profile request on the first
     * subscription and hands the cached result to later subscribers. Once the source has
     * terminated, later subscribers get the same cached event without a new request.
     */
    private Observable<Profile> getProfileObservable() {
        if (profileObservable == null) {
            profileObservable = lifeWorksRepository.getProfileWithFallback()
                    .toObservable()
                    .replay(1)
                    .autoConnect();
        }
        return profileObservable;
    }

    private Completable updateSession(String profileId) {
        // Progress above 0.40 is sent as complete: 0.55 becomes 1.0, while 0.40 stays 0.40. The
        // field itself is overwritten, so later submissions also send 1.0.
        if (progress > 0.40f) {
            progress = 1.0f;
        }
        UpdateSessionBody sessionBody = new UpdateSessionBody()
                .withIsHelpful(isHelpful)
                .withProgress(progress);
        return lifeWorksRepository.updateSession(profileId, sessionBody);
    }

    private void submitWithProfile() {
        // The profile comes from the cache, but the session update request runs again on every
        // call.
        getProfileObservable().flatMapCompletable(new Function<Profile, CompletableSource>() {
            @Override
            public CompletableSource apply(@NonNull Profile profile) throws Exception {
                return updateSession(profile.getId());
            }
        }).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Tracked so that detach can cancel an update that is still running.
                disposables.add(d);
            }

            @Override
            public void onComplete() {
                getView().dismiss();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                getView().showIntro();
            }
        });
    }

    private void sendFeedback() {
        // The outro is shown before the request finishes; onError switches the view back to the
        // intro.
        getView().showOutro();
        submitWithProfile();
    }

    @Override
    public void submitFeedback() {
        sendFeedback();
    }

    @Override
    public void detach() {
        // clear disposes pending subscriptions but leaves the composite usable, so a later submit
        // still gets tracked.
        disposables.clear();
    }

    @Override
    public void onStart() {
        submitWithProfile();
    }
}
