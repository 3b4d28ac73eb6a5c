/*
 * Lets Dagger obtain the component's NorriToComposer through a Factory; get(), create and the
 * static provider all route to provideService.
 */
package injection;

import norrito.factory.NorriToComposer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls component.norriToComposer() again. This class caches nothing, so reuse depends
 * on the component.
 */
public final class ServiceFactory implements Factory<NorriToComposer> {

  private final InjectionComponent component;

  public ServiceFactory(InjectionComponent component) {
    this.component = component;
  }

  @Override
  public NorriToComposer get() {
    return provideService(component);
  }

  public static ServiceFactory create(InjectionComponent component) {
    return new ServiceFactory(component);
  }

  /**
   * A null composer from the component makes this throw NullPointerException instead of being
   * returned.
   */
  public static NorriToComposer provideService(InjectionComponent component) {
    return Preconditions.checkNotNullFromProvides(component.norriToComposer());
  }
}
