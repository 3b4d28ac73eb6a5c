/*
 * Dagger factory that turns a LifeWorksErrorMapper from its provider into a TransformerFactory
 * through AppModule2.instance.provideThrowableMapper, throwing if that returns null.
 */
package di;

import com.lanmelix.android.lifeworksdata.core.LifeWorksErrorMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.rx.TransformerFactory;

public final class CoreServiceFactory implements Factory<TransformerFactory> {

  private final Provider<LifeWorksErrorMapper> ThrowableMapperProvider;

  public CoreServiceFactory(Provider<LifeWorksErrorMapper> ThrowableMapperProvider) {

    this.ThrowableMapperProvider = ThrowableMapperProvider;
  }

  public static CoreServiceFactory create(
    Provider<LifeWorksErrorMapper> throwableMapper) {
    return new CoreServiceFactory(throwableMapper);
  }

  public static TransformerFactory provideService(LifeWorksErrorMapper throwableMapper) {
    return Preconditions.checkNotNullFromProvides(
      AppModule2.instance.provideThrowableMapper(throwableMapper));
  }

  @Override
  public TransformerFactory get() {
    // Resolves the mapper and calls the module again on every get(); no TransformerFactory is
    // cached by this class.
    return provideService(ThrowableMapperProvider.get());
  }
}
