/*
 * Supplies app.groups.GroupsRepository by resolving the app.groups2 web source and a
 * TransformerFactory on every get() and passing them to AppModule.INSTANCE.userWebRepository.
 */
package di;

import app.groups.GroupsRepository;
import app.rx.TransformerFactory;
import javax.inject.Provider;

public final class UserWebRepositoryFactory implements dagger.internal.Factory<GroupsRepository> {
  private final Provider<app.groups2.GroupsRepository> userWebSourceProvider;

  private final Provider<TransformerFactory> transformerFactoryProvider;

  public UserWebRepositoryFactory(Provider<app.groups2.GroupsRepository> userWebSourceProvider,
      Provider<TransformerFactory> transformerFactoryProvider) {
    this.userWebSourceProvider = userWebSourceProvider;
    this.transformerFactoryProvider = transformerFactoryProvider;
  }

  @Override
  public GroupsRepository get() {
    // Both providers are read per call, giving a new repository each time.
    return userWebRepository(userWebSourceProvider.get(), transformerFactoryProvider.get());
  }

  public static GroupsRepository userWebRepository(
      app.groups2.GroupsRepository userWebSource, TransformerFactory transformerFactory) {
    // Calls the module method whose name mentions users, although it returns the groups
    // repository. A null result throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.userWebRepository(userWebSource, transformerFactory));
  }
}
