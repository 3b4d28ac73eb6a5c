package di;

import app.graphql2.ApolloClientHolder;
import hw.e_2;
import hw.h_2;
import javax.inject.Provider;
import t4.b_2;

/**
 * Supplies the b_2 by handing an ApolloClientHolder to NetworkModule.
 */
public final class ApolloClientFactory implements e_2<b_2> {
  private final Provider<ApolloClientHolder> repositoryProvider;

  public ApolloClientFactory(Provider<ApolloClientHolder> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public b_2 get() {
    // The holder is fetched on each get() and never stored here.
    return provide(repositoryProvider.get());
  }

  public static ApolloClientFactory create(Provider<ApolloClientHolder> repositoryProvider) {
    return new ApolloClientFactory(repositoryProvider);
  }

  public static b_2 provide(ApolloClientHolder repository) {
    return h_2.d(NetworkModule.INSTANCE.provideApolloClient(repository));
  }
}
