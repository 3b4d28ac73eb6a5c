/*
 * Supplies a MenuController from RouterModule.provideEnvironment, which takes no arguments; get()
 * calls it again each time and throws NullPointerException if it returns null.
 * AccountRepositoryFactory takes MenuController values as one of its inputs.
 */
package app.di2;

import menu.MenuController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsFactory implements Factory<MenuController> {
  private final RouterModule component;

  public SettingsFactory(RouterModule component) {
    this.component = component;
  }

  @Override
  public MenuController get() {
    return provideSettings(component);
  }

  public static SettingsFactory create(RouterModule component) {
    return new SettingsFactory(component);
  }

  public static MenuController provideSettings(RouterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEnvironment());
  }
}
