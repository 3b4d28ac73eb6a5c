package app.di2;

import menu.MenuController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Takes no inputs. Every get() calls provideEnvironment on the component and rejects a null
 * MenuController with NullPointerException.
 */
public final class SettingsFactory implements Factory<MenuController> {
  private final ApplicationComponent component;

  public SettingsFactory(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public MenuController get() {
    return provideSettings(component);
  }

  public static SettingsFactory create(ApplicationComponent component) {
    return new SettingsFactory(component);
  }

  public static MenuController provideSettings(ApplicationComponent instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEnvironment());
  }
}
