package di;

import appointments.AppointmentsDataManager;
import appointments.web.AppointmentsWebSource;
import com.lanmelix.android.lifeworksdata.core.LifeWorksErrorMapper;

public final class AppointmentsDataManagerFactory implements hw.e_2<AppointmentsDataManager> {
  /**
   * Takes the AppointmentsWebSource type that AppointmentsWebSourceFactory returns, plus an error
   * mapper, in that order.
   */
  public static AppointmentsDataManager provideAppointmentsDataManager(
      AppointmentsWebSource appointmentsWebSource, LifeWorksErrorMapper errorMapper) {
    return hw.h_2.d(AppModule.INSTANCE.provideAppointmentsDataManager(appointmentsWebSource, errorMapper));
  }
}
