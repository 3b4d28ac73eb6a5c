/*
 * Exposes the component's hashMap() as a Dagger Factory. Each get() asks the component anew and
 * nothing is cached here; MergedMapFactory can take an instance as its map provider.
 */
package injection;

import java.util.HashMap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HashMapFactory implements Factory<HashMap<String, Object>> {

  private final InjectionComponent component;

  public HashMapFactory(InjectionComponent component) {
    this.component = component;
  }

  @Override
  public HashMap<String, Object> get() {
    return provideHashMap(component);
  }

  public static HashMapFactory create(InjectionComponent component) {
    return new HashMapFactory(component);
  }

  /**
   * A null map from the component throws NullPointerException.
   */
  public static HashMap<String, Object> provideHashMap(InjectionComponent component) {
    return Preconditions.checkNotNullFromProvides(component.hashMap());
  }
}
