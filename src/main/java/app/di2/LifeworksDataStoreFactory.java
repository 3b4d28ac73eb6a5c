package app.di2;

import app.logout.LifeWorksLogout;
import com.lanmelix.android.lifeworksdata.core.Callback;
import hw.e_2;
import hw.h_2;

import javax.inject.Provider;

/**
 * Supplies the Callback from AppModule.bindLifeworksCache, which takes the same LifeWorksLogout
 * dependency as LifeworksDataFactory.
 */
public final class LifeworksDataStoreFactory implements e_2<Callback> {
  private final AppModule appComponent;

  private final Provider<LifeWorksLogout> dataSourceProvider;

  public LifeworksDataStoreFactory(AppModule appComponent,
      Provider<LifeWorksLogout> dataSourceProvider) {
    this.appComponent = appComponent;
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * Resolves the LifeWorksLogout anew on each call before asking the module.
   */
  @Override
  public Callback get() {
    return provideLifeworksDataStore(appComponent, dataSourceProvider.get());
  }

  public static LifeworksDataStoreFactory create(AppModule appComponent,
      Provider<LifeWorksLogout> dataSourceProvider) {
    return new LifeworksDataStoreFactory(appComponent, dataSourceProvider);
  }

  public static Callback provideLifeworksDataStore(AppModule instance,
      LifeWorksLogout dataSource) {
    return h_2.d(instance.bindLifeworksCache(dataSource));
  }
}
