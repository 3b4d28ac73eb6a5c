/*
 * Assigns the injected dependencies of BaseFeedFragment from outside the class, one static method
 * per field. Each method writes straight into a package-private field, which works only because
 * this class sits in the fragment's package; renaming those fields or making them private breaks
 * these methods.
 */
package com.lanmelix.android.feed.mvp.views;

import com.lanmelix.android.feed.routing.FeedRouter;

import app.company.CompanyRepository;
import feed.messages.EapMenuItems;
import app.feed.data.FeedRepository;
import app.feed.presenter.FeedPresenter;
import user.UserDataManager;

/**
 * The class type parameters play no part; each static method declares its own V and P.
 */
public final class FeedFragmentInjector<V extends FeedView, P extends FeedPresenter<V>> {

  /**
   * No checks are made; a null argument is stored as given.
   */
  public static <V extends FeedView, P extends FeedPresenter<V>> void injectPostRepository(BaseFeedFragment<V, P> fragment,
                                                                                           CompanyRepository postRepository) {

    fragment.postRepository = postRepository;
  }

  public static <V extends FeedView, P extends FeedPresenter<V>> void injectPostDataSource(BaseFeedFragment<V, P> fragment,
                                                                                    FeedRepository postDataSource) {

    fragment.postDataSource = postDataSource;
  }

  public static <V extends FeedView, P extends FeedPresenter<V>> void injectMenuProvider(BaseFeedFragment<V, P> fragment,
                                                                                    EapMenuItems menuProvider) {

    fragment.menuProvider = menuProvider;
  }

  public static <V extends FeedView, P extends FeedPresenter<V>> void injectFeedRouter(BaseFeedFragment<V, P> fragment,
                                                                                    FeedRouter feedRouter) {

    fragment.feedRouter = feedRouter;
  }

  public static <V extends FeedView, P extends FeedPresenter<V>> void injectPostFilter(BaseFeedFragment<V, P> fragment,
                                                                               UserDataManager postFilter) {

    fragment.postFilter = postFilter;
  }
}
