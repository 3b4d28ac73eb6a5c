/*
 * Supplies RealmManager from NetworkModule2.instance.provideService. The TransformerFactory it
 * needs is read from its provider on every get().
 */
package di;

import javax.inject.Provider;
import app.rx.TransformerFactory;
import io.RealmManager;

public final class RealmManagerFactory implements dagger.internal.Factory<RealmManager> {
  private final Provider<TransformerFactory> transformerFactoryProvider;

  public RealmManagerFactory(Provider<TransformerFactory> transformerFactoryProvider) {
    this.transformerFactoryProvider = transformerFactoryProvider;
  }

  @Override
  public RealmManager get() {
    return provideRealmManager(transformerFactoryProvider.get());
  }

  public static RealmManagerFactory create(Provider<TransformerFactory> transformerFactoryProvider) {
    return new RealmManagerFactory(transformerFactoryProvider);
  }

  public static RealmManager provideRealmManager(TransformerFactory transformerFactory) {
    // The module call returns the RealmManager itself. A null return throws NullPointerException
    // rather than reaching the stores that take it.
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule2.instance.provideService(transformerFactory));
  }
}
