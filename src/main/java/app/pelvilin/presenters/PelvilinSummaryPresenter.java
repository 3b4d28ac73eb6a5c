/*
 * Picks the toolbar mode the summary view renders after a session, and changes that mode in
 * response to the view's callbacks. onStart renders the post for the mode it was given, except for
 * GENERIC_REFLECTION, which first loads categories from the profile. setVisible, setEnabled,
 * hideLoading, showHint and the category paths all rewrite currentState before telling the view
 * what to draw. Each post render carries the helpful flag and the progress value. Profile data
 * comes from one shared cached observable, and its subscriptions go into the injected
 * CompositeDisposable, which onStop clears.
 */
package app.pelvilin.presenters;

import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinSessionDataPost;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;
import com.lanmelix.android.lifeworksdata.wellbeing.responses.PelvilinCategory;
import com.lanmelix.android.pelvilin.mvp.views.PelvilinSummaryView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.List;

import user.UserDataManager;
import mvp.presenter.BasePresenter;
import app.pelvilin.session.ToolbarMode;
import app.recycler.BundleWrapper;

/**
 * Drives the pelvilin session toolbar states. currentState picks what the view draws;
 * previousState only matters in showHint, for the UPSELL and FEEDBACK paths.
 */
public class PelvilinSummaryPresenter extends BasePresenter<PelvilinSummaryView, BundleWrapper>
        implements PelvilinFeedbackView {

    private ToolbarMode previousState;
    private ToolbarMode currentState;
    private UserDataManager repository;
    /**
     * Passed to the view unchanged; nothing in this class alters it.
     */
    private float progress;
    /**
     * Supplied by the caller; onStop allows it to be null.
     */
    private CompositeDisposable disposables;
    private PelvilinSessionDataPost session;
    /**
     * Starts as false and is set only by setVisible or by setEnabled(true).
     */
    private boolean helpful;
    private Observable<Profile> profileObservable;

    public PelvilinSummaryPresenter(UserDataManager repository, float progress, CompositeDisposable disposables,
                                      PelvilinSessionDataPost session, ToolbarMode currentState,
                                      ToolbarMode previousState) {
        this.repository = repository;
        this.progress = progress;
        this.disposables = disposables;
        this.session = session;
        this.currentState = currentState;
        this.previousState = previousState;
    }

    /**
     * Built lazily and shared. replay(1) with autoConnect starts the profile request on the first
     * subscription, and later subscribers get the cached profile without a second request. A
     * failed fetch is dropped, so the next call fetches again.
     */
    private Observable<Profile> getProfileObservable() {
        if (profileObservable == null) {
            profileObservable = repository.getProfileWithFallback()
                    .toObservable()
                    .doOnError(e -> profileObservable = null)
                    .replay(1)
                    .autoConnect();
        }
        return profileObservable;
    }

    /**
     * Having an upsell selects UPSELL, otherwise FEEDBACK. showHint later branches on whichever
     * mode is set here.
     */
    private void showUpsellOrFeedback() {
        if (session.getUpsell() != null) {
            currentState = ToolbarMode.UPSELL;
        } else {
            currentState = ToolbarMode.FEEDBACK;
        }

        getView().showPostWithCategories(currentState, session, progress, helpful);
    }

    private void loadProfileCategories() {
        getProfileObservable().subscribe(new Observer<Profile>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull Profile profile) {
                // A null or empty category list sets the view to loading instead of showing
                // categories.
                if (profile.getPelvilinCategories() == null ||
                        profile.getPelvilinCategories().isEmpty()) {
                    getView().setLoading(true);
                } else {
                    // Passes true for showMoreCategories, whereas the showRetry path passes false.
                    showReflectionCategories(profile.getPelvilinCategories(), true);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // handleError comes from the base presenter; loading is switched off afterwards so
                // the view does not stay busy.
                handleError(e);
                getView().setLoading(false);
            }

            @Override
            public void onComplete() { }
        });
    }

    /**
     * Chooses one of four reflection modes from two facts: whether the session is last in its
     * category, and whether there is more than one category. For example, last in category with 3
     * categories gives REFLECTION_OTHER_CATEGORIES_END_OF_CURRENT_CATEGORY, and not last with 1
     * category gives REFLECTION_NO_OTHER_CATEGORIES_END_OF_CURRENT_SERIES.
     */
    void showReflectionCategories(List<PelvilinCategory> categories, boolean showMoreCategories) {
        if (session.isLastInCategory()) {
            if (categories.size() > 1) {
                currentState = ToolbarMode.REFLECTION_OTHER_CATEGORIES_END_OF_CURRENT_CATEGORY;
            } else {
                currentState = ToolbarMode.REFLECTION_NO_OTHER_CATEGORIES_END_OF_CURRENT_CATEGORY;
            }
        } else if (categories.size() > 1) {
            currentState = ToolbarMode.REFLECTION_OTHER_CATEGORIES_END_OF_CURRENT_SERIES;
        } else {
            currentState = ToolbarMode.REFLECTION_NO_OTHER_CATEGORIES_END_OF_CURRENT_SERIES;
        }
        getView().showCategories(currentState, categories, showMoreCategories);
    }

    public void advanceProgress() {
        // Always sets a fixed 0.1 (10/100), regardless of the progress field.
        getView().setProgress(10f / 100f);
    }

    @Override
    public void setVisible(boolean helpful) {
        this.helpful = helpful;
        // Switches the mode to UPDATE_PROGRESS and renders at once with the new helpful value.
        currentState = ToolbarMode.UPDATE_PROGRESS;
        getView().showPostWithCategories(currentState, session, progress, helpful);
    }

    @Override
    public void showLoading() {
        // Renders info for the current mode without changing it.
        getView().showCategoryInfo(currentState);
    }

    @Override
    public void onStop() {
        // The base onStop runs first, and then any pending profile subscriptions are disposed.
        super.onStop();
        if (disposables != null) {
            disposables.clear();
        }
    }

    @Override
    public void onStart() {
        // Any mode other than GENERIC_REFLECTION is rendered straight away, without touching the
        // profile.
        if (currentState != ToolbarMode.GENERIC_REFLECTION) {
            getView().showPostWithCategories(currentState, session, progress, helpful);
        } else {
            // Load from profile
            loadProfileCategories();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Enabling forces helpful to true. Disabling keeps whatever helpful value was there before
        // and moves to FEEDBACK.
        if (enabled) {
            this.helpful = true;
            currentState = ToolbarMode.UPDATE_PROGRESS;
        } else {
            currentState = ToolbarMode.FEEDBACK;
        }

        getView().showPostWithCategories(currentState, session, progress, helpful);
    }

    @Override
    public void hideLoading() {
        showUpsellOrFeedback();
    }

    @Override
    public void showRetry() {
        // Categories are loaded only when the session is last in its series; in every other case
        // the view is just set to loading.
        if (session.isLastInSeries()) {
            // Hydrate from the profile
            getProfileObservable().map(new Function<Profile, List<PelvilinCategory>>() {
                @Override
                public List<PelvilinCategory> apply(@NonNull Profile profile) throws Exception {
                    return profile.getPelvilinCategories();
                }
            }).subscribe(new Observer<List<PelvilinCategory>>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    disposables.add(d);
                }

                @Override
                public void onNext(@NonNull List<PelvilinCategory> pelvilinCategories) {
                    if (pelvilinCategories.isEmpty()) {
                        getView().setLoading(true);
                    } else {
                        showReflectionCategories(pelvilinCategories, false);
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    handleError(e);
                }

                @Override
                public void onComplete() { }
            });
        } else {
            getView().setLoading(true);
        }
    }

    @Override
    public void showDone() {
        getView().setLoading(true);
    }

    @Override
    public void showHint() {
        // Only the modes listed below have a branch; any other mode, such as GENERIC_REFLECTION,
        // does nothing here.
        switch (currentState) {
            case ARTICLE:
                advanceProgress();
                break;
            case UPSELL:
                // After a media session, UPSELL goes straight to the post. From any other previous
                // mode it becomes ARTICLE.
                if (previousState == ToolbarMode.MEDIA_SESSION) {
                    getView().showPost(session, progress);
                } else {
                    currentState = ToolbarMode.ARTICLE;
                    getView().showCategory(currentState);
                }
                break;
            case FEEDBACK:
                // After a media session, FEEDBACK moves to UPSELL when the session has an upsell,
                // or to the post when it does not. Otherwise it becomes ARTICLE.
                if (previousState == ToolbarMode.MEDIA_SESSION) {
                    if (session.getUpsell() != null) {
                        currentState = ToolbarMode.UPSELL;
                        getView().showCategory(currentState);
                    } else {
                        getView().showPost(session, progress);
                    }
                } else {
                    currentState = ToolbarMode.ARTICLE;
                    getView().showCategory(currentState);
                }
                break;
            case UPDATE_PROGRESS:
                getView().showEmptyState();
                break;
            case REFLECTION_NO_OTHER_CATEGORIES_END_OF_CURRENT_CATEGORY:
            // All four reflection modes are handled the same way.
            case REFLECTION_OTHER_CATEGORIES_END_OF_CURRENT_CATEGORY:
            case REFLECTION_NO_OTHER_CATEGORIES_END_OF_CURRENT_SERIES:
            case REFLECTION_OTHER_CATEGORIES_END_OF_CURRENT_SERIES:
                getView().setLoading(true);
        }
    }

    @Override
    public void setChecked(boolean won) {
        // false sets the view to loading, and true shows the error state.
        if (!won) {
            getView().setLoading(true);
        } else {
            getView().showError();
        }
    }
}
