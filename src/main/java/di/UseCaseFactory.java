/*
 * Produces a FeedRepository from another FeedRepository plus a TransformerFactory by calling
 * AppModule.feedRepository. The input and output share one type, so the binding behind
 * feedRepositoryProvider must be a different one from the binding this factory serves. Otherwise
 * get() would call itself through that provider without end.
 */
package di;

import javax.inject.Provider;
import app.feed.data.FeedRepository;
import app.rx.TransformerFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UseCaseFactory implements Factory<FeedRepository> {
  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<TransformerFactory> transformerFactoryProvider;

  public UseCaseFactory(Provider<FeedRepository> feedRepositoryProvider, Provider<TransformerFactory> transformerFactoryProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.transformerFactoryProvider = transformerFactoryProvider;
  }

  public static UseCaseFactory create(Provider<FeedRepository> feedRepositoryProvider, Provider<TransformerFactory> transformerFactoryProvider) {
    return new UseCaseFactory(feedRepositoryProvider, transformerFactoryProvider);
  }

  /**
   * The web source that SyncRepositoryFactory builds also serves as the feed repository.
   */
  public static FeedRepository provide(FeedRepository feedRepository,
      TransformerFactory transformerFactory) {
    return Preconditions
        .checkNotNullFromProvides(AppModule.INSTANCE.feedRepository(feedRepository, transformerFactory));
  }

  @Override
  public FeedRepository get() {
    // The input repository is resolved before the TransformerFactory. Nothing is cached, so each
    // call asks AppModule again.
    return provide(feedRepositoryProvider.get(), transformerFactoryProvider.get());
  }
}
