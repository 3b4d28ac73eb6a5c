/*
 * Supplies a NavigationSectionListener by handing a MenuController and a NavigationStack, pulled
 * fresh from their providers on each get(), to RouterModule.provideStateStore. The static
 * provideAccountRepository holds the module call and the null check, so code that already has both
 * values can skip the providers; create does the same as the constructor.
 */
package app.di2;

import menu.MenuController;
import app.navigation3.NavigationSectionListener;
import app.navigation3.NavigationStack;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountRepositoryFactory implements Factory<NavigationSectionListener> {
  private final RouterModule component;

  private final Provider<MenuController> p0Provider;

  private final Provider<NavigationStack> p1Provider;

  public AccountRepositoryFactory(RouterModule component,
      Provider<MenuController> p0Provider, Provider<NavigationStack> p1Provider) {
    this.component = component;
    this.p0Provider = p0Provider;
    this.p1Provider = p1Provider;
  }

  @Override
  public NavigationSectionListener get() {
    return provideAccountRepository(component, p0Provider.get(), p1Provider.get());
  }

  public static AccountRepositoryFactory create(RouterModule component,
      Provider<MenuController> p0Provider, Provider<NavigationStack> p1Provider) {
    return new AccountRepositoryFactory(component, p0Provider, p1Provider);
  }

  public static NavigationSectionListener provideAccountRepository(RouterModule instance,
      MenuController p0, NavigationStack p1) {
    // checkNotNullFromProvides throws NullPointerException when provideStateStore returns null, so
    // get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStateStore(p0, p1));
  }
}
