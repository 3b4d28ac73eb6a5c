package di;

import app.graphql2.ApolloClientWrapper;
import app.pelvilin.api.WellbeingApolloRepository;
import remoteapi.WellnessApi;

public final class WellbeingApolloRepositoryFactory implements hw.e_2<WellbeingApolloRepository> {
  /**
   * Needs the wellness API, apolloClient and its wrapper, which are passed to the module in that
   * order.
   */
  public static WellbeingApolloRepository provideWellbeingApolloRepository(
      WellnessApi wellnessApi, t4.b_2 apolloClient, ApolloClientWrapper apolloClientWrapper) {
    return hw.h_2.d(AppModule.INSTANCE.provideSnackbarRepository(wellnessApi, apolloClient, apolloClientWrapper));
  }
}
