package di;

import app.apollo2.ApolloQueryRepository;

public final class ApolloQueryRepositoryFactory implements hw.e_2<ApolloQueryRepository> {
  /**
   * Returns the repository type that PensionRepositoryFactory takes as input.
   */
  public static ApolloQueryRepository provideApolloQueryRepository(t4.b_2 apolloClient) {
    return hw.h_2.d(AppModule.INSTANCE.provideApolloQueryRepository(apolloClient));
  }
}
