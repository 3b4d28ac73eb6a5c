/*
 * Produces the WellbeingApolloRepository from three inputs, a WellnessApi, a plain ApolloClient
 * and an ApolloClientWrapper, passed in that order to AppModule.wellbeingApolloSource. get()
 * resolves each provider on every call and keeps nothing between calls, and the repository built
 * here is the input WellbeingRepositoryFactory wraps.
 */
package di;

import javax.inject.Provider;
import app.graphql2.ApolloClientWrapper;
import app.pelvilin.api.WellbeingApolloRepository;
import remoteapi.WellnessApi;
import com.apollographql.apollo.ApolloClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WellbeingApolloRepositoryFactory implements Factory<WellbeingApolloRepository> {
  private final Provider<WellnessApi> wellnessApiProvider;

  /**
   * The plain client and the wrapper below are separate providers, and both reach the module
   * method.
   */
  private final Provider<ApolloClient> apolloClientProvider;

  private final Provider<ApolloClientWrapper> apolloClientWrapperProvider;

  public WellbeingApolloRepositoryFactory(Provider<WellnessApi> wellnessApiProvider, Provider<ApolloClient> apolloClientProvider, Provider<ApolloClientWrapper> apolloClientWrapperProvider) {
    this.wellnessApiProvider = wellnessApiProvider;
    this.apolloClientProvider = apolloClientProvider;
    this.apolloClientWrapperProvider = apolloClientWrapperProvider;
  }

  public static WellbeingApolloRepositoryFactory create(Provider<WellnessApi> wellnessApiProvider, Provider<ApolloClient> apolloClientProvider, Provider<ApolloClientWrapper> apolloClientWrapperProvider) {
    return new WellbeingApolloRepositoryFactory(wellnessApiProvider, apolloClientProvider, apolloClientWrapperProvider);
  }

  public static WellbeingApolloRepository provideWellbeingApolloRepository(
      WellnessApi wellnessApi, ApolloClient apolloClient, ApolloClientWrapper apolloClientWrapper) {
    // Throws NullPointerException if the module returns null, so a dependent never receives a null
    // repository.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.wellbeingApolloSource(wellnessApi, apolloClient, apolloClientWrapper));
  }

  @Override
  public WellbeingApolloRepository get() {
    return provideWellbeingApolloRepository(wellnessApiProvider.get(), apolloClientProvider.get(), apolloClientWrapperProvider.get());
  }
}
