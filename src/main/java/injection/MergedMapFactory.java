/*
 * Builds a merged map on each get() by passing a config string and a map, fetched fresh from their
 * providers, to the component's mergedMap. The result must not be null.
 */
package injection;

import java.util.HashMap;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MergedMapFactory implements Factory<HashMap<String, Object>> {

  private final InjectionComponent component;

  private final Provider<String> configStringProvider;

  private final Provider<HashMap<String, Object>> hashMapProvider;

  public MergedMapFactory(
      InjectionComponent component,
      Provider<String> configStringProvider,
      Provider<HashMap<String, Object>> hashMapProvider) {
    this.component = component;
    this.configStringProvider = configStringProvider;
    this.hashMapProvider = hashMapProvider;
  }

  @Override
  public HashMap<String, Object> get() {
    // Both providers are called on every get(), the string first and then the map, since Java
    // evaluates arguments left to right. Nothing is cached, so the component merges again each
    // time.
    return provideMergedMap(component, configStringProvider.get(), hashMapProvider.get());
  }

  public static MergedMapFactory create(
      InjectionComponent component,
      Provider<String> configStringProvider,
      Provider<HashMap<String, Object>> hashMapProvider) {
    return new MergedMapFactory(component, configStringProvider, hashMapProvider);
  }

  public static HashMap<String, Object> provideMergedMap(
      InjectionComponent component, String configString, HashMap<String, Object> hashMap) {
    return Preconditions.checkNotNullFromProvides(component.mergedMap(configString, hashMap));
  }
}
