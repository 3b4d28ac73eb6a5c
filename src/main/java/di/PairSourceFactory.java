/*
 * Dagger factory that builds a ChallengeApiRepository through
 * AppModule.INSTANCE.challengesWebSource, giving it a ChallengesApi service and an ApolloClient.
 * Its output is the input DualSourceFactory expects, so the challenges path runs from these two
 * clients, through this repository, to the TransformerFactory-wrapped ChallengesRepository.
 */
package di;

import app.challenges.data.ChallengeApiRepository;
import javax.inject.Provider;
import remoteapi.ChallengesApi;
import com.apollographql.apollo.ApolloClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds ChallengeApiRepository from a ChallengesApi plus a ApolloClient value, resolved in that order
 * on each get(); AppModule.provideWellbeingApolloService takes them in the same order.
 */
public final class PairSourceFactory implements Factory<ChallengeApiRepository> {
  private final Provider<ChallengesApi> firstSourceProvider;

  private final Provider<ApolloClient> secondSourceProvider;

  public PairSourceFactory(Provider<ChallengesApi> firstSourceProvider,
      Provider<ApolloClient> secondSourceProvider) {
    this.firstSourceProvider = firstSourceProvider;
    this.secondSourceProvider = secondSourceProvider;
  }

  public static PairSourceFactory create(Provider<ChallengesApi> firstSourceProvider,
      Provider<ApolloClient> secondSourceProvider) {
    return new PairSourceFactory(firstSourceProvider, secondSourceProvider);
  }

  public static ChallengeApiRepository provideRepository(ChallengesApi wellbeingService,
      ApolloClient apolloClient) {
    // Uses the imported short names Factory and Preconditions instead of fully qualified ones; the
    // behaviour is the same, and a null module result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.challengesWebSource(wellbeingService, apolloClient));
  }

  @Override
  public ChallengeApiRepository get() {
    return provideRepository(firstSourceProvider.get(), secondSourceProvider.get());
  }
}
