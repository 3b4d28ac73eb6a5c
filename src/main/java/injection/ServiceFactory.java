package injection;

import norrito.factory.NorriToComposer;

import hw.e_2;
import hw.h_2;

/**
 * Each get() calls component.norriToComposer() again. This class caches nothing, so reuse depends
 * on the component.
 */
public final class ServiceFactory implements e_2<NorriToComposer> {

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

  public static NorriToComposer provideService(InjectionComponent component) {
    return h_2.d(component.norriToComposer());
  }
}
