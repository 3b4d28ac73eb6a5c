package injection;

import dagger.internal.Factory;

/**
 * Each get() reads component.configString() again; nothing is cached here.
 */
public final class ConfigStringFactory implements Factory<String> {

  private final InjectionComponent component;

  public ConfigStringFactory(InjectionComponent component) {
    this.component = component;
  }

  @Override
  public String get() {
    return provideConfigString(component);
  }

  public static ConfigStringFactory create(InjectionComponent component) {
    return new ConfigStringFactory(component);
  }

  /**
   * Unlike the sibling factories, the value is returned as is, without going through Preconditions.checkNotNullFromProvides.
   */
  public static String provideConfigString(InjectionComponent component) {
    return component.configString();
  }
}
