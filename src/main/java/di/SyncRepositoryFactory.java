/*
 * Supplies the FeedRepository that AppModule.feedWebSource builds from a FeedApi, a ChallengesApi
 * and an EapContentApi. get() resolves the three providers in that order and calls the static
 * provide(). ChallengesApi and EapContentApi are the types that ClientDataSourceFactory and
 * EapContentApiFactory produce.
 */
package di;

import javax.inject.Provider;
import app.eap.api.EapContentApi;
import app.feed.api.FeedApi;
import app.feed.data.FeedRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import remoteapi.ChallengesApi;

public final class SyncRepositoryFactory implements Factory<FeedRepository> {
  private final Provider<FeedApi> feedApiProvider;

  private final Provider<ChallengesApi> challengesApiProvider;

  private final Provider<EapContentApi> eapContentApiProvider;

  public SyncRepositoryFactory(Provider<FeedApi> feedApiProvider, Provider<ChallengesApi> challengesApiProvider, Provider<EapContentApi> eapContentApiProvider) {
    this.feedApiProvider = feedApiProvider;
    this.challengesApiProvider = challengesApiProvider;
    this.eapContentApiProvider = eapContentApiProvider;
  }

  public static SyncRepositoryFactory create(Provider<FeedApi> feedApiProvider, Provider<ChallengesApi> challengesApiProvider, Provider<EapContentApi> eapContentApiProvider) {
    return new SyncRepositoryFactory(feedApiProvider, challengesApiProvider, eapContentApiProvider);
  }

  public static FeedRepository provide(FeedApi feedApi, ChallengesApi challengesApi,
      EapContentApi eapContentApi) {
    // The result is typed as FeedRepository, the same type that UseCaseFactory both takes in and
    // returns. If feedWebSource returns null, this call throws.
    return Preconditions
        .checkNotNullFromProvides(AppModule.INSTANCE.feedWebSource(feedApi, challengesApi, eapContentApi));
  }

  @Override
  public FeedRepository get() {
    return provide(feedApiProvider.get(), challengesApiProvider.get(), eapContentApiProvider.get());
  }
}
