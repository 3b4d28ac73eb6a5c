/*
 * Contract that the comment-thread presenter drives. Because it extends FeedLoadCallbacks, the
 * view also receives feed-loading callbacks. FeedCommentsFragment implements it, backing each call
 * with its adapter, comment field or suggestion popups.
 */
package com.lanmelix.android.feed.mvp.views;

import android.view.View;

import com.lanmelix.android.commonui.mvptemplates.v1.views.MvpView;
import com.lanmelix.android.feed.mvp.viewitems.CommentFeedItem;
import com.lanmelix.android.lifeworksdata.feed.responses.FeedPost;
import com.lanmelix.android.lifeworksdata.user.responses.User;

import java.util.List;

import feed.messages.FeedLoadCallbacks;
import items.DataLoader;
import listitems.ListItem;

public interface FeedCommentsView extends MvpView, FeedLoadCallbacks {
  void clearSuggestions();
  void showUserSuggestions(List<User> userList);
  void showSuggestionsAnchored(View view);
  void setSendButtonActive();
  void setSendButtonInactive();
  void showPostError();
  /**
   * The fragment passes this boolean to its adapter as hasMore, together with the items.
   */
  void showComments(List<ListItem> commentFeedItemList, boolean loadingViewExists);
  void onCommentSuccess();
  void showSuggestions(View view, String referenceId, String referenceType);
  void onCommentUpdated(int position, FeedPost post);
  void initAdapter(DataLoader dataLoader);
  void restartLoading();
  void addComment(CommentFeedItem commentFeedItem);
  void hideLoadingOnError(int errorCodeId);
  void notifyCommentChanged(int position);
  void setHintResource(int resId);
  void onCommentsLoaded();

  /**
   * In the fragment, this marks the current popup as seen.
   */
  void onDismiss();

  void onRetry();
}
