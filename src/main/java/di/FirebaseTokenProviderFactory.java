/*
 * Creates the FirebaseTokenProvider, whose only input is a TransformerFactory; get() resolves that
 * provider and calls AppModule.firebaseTokenProvider through the static provide method, building
 * again on every call.
 */
package di;

import app.firebase.FirebaseTokenProvider;
import app.rx.TransformerFactory;
import javax.inject.Provider;

public final class FirebaseTokenProviderFactory implements dagger.internal.Factory<FirebaseTokenProvider> {
  private final Provider<TransformerFactory> transformerFactory;

  public FirebaseTokenProviderFactory(Provider<TransformerFactory> transformerFactory) {
    this.transformerFactory = transformerFactory;
  }

  @Override
  public FirebaseTokenProvider get() {
    return provideFirebaseTokenProvider(transformerFactory.get());
  }

  public static FirebaseTokenProviderFactory create(
      Provider<TransformerFactory> transformerFactory) {
    return new FirebaseTokenProviderFactory(transformerFactory);
  }

  public static FirebaseTokenProvider provideFirebaseTokenProvider(
      TransformerFactory transformerFactory) {
    // A null from the module is reported as a NullPointerException here instead of being injected.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.firebaseTokenProvider(transformerFactory));
  }
}
