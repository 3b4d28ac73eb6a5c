package app.di2;

import app.logout.LifeWorksLogout;
import com.lanmelix.android.lifeworksdata.core.ProgressListener;
import hw.e_2;
import hw.h_2;

import javax.inject.Provider;

/**
 * Supplies the ProgressListener that AppModule.bindLifeworksRepository derives from a
 * LifeWorksLogout.
 */
public final class LifeworksDataFactory implements e_2<ProgressListener> {
  private final AppModule appComponent;

  private final Provider<LifeWorksLogout> dataSourceProvider;

  public LifeworksDataFactory(AppModule appComponent, Provider<LifeWorksLogout> dataSourceProvider) {
    this.appComponent = appComponent;
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * The LifeWorksLogout is resolved on each call, so reuse of the result depends on that Provider
   * and the module.
   */
  @Override
  public ProgressListener get() {
    return provideLifeworksData(appComponent, dataSourceProvider.get());
  }

  public static LifeworksDataFactory create(AppModule appComponent,
      Provider<LifeWorksLogout> dataSourceProvider) {
    return new LifeworksDataFactory(appComponent, dataSourceProvider);
  }

  public static ProgressListener provideLifeworksData(AppModule instance, LifeWorksLogout dataSource) {
    return h_2.d(instance.bindLifeworksRepository(dataSource));
  }
}
