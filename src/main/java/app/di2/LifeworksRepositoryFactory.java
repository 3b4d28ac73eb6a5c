/*
 * Supplies a DefaultGotoAdapter by handing five values, a NavigationVisitCounter, a
 * NavigationSectionListener, a RoutingResolver, a ConsentRepository and a FeatureFence, to
 * RouterModule.provideRouterDependencies. get() reads every provider afresh on each call, so the
 * adapter gets whatever those providers return at that moment. The static
 * provideLifeworksRepository holds the module call and the null check and can be used without
 * providers; create does the same as the constructor.
 */
package app.di2;

import app.navigation3.NavigationVisitCounter;
import app.navigation3.NavigationSectionListener;
import app.routing.resolve.RoutingResolver;
import app.routing3.DefaultGotoAdapter;
import termsofuse.data.ConsentRepository;
import com.lanmelix.android.lifeworksdata.core.FeatureFence;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LifeworksRepositoryFactory implements Factory<DefaultGotoAdapter> {
  private final RouterModule component;

  /**
   * AppModule.provideNetworkClient is one method that builds a NavigationVisitCounter, from a
   * SharedPreferencesProvider.
   */
  private final Provider<NavigationVisitCounter> p0Provider;

  /**
   * AccountRepositoryFactory in this package supplies NavigationSectionListener values and can
   * serve as this provider.
   */
  private final Provider<NavigationSectionListener> p1Provider;

  private final Provider<RoutingResolver> p2Provider;

  private final Provider<ConsentRepository> p3Provider;

  private final Provider<FeatureFence> p4Provider;

  public LifeworksRepositoryFactory(RouterModule component,
      Provider<NavigationVisitCounter> p0Provider,
      Provider<NavigationSectionListener> p1Provider,
      Provider<RoutingResolver> p2Provider, Provider<ConsentRepository> p3Provider,
      Provider<FeatureFence> p4Provider) {
    this.component = component;
    this.p0Provider = p0Provider;
    this.p1Provider = p1Provider;
    this.p2Provider = p2Provider;
    this.p3Provider = p3Provider;
    this.p4Provider = p4Provider;
  }

  @Override
  public DefaultGotoAdapter get() {
    // The providers are called in order p0 to p4 because Java evaluates arguments left to right,
    // and a failure in one stops the later calls.
    return provideLifeworksRepository(component, p0Provider.get(), p1Provider.get(), p2Provider.get(), p3Provider.get(), p4Provider.get());
  }

  public static LifeworksRepositoryFactory create(RouterModule component,
      Provider<NavigationVisitCounter> p0Provider,
      Provider<NavigationSectionListener> p1Provider,
      Provider<RoutingResolver> p2Provider, Provider<ConsentRepository> p3Provider,
      Provider<FeatureFence> p4Provider) {
    return new LifeworksRepositoryFactory(component, p0Provider, p1Provider, p2Provider, p3Provider, p4Provider);
  }

  public static DefaultGotoAdapter provideLifeworksRepository(RouterModule instance,
      NavigationVisitCounter p0, NavigationSectionListener p1, RoutingResolver p2,
      ConsentRepository p3, FeatureFence p4) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouterDependencies(p0, p1, p2, p3, p4));
  }
}
