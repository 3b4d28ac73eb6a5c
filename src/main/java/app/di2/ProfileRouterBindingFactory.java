/*
 * Exposes a ProfileRouter as a plain Router: get() takes the ProfileRouter from its provider,
 * which ProfileRouterFactory can serve, and passes it through RouterModule.bindProfileHandler
 * inside provideRouter, where a null result throws NullPointerException instead of being returned.
 */
package app.di2;

import com.lanmelix.android.userprofile.routing.ProfileRouter;

import app.routing2.Router;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileRouterBindingFactory implements Factory<Router> {
  private final RouterModule component;

  private final Provider<ProfileRouter> p0Provider;

  public ProfileRouterBindingFactory(RouterModule component,
      Provider<ProfileRouter> p0Provider) {
    this.component = component;
    this.p0Provider = p0Provider;
  }

  @Override
  public Router get() {
    return provideRouter(component, p0Provider.get());
  }

  public static ProfileRouterBindingFactory create(RouterModule component,
      Provider<ProfileRouter> p0Provider) {
    return new ProfileRouterBindingFactory(component, p0Provider);
  }

  public static Router provideRouter(RouterModule instance, ProfileRouter p0) {
    return Preconditions.checkNotNullFromProvides(instance.bindProfileHandler(p0));
  }
}
