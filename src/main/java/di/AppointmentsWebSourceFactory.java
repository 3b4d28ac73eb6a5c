package di;

import appointments.web.AppointmentsWebSource;

public final class AppointmentsWebSourceFactory implements hw.e_2<AppointmentsWebSource> {
  /**
   * The only input is apolloClient. Its return type is what AppointmentsDataManagerFactory takes.
   */
  public static AppointmentsWebSource provideAppointmentsWebSource(t4.b_2 apolloClient) {
    return hw.h_2.d(AppModule.INSTANCE.provideApolloWebSource(apolloClient));
  }
}
