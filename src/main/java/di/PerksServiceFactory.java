package di;

import perks.PerksApi;
import perks.PerksService;

public final class PerksServiceFactory implements hw.e_2<PerksService> {
  /**
   * Returns the PerksService type that PerksRepositoryFactory takes as input.
   */
  public static PerksService providePerksService(PerksApi perksApi) {
    return hw.h_2.d(AppModule.INSTANCE.providePerksService(perksApi));
  }
}
