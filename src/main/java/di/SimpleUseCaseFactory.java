package di;

import app.recognition2.RecognitionApi;

public final class SimpleUseCaseFactory implements hw.e_2<RecognitionApi> {
  /**
   * Takes the recognition3 RecognitionApi and returns the recognition2 type of the same name.
   */
  public static RecognitionApi provideUseCase(app.recognition3.RecognitionApi appRecognitionApi) {
    return hw.h_2.d(AppModule.INSTANCE.provideRecognitionService(appRecognitionApi));
  }
}
