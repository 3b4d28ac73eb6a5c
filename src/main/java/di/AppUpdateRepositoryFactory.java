/*
 * A Dagger factory for appupdate.AppUpdateRepository. get() pulls the app update web source and a
 * TransformerFactory from their providers and passes them to
 * AppModule.INSTANCE.appUpdateRepository.
 */
package di;

import javax.inject.Provider;
import app.rx.TransformerFactory;

public final class AppUpdateRepositoryFactory implements dagger.internal.Factory<appupdate.AppUpdateRepository> {
  private final Provider<app.update.AppUpdateRepository> appUpdateServiceProvider;

  private final Provider<TransformerFactory> transformerFactoryProvider;

  public AppUpdateRepositoryFactory(
      Provider<app.update.AppUpdateRepository> appUpdateServiceProvider,
      Provider<TransformerFactory> transformerFactoryProvider) {
    this.appUpdateServiceProvider = appUpdateServiceProvider;
    this.transformerFactoryProvider = transformerFactoryProvider;
  }

  @Override
  public appupdate.AppUpdateRepository get() {
    // Resolves both providers on every call, so each get() builds a new repository unless the
    // providers cache.
    return appUpdateRepository(appUpdateServiceProvider.get(), transformerFactoryProvider.get());
  }

  public static AppUpdateRepositoryFactory create(
      Provider<app.update.AppUpdateRepository> appUpdateServiceProvider,
      Provider<TransformerFactory> transformerFactoryProvider) {
    return new AppUpdateRepositoryFactory(appUpdateServiceProvider, transformerFactoryProvider);
  }

  public static appupdate.AppUpdateRepository appUpdateRepository(
      app.update.AppUpdateRepository appUpdateService, TransformerFactory transformerFactory) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.appUpdateRepository(appUpdateService, transformerFactory));
  }
}
