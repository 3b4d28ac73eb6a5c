/*
 * Dagger factory that builds a RecognitionRepository from an app.recognition2.RecognitionApi and a
 * TransformerFactory through AppModule.INSTANCE.recognitionRepository. That RecognitionApi is the
 * type SimpleUseCaseFactory produces, so this binding sits one step after it. Each get() resolves
 * both providers afresh and fails with NullPointerException if the module returns null.
 */
package di;

import javax.inject.Provider;
import app.recognition2.RecognitionApi;
import app.rx.TransformerFactory;
import recognition.RecognitionRepository;

public final class ErrorHandledUseCaseFactory implements dagger.internal.Factory<RecognitionRepository> {
  private final Provider<RecognitionApi> recognitionApiProvider;

  private final Provider<TransformerFactory> mapperProvider;

  public ErrorHandledUseCaseFactory(Provider<RecognitionApi> recognitionApiProvider, Provider<TransformerFactory> mapperProvider) {
    this.recognitionApiProvider = recognitionApiProvider;
    this.mapperProvider = mapperProvider;
  }

  public static ErrorHandledUseCaseFactory create(Provider<RecognitionApi> recognitionApiProvider, Provider<TransformerFactory> mapperProvider) {
    return new ErrorHandledUseCaseFactory(recognitionApiProvider, mapperProvider);
  }

  public static RecognitionRepository provideUseCase(RecognitionApi recognitionApi, TransformerFactory mapper) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.recognitionRepository(recognitionApi, mapper));
  }

  @Override
  public RecognitionRepository get() {
    return provideUseCase(recognitionApiProvider.get(), mapperProvider.get());
  }
}
