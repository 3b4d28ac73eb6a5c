/*
 * Wraps the injected ApolloClient in an ApolloClientWrapper. get() reads the client provider and
 * passes the client to provide(). There NetworkModule2.provideRepository checks that the client is
 * non-null and builds a new wrapper.
 */
package di;

import app.graphql2.ApolloClientWrapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.apollographql.apollo.ApolloClient;

/**
 * Turns an ApolloClient into an ApolloClientWrapper through NetworkModule2 rather than NetworkModule.
 */
public final class ApolloRepositoryFactory implements Factory<ApolloClientWrapper> {
  private final Provider<ApolloClient> apolloClientProvider;

  public ApolloRepositoryFactory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  public static ApolloRepositoryFactory create(Provider<ApolloClient> apolloClientProvider) {
    return new ApolloRepositoryFactory(apolloClientProvider);
  }

  public static ApolloClientWrapper provide(ApolloClient apolloClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule2.instance.provideRepository(apolloClient));
  }

  @Override
  public ApolloClientWrapper get() {
    // A fresh wrapper is built on every call, because neither this factory nor provideRepository
    // keeps the wrapper it made.
    return provide(apolloClientProvider.get());
  }
}
