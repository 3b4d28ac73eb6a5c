package di;

import javax.inject.Provider;
import io.RealmManager;
import terms.consent2.ConsentRealmStore;

public final class TermsOfUseDatabaseFactory implements hw.e_2<ConsentRealmStore> {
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
    return hw.h_2.d(AppModule.INSTANCE.termsOfUseDatabaseSource(realmManager));
  }
}
