/*
 * Shows a paged feed list in a swipe-to-refresh recycler view and turns presenter callbacks into
 * list, popup, snackbar and navigation changes. User gestures such as swipe, retry, tab
 * reselection, popup mark-as-seen and menu taps go to the presenter, which answers through the
 * FeedView methods here. Results from launched activities come back through onActivityResult and
 * are mapped to presenter calls by request code. The adapter outlives the view: it is created once
 * and reattached on each onCreateView, while the view references are dropped in onDestroyView.
 * Subclasses supply openPostSearch and the concrete view and presenter types.
 */
package com.lanmelix.android.feed.mvp.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerAdapter;
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerView;
import com.lanmelix.android.commonui.mvptemplates.v1.views.BaseMvpFragment;
import com.lanmelix.android.feed.mvp.viewitems.FeedViewHolderFactory;
import com.lanmelix.android.feed.mvp.viewitems.PelvilinFeedItem;
import com.lanmelix.android.feed.routing.FeedRouter;
import com.lanmelix.android.lifeworksdata.feed.responses.FeedPost;
import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinSessionDataPost;
import com.lanmelix.android.lifeworksdata.user.responses.Group;
import com.lanmelix.android.lifeworksdata.user.responses.User;
import com.lanmelix.android.recognitions.mvp.views.GiveRecognitionActivity;

import app.company.CompanyRepository;
import app.company.model.CompanyInfo;
import feed.FeedPostCommentsComponent;
import feed.messages.EapMenuItems;
import feed.messages.FeedFilter;
import app.feed.data.FeedRepository;
import app.feed.presenter.FeedPresenter;
import app.ui.FirstItemSpacingDecoration;
import app.ui.MarkAsSeenPopup;
import items.DataLoader;
import items.ListItem;
import app.navigation3.ReselectionListener;
import app.recycler.BundleWrapper;
import statusview.RetryCallback;
import user.UserDataManager;
import views.ActionableView;

import java.util.List;

import javax.inject.Inject;

/**
 * Abstract base for feed screens; the hosting activity must implement ActionableView because
 * onAttach casts the context to it.
 */
public abstract class BaseFeedFragment<V extends FeedView, P extends FeedPresenter<V>> extends BaseMvpFragment<V, BundleWrapper, P> implements FeedView, MarkAsSeenPopup.OnMarkAsSeenListener, ReselectionListener, RetryCallback {

  /**
   * These request codes are matched in onActivityResult, so each one must stay distinct from the
   * others and from FeedCommentsFragment.COMMENT_REQUEST_CODE handled there.
   */
  public static final int REQUEST_FILTER = 10002;
  private static final int REQUEST_ALL_FILTER = 10003;
  public static final int REQUEST_RECOGNITION = 10004;
  public static final int REQUEST_RECOGNITION_EDIT = 10005;
  public static final int REQUEST_REENGAGEMENT = 10007;
  private static final int REQUEST_REFRESH = 10006;

  /**
   * Keys read from the reengagement result Intent in onActivityResult; for the continue, reopen
   * and wellness keys only their presence, checked with containsKey, picks the branch.
   */
  public static final String EXTRA_REOPEN_MEDIA_ON_BACK = "com.lanmelix.android.feed.BaseFeedFragment;EXTRA_REOPEN_MEDIA_SESSION_ON_BACK_CLICK";
  public static final String EXTRA_REOPEN_MEDIA_WELLBEING_DATA = "com.lanmelix.android.feed.BaseFeedFragment;EXTRA_REOPEN_MEDIA_SESSION_WELLBEING_DATA";
  public static final String EXTRA_REOPEN_MEDIA_PROGRESS = "com.lanmelix.android.feed.BaseFeedFragment;EXTRA_REOPEN_MEDIA_SESSION_PROGRESS";
  public static final String EXTRA_REENGAGEMENT_CONTINUE = "com.lanmelix.android.feed.BaseFeedFragment;EXTRA_REENGAGEMENT_POST_CLICKED_CONTINUE_IN_REFLECTION";
  public static final String EXTRA_UPDATE_WELLNESS_PROGRESS = "com.lanmelix.android.feed.BaseFeedFragment;EXTRA_UPDATE_WELLNESS_PROGRESS_IN_FEED";
  /**
   * Key under which a comment screen returns the updated FeedPost in its result extras.
   */
  public static final String EXTRA_FEEDPOST = "com.lanmelix.android.feed;EXTRA_FEEDPOST";

  /**
   * Jump threshold for onReselected: with 25 items and the first visible row at 18, the list jumps
   * to row 10 and smooth-scrolls to 0 from there; with 8 items it only smooth-scrolls.
   */
  private static final int PAGE_SIZE = 10;
  protected LoadingRecyclerView recyclerView;
  protected SwipeRefreshLayout swipeRefresh;
  /**
   * Counts showFeedList calls since creation or since the last showEmptyState; only the first of
   * them scrolls to the top.
   */
  private int loadCount;

