package app.presenter;

import app.errors.ErrorPresenter;

import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpView;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A BasePresenter whose work is only Rx subscriptions: they are added with addDisposable and end
 * at detachView. Nothing happens on create.
 */
public abstract class DisposablePresenter<VIEW extends MvpView> extends BasePresenter<VIEW> {

    protected DisposablePresenter(CompositeDisposable disposables, ErrorPresenter errorPresenter) {
        super(disposables, errorPresenter);
    }

    @Override
    public void onCreate() {
    }
}
