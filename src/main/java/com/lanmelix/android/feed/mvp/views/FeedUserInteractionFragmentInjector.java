/*
 * A static setter that writes the feed repository into a user-interaction fragment's
 * package-visible field before its presenter is built.
 */
package com.lanmelix.android.feed.mvp.views;

import app.feed.data.FeedRepository;

public final class FeedUserInteractionFragmentInjector {
  public static void setFeedRepository(FeedUserInteractionFragment instance,
      FeedRepository feedRepository) {
    instance.interactionPresenter = feedRepository;
  }
}
