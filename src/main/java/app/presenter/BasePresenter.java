/*
 * Base for MVP presenters, holding the attached view, a CompositeDisposable for subscriptions and
 * an ErrorPresenter that shows failures. attachView stores the view and passes it to the error
 * presenter. detachView cancels every tracked subscription, detaches the error presenter and drops
 * the view, so the view is null outside attach and detach. Analytics screen and class fall back to
 * Unknown and to the presenter's own class unless subclasses override getAnalyticsScreen or
 * getViewClass.
 */
package app.presenter;

import app.errors.ErrorPresenter;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BasePresenter<VIEW extends MvpView> implements Presenter<VIEW> {

    private VIEW view;
    private CompositeDisposable disposables;
    private ErrorPresenter viewRouter;

    protected BasePresenter(CompositeDisposable disposables, ErrorPresenter viewRouter) {
        this.disposables = disposables;
        this.viewRouter = viewRouter;
    }

    public Class<?> getViewClass() {
        // Returns the presenter's runtime class, not the view's.
        return getClass();
    }

    @Override
    public void attachView(VIEW view) {
        this.view = view;
        this.viewRouter.attachView(view);
    }

    @Override
    public void onAttach() {

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void detachView() {
        // clear rather than dispose keeps the container usable, so addDisposable still works after
        // the view is attached again.
        disposables.clear();
        viewRouter.clearView();
        this.view = null;
    }

    @Override
    public void onDestroy() {

    }

    public void showFailure(Throwable throwable) {
        viewRouter.handleError(throwable);
    }

    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.Unknown.INSTANCE;
    }

    /**
     * The screen and class reported to analytics are the ones this presenter names above.
     */
    @Override
    public AnalyticScreen getAnalyticScreen() {
        return getAnalyticsScreen();
    }

    @Override
    public Class<?> getScreenClass() {
        return getViewClass();
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public VIEW getView() {
        // Null before attachView and after detachView.
        return view;
    }

}
