package app.di2;

import com.lanmelix.android.velvatia.routing.VelvaTiaRouter;

import app.routing2.Router;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the VelvaTiaRouter as a plain Router through bindVelvaTiaHandler. Nothing
 * is cached, so each get() asks the provider again.
 */
public final class VelvaTiaRouterBindingFactory implements Factory<Router> {
  private final RouterModule component;

  private final Provider<VelvaTiaRouter> p0Provider;

  public VelvaTiaRouterBindingFactory(RouterModule component,
      Provider<VelvaTiaRouter> p0Provider) {
    this.component = component;
    this.p0Provider = p0Provider;
  }

  @Override
  public Router get() {
    return provideRouter(component, p0Provider.get());
  }

  public static VelvaTiaRouterBindingFactory create(RouterModule component,
      Provider<VelvaTiaRouter> p0Provider) {
    return new VelvaTiaRouterBindingFactory(component, p0Provider);
  }

  /**
   * A null from bindVelvaTiaHandler throws NullPointerException.
   */
  public static Router provideRouter(RouterModule instance, VelvaTiaRouter p0) {
    return Preconditions.checkNotNullFromProvides(instance.bindVelvaTiaHandler(p0));
  }
}
