/*
 * Wraps the component's compositeDisposable() as a Dagger Factory. get(), create and the static
 * provider all lead to provideCompositeDisposable, which asks the component again on each call.
 */
package injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class CompositeDisposableFactory implements Factory<CompositeDisposable> {

  private final InjectionComponent component;

  public CompositeDisposableFactory(InjectionComponent component) {
    this.component = component;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(component);
  }

  public static CompositeDisposableFactory create(InjectionComponent component) {
    return new CompositeDisposableFactory(component);
  }

  /**
   * Throws NullPointerException if the component returns null.
   */
  public static CompositeDisposable provideCompositeDisposable(InjectionComponent component) {
    return Preconditions.checkNotNullFromProvides(component.compositeDisposable());
  }
}
