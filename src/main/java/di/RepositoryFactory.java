/*
 * Supplies the ApolloClientHolder from an Android Context, an OkHttpClient, a RecordIdResolver and
 * a LifeWorksEnvironmentManager, passed to NetworkModule.provideApolloClientWrapper. The
 * constructor only stores the providers. get() resolves all four in that order and hands them to
 * the static provide(), so nothing is built until a holder is requested.
 */
package di;

import android.content.Context;

import app.graphql2.ApolloClientHolder;
import app.graphql2.RecordIdResolver;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Produces the ApolloClientHolder that ApolloClientFactory consumes to supply ApolloClient.
 */
public final class RepositoryFactory implements Factory<ApolloClientHolder> {
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> clientProvider;

  /**
   * Supplies the RecordIdResolver that provide() forwards to NetworkModule in the cache position.
   */
  private final Provider<RecordIdResolver> cacheProvider;

  private final Provider<LifeWorksEnvironmentManager> managerProvider;

  /**
   * Storing the providers here reads none of them, so a failing binding only shows up when get()
   * runs.
   */
  public RepositoryFactory(Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider, Provider<RecordIdResolver> cacheProvider,
      Provider<LifeWorksEnvironmentManager> managerProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.cacheProvider = cacheProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public ApolloClientHolder get() {
    return provide(contextProvider.get(), clientProvider.get(), cacheProvider.get(), managerProvider.get());
  }

  public static RepositoryFactory create(Provider<Context> contextProvider,
      Provider<OkHttpClient> clientProvider, Provider<RecordIdResolver> cacheProvider,
      Provider<LifeWorksEnvironmentManager> managerProvider) {
    return new RepositoryFactory(contextProvider, clientProvider, cacheProvider, managerProvider);
  }

  public static ApolloClientHolder provide(Context context, OkHttpClient client, RecordIdResolver cache, LifeWorksEnvironmentManager manager) {
    // No holder is kept here, so each get() asks NetworkModule for a new one. A null result throws
    // instead of being returned.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApolloClientWrapper(context, client, cache, manager));
  }
}
