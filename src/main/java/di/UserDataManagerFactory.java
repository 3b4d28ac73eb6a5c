/*
 * Assembles the UserDataManager from four inputs: the user repository built from a UserApi, the
 * user database source, the sign-up flow store and a TransformerFactory. get() resolves the
 * providers in that order on every call and forwards them to AppModule.userDataManager through the
 * static provide method; nothing is cached, so each call runs the module method again.
 */
package di;

import app.auth.SignUpFlowStore;
import app.auth.UserDatabaseSource;
import app.auth.UserRepository;
import app.rx.TransformerFactory;
import javax.inject.Provider;
import user.UserDataManager;

public final class UserDataManagerFactory implements dagger.internal.Factory<UserDataManager> {
  /**
   * Supplies the repository UserRepositoryFactory builds from a UserApi.
   */
  private final Provider<UserRepository> userRepository;

  /**
   * Supplies the database source UserDatabaseSourceFactory builds from a RealmManager and a
   * FeatureUpdater.
   */
  private final Provider<UserDatabaseSource> userDatabaseSource;

  private final Provider<SignUpFlowStore> signUpFlowStore;

  private final Provider<TransformerFactory> transformerFactory;

  public UserDataManagerFactory(Provider<UserRepository> userRepository,
      Provider<UserDatabaseSource> userDatabaseSource,
      Provider<SignUpFlowStore> signUpFlowStore,
      Provider<TransformerFactory> transformerFactory) {
    this.userRepository = userRepository;
    this.userDatabaseSource = userDatabaseSource;
    this.signUpFlowStore = signUpFlowStore;
    this.transformerFactory = transformerFactory;
  }

  @Override
  public UserDataManager get() {
    return provideUserDataManager(userRepository.get(), userDatabaseSource.get(), signUpFlowStore.get(), transformerFactory.get());
  }

  public static UserDataManagerFactory create(Provider<UserRepository> userRepository,
      Provider<UserDatabaseSource> userDatabaseSource, Provider<SignUpFlowStore> signUpFlowStore,
      Provider<TransformerFactory> transformerFactory) {
    return new UserDataManagerFactory(userRepository, userDatabaseSource, signUpFlowStore, transformerFactory);
  }

  public static UserDataManager provideUserDataManager(UserRepository userRepository,
      UserDatabaseSource userDatabaseSource, SignUpFlowStore signUpFlowStore,
      TransformerFactory transformerFactory) {
    // Throws NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.userDataManager(userRepository, userDatabaseSource, signUpFlowStore, transformerFactory));
  }
}
