/*
 * Presents the finance web view. On attach it fetches a URL from the EAP repository, shows an
 * empty state while the request runs, then loads that URL and refreshes the view. If the call
 * fails it reports the error, opens an error page and sets the toolbar title. The subscription is
 * added to a CompositeDisposable that is also passed to the base web presenter.
 */
package app.eap.ui2;

import app.errors.ErrorPresenter;
import app.logout.ObservableExtensionsKt;
import app.webview.BaseWebPresenter;
import app.webview.routing.WebViewContract;

import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.eap.responses.MyFinances;

import eap.EapRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Objects;

import javax.inject.Inject;

public final class MyFinancesPresenter extends BaseWebPresenter {

 private final EapRepository eapDataManager;

 private final CompositeDisposable compositeDisposable;

 private final ErrorPresenter errorHandler;

 @Inject
 public  MyFinancesPresenter(
  EapRepository eapDataManager,
  CompositeDisposable compositeDisposable,
  ErrorPresenter errorHandler) {
  super(compositeDisposable, errorHandler);
  this.eapDataManager = eapDataManager;
  this.compositeDisposable = compositeDisposable;
  this.errorHandler = errorHandler;
 }

 @Override
 public  void onAttach() {
  // storeFwbUrl runs before observeOn, so the URL is stored and loaded on the thread the Single
  // emits on; only hideLoading and handleError are moved to the main thread.
  Disposable disposable = eapDataManager.getMyFinances().doOnSubscribe(subscription -> showLoading(this, subscription))
  .doOnSuccess(response -> storeFwbUrl(this, response)).observeOn(AndroidSchedulers.mainThread())
  .subscribe(response -> hideLoading(this, response), error -> handleError(this, error));
  // Adding the subscription to the shared container ties its lifetime to that container instead of
  // leaving it running on its own.
  ObservableExtensionsKt.addTo(disposable, compositeDisposable);
 }

 private static final void showLoading(MyFinancesPresenter presenter, Disposable disposable) {
  WebViewContract view = presenter.getView();
  if (view != null) {
   view.showEmptyState();
  }
 }

 private static final void storeFwbUrl(MyFinancesPresenter presenter, LifeWorksResponse response) {
  String fwbUrl = ((MyFinances) response.getBody()).getFwbUrl();
  // A null URL throws here; because this runs inside doOnSuccess, the exception is routed to
  // handleError instead of the success handler.
  Objects.requireNonNull(fwbUrl);
  presenter.setPlaceholder(fwbUrl);
  // The URL is read back with getPlaceholder after it is set, so whatever setPlaceholder stores is
  // what gets loaded.
  presenter.loadUrl(presenter.getPlaceholder());
 }

 private static final void hideLoading(MyFinancesPresenter presenter, LifeWorksResponse response) {
  WebViewContract view = presenter.getView();
  if (view != null) {
   view.refreshContent();
  }
 }

 private static final void handleError(MyFinancesPresenter presenter, Throwable error) {
  // The error is always reported first, even when no view is attached.
  presenter.errorHandler.handleError(error);
  WebViewContract view = presenter.getView();
  if (view != null) {
   view.openWebTarget(presenter.createErrorState(true));
  }
  // The view is fetched again rather than reusing the first reference, so each step does its own
  // null check.
  WebViewContract view2 = presenter.getView();
  if (view2 != null) {
   view2.setToolbarTitle(presenter.getTitle());
  }
 }
}
