/*
 * Assembles an AppointmentsDataManager from an appointments web source and an error mapper. Each
 * get() reads both providers at that moment and passes the values to
 * AppModule.appointmentsDataManager through the static provide method. Nothing is cached inside
 * the factory, so repeated calls go through the module method again.
 */
package di;

import javax.inject.Provider;
import appointments.AppointmentsDataManager;
import appointmentsweb.AppointmentsWebSource;
import com.lanmelix.android.lifeworksdata.core.LifeWorksErrorMapper;

public final class AppointmentsDataManagerFactory implements dagger.internal.Factory<AppointmentsDataManager> {
  /**
   * Holds a provider of the AppointmentsWebSource type that AppointmentsWebSourceFactory builds
   * from an ApolloClient.
   */
  private final Provider<AppointmentsWebSource> appointmentsWebSourceProvider;

  private final Provider<LifeWorksErrorMapper> errorMapperProvider;

  public AppointmentsDataManagerFactory(Provider<AppointmentsWebSource> appointmentsWebSourceProvider, Provider<LifeWorksErrorMapper> errorMapperProvider) {
    this.appointmentsWebSourceProvider = appointmentsWebSourceProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  public static AppointmentsDataManagerFactory create(Provider<AppointmentsWebSource> appointmentsWebSourceProvider, Provider<LifeWorksErrorMapper> errorMapperProvider) {
    return new AppointmentsDataManagerFactory(appointmentsWebSourceProvider, errorMapperProvider);
  }

  public static AppointmentsDataManager provideAppointmentsDataManager(
      AppointmentsWebSource appointmentsWebSource, LifeWorksErrorMapper errorMapper) {
    // Throws NullPointerException instead of returning null if the module method yields nothing.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.appointmentsDataManager(appointmentsWebSource, errorMapper));
  }

  @Override
  public AppointmentsDataManager get() {
    return provideAppointmentsDataManager(appointmentsWebSourceProvider.get(), errorMapperProvider.get());
  }
}
