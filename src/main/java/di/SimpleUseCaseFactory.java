/*
 * Dagger factory that adapts an app.recognition3.RecognitionApi into the
 * app.recognition2.RecognitionApi that ErrorHandledUseCaseFactory consumes, through
 * AppModule.INSTANCE.recognitionWebSource. A null result throws NullPointerException.
 */
package di;

import javax.inject.Provider;
import app.recognition2.RecognitionApi;

public final class SimpleUseCaseFactory implements dagger.internal.Factory<RecognitionApi> {
  /**
   * Both types are named RecognitionApi. The import binds the short name to the produced
   * recognition2 type, so the input must keep its full name.
   */
  private final Provider<app.recognition3.RecognitionApi> appRecognitionApiProvider;

  public SimpleUseCaseFactory(Provider<app.recognition3.RecognitionApi> appRecognitionApiProvider) {
    this.appRecognitionApiProvider = appRecognitionApiProvider;
  }

  public static SimpleUseCaseFactory create(Provider<app.recognition3.RecognitionApi> appRecognitionApiProvider) {
    return new SimpleUseCaseFactory(appRecognitionApiProvider);
  }

  public static RecognitionApi provideUseCase(app.recognition3.RecognitionApi appRecognitionApi) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.recognitionWebSource(appRecognitionApi));
  }

  @Override
  public RecognitionApi get() {
    return provideUseCase(appRecognitionApiProvider.get());
  }
}
