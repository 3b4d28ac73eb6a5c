package injection;

import autoclose.NorriToPresenter;

import com.lanmelix.android.norrito.view.HubView;

import hw.e_2;
import hw.h_2;

/**
 * Supplies the component's NorriToPresenter<HubView> on every get(). Nothing is cached in this
 * class, so reuse depends on the component.
 */
public final class ObservableFactory implements e_2<NorriToPresenter<HubView>> {

  private final InjectionComponent component;

  public ObservableFactory(InjectionComponent component) {
    this.component = component;
  }

  @Override
  public NorriToPresenter<HubView> get() {
    return provideObservable(component);
  }

  public static ObservableFactory create(InjectionComponent component) {
    return new ObservableFactory(component);
  }

  public static NorriToPresenter<HubView> provideObservable(InjectionComponent component) {
    return h_2.d(component.norriToPresenter());
  }
}
