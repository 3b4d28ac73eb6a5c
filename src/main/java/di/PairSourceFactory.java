package di;

import app.challenges.data.ChallengeApiRepository;
import javax.inject.Provider;
import remoteapi.ChallengesApi;

/**
 * Builds ChallengeApiRepository from a ChallengesApi plus a t4.b_2 value, resolved in that order
 * on each get(); AppModule.provideWellbeingApolloService takes them in the same order.
 */
public final class PairSourceFactory implements hw.e_2<ChallengeApiRepository> {
  private final Provider<ChallengesApi> firstSourceProvider;

  private final Provider<t4.b_2> secondSourceProvider;

  public PairSourceFactory(Provider<ChallengesApi> firstSourceProvider,
      Provider<t4.b_2> secondSourceProvider) {
    this.firstSourceProvider = firstSourceProvider;
    this.secondSourceProvider = secondSourceProvider;
  }

  public static PairSourceFactory create(Provider<ChallengesApi> firstSourceProvider,
      Provider<t4.b_2> secondSourceProvider) {
    return new PairSourceFactory(firstSourceProvider, secondSourceProvider);
  }

  public static ChallengeApiRepository provideRepository(ChallengesApi wellbeingService,
      t4.b_2 apolloClient) {
    return hw.h_2.d(AppModule.INSTANCE.provideWellbeingApolloService(wellbeingService, apolloClient));
  }

  @Override
  public ChallengeApiRepository get() {
    return provideRepository(firstSourceProvider.get(), secondSourceProvider.get());
  }
}
