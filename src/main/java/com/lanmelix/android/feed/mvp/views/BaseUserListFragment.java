/*
 * A base screen that lists users in a collection and opens a user's profile when a row is tapped.
 * Subclasses supply the row view through createItemView and the toolbar title through
 * getToolbarTitle. The adapter's view-holder factory calls back into createItemView for every row.
 * onCreate reads the logged-in user id from the arguments, and subclasses read it back through
 * getLoggedInUserId. onViewCreated sets up the toolbar as the support action bar before the base
 * class builds the list.
 */
package com.lanmelix.android.feed.mvp.views;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.recycler.BaseViewHolder;
import app.recycler.BundleWrapper;
import app.recycler.ItemAdapter;
import app.ui.views.ToolbarKt;
import mvp.presenter.ListPresenterContract;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.mvptemplates.v1.views.CollectionView;
import com.lanmelix.android.commonui.mvptemplates.v1.views.MvpCollectionFragment;
import com.lanmelix.android.feed.mvp.viewitems.FeedActivityUserItem;
import com.lanmelix.android.lifeworksdata.user.responses.User;
import com.lanmelix.android.userprofile.routing.ProfileRouter;

import javax.inject.Inject;

public abstract class BaseUserListFragment extends MvpCollectionFragment<BaseViewHolder<User>, User, BundleWrapper,
    CollectionView<User>, ListPresenterContract<User, BundleWrapper, CollectionView<User>>> {

  protected static final String EXTRA_LOGGED_IN_USER_ID_ARG = "EXTRA_LOGGED_IN_USER_ID_ARG";

  @Inject ProfileRouter profileRouter;

  private String loggedInUserId;

  protected abstract FeedActivityUserItem createItemView(ViewGroup parent);

  protected abstract String getToolbarTitle();

  @Override protected BundleWrapper createState(Bundle savedInstanceState) {
    return new BundleWrapper(savedInstanceState);
  }

  @Override protected ItemAdapter<User, BaseViewHolder<User>> createAdapter() {
    return new ItemAdapter<User, BaseViewHolder<User>>() {
      @Override protected FeedActivityUserItem createItemViewHolder(ViewGroup parent, int viewType) {
        return createItemView(parent);
      }
    };
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // getArguments() is dereferenced directly, so this fragment must be created with an arguments
    // bundle. A missing key yields the default rather than null.
    loggedInUserId = getArguments().getString(EXTRA_LOGGED_IN_USER_ID_ARG, "");
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    // The toolbar is configured and installed before super.onViewCreated, so it is already the
    // action bar when the base collection setup runs.
    final Toolbar toolbar = view.findViewById(R.id.fragment_mvp_collection_toolbar);
    toolbar.setVisibility(View.VISIBLE);
    ToolbarKt.setNavigationIconRes(toolbar, R.drawable.ic_back_arrow, true, R.color.surface);
    toolbar.setTitle(getToolbarTitle());
    ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);

    super.onViewCreated(view, savedInstanceState);
  }

  protected String getLoggedInUserId() {
    return loggedInUserId;
  }

  @Override public void onItemClicked(View view, User data, int position) {
    super.onItemClicked(view, data, position);
    // The profile opened is the adapter's item at the clicked position, not the data argument.
    openProfile(getAdapter().getItem(position));
  }

  private void openProfile(User user) {
    // profileRouter must already be injected, which subclasses do in onCreate before calling
    // super.
    profileRouter.goToProfileDetails(requireContext(), user.getId());
  }

  @Override protected int getFooterLayoutRes() {
    return 1;
  }
}
