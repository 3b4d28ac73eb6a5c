/*
 * Abstract presenter base that keeps a view from attachView until detachView and turns lifecycle
 * events, errors and composed content into calls on that view. Every view call goes through a null
 * check, so calls made while no view is attached leave the screen alone but may still run other
 * work such as loadData. Errors go to a private ErrorPresenter that shares the view. The injected
 * CompositeDisposable and hubData map are read through getters that throw until injection has set
 * them, so injection must run before detach or any hub data access.
 */
package autoclose;

import injection.ComponentVisitor;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.norrito.view.HubView;

import norrito.factory.NorriToComposer;

import app.errors.ErrorPresenter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import items.DataLoader;

import app.presenter.Presenter;

import app.state2.ScreenState;

public abstract class NorriToPresenter<VIEW extends HubView> implements Presenter<VIEW>, DataLoader {
    @Inject
    public CompositeDisposable compositeDisposable;
    @Inject
    public HashMap<String, Object> hubData;
    private VIEW view;
    /**
     * Gets the same view on attach and is cleared on detach; onError and reportError both pass
     * throwables to it.
     */
    private final ErrorPresenter viewLifecycle = new ErrorPresenter();

    static {
        new Companion(null);
    }

    public abstract void handleAction(ComponentVisitor componentVisitor);

    public abstract void loadData();

    /**
     * Throws on a null view; the field is set before the error presenter gets the view, so both
     * hold the same instance.
     */
    @Override
    public void attachView(VIEW view2) {
        Intrinsics.checkNotNullParameter(view2, "mvpView");
        this.view = view2;
        this.viewLifecycle.attachView(view2);
    }

    /**
     * The error presenter is cleared and the subscriptions held in the composite are disposed
     * before the view reference is dropped; clear leaves the composite usable for a later attach.
     */
    @Override
    public void detachView() {
        this.viewLifecycle.clearView();
        getCompositeDisposable().clear();
        this.view = null;
    }

    /**
     * Each start reloads through the subclass's loadData, even when data was loaded before.
     */
    public void onStart() {
        loadData();
    }

    public void onCreate() {
    }

    /**
     * Analytics reads the screen and class named by getAnalyticsScreen and getPresenterClass.
     */
    @Override
    public AnalyticScreen getAnalyticScreen() {
        return getAnalyticsScreen();
    }

    @Override
    public Class<?> getScreenClass() {
        return getPresenterClass();
    }

    public void onPause() {
    }

    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    public void onResumeView() {
    }

    public void onViewCreated() {
    }

    public final VIEW getView() {
        return this.view;
    }

    /**
     * Throws UninitializedPropertyAccessException when injection has not set the field, so the
     * trailing return null is never reached.
     */
    public final CompositeDisposable getCompositeDisposable() {
        CompositeDisposable compositeDisposable2 = this.compositeDisposable;
        if (compositeDisposable2 != null) {
            return compositeDisposable2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("compositeDisposable");
        return null;
    }

    public final HashMap<String, Object> getHubData() {
        HashMap<String, Object> hashMap = this.hubData;
        if (hashMap != null) {
            return hashMap;
        }
        Intrinsics.throwUninitializedPropertyAccessException("hubData");
        return null;
    }

    /**
     * A null map is ignored; incoming entries overwrite existing keys of the same name in the
     * shared hub data.
     */
    public final void putHubData(Map<String, ? extends Object> map) {
        if (map != null) {
            getHubData().putAll(map);
        }
    }

    /**
     * Hands this presenter to the view as its model; does nothing when no view is attached.
     */
    @Override
    public final void onAttach() {
        VIEW view2 = this.view;
        if (view2 != null) {
            view2.bindModel(this);
        }
    }

    public void onActivityResult(int requestCode, int resultCode) {
        // Only result code 1234 refreshes.
        if (resultCode == 1234) {
            // Goes through refreshHub, so a subclass override such as the search reset also runs
            // before the empty state is shown.
            refreshHub(true, true);
            VIEW view2 = this.view;
            if (view2 != null) {
                view2.showEmptyState();
            }
        }
    }

    /**
     * The view is dismissed before the error is handled; the error presenter still gets the
     * throwable when no view is attached.
     */
    public void onError(Throwable throwable) {
        VIEW view2 = this.view;
        if (view2 != null) {
            view2.dismiss();
        }
        this.viewLifecycle.handleError(throwable);
    }

    protected void refreshHub(boolean refreshing, boolean doAsForceRefresh) {
        VIEW view2 = this.view;
        if (view2 != null) {
            view2.refresh(refreshing, doAsForceRefresh);
        }
    }

    /**
     * Bit 1 forces the first flag to true and bit 2 the second. A non-null superCall throws. For
     * example, mask 3 turns the call (false, false) into (true, true).
     */
    public static void refreshHubDefault(NorriToPresenter norriToPresenter, boolean refreshing, boolean doAsForceRefresh, int mask, Object superCall) {
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: clearAndRefreshHub");
        }
        // Dispatches virtually, so subclass overrides apply. Mask 2 with (false, false) gives
        // (false, true); mask 0 passes both flags unchanged.
        norriToPresenter.refreshHub((mask & 1) != 0 ? true : refreshing, (mask & 2) != 0 ? true : doAsForceRefresh);
    }

    public void refresh() {
        refreshHub(true, true);
    }

    /**
     * Unlike onError, leaves the view as it is and only hands the throwable to the error
     * presenter.
     */
    public final void reportError(Throwable throwable) {
        this.viewLifecycle.handleError(throwable);
    }

    protected final void renderState(ScreenState screenState) {
        Intrinsics.checkNotNullParameter(screenState, "norriToState");
        // Each of the four state kinds maps to one view call; any other ScreenState leaves the
        // view unchanged.
        if (screenState instanceof ScreenState.ErrorState) {
            VIEW view2 = this.view;
            if (view2 != null) {
                view2.dismiss();
            }
        } else if (screenState instanceof ScreenState.LoadingState) {
            VIEW view3 = this.view;
            if (view3 != null) {
                view3.hideProgress();
            }
        } else if (screenState instanceof ScreenState.EmptyState) {
            VIEW view4 = this.view;
            if (view4 != null) {
                view4.showLoading();
            }
        } else if (Intrinsics.areEqual(screenState, ScreenState.ContentState.INSTANCE)) {
            VIEW view5 = this.view;
            if (view5 != null) {
                view5.showError();
            }
        }
    }

    /**
     * Pushes items, then panels, then cards, then signals onReady, re-reading the view before each
     * call. The flag is passed unchanged as the second argument of updateItems.
     */
    protected final void renderNorriToComposer(NorriToComposer norriToComposer, boolean z) {
        Intrinsics.checkNotNullParameter(norriToComposer, "norriToComposer");
        VIEW view2 = this.view;
        if (view2 != null) {
            view2.updateItems(norriToComposer.getItems(), z);
        }
        VIEW view3 = this.view;
        if (view3 != null) {
            view3.showPanels(norriToComposer.getPanels());
        }
        VIEW view4 = this.view;
        if (view4 != null) {
            view4.showCards(norriToComposer.getCards());
        }
        VIEW view5 = this.view;
        if (view5 != null) {
            view5.onReady();
        }
    }

    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.Unknown.INSTANCE;
    }

    public Class<?> getPresenterClass() {
        // Returns the runtime subclass, not NorriToPresenter.
        return getClass();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
