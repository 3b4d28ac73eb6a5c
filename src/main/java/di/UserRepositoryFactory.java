/*
 * Produces the UserRepository from a UserApi through AppModule.userWebSource; get() fetches the
 * API on every call.
 */
package di;

import app.auth.UserRepository;
import app.user.UserApi;
import javax.inject.Provider;

public final class UserRepositoryFactory implements dagger.internal.Factory<UserRepository> {
  private final Provider<UserApi> userApi;

  public UserRepositoryFactory(Provider<UserApi> userApi) {
    this.userApi = userApi;
  }

  @Override
  public UserRepository get() {
    return provideUserRepository(userApi.get());
  }

  public static UserRepositoryFactory create(Provider<UserApi> userApi) {
    return new UserRepositoryFactory(userApi);
  }

  public static UserRepository provideUserRepository(UserApi userApi) {
    // Throws NullPointerException on a null module result; UserDataManagerFactory consumes this
    // repository.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.userWebSource(userApi));
  }
}
