package di;

import app.feed.data.FeedRepository;
import app.rx.TransformerFactory;
import feed2.FeedUseCase;
import hw.e_2;
import hw.h_2;

public final class UseCaseFactory implements e_2<FeedUseCase> {
  /**
   * FeedUseCase needs a FeedRepository, the type SyncRepositoryFactory builds.
   */
  public static FeedUseCase provide(FeedRepository feedRepository,
      TransformerFactory transformerFactory) {
    return h_2
        .d(AppModule.INSTANCE.provideFeedUseCase(feedRepository, transformerFactory));
  }
}
