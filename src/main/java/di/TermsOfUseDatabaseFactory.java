/*
 * Supplies ConsentRealmStore by passing the RealmManager from its provider to
 * AppModule.INSTANCE.termsOfUseDatabaseSource. This factory does no caching itself, and the module
 * method builds a new store on each get().
 */
package di;

import javax.inject.Provider;
import io.RealmManager;
import terms.consent2.ConsentRealmStore;

public final class TermsOfUseDatabaseFactory implements dagger.internal.Factory<ConsentRealmStore> {
  private final Provider<RealmManager> realmManagerProvider;

  public TermsOfUseDatabaseFactory(Provider<RealmManager> realmManagerProvider) {
    this.realmManagerProvider = realmManagerProvider;
  }

  @Override
  public ConsentRealmStore get() {
    return termsOfUseDatabaseSource(realmManagerProvider.get());
  }

  public static TermsOfUseDatabaseFactory create(Provider<RealmManager> realmManagerProvider) {
    return new TermsOfUseDatabaseFactory(realmManagerProvider);
  }

  public static ConsentRealmStore termsOfUseDatabaseSource(RealmManager realmManager) {
    // A null store throws NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.termsOfUseDatabaseSource(realmManager));
  }
}