  /**
   * Created once in setupRecyclerView and kept across view recreation, so its items stay when the
   * view is rebuilt.
   */
  LoadingRecyclerAdapter adapter;

  /**
   * These injected fields are package-private so FeedFragmentInjector, in the same package, can
   * assign them.
   */
  @Inject FeedRepository postDataSource;
  @Inject UserDataManager postFilter;
  @Inject CompanyRepository postRepository;
  @Inject FeedRouter feedRouter;
  @Inject protected EapMenuItems menuProvider;

  /**
   * Latest mark-as-seen popup: replaced by showPostHeader, created lazily by showHeader, and used
   * by showLoading and hideLoading.
   */
  private MarkAsSeenPopup popupWindow;
  /**
   * Set in onAttach; pause and resume are reported to it through setSessionActive.
   */
  ActionableView host;

  /**
   * The inflated layout must contain both feed ids; a missing id leaves a null field and
   * newBuilder then throws.
   */
  private void setupRecyclerView(final View view) {
    swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.fragment_feed_swipe_refresh_posts);
    recyclerView = (LoadingRecyclerView) view.findViewById(R.id.fragment_feed_recycler_view);

    if (adapter == null) {
      adapter = new LoadingRecyclerAdapter(new FeedViewHolderFactory());
    }

