/*
 * Work feed screen built on the shared feed base: it inflates its own binding, sets up the
 * toolbar, and drives the header views, menu items and navigation that the NewsFeedPresenter asks
 * for. Dependencies are injected in onCreate before the base setup, and createPresenter wires the
 * injected presenter to a FeedActionHandler built from the routers. Header changes that move the
 * app bar are posted to it and re-check the binding, since the view may be destroyed before they
 * run. The binding lives from createView until onDestroyView.
 */
package com.lanmelix.android.feed.mvp.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageUrl;
import com.lanmelix.android.directory.routing.ObdeRelRouter;
import com.lanmelix.android.feed.routing.FeedRouter;
import com.lanmelix.android.lifehome.routing.EapRouter;
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode;
import com.lanmelix.android.userprofile.routing.ProfileRouter;
import com.lanmelix.android.prisavel.routing.WellbeingRouter;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import app.text3.ActivityKt;
import app.di.Injector;
import app.binding.FeedFragmentBinding;
import feed.messages.FeedActionHandler;
import app.feed.presenter.NewsFeedPresenter;
import app.feed.presenter.NewsFeedPresenterImpl;
import app.ui2.ContentInsetsTracker;
import maps.MapFactory;
import app.routing.UriRouter;
import app.ui.views.ToolbarKt;
import kotlin.Pair;

import java.util.Collections;

import javax.inject.Inject;

