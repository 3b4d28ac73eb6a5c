package injection;

import autoclose.NorriToPresenter;

import com.lanmelix.android.norrito.view.HubView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the component's NorriToPresenter<HubView> on every get(). Nothing is cached in this
 * class, so reuse depends on the component.
 */
public final class ObservableFactory implements Factory<NorriToPresenter<HubView>> {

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
    return Preconditions.checkNotNullFromProvides(component.norriToPresenter());
  }
}
