/*
 * Builds the appointments web source from an ApolloClient: get() fetches the client on each call
 * and routes it through the static provide method to AppModule.appointmentsWebSource, keeping no
 * instance between calls.
 */
package di;

import javax.inject.Provider;
import appointmentsweb.AppointmentsWebSource;
import com.apollographql.apollo.ApolloClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppointmentsWebSourceFactory implements Factory<AppointmentsWebSource> {
  private final Provider<ApolloClient> apolloClientProvider;

  public AppointmentsWebSourceFactory(Provider<ApolloClient> apolloClientProvider) {
    this.apolloClientProvider = apolloClientProvider;
  }

  public static AppointmentsWebSourceFactory create(Provider<ApolloClient> apolloClientProvider) {
    return new AppointmentsWebSourceFactory(apolloClientProvider);
  }

  public static AppointmentsWebSource provideAppointmentsWebSource(ApolloClient apolloClient) {
    // Rejects a null module result with NullPointerException; the value is the input
    // AppointmentsDataManagerFactory expects.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.appointmentsWebSource(apolloClient));
  }

  @Override
  public AppointmentsWebSource get() {
    return provideAppointmentsWebSource(apolloClientProvider.get());
  }
}
