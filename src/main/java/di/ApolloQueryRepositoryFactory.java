/*
 * Turns an ApolloClient into an ApolloQueryRepository for dependency injection: get() pulls the
 * client from its provider and hands it to the static provide method, which builds the repository
 * through AppModule.velvaTiaWebSource.
 */
package di;

import javax.inject.Provider;
import app.apollo2.ApolloQueryRepository;
import com.apollographql.apollo.ApolloClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApolloQueryRepositoryFactory implements Factory<ApolloQueryRepository> {
  private final Provider<ApolloClient> apolloClientProvider;

  public ApolloQueryRepositoryFactory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  public static ApolloQueryRepositoryFactory create(Provider<ApolloClient> apolloClientProvider) {
    return new ApolloQueryRepositoryFactory(apolloClientProvider);
  }

  public static ApolloQueryRepository provideApolloQueryRepository(ApolloClient apolloClient) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException;
    // PensionRepositoryFactory takes this result as its input.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.velvaTiaWebSource(apolloClient));
  }

  @Override
  public ApolloQueryRepository get() {
    return provideApolloQueryRepository(apolloClientProvider.get());
  }
}
