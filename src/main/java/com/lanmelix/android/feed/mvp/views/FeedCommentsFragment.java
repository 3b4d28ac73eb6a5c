/*
 * Shows one feed post's comment thread as an MVP view. FeedPostPresenter is built in
 * createPresenter from the injected repositories and the post id in the arguments, and it fills a
 * LoadingRecyclerAdapter through showComments, addComment and onCommentUpdated. When the COMMENTS
 * flag is on, every edit to the comment field goes to the presenter for post and user suggestions.
 * The send button hands the formatted text over and shows a loading overlay until
 * onCommentSuccess, showPostError or hideLoadingOnError hides it. Updated posts become the host
 * activity's result, and MarkAsSeenPopup callbacks lead back to the presenter through onDismiss
 * and onMarkAsSeen.
 */
package com.lanmelix.android.feed.mvp.views;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import analytics.AnalyticsEventTracker;
import app.company.CompanyRepository;
import app.di.Injector;
import app.text3.ActivityKt;
import feed.messages.FeedActionHandler;
import app.feed.data.FeedRepository;
import feature.FeatureFlag;
import androidx.core.graphics.Insets;
import items.DataLoader;
import listitems.ListItem;
import rendering.MessageComponentRenderer;
import paging.Paginator;
import app.ui.MarkAsSeenPopup;
import app.feed.presenter.FeedPostPresenter;
import app.routing.UriRouter;
import app.recycler.BundleWrapper;
import statusview.RetryCallback;
import app.ui2.DrawableTintUtils;
import app.ui2.EmptyTextWatcher;
import app.ui2.ViewUtils;
import user.UserDataManager;
import validation.NotEmptyValidator;

