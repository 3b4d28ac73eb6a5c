package di;

import app.graphql2.ApolloClientWrapper;
import hw.e_2;
import hw.h_2;
import javax.inject.Provider;
import t4.b_2;

/**
 * Turns a b_2 into an ApolloClientWrapper through NetworkModule2 rather than NetworkModule.
 */
public final class ApolloRepositoryFactory implements e_2<ApolloClientWrapper> {
  private final Provider<b_2> apolloClientProvider;

  public ApolloRepositoryFactory(Provider<b_2> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  public static ApolloRepositoryFactory create(Provider<b_2> apolloClientProvider) {
    return new ApolloRepositoryFactory(apolloClientProvider);
  }

  public static ApolloClientWrapper provide(b_2 apolloClient) {
    // Goes through NetworkModule2.instance, its only instance. That method checks apolloClient
    // before wrapping it.
    return h_2.d(NetworkModule2.instance.provideRepository(apolloClient));
  }

  @Override
  public ApolloClientWrapper get() {
    return provide(apolloClientProvider.get());
  }
}
