package di;

import app.recognition2.RecognitionApi;
import app.rx.TransformerFactory;
import recognition.RecognitionRepository;

public final class ErrorHandledUseCaseFactory implements hw.e_2<RecognitionRepository> {
  /**
   * Both inputs arrive resolved; the repository is built by
   * AppModule.provideRecognitionRepository.
   */
  public static RecognitionRepository provideUseCase(RecognitionApi recognitionApi, TransformerFactory mapper) {
    return hw.h_2.d(AppModule.INSTANCE.provideRecognitionRepository(recognitionApi, mapper));
  }
}