    recyclerView.newBuilder(adapter)
        .setStateProvider(null, this)
        .build();
    recyclerView.getRecyclerView().addItemDecoration(new FirstItemSpacingDecoration());
  }

  private void onSwipeRefresh() {
    // The spinner is cleared right away, before asking for fresh posts, instead of staying on
    // until showFeedList.
    swipeRefresh.setRefreshing(false);
    getPresenter().refreshPosts();
  }

  private void scrollToTop() {
    // Each link is checked because this runs posted, and the view may be gone or not yet laid out
    // by then.
    if (recyclerView != null && recyclerView.getRecyclerView() != null && recyclerView.getRecyclerView().getLayoutManager() != null) {
      recyclerView.getRecyclerView().getLayoutManager().scrollToPosition(0);
    }
  }

  /**
   * true calls host.onActionA (on resume), false calls host.onActionB (on pause).
   */
  private void setSessionActive(boolean isActive) {
    if (isActive) {
      host.onActionA();
    } else {
      host.onActionB();
    }
  }

  @Override
  public void hideHeader() {
    swipeRefresh.setRefreshing(false);
    adapter.finishLoading();
  }

  @Override public void showPosition(int position) {
    adapter.refreshItem(position);
  }

  @Override public void showPostHeader(final View view, final String title, final String contentDescription) {
    // Add popup window
    popupWindow = new MarkAsSeenPopup(getContext(), title, contentDescription, (ViewGroup) getView());
    popupWindow.setListener(this);
    popupWindow.show(view);
  }

  @Override
  public void retry() {
    getPresenter().refreshPosts();
  }

  @Override
  public void updatePost(int position, FeedPost post) {
    // Position 0 is never replaced; only indices 1 to size minus 1 are updated and refreshed.
    if (position > 0) {
      if (adapter.getItems().size() > position) {
        ((listitems.ListItem) adapter.getItems().get(position)).setItem(post);
        adapter.refreshItem(position);
      }
    }
  }

  @Override
  public void showPostAtPosition(int position) {
    // Only emptiness is checked, so callers must pass an index inside the list.
    if (!adapter.getItems().isEmpty() && adapter.getItems().get(position) instanceof PelvilinFeedItem) {
      ((PelvilinFeedItem) adapter.getItems().get(position)).setGhostMode(true);
      adapter.refreshItem(position);
    }
  }

  @Override
  public void showCount(int position) {

  }

  @Override protected BundleWrapper createState(final Bundle bundle) {
    return new BundleWrapper(bundle);
  }

  @Override public void showGroupSubscription(CompanyInfo group) {
    Bundle payload = new Bundle();
    // With a null group the router still gets called, with an empty Bundle.
    if (group != null) {
      payload.putParcelable("com.lanmelix.android.feed.FeedGroupFragment;EXTRA_GROUP", new Group(group));
    }
    feedRouter.gotoNewPost(getContext(), payload);
  }

  @Override public void showLoading() {
    // Acts only while a popup exists: it is dismissed and a long snackbar shows the mark-as-seen
    // error text.
    if (popupWindow != null) {
      popupWindow.dismiss();
      Snackbar
          .make(getView(), getString(R.string.dialog_mark_as_seen_error), Snackbar.LENGTH_LONG)
          .show();
    }
  }

  @Override public void showFeedControls(FeedFilter filter) {
    feedRouter.goToFilter(requireContext(), filter, REQUEST_FILTER);
  }

  @Override
  public void showPostDetail(FeedPost post) {

    // Finds the row whose FeedPost has the same id, swaps in the new post and refreshes that row;
    // only the first match is updated.
    for (ListItem loopItem : adapter.getItems()) {

      if (loopItem instanceof listitems.ListItem && ((listitems.ListItem) loopItem).getItem() instanceof FeedPost &&
          ((FeedPost) ((listitems.ListItem) loopItem).getItem()).getId().equals(post.getId())) {

        ((listitems.ListItem) loopItem).setItem(post);
        adapter.refreshItem(adapter.getItems().indexOf(loopItem));
        break;
      }
    }
  }

  @Override
  public void showFeedItem(DataLoader item) {
    adapter.setLoadMoreListener(item);
  }

  @Override
  public void hideLoading() {
    // The popup marks the post as seen before it is dismissed; the reference is kept for later
    // calls.
    if (popupWindow != null) {
      popupWindow.markAsSeen();
      popupWindow.dismiss();
    }
  }

  @Override public void showEmptyState() {
    // Resetting the count lets the next showFeedList scroll to the top again.
    loadCount = 0;
    adapter.startLoadingState(true);
  }

  @Override
  public void onMarkAsSeen(String type, String postId) {

    FeedPost feedPost = null;

    // Looks for the FeedPost whose id equals postId and passes its list index to the presenter;
    // with no match the presenter is not called.
    for (ListItem listItem : adapter.getItems()) {

      if (listItem instanceof listitems.ListItem && ((listitems.ListItem) listItem).getItem() instanceof FeedPost) {

        feedPost = (FeedPost) ((listitems.ListItem) listItem).getItem();
        int index = adapter.getItems().indexOf(listItem);

        if (feedPost.getId().equals(postId)) {
          getPresenter().shareWithUsers(type, index, postId);
          break;
        }
      }
    }
  }

  @Override
  public void showError() {
    if (swipeRefresh.isRefreshing()) {
      swipeRefresh.setRefreshing(false);
    }
  }

  @Override
  public void showFeedList(List<ListItem> items, boolean hasMore) {
    // Only the first list delivered since creation or since showEmptyState scrolls to the top;
    // later pages keep the scroll position.
    loadCount++;

    swipeRefresh.setRefreshing(false);
    adapter.submitItems(items, hasMore, null);

    if (loadCount == 1) {

      if (this.recyclerView != null && recyclerView.getRecyclerView() != null && recyclerView.getRecyclerView().getLayoutManager() != null) {
        // Posted so the scroll runs after the RecyclerView has laid out the submitted items.
        recyclerView.getRecyclerView().post(this::scrollToTop);
      }
    }
  }

  @Override
  public void showRefreshing() {
    // A RESULT_OK from this activity comes back as REQUEST_RECOGNITION and refreshes the posts.
    startActivityForResult(new Intent(getContext(), GiveRecognitionActivity.class), REQUEST_RECOGNITION);
  }

  @Override
  public void onReselected() {

    // For lists longer than PAGE_SIZE, when the first visible position is past PAGE_SIZE, the list first jumps to
    // PAGE_SIZE. The smooth scroll to 0 then starts from there, not from the far end.
    if (adapter != null && adapter.getItems() != null) {
      if (adapter.getItems().size() > PAGE_SIZE) {
        // Assumes the recycler's layout manager is a LinearLayoutManager.
        if (((LinearLayoutManager) recyclerView.getRecyclerView().getLayoutManager()).findFirstVisibleItemPosition() > PAGE_SIZE) {
          recyclerView.getRecyclerView().scrollToPosition(PAGE_SIZE);
        }
      }
    }

    recyclerView.getRecyclerView().smoothScrollToPosition(0);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Cancelled results are ignored for every request code.
    if (resultCode == Activity.RESULT_OK) {

      switch (requestCode) {

        case REQUEST_FILTER:
          // The new filter is read from the result Intent and handed to the presenter, which
          // decides how to reload.
          getPresenter().setFeedFilter(FeedFilterFragment.getNewFilterFromIntent(data));
          break;
        case REQUEST_ALL_FILTER:
          getPresenter().setFeedFilter(FeedFilter.ALL);
          break;
        case REQUEST_RECOGNITION:
        case REQUEST_RECOGNITION_EDIT:
        case REQUEST_REFRESH:
          getPresenter().refreshPosts();
          break;
        case REQUEST_REENGAGEMENT:
          // Order matters here. Continue wins over reopen, and reopen wins over progress. With
          // none of these extras, or with null data, the pelvilin post is reloaded.
          if (data != null && data.getExtras() != null && data.getExtras().containsKey(EXTRA_REENGAGEMENT_CONTINUE)) {
            ((FeedPresenter) getPresenter()).goToNextSession();
          } else if (data != null && data.getExtras() != null && data.getExtras().containsKey(EXTRA_REOPEN_MEDIA_ON_BACK)) {
            // Neither extra is checked here: a missing session post reads as null and a missing
            // progress as 0.
            PelvilinSessionDataPost sessionDataPost = data.getParcelableExtra(EXTRA_REOPEN_MEDIA_WELLBEING_DATA);
            float progress = data.getFloatExtra(EXTRA_REOPEN_MEDIA_PROGRESS, 0);

            getPresenter().trackPelvilinProgress(sessionDataPost, progress);
          } else if (data != null && data.getExtras() != null && data.getExtras().containsKey(EXTRA_UPDATE_WELLNESS_PROGRESS)) {

            // The key is known to be present, so the 0.1 default applies only if the stored value
            // is not a float.
            float progress = data.getFloatExtra(EXTRA_UPDATE_WELLNESS_PROGRESS, 0.1f);
            ((FeedPresenter) getPresenter()).updateSessionProgress(progress);
          } else {
            ((FeedPresenter) getPresenter()).loadPelvilinPost();
          }
          break;
        case FeedCommentsFragment.COMMENT_REQUEST_CODE:

          // The updated post is forwarded only when the result carries EXTRA_FEEDPOST.
          if (data != null && data.getExtras() != null && data.getExtras().containsKey(EXTRA_FEEDPOST)) {
            FeedPost post = (FeedPost) data.getExtras().getParcelable(EXTRA_FEEDPOST);
            getPresenter().updatePost(post);
          }
          break;
      }
    }
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // Throws ClassCastException if the activity does not implement ActionableView.
    host = (ActionableView) context;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without this, onCreateOptionsMenu is not called and the refine and search items never
    // appear.
    setHasOptionsMenu(true);
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    super.onCreateOptionsMenu(menu, inflater);
    menuProvider.getRefineItem().addToMenu(requireContext(), menu);
    menuProvider.getSearchItem().addToMenu(requireContext(), menu);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);

    setupRecyclerView(view);

    swipeRefresh.setColorSchemeResources(R.color.primary);
    swipeRefresh.setOnRefreshListener(this::onSwipeRefresh);

    return view;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    swipeRefresh = null;
    // Detaching the adapter drops the RecyclerView's link to it, since the adapter field outlives
    // this view.
    recyclerView.getRecyclerView().setAdapter(null);
    recyclerView = null;
  }

  @Override public void onPause() {
    // The host hears of the pause before super.onPause, and of the resume before super.onResume.
    setSessionActive(false);
    super.onPause();
  }

  @Override public void onResume() {
    setSessionActive(true);
    super.onResume();
  }

  @Override
  public void bindFeedItem(ListItem item, int position) {
    // Only a PelvilinFeedItem slot can be replaced. The position must be in range.
    if (!adapter.getItems().isEmpty() && adapter.getItems().get(position) instanceof PelvilinFeedItem) {
      adapter.getItems().set(position, item);
      adapter.refreshItem(position);
    }
  }

  @Override public void showHeader(View anchor) {
    // Reuses the current popup; one with null title and description is built only when none
    // exists.
    if (popupWindow == null) {
      popupWindow = new MarkAsSeenPopup(getContext(), null, null, (ViewGroup) getView());
    }

    popupWindow.showMarked(anchor);
  }

  @Override
  public void showPostCount(int position) {
    // As in updatePost, position 0 is skipped; the row must be a FeedPostCommentsComponent to get
    // comments enabled.
    if (position > 0) {
      if (adapter.getItems().size() > position && adapter.getItems().get(position) instanceof FeedPostCommentsComponent) {
        ((FeedPostCommentsComponent) adapter.getItems().get(position)).enableComments();
        adapter.refreshItem(position);
      }
    }
  }

  @Override
  public void showUsers(List<User> users, int position) {

    if (position > 0) {
      if (adapter.getItems().size() > position) {
        // Returns null for rows not currently laid out, so suggestions reach only a comment row
        // that is on screen.
        RecyclerView.ViewHolder viewHolder = recyclerView.getRecyclerView().findViewHolderForAdapterPosition(position);

        if (viewHolder instanceof FeedPostCommentsComponent.CommentViewHolder) {

          FeedPostCommentsComponent.CommentViewHolder holder = (FeedPostCommentsComponent.CommentViewHolder) viewHolder;

          if (holder.getCommentInput() != null) {
            holder.getCommentInput().setSuggestions(users);
          }
        }
      }
    }
  }

  /**
   * Each subclass decides how to open post search for the given id.
   */
  @Override
  public abstract void openPostSearch(String eventId);
}
