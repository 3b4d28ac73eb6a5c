/*
 * Dagger factory with no inputs that yields a CompositeDisposable from
 * AppModule2.instance.provideCompositeDisposable, which makes a new one on each call.
 */
package di;

import io.reactivex.disposables.CompositeDisposable;

public final class DisposableFactory implements dagger.internal.Factory<CompositeDisposable> {
  public static DisposableFactory create() {
    // Hands out one shared factory instead of allocating; sharing works because this factory has
    // no fields.
    return Holder.instance;
  }

  public static CompositeDisposable provideDisposable() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule2.instance.provideCompositeDisposable());
  }

  @Override
  public CompositeDisposable get() {
    return provideDisposable();
  }

  // Lazily created shared factory instance.
  private static final class Holder {
    private static final DisposableFactory instance = new DisposableFactory();
  }
}
