package injection;

import reactive.ListSubject;

import hw.e_2;
import hw.h_2;

/**
 * Supplies the component's ListSubject<String> on each get(). This class keeps no copy, so any
 * sharing of the subject comes from the component.
 */
public final class ValueFactory implements e_2<ListSubject<String>> {

  private final InjectionComponent component;

  public ValueFactory(InjectionComponent component) {
    this.component = component;
  }

  @Override
  public ListSubject<String> get() {
    return provideValue(component);
  }

  public static ValueFactory create(InjectionComponent component) {
    return new ValueFactory(component);
  }

  public static ListSubject<String> provideValue(InjectionComponent component) {
    return h_2.d(component.listSubject());
  }
}
