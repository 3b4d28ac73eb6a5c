/*
 * Loads the signed-in user's first name and decides which feed prompt the view shows. When
 * attached with a stored token, it fetches the profile once, and both success and failure end in
 * showMessage. Feature flags decide the form: the recognition message wins over the new-post
 * message, and showPrompt applies the same priority to the prompt.
 */
package com.lanmelix.android.feed.mvp.views;

import com.lanmelix.android.lifeworksdata.user.responses.Profile;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import user.UserDataManager;

import javax.inject.Inject;

import appcore.AuthTokenStore;
import app.errors.ErrorPresenter;
import app.presenter.BasePresenter;
import feature.FeatureFlag;

public class FeedMessagePresenter extends BasePresenter<FeedMessageView> {

  private final UserDataManager repository;
  private final AuthTokenStore settings;

  @Inject
  FeedMessagePresenter(
      UserDataManager repository,
      CompositeDisposable compositeDisposable,
      ErrorPresenter errorPresenter,
      AuthTokenStore settings) {
    super(compositeDisposable, errorPresenter);
    this.repository = repository;
    this.settings = settings;
  }

  @Override
  public void onAttach() {
    // Without a token, no profile request is made and no message is set.
    if (settings.hasToken()) {
      loadFirstName();
    }
  }

  private void loadFirstName() {
    repository
        .getProfile()
        .map(Profile::getFirstName)
        .subscribe(
            new SingleObserver<String>() {
              @Override
              public void onSubscribe(Disposable disposable) {
                // Adds the subscription to the presenter's CompositeDisposable so it can be
                // disposed with the others.
                addDisposable(disposable);
              }

              @Override
              public void onSuccess(String firstName) {
                showMessage(firstName);
              }

              @Override
              public void onError(Throwable error) {
                // A failed profile load still shows the message, with an empty name.
                showMessage("");
              }
            });
  }

  private void showMessage(String firstName) {
    // RECOGNITION takes priority, and FEED_POST is checked only when it is off; with both flags
    // off, nothing is shown.
    if (FeatureFlag.RECOGNITION.isEnabled()) {
      getView().setRecognitionMessage(firstName);
    } else if (!FeatureFlag.RECOGNITION.isEnabled() && FeatureFlag.FEED_POST.isEnabled()) {
      getView().setNewPostMessage(firstName);
    }
  }

  public void showPrompt() {
    if (FeatureFlag.RECOGNITION.isEnabled()) {
      getView().showRecognitionPrompt();
    } else if (!FeatureFlag.RECOGNITION.isEnabled() && FeatureFlag.FEED_POST.isEnabled()) {
      getView().showFeedPost(null);
    }
  }
}