public class WorkFeedFragment
    extends BaseFeedFragment<FeedPostView, NewsFeedPresenter>
    implements FeedPostView {

  private static final String GROUPING_ENABLE_EXTRA = "com.lanmelix.android.feed.FeedFragment;IS_GROUPING_ENABLE_EXTRA";
  @Inject FeedRouter feedRouter2;
  @Inject EapRouter eapRouter;
  @Inject ObdeRelRouter obdeRelRouter;
  @Inject NewsFeedPresenterImpl presenterFactory;
  @Inject UriRouter groupRepository;
  @Inject ProfileRouter profileRouter;
  @Inject WellbeingRouter wellbeingRouter;

  private FeedFragmentBinding binding;
  @Inject ContentInsetsTracker toolbarInsets;

  public static WorkFeedFragment newInstance(boolean isGroupingEnabled) {
    Bundle args = new Bundle();
    args.putBoolean(GROUPING_ENABLE_EXTRA, isGroupingEnabled);
    WorkFeedFragment workFeedFragment = new WorkFeedFragment();
    workFeedFragment.setArguments(args);
    return workFeedFragment;
  }

  private void setupToolbar() {
    ActivityKt.setToolbar(getActivity(), binding.toolbar);
    ActivityKt.setActionBarTitle(getActivity(), getString(R.string.navigation_group_title_work_feed));
  }

  @Override
  public void hidePostComments() {
    binding.newsPostActionsView.setVisibility(View.GONE);
  }

  @Override
  protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The binding is held until onDestroyView; methods here that touch it must run while the view
    // exists.
    binding = FeedFragmentBinding.inflate(getLayoutInflater());
    return binding.getRoot();
  }

  @Override public void showPostLoading() {
    // Opens the let-us-help screen with an empty argument list for its string.
    eapRouter.goToLetUsHelp(requireContext(), null, new StringRes(R.string.eap_let_us_help, Collections.emptyList()));
  }

  @Override
  public void hidePostLoading() {
    // Invalidating the options menu rebuilds it, so the new visibility takes effect.
    menuProvider.getCommunityItem().setVisibleState(true);
    requireActivity().invalidateOptionsMenu();
  }

  @Override
  public void openPostSearch(String groupId) {
    // A null group id opens search with an empty map; otherwise the id is the map's only entry.
    if (groupId == null) {
      feedRouter2.goToFeedPostSearch(getActivity(), MapFactory.emptyMap());
    } else {
      feedRouter2.goToFeedPostSearch(getActivity(),
          MapFactory.mapOf(new Pair<>("com.lanmelix.android.feed.norrito.presenters.FeedPostSearchHubPresenter;EXTRA_GROUP_ID", groupId)));
    }
  }

  @Override
  public void showPostError() {
    binding.supportFeedHeaderView.setVisibility(View.VISIBLE);
    // Posted so the app bar expands after the header has become visible.
    binding.appBarLayout.post(this::refreshFeedHeader);
  }

  private void refreshFeedHeader() {
    // binding is null when the view was destroyed before this posted call ran.
    if (binding != null) {
      binding.appBarLayout.setExpanded(true, false);
    }
  }

  private void refreshFeedHeaderAfterMove() {
    if (binding != null) {
      binding.appBarLayout.setExpanded(true, false);
    }
  }

  private void refreshFeedHeaderAfterShow() {
    if (binding != null) {
      binding.appBarLayout.setExpanded(true, false);
    }
  }

  @Override
  protected NewsFeedPresenterImpl createPresenter() {
    // The handler needs the activity, so this must run while attached; the injected instance
    // itself is returned as the presenter.
    presenterFactory.setNavigator(new FeedActionHandler(requireActivity(), groupRepository, eapRouter, profileRouter, feedRouter2, wellbeingRouter));
    return presenterFactory;
  }

  @Override protected FeedPostView getMvpView() {
    return this;
  }

  public void applyToolbarInsets() {
    // Insets: left 0, top the toolbar's current height, right 0, bottom the large dimen resolved
    // for this context.
    toolbarInsets.setActivityInsets(
        0,
        binding.toolbar.getHeight(),
        0,
        new DimenRes(R.dimen.large).resolve(requireContext())
    );
  }

  @Override
  public void showPostImage() {
    // The presenter must also implement feed.messages.FeedView or this cast throws.
    binding.newsPostActionsView.setFeedControllerInteractor((feed.messages.FeedView) getPresenter());
    binding.newsPostActionsView.bindActions(null);
    binding.newsPostActionsView.setVisibility(View.VISIBLE);
    binding.appBarLayout.post(this::refreshFeedHeaderAfterMove);
  }

  @Override
  public void showPostLikes() {
    // Hides all three header views together.
    binding.newPostHeaderView.setVisibility(View.GONE);
    binding.supportFeedHeaderView.setVisibility(View.GONE);
    binding.groupFeedHeaderView.setVisibility(View.GONE);
  }

  @Override public void hidePostLikes() {
    obdeRelRouter.goToWork(requireContext());
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    // Injection comes before super.onCreate, so presenterFactory and the routers are set while the
    // base class runs its onCreate.
    Injector.get(this).inject(this);
    super.onCreate(savedInstanceState);
  }

  @Override public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
    // Base refine and search items are added first, then community and call.
    super.onCreateOptionsMenu(menu, inflater);
    menuProvider.getCommunityItem().addToMenu(requireContext(), menu);
    menuProvider.getCallItem().addToMenu(requireContext(), menu);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Cleared after the base teardown; posted header calls check for null.
    binding = null;
  }

  @Override public boolean onOptionsItemSelected(final MenuItem item) {
    // Every item is consumed: true is returned even for ids not handled here.
    switch (item.getItemId()) {
      case R.id.action_eap_modalities_let_us_help:
        getPresenter().onSettingsClicked();
        break;
      case R.id.action_work:
        getPresenter().onNewsClicked();
        break;
      case R.id.action_refine:
        getPresenter().showFilterOptions();
        break;
      case R.id.action_search:
        getPresenter().refreshFeed();
        break;
    }
    return true;
  }

  @Override public void onResume() {
    // super.onResume runs first, which also reports the active session to the host.
    super.onResume();

    if (binding != null && binding.recyclerView.getRecyclerView() != null && binding.recyclerView.getRecyclerView().getLayoutManager() != null) {
      // The app bar expands only when the first item is fully visible and collapses otherwise,
      // without animation; with the list scrolled so row 3 is first, it collapses.
      binding.appBarLayout.setExpanded(((LinearLayoutManager)binding.recyclerView.getRecyclerView().getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 0, false);
    }
  }

  @Override public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The toolbar is installed before the presenter is asked to render the header.
    setupToolbar();
    getPresenter().renderHeader();
  }

  @Override
  public void showPostComments() {
    menuProvider.getCallItem().setVisibleState(true);
    requireActivity().invalidateOptionsMenu();
  }

  @Override public void showPostApiImage(final ApiImage image) {
    binding.toolbar.getOverflowIcon().setTint(binding.toolbar.getContext().getResources().getColor(R.color.primary));
    // When host.isDismissed is true, the action bar is shown and a back arrow tinted with the
    // primary color is set.
    if (host.isDismissed()) {
      ActivityKt.setActionBarVisible(getActivity(), true);
      ToolbarKt.setNavigationIconRes(binding.toolbar, R.drawable.ic_back_arrow, true, R.color.primary);
    }

    // With an image the logo is loaded and the title cleared; without one the work-feed title is
    // shown.
    if (image != null) {
      binding.toolbarLogo.setVisibility(View.VISIBLE);
      new ImageUrl(
          new ImageUrlBuilder(image, ImageUrlCropMode.Fit.INSTANCE),
          R.drawable.ic_lw_logo,
          R.drawable.ic_lw_logo,
          false,
          null
      ).loadInto(binding.toolbarLogo);

      binding.toolbar.setTitle("");
    } else {
      binding.toolbar.setTitle(binding.toolbar.getContext().getString(R.string.navigation_group_title_work_feed));
    }

    // Insets are applied last, after the toolbar content has changed.
    applyToolbarInsets();
  }

  @Override
  public void showPostEmpty() {
    // The presenter must also implement feed.messages.FeedView or this cast throws.
    binding.newPostHeaderView.setFeedControllerInteractor((feed.messages.FeedView) getPresenter());
    binding.newPostHeaderView.setVisibility(View.VISIBLE);
    binding.newPostHeaderView.setShouldAnimate(true);
    binding.newPostHeaderView.playAnimation();
    // Posted so the app bar expands after the header has been shown and its animation started.
    binding.appBarLayout.post(this::refreshFeedHeaderAfterShow);
  }
}
