/*
 * Shows the news feed of one group. The group is read from the fragment arguments, and a group
 * feed presenter is built from injected repositories and routers plus the post sources inherited
 * from the base feed fragment. The presenter then drives this fragment through FeedGroupView to
 * bind the header and action bar, show subscription snackbars and offer the leave dialog. The
 * order of setup matters: dependencies are injected in onCreate before super, onAttach requires
 * the host activity to be an ActionableView, and the view binding is only valid between createView
 * and onDestroyView. Menu taps are forwarded to the presenter.
 */
package com.lanmelix.android.feed.mvp.views;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.lanmelix.android.R;
import com.lanmelix.android.feed.routing.FeedRouter;
import com.lanmelix.android.lifehome.routing.EapRouter;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;
import com.lanmelix.android.userprofile.routing.ProfileRouter;
import com.lanmelix.android.prisavel.routing.WellbeingRouter;

import app.binding.FeedFragmentBinding;
import kotlin.collections.MapsKt;
import app.company.model.CompanyInfo;
import app.di.Injector;
import app.feed.presenter.GroupNewsFeedPresenter;
import app.feed.presenter.GroupNewsFeedPresenterImpl;
import app.groupdialog.UnsubscribeDialogs;
import app.groups.GroupsRepository;
import kotlin.Pair;
import kotlin.Unit;
import app.prefs.SharedPreferencesProvider;
import app.recycler.BundleWrapper;
import app.routing.UriRouter;
import app.text3.ActivityKt;
import app.ui.views.ToolbarKt;
import rendering.MessageComponentRenderer;
import feature.FeatureFlag;
import feed.messages.FeedActionHandler;
import analytics.AnalyticsEventTracker;
import views.ActionableView;

import javax.inject.Inject;

public class FeedGroupFragment extends BaseFeedFragment<FeedGroupView, GroupNewsFeedPresenter> implements FeedGroupView {

    public static final String EXTRA_GROUP = "com.lanmelix.android.feed.FeedGroupFragment;EXTRA_GROUP";

    @Inject GroupsRepository groupsRepository;
    @Inject UriRouter uriRouter;
    @Inject AnalyticsEventTracker analyticsEventTracker;
    @Inject EapRouter eapRouter;
    @Inject ProfileRouter profileRouter;
    @Inject FeedRouter feedRouter;
    @Inject WellbeingRouter wellbeingRouter;
    @Inject SharedPreferencesProvider sharedPreferencesProvider;
    @Inject MessageComponentRenderer messageComponentRenderer;

    private FeedFragmentBinding binding;

    /**
     * Dereferences getGroup() without a check, so this needs the EXTRA_GROUP argument to be
     * present.
     */
    private String getGroupName() {
        return getGroup().getName();
    }

    @Override
    protected View createView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflates through the fragment's own inflater without attaching to the container. The
        // binding is kept until onDestroyView clears it.
        binding = FeedFragmentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected GroupNewsFeedPresenter createPresenter() {
        final CompanyInfo group = getGroup();
        // postDataSource, postFilter and postRepository are inherited from the base fragment,
        // while the remaining arguments are the fields injected in onCreate.
        final GroupNewsFeedPresenterImpl newsFeedPresenter = new GroupNewsFeedPresenterImpl(postDataSource, postFilter, postRepository,
                group, groupsRepository, analyticsEventTracker, uriRouter, eapRouter, sharedPreferencesProvider,
                messageComponentRenderer);
        // The navigator gets the same routers as the presenter, plus the current activity, so feed
        // actions can start screens.
        newsFeedPresenter.setNavigator(new FeedActionHandler(getActivity(), uriRouter, eapRouter, profileRouter, feedRouter, wellbeingRouter));
        return newsFeedPresenter;
    }

    @Override
    protected BundleWrapper createState(final Bundle savedInstanceState) {
        return new BundleWrapper(savedInstanceState);
    }

    @Override
    public void openPostSearch(final String groupId) {
        // Opens post search with a single-entry map whose key is the search presenter's group-id
        // extra, scoping the search to this group.
        feedRouter.goToFeedPostSearch(getActivity(), MapsKt.mapOf(new Pair<>(
           "com.lanmelix.android.feed.norrito.presenters.FeedPostSearchHubPresenter;EXTRA_GROUP_ID",
                groupId)
        ));
    }

    protected CompanyInfo getGroup() {
        // Returns null when the argument is absent. getGroupName and setupToolbar dereference the
        // result, while showGroupActions checks it.
        return getArguments().getParcelable(EXTRA_GROUP);
    }

    @Override
    public void showGroupFeed(final CompanyInfo groupModel,
                              final Profile user,
                              final boolean isUserSubscribedToGroup,
                              final feed.messages.FeedView feedControllerInteractor) {
        // Because && binds tighter than ||, this runs when the activity exists and FEED_POST is
        // on, or whenever RECOGNITION is on, whatever the activity.
        if (getActivity() != null && FeatureFlag.FEED_POST.isEnabled() || FeatureFlag.RECOGNITION.isEnabled()) {
            bindGroupHeader(groupModel, user, isUserSubscribedToGroup, feedControllerInteractor, feedRouter);
            // The presenter is cast to feed.messages.FeedView and handed to the actions view. A
            // presenter that does not implement that type throws ClassCastException here.
            bindGroupActions((feed.messages.FeedView) getPresenter(), groupModel);
        }
    }