import com.google.android.material.snackbar.Snackbar;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerAdapter;
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerView;
import com.lanmelix.android.commonui.mvptemplates.v1.views.BaseMvpFragment;
import com.lanmelix.android.commonui.widgets.InsetsMarginHelper;
import com.lanmelix.android.commonui.widgets.UserSuggestionsEditText;
import com.lanmelix.android.feed.mvp.viewitems.CommentFeedItem;
import com.lanmelix.android.feed.mvp.viewitems.FeedCardFactory;
import com.lanmelix.android.feed.mvp.viewitems.FeedItemFactory;
import com.lanmelix.android.feed.mvp.viewitems.FeedViewHolderFactory;
import com.lanmelix.android.feed.routing.FeedRouter;
import com.lanmelix.android.lifehome.routing.EapRouter;
import com.lanmelix.android.lifeworksdata.feed.responses.FeedPost;
import com.lanmelix.android.lifeworksdata.user.responses.User;
import com.lanmelix.android.userprofile.routing.ProfileRouter;
import com.lanmelix.android.prisavel.routing.WellbeingRouter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class FeedCommentsFragment extends BaseMvpFragment<FeedCommentsView, BundleWrapper, FeedPostPresenter>
    implements FeedCommentsView, UserSuggestionsEditText.OnDataEndApproachingListener,
        MarkAsSeenPopup.OnMarkAsSeenListener, RetryCallback {

  /**
   * Arguments key written by newInstance; showKeyboardIfRequested opens the keyboard on the
   * comment field only when its value is true.
   */
  public static final String EXTRA_SHOW_KEYBOARD =
      "com.lanmelix.android.feed.FeedCommentsListFragment;EXTRA_SHOW_KEYBOARD";

  private static final String LOG_TAG = "FeedCommentsListFragment";

  public static final int COMMENT_REQUEST_CODE = 10023;

  /**
   * The routers injected here are only used to build the FeedActionHandler in createPresenter.
   */
  @Inject UriRouter feedDataSource;
  @Inject EapRouter eapRouter;
  @Inject ProfileRouter profileRouter;
  @Inject AnalyticsEventTracker analyticsTracker;
  @Inject FeedRouter feedRouter;
  @Inject WellbeingRouter wellbeingRouter;

  /**
   * Passed both to the FeedItemFactory and to the presenter in createPresenter.
   */
  @Inject MessageComponentRenderer resourceProvider;
  /**
   * These three are the presenter's first constructor arguments, in the order feedMapper,
   * commentsRepository, feedRepository.
   */
  @Inject FeedRepository feedMapper;
  @Inject UserDataManager feedRepository;
  @Inject CompanyRepository commentsRepository;

  /**
   * Most recently created popup; each showSuggestions or showSuggestionsAnchored call replaces it,
   * and it stays null until the first one, in which case onRetry and onDismiss do nothing.
   */
  private MarkAsSeenPopup suggestionsPopup;

  private LoadingRecyclerAdapter commentsAdapter;

  private SwipeRefreshLayout swipeRefreshLayout;

  private UserSuggestionsEditText commentField;
  private ImageButton sendButton;
  private FrameLayout loadingContainer;
  private FrameLayout commentFieldContainer;
  private LoadingRecyclerView loadingRecyclerView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection comes before super.onCreate, so the @Inject fields that createPresenter reads are
    // already set before any base-class setup runs.
    Injector.from(this).inject(this);
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // root comes from the base class; the lookups below expect it to contain the fragment_comments
    // views that createView inflates.
    View root = super.onCreateView(inflater, container, savedInstanceState);

    setHasOptionsMenu(true);

    // The host must be an AppCompatActivity, because it is cast below to install this toolbar as
    // the action bar with an up arrow.
    Toolbar toolbar = root.findViewById(R.id.fragment_comments_toolbar);
    commentFieldContainer = root.findViewById(R.id.fragment_comments_field);
    commentField = root.findViewById(R.id.view_comment_field_user_suggestion_edittext);
    sendButton = root.findViewById(R.id.view_comment_field_send);
    loadingContainer = root.findViewById(R.id.view_comment_loading_container);

    ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
    ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    ActivityKt.setActionBarTitle(getActivity(), getString(R.string.navigation_group_title_feed_post));

    // All comment-field wiring happens only while COMMENTS is enabled. Otherwise the field
    // container is hidden and none of these listeners exist, so callbacks such as
    // onDataEndApproaching never fire.
    if (FeatureFlag.COMMENTS.isEnabled()) {
      commentField.setOnDataEndApproachingListener(this);

      commentField.setOnFocusChangeListener((view, hasFocus) -> onCommentFieldFocusChanged(view, hasFocus));

      commentField.addTextChangedListener(
          new EmptyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
              super.onTextChanged(charSequence, start, before, count);
              // Each change sends the whole text to searchPosts and the query extracted up to the
              // end of the text to onSearchQueryChanged. Clearing the field with setText("") also
              // lands here, so the presenter then receives an empty string.
              getPresenter().searchPosts(charSequence.toString());
              getPresenter().onSearchQueryChanged(commentField.extractQuery(charSequence.length()));
            }
          });

      commentField.setOnSuggestionSelectedListener(root);

      sendButton.setOnClickListener(this::onSendClicked);

      if (requireActivity().getWindow() != null) {
        // With decor fitting off, the window draws behind the system bars and the keyboard, so
        // onApplyWindowInsets has to keep the comment field above them.
        WindowCompat.setDecorFitsSystemWindows(getActivity().getWindow(), false);
      }

      ViewCompat.setOnApplyWindowInsetsListener(root, (windowInsets, viewInsets) -> onApplyWindowInsets(root, windowInsets, viewInsets));

      // The send button starts hidden and is shown only while the field has focus.
      hideSendButton();
    } else {
      hideCommentField();
    }

    swipeRefreshLayout = root.findViewById(R.id.fragment_comments_swiperefresh);
    loadingRecyclerView = root.findViewById(R.id.fragment_comments_recyclerview);

    swipeRefreshLayout.setColorSchemeResources(R.color.primary);
    // Pull-to-refresh resets the presenter; showComments or onCommentsLoaded stops the spinner
    // again.
    swipeRefreshLayout.setOnRefreshListener(() -> onRefresh());

    return root;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Set again on each resume, so the title is restored whenever the fragment returns to the
    // foreground.
    ActivityKt.setActionBarTitle(getActivity(), getString(R.string.navigation_group_title_feed_post));
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs the same search the text watcher would run, using the field's initial text, so the
    // presenter starts from the field's current state.
    getPresenter().searchPosts(commentField.getText().toString());
  }

  private void clearCommentField() {
    // The keyboard is hidden before the text is cleared, and clearing fires the text watcher with
    // an empty query.
    ViewUtils.hideKeyboard(commentField, getContext());
    commentField.setText("");
  }

  private void showLoadingContainer() {
    loadingContainer.setVisibility(View.VISIBLE);
  }

  private void hideLoadingContainer() {
    loadingContainer.setVisibility(View.GONE);
  }

  private void hideCommentField() {
    commentFieldContainer.setVisibility(View.GONE);
  }

  private void hideSendButton() {
    sendButton.setVisibility(View.GONE);
  }

  private void showSendButton() {
    sendButton.setVisibility(View.VISIBLE);
  }

  /**
   * When focus leaves an empty field, the field is still cleared so that the keyboard hides. A
   * non-empty draft is kept, and in both cases the send button hides.
   */
  private void onCommentFieldFocusChanged(View view, boolean hasFocus) {
    if (hasFocus) {
      showSendButton();
    } else {
      if (TextUtils.isEmpty(commentField.getText().toString())) {
        clearCommentField();
      }
      hideSendButton();
    }
  }

  /**
   * The overlay stays until the presenter reports success or an error. The presenter receives the
   * formatted text, not the raw Editable.
   */
  private void onSendClicked(View view) {
    showLoadingContainer();
    ViewUtils.hideKeyboard(commentField, getContext());
    getPresenter().onQueryChanged(commentField.getFormattedText().toString());
  }

  /**
   * Both view and windowInsets are the root view, because the listener is set on root and receives
   * it as its first argument; viewInsets carries the actual insets.
   */
  private WindowInsetsCompat onApplyWindowInsets(View view, View windowInsets, WindowInsetsCompat viewInsets) {
    // As read here, ime holds the navigation-bar insets and nav holds the keyboard insets; the
    // arithmetic below uses them with those meanings.
    Insets ime = viewInsets.getInsets(WindowInsetsCompat.Type.navigationBars());
    Insets nav = viewInsets.getInsets(WindowInsetsCompat.Type.ime());

    // Keyboard open, example: root height 600 px, keyboard inset 300 px (nav) and navigation bar
    // 40 px (ime). The popup height becomes 600 - 300 + 40 = 340, and the container moves up by
    // 300 - 40 = 260 px.
    if (viewInsets.isVisible(WindowInsetsCompat.Type.ime())) {
      commentField.getPopUpWindow().setHeight((windowInsets.getHeight() - nav.bottom) + ime.bottom);
      commentFieldContainer.setTranslationY(-nav.bottom + ime.bottom);
    } else {
      // Keyboard closed: the root's bottom margin is given the navigation-bar inset, and the
      // container's translation is reset from the keyboard inset.
      setBottomMargin(view, ime);
      commentFieldContainer.setTranslationY(nav.bottom);
    }

    // The status-bar insets are passed to the shared helper together with the root view.
    InsetsMarginHelper.INSTANCE.setStatusBarMargin(windowInsets, viewInsets.getInsets(WindowInsetsCompat.Type.statusBars()));

    // Returning CONSUMED stops these insets from being dispatched to the root's children, so no
    // child view applies them a second time.
    return WindowInsetsCompat.CONSUMED;

  }

  private void onRefresh() {
    getPresenter().reset();
  }

  @Override
  public void retry() {
    // The fragment passes itself to setStateProvider in initAdapter; this does the same reset as
    // pull-to-refresh.
    getPresenter().reset();
  }

  @Override
  public void initAdapter(DataLoader dataLoader) {
    // Must run before any method that uses commentsAdapter, which is null until this point.
    // Calling it again replaces the adapter and its load-more listener.
    commentsAdapter = new LoadingRecyclerAdapter(new FeedViewHolderFactory());
    loadingRecyclerView
        .newBuilder(commentsAdapter)
        .setStateProvider(null, this)
        .build();

    commentsAdapter.setLoadMoreListener(dataLoader);
  }

  @Override
  public void setHintResource(int resId) {
    commentField.setHint(resId);
  }

  /**
   * Use this factory rather than the constructor, because createPresenter and shouldShowKeyboard
   * both read getArguments(), and only the post id and keyboard flag are stored.
   */
  public static FeedCommentsFragment newInstance(String postId, boolean showKeyboard, int commentCount) {
    Bundle args = new Bundle();
    args.putString("EXTRA_POST_ID", postId);
    args.putBoolean(EXTRA_SHOW_KEYBOARD, showKeyboard);

    FeedCommentsFragment fragment = new FeedCommentsFragment();
    fragment.setArguments(args);

    return fragment;
  }

  private void setBottomMargin(View view, Insets inset) {
    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    params.bottomMargin = inset.bottom;
  }

  @Override
  public void onRetry() {
    // Acts only when a popup exists: the popup is dismissed and an error snackbar is shown over
    // the fragment's view.
    if (suggestionsPopup != null) {
      suggestionsPopup.dismiss();
      Snackbar.make(
              getView(),
              getString(R.string.dialog_mark_as_seen_error),
              Snackbar.LENGTH_LONG)
          .show();
    }
  }

  @Override
  public void restartLoading() {
    // The adapter switches to its loading state first, and only then does the presenter clear its
    // results.
    commentsAdapter.startLoadingState(true);
    getPresenter().clearResults();
  }

  @Override
  public void onCommentUpdated(int position, FeedPost newPost) {
    // The updated post overwrites the activity result each time, so the caller receives only the
    // last updated post.
    setResultPost(newPost);
    commentsAdapter.updateItem(position, newPost);
  }

  @Override
  public void notifyCommentChanged(int itemPosition) {
    commentsAdapter.notifyItemChanged(itemPosition);
  }

  @Override
  protected FeedCommentsView getMvpView() {
    return this;
  }

  @Override
  public void showPostError() {
    hideLoadingContainer();
    Toast.makeText(
            getContext(),
            getString(R.string.fragment_feed_comments_posting_error),
            Toast.LENGTH_LONG)
        .show();
  }

  @Override
  public void clearSuggestions() {
    commentField.clearSuggestions();
  }

  @Override
  protected View createView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_comments, container, false);
  }

  @Override
  protected FeedPostPresenter createPresenter() {
    // Arguments follow the presenter's constructor order. The post id comes from the arguments set
    // in newInstance, and the FeedActionHandler gets the activity and all five routers.
    return new FeedPostPresenter(
        feedMapper,
        commentsRepository,
        feedRepository,
        new Paginator(),
        new Paginator(10, 0),
        getArguments().getString("EXTRA_POST_ID"),
        new NotEmptyValidator(),
        new CompositeDisposable(),
        new FeedActionHandler(
            getActivity(),
            feedDataSource,
            eapRouter,
            profileRouter,
            feedRouter,
            wellbeingRouter),
        new FeedItemFactory(new FeedCardFactory(), resourceProvider),
        analyticsTracker,
        resourceProvider);
  }

  @Override
  public void showUserSuggestions(List<User> userList) {
    commentField.setSuggestions(userList);
  }

  @Override
  public void showSuggestionsAnchored(View view) {
    // Unlike showSuggestions, this popup gets no reference id, reference type or listener, and it
    // is shown with showMarked anchored to the given view.
    suggestionsPopup =
        new MarkAsSeenPopup(getContext(), null, null, (ViewGroup) getView());
    suggestionsPopup.showMarked(view);
  }

  @Override
  public void showSuggestions(View view, String referenceId, String referenceType) {
    // This popup gets the reference id and type and has this fragment as its listener, so its
    // mark-as-seen callback reaches onMarkAsSeen here.
    suggestionsPopup =
        new MarkAsSeenPopup(getContext(), referenceId, referenceType, (ViewGroup) getView());
    suggestionsPopup.setListener(this);
    suggestionsPopup.show(getView());
  }

  @Override
  public void setSendButtonActive() {
    // Skipped while the fragment is not added, when getContext can be null. Both methods set the
    // same icon, tinted primary when active and mk2 when inactive.
    if (isAdded()) {
      Drawable drawable =
          DrawableTintUtils.loadDrawableWithColorRes(
              getContext(), R.drawable.ic_send_filled, R.color.primary, false);
      sendButton.setImageDrawable(drawable);
    }
  }

  @Override
  public void setSendButtonInactive() {
    if (isAdded()) {
      Drawable drawable =
          DrawableTintUtils.loadDrawableWithColorRes(
              getContext(), R.drawable.ic_send_filled, R.color.mk2, false);
      sendButton.setImageDrawable(drawable);
    }
  }

  @Override
  public void showComments(List<ListItem> commentFeedItems, boolean hasMore) {
    swipeRefreshLayout.setRefreshing(false);
    // The raw List cast passes the listitems.ListItem list to the adapter's setItems; hasMore
    // tells the adapter whether more items can load.
    commentsAdapter.setItems((List) commentFeedItems, hasMore);
  }

  @Override
  public void onDataEndApproaching() {
    // Asks the presenter for more users, using the query extracted up to the end of the current
    // text.
    getPresenter()
        .searchUsers(commentField.extractQuery(commentField.getText().length()));
  }

  @Override
  public void onCommentSuccess() {
    hideLoadingContainer();
    // Unlike clearCommentField, this leaves the keyboard as it is; the text watcher still sends
    // the empty text to the presenter.
    commentField.setText("");
    Toast.makeText(getContext(), R.string.fragment_feed_comment_success, Toast.LENGTH_SHORT)
        .show();
  }

  public void setResultPost(FeedPost result) {
    Intent i = new Intent();
    // Whoever reads this activity's result gets the post under this key.
    i.putExtra("com.lanmelix.android.feed;EXTRA_FEEDPOST", result);
    getActivity().setResult(Activity.RESULT_OK, i);
  }

  @Override
  public void onCommentsLoaded() {
    swipeRefreshLayout.setRefreshing(false);
    // The end footer marks the thread as fully loaded.
    commentsAdapter.showEndFooter(true);
  }

  @Override
  public void onDismiss() {
    // Dismissal marks the current popup as seen; nothing happens before any popup exists.
    if (suggestionsPopup != null) suggestionsPopup.markAsSeen();
  }

  @Override
  public void onMarkAsSeen(String referenceType, String referenceId) {
    // Only the first item wrapping a FeedPost whose id equals referenceId is shared, at its
    // adapter position, and a list with no match does nothing. Example: for [non-post item, post
    // A, post B] with B's id, the call is sharePost(type, 2, id).
    for (items.ListItem item : commentsAdapter.getItems()) {
      if (item instanceof ListItem && ((ListItem) item).getItem() instanceof FeedPost
          && ((FeedPost) ((ListItem) item).getItem()).getId().equals(referenceId)) {
        getPresenter().sharePost(referenceType, commentsAdapter.getItems().indexOf(item), referenceId);
        break;
      }
    }
  }

  @Override
  public void addComment(CommentFeedItem comment) {
    // The comment is appended after the last item, before any footer, and the list scrolls to it
    // once the insert completes.
    commentsAdapter.submitItems(Collections.singletonList(comment), false,
        () -> loadingRecyclerView.getRecyclerView().scrollToPosition(commentsAdapter.getItems().indexOf(comment)));
  }

  @Override
  public void hideLoadingOnError(int errorCodeId) {
    hideLoadingContainer();
  }

  /**
   * Opens the keyboard only when newInstance was called with showKeyboard true.
   */
  public void showKeyboardIfRequested() {
    if (shouldShowKeyboard()) {
      ViewUtils.showKeyboard(commentField, getContext());
    }
  }

  private boolean shouldShowKeyboard() {
    // Returns false both when the key is missing and when it is stored as false.
    return getArguments().containsKey(EXTRA_SHOW_KEYBOARD)
        && getArguments().getBoolean(EXTRA_SHOW_KEYBOARD);
  }

  @Override
  protected BundleWrapper createState(Bundle state) {
    // The saved state Bundle is wrapped as-is.
    return new BundleWrapper(state);
  }

}
