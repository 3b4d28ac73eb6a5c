package di;

import app.eap.api.EapContentApi;
import app.feed.api.FeedApi;
import app.feed.data.FeedRepository;
import hw.e_2;
import hw.h_2;
import remoteapi.ChallengesApi;

public final class SyncRepositoryFactory implements e_2<FeedRepository> {
  /**
   * Despite the class name, this calls provideFeedService and needs all three APIs built
   * beforehand.
   */
  public static FeedRepository provide(FeedApi feedApi, ChallengesApi challengesApi,
      EapContentApi eapContentApi) {
    return h_2
        .d(AppModule.INSTANCE.provideFeedService(feedApi, challengesApi, eapContentApi));
  }
}