    @Override
    public void showEmptyFeed() {
        // Scrolls the list back to the top.
        recyclerView.getRecyclerView().scrollToPosition(0);
    }

    @Override
    public void onAttach(final Context activity) {
        // The cast happens before super.onAttach and throws ClassCastException for a host that is
        // not an ActionableView. setupToolbar later reads host.isDismissed().
        host = (ActionableView) activity;
        super.onAttach(activity);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that every @Inject field is already set when the
        // base class's creation logic runs.
        Injector.component(this).inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The call item is marked hidden and then added, so it is in the menu but not shown on
        // this screen.
        menuProvider.getCallItem().setVisibleState(false);
        menuProvider.getCallItem().addToMenu(requireContext(), menu);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the binding so destroyed views are not held. Any binding access after this point
        // throws NullPointerException.
        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int itemId = item.getItemId();
        // Refine shows the filter options and then refreshes. Search only refreshes. Any other
        // item does neither. Every case then falls through to super.
        if (itemId != R.id.action_refine) {
            if (itemId == R.id.action_search) {
                getPresenter().refreshFeed();
            }
        } else {
            getPresenter().showFilterOptions();
            getPresenter().refreshFeed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar();
    }

    @Override
    public void showGroupActions() {
        final Context context = requireContext();
        // Null-safe here, unlike getGroupName, so the dialog still opens with an empty name when
        // there is no group.
        final String groupName = getGroup() != null ? getGroup().getName() : "";
        // The first callback leaves the group and the second starts group loading. Each receives
        // the dialog that was clicked.
        UnsubscribeDialogs.showUnsubscribeDialog(context,
                groupName,
                alertDialog -> openRefine(alertDialog),
                alertDialog -> openSearch(alertDialog));
    }

    /**
     * Returns Unit.INSTANCE because the dialog callbacks are Kotlin functions that return Unit.
     */
    private Unit openRefine(final AlertDialog alertDialog) {
        getPresenter().leaveGroup();
        return Unit.INSTANCE;
    }

    private Unit openSearch(final AlertDialog alertDialog) {
        getPresenter().onGroupLoadingStarted();
        return Unit.INSTANCE;
    }

    @Override
    public void showSubscriptionChange(final CompanyInfo groupModel) {
        // The header is refreshed first, then a snackbar confirms subscribing or unsubscribing
        // based on the updated model's state. This needs an attached activity for its window.
        binding.groupFeedHeaderView.setGroup(groupModel);
        if (groupModel.isSubscribed()) {
            Snackbar.make(getActivity().getWindow().getDecorView(),
                    getString(R.string.subscription_successful, getGroupName()),
                    Snackbar.LENGTH_LONG).show();
        } else {
            Snackbar.make(getActivity().getWindow().getDecorView(),
                    getString(R.string.fragment_feed_groups_successfully_unsubscribed, getGroupName()),
                    Snackbar.LENGTH_LONG).show();
        }
    }

    private void bindGroupHeader(final CompanyInfo groupModel,
                                 final Profile user,
                                 final boolean isUserSubscribedToGroup,
                                 final feed.messages.FeedView feedControllerInteractor,
                                 final FeedRouter feedRouter) {
        binding.groupFeedHeaderView.bind(groupModel, user, isUserSubscribedToGroup, feedControllerInteractor, feedRouter);
        binding.groupFeedHeaderView.setVisibility(View.VISIBLE);
        // Posted to the app bar so the expand runs on a later main-thread pass, after the header
        // becomes visible. It expands without animation.
        binding.appBarLayout.post(() -> hideFeedProgress());
    }

    private void bindGroupActions(final feed.messages.FeedView feedControllerInteractor, final CompanyInfo groupModel) {
        binding.newsPostActionsView.setFeedControllerInteractor(feedControllerInteractor);
        binding.newsPostActionsView.bindActions(groupModel);
        binding.newsPostActionsView.setVisibility(View.VISIBLE);
        // Same deferred, non-animated expand as bindGroupHeader, triggered after the action row is
        // shown.
        binding.appBarLayout.post(() -> hideFeedProgressLater());
    }

    private void setupToolbar() {
        ActivityKt.setToolbar(getActivity(), binding.toolbar);
        ActivityKt.setActionBarTitle(getActivity(), getGroup().getName());
        // Title colour comes from the toolbar's own context resources, while background colour and
        // elevation come from the activity.
        binding.toolbar.setTitleTextColor(binding.toolbar.getContext().getResources().getColor(R.color.label_color_surface));
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.primary));
        binding.toolbar.setElevation(getActivity().getResources().getDimensionPixelSize(R.dimen.xxxsmall));
        // The back arrow and action-bar visibility are only set when the host reports it is
        // dismissed.
        if (host.isDismissed()) {
            ActivityKt.setActionBarVisible(getActivity(), true);
            ToolbarKt.setNavigationIconRes(binding.toolbar, R.drawable.ic_back_arrow, true, R.color.surface);
        }
    }

    private void hideFeedProgress() {
        binding.appBarLayout.setExpanded(true,false);
    }

    private void hideFeedProgressLater() {
        binding.appBarLayout.setExpanded(true,false);
    }

    @Override
    public void hideFeedControls() {
        // Only refreshes the header's subscribe state and hides nothing else.
        binding.groupFeedHeaderView.refreshSubscribeState();
    }

    @Override
    protected FeedGroupView getMvpView() {
        return this;
    }
}
