/*
 * Exposes the ApolloClient to dependency injection. On each get() it reads an ApolloClientHolder
 * from its provider and passes it through the static provide().
 */
package di;

import app.graphql2.ApolloClientHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.apollographql.apollo.ApolloClient;

/**
 * Supplies the ApolloClient by handing an ApolloClientHolder to NetworkModule.
 */
public final class ApolloClientFactory implements Factory<ApolloClient> {
  private final Provider<ApolloClientHolder> repositoryProvider;

  public ApolloClientFactory(Provider<ApolloClientHolder> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ApolloClient get() {
    return provide(repositoryProvider.get());
  }

  public static ApolloClientFactory create(Provider<ApolloClientHolder> repositoryProvider) {
    return new ApolloClientFactory(repositoryProvider);
  }

  public static ApolloClient provide(ApolloClientHolder repository) {
    // If NetworkModule returns null, checkNotNullFromProvides throws, so null never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApolloClient(repository));
  }
}
