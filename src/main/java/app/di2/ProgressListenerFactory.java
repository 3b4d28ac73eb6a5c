/*
 * Dagger factory for the ProgressListener. Each get asks its provider for a LifeWorksLogout and
 * passes it, together with the module, to provideLifeworksData.
 */
package app.di2;

import app.logout.LifeWorksLogout;
import com.lanmelix.android.lifeworksdata.core.ProgressListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProgressListenerFactory implements Factory<ProgressListener> {
  private final AppModule appComponent;

  private final Provider<LifeWorksLogout> dataSourceProvider;

  public ProgressListenerFactory(AppModule appComponent, Provider<LifeWorksLogout> dataSourceProvider) {
    this.appComponent = appComponent;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ProgressListener get() {
    return provideLifeworksData(appComponent, dataSourceProvider.get());
  }

  public static ProgressListenerFactory create(AppModule appComponent,
      Provider<LifeWorksLogout> dataSourceProvider) {
    return new ProgressListenerFactory(appComponent, dataSourceProvider);
  }

  /**
   * Returns the module's bindLifeworksRepository result through checkNotNullFromProvides, which
   * throws if the module gives null, so null never enters the graph.
   */
  public static ProgressListener provideLifeworksData(AppModule instance, LifeWorksLogout dataSource) {
    return Preconditions.checkNotNullFromProvides(instance.bindLifeworksRepository(dataSource));
  }
}
