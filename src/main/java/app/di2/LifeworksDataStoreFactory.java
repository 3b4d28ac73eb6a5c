/*
 * Dagger factory for the Callback type. get does a fresh LifeWorksLogout lookup on every call and
 * passes it through the static provideLifeworksDataStore. It returns the module's Callback after a
 * null check, and the factory stores no Callback itself.
 */
package app.di2;

import app.logout.LifeWorksLogout;
import com.lanmelix.android.lifeworksdata.core.Callback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the Callback from AppModule.bindLifeworksCache, which takes the same LifeWorksLogout
 * dependency as ProgressListenerFactory.
 */
public final class LifeworksDataStoreFactory implements Factory<Callback> {
  private final AppModule appComponent;

  /**
   * Queried only when get runs, so constructing this factory creates no LifeWorksLogout.
   */
  private final Provider<LifeWorksLogout> dataSourceProvider;

  public LifeworksDataStoreFactory(AppModule appComponent,
      Provider<LifeWorksLogout> dataSourceProvider) {
    this.appComponent = appComponent;
    this.dataSourceProvider = dataSourceProvider;
  }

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
    // Throws NullPointerException when bindLifeworksCache returns null, so a null Callback never
    // leaves this method.
    return Preconditions.checkNotNullFromProvides(instance.bindLifeworksCache(dataSource));
  }
}
