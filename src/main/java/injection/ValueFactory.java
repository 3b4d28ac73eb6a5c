/*
 * Exposes the component's listSubject() as a Dagger Factory of PublishRelay<String>, asking the
 * component on each get() and keeping nothing between calls.
 */
package injection;

import com.jakewharton.rxrelay2.PublishRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValueFactory implements Factory<PublishRelay<String>> {

  private final InjectionComponent component;

  public ValueFactory(InjectionComponent component) {
    this.component = component;
  }

  @Override
  public PublishRelay<String> get() {
    return provideValue(component);
  }

  public static ValueFactory create(InjectionComponent component) {
    return new ValueFactory(component);
  }

  /**
   * A null relay throws NullPointerException instead of reaching the caller.
   */
  public static PublishRelay<String> provideValue(InjectionComponent component) {
    return Preconditions.checkNotNullFromProvides(component.listSubject());
  }
}
