/*
 * Lists the users linked to one model id, paged through PostLikersPresenter over
 * RecognitionRepository, and shows the logged-in user as "you". The model id and the logged-in
 * user id travel in the fragment arguments built by newArguments.
 */
package com.lanmelix.android.feed.mvp.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.mvptemplates.v1.views.CollectionView;
import com.lanmelix.android.feed.mvp.viewitems.FeedActivityUserItem;
import com.lanmelix.android.lifeworksdata.user.responses.User;

import app.di.Injector;
import app.feed.presenter.PostLikersPresenter;
import mvp.presenter.ListPresenterContract;
import paging.Paginator;
import recognition.RecognitionRepository;
import app.recycler.BundleWrapper;

import javax.inject.Inject;

public class RecognitionTargetsFragment extends BaseUserListFragment {

  private static final String MODEL_ID_EXTRA = "com.lanmelix.android.feed.userlist.recognitiontarget.view.RecognitionTargetsFragment:EXTRA_MODEL_ID";

  @Inject RecognitionRepository userDataSource;

  /**
   * createPresenter reads MODEL_ID_EXTRA back from these arguments and throws if the fragment has
   * no arguments at all.
   */
  public static Bundle newArguments(final String modelId, String loggedInUserId) {
    Bundle args = new Bundle();
    args.putString(MODEL_ID_EXTRA, modelId);
    args.putString("EXTRA_LOGGED_IN_USER_ID_ARG", loggedInUserId);
    return args;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    // Injection comes before super.onCreate, so userDataSource is already set while the base class
    // runs its onCreate.
    Injector.get(this).inject(this);
    super.onCreate(savedInstanceState);
  }

  @Override protected String getToolbarTitle() {
    return getString(R.string.fragment_recognition_targets_title);
  }

  @Override protected FeedActivityUserItem createItemView(final ViewGroup parent) {
    return new FeedActivityUserItem<User>(LayoutInflater.from(parent.getContext()), parent) {

      @Override public void bind(final User user) {
        bindUserImage(user.getProfileImage(), user);
        // Matches by id, with equals called on the logged-in user id, so that id must not be null.
        setUserName(RecognitionTargetsFragment.this.getLoggedInUserId().equals(user.getId()) ? RecognitionTargetsFragment.this.getContext().getString(R.string.dictionary_you) : user.getFullName());
        setJob(user.getJobTitle());
        // The first row has no divider above it; every later row shows one.
        setDividerHidden(getBindingAdapterPosition() == 0);
        hideOriginallyRecognised();
      }
    };
  }

  @Override protected ListPresenterContract<User, BundleWrapper, CollectionView<User>> createPresenter() {
    String modelId = getArguments().getString(MODEL_ID_EXTRA);
    // Each presenter gets a new Paginator, so paging starts from the beginning.
    return new PostLikersPresenter(modelId, userDataSource, new Paginator());
  }

  @Override protected CollectionView<User> getMvpView() {
    return this;
  }
}
