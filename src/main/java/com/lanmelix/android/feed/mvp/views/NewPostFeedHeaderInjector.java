/*
 * Assigns a presenter straight into the header view's package-visible field.
 */
package com.lanmelix.android.feed.mvp.views;

public final class NewPostFeedHeaderInjector {
   public static void injectPresenter(NewPostFeedHeaderView target, FeedMessagePresenter presenter) {
      target.presenter = presenter;
   }
}
