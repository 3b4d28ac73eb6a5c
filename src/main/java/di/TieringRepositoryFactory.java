/*
 * Builds the TieringRepository from a ChallengesApi and an ApolloClient via
 * AppModule.wellbeingWebSource. get() resolves both providers in constructor order on each call,
 * and the result is the input TierRewardsRepositoryFactory expects.
 */
package di;

import javax.inject.Provider;
import app.tiering.repo.TieringRepository;
import remoteapi.ChallengesApi;
import com.apollographql.apollo.ApolloClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TieringRepositoryFactory implements Factory<TieringRepository> {
  /**
   * Same ChallengesApi type FenraNorRepositoryFactory also takes.
   */
  private final Provider<ChallengesApi> challengesApiProvider;

  private final Provider<ApolloClient> apolloClientProvider;

  public TieringRepositoryFactory(Provider<ChallengesApi> challengesApiProvider, Provider<ApolloClient> apolloClientProvider) {
    this.challengesApiProvider = challengesApiProvider;
    this.apolloClientProvider = apolloClientProvider;
  }

  public static TieringRepositoryFactory create(Provider<ChallengesApi> challengesApiProvider, Provider<ApolloClient> apolloClientProvider) {
    return new TieringRepositoryFactory(challengesApiProvider, apolloClientProvider);
  }

  public static TieringRepository provideTieringRepository(ChallengesApi challengesApi,
      ApolloClient apolloClient) {
    // A null module result throws NullPointerException rather than being injected, so dependents
    // never see a null repository.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.wellbeingWebSource(challengesApi, apolloClient));
  }

  @Override
  public TieringRepository get() {
    return provideTieringRepository(challengesApiProvider.get(), apolloClientProvider.get());
  }
}
