/*
 * provideOkHttpClient puts every injected interceptor and two 60-second timeouts on one
 * OkHttpClient; provideApolloClientWrapper wraps that client with the context, cache key resolver
 * and environment manager in an ApolloClientHolder, and provideApolloClient reads the GraphQL
 * client back out of that holder.
 */
package di;

import android.content.Context;

import com.apollographql.apollo.ApolloClient;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;

import app.graphql2.ApolloClientHolder;
import app.graphql2.RecordIdResolver;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

/**
 * Provides the HTTP and GraphQL clients.
 */
public final class NetworkModule {

  public static final NetworkModule INSTANCE = new NetworkModule();

  private NetworkModule() {}

  /**
   * Returns the holder's client instead of building one, so its configuration lives in
   * ApolloClientHolder.
   */
  public final ApolloClient provideApolloClient(ApolloClientHolder apolloClientWrapper) {
    return apolloClientWrapper.getApolloClient();
  }

  @Singleton
  public final ApolloClientHolder provideApolloClientWrapper(
    Context context,
    OkHttpClient okHttpClient,
    RecordIdResolver apolloCacheKeyResolver,
    LifeWorksEnvironmentManager lifeworksEnvironmentManager
  ) {
    return new ApolloClientHolder(context, okHttpClient, apolloCacheKeyResolver, lifeworksEnvironmentManager);
  }

  @Singleton
  public final OkHttpClient provideOkHttpClient(Set<Interceptor> interceptors) {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // Interceptors are added in the set's iteration order; an empty set gives a client with none.
    for (Interceptor interceptor : interceptors) {
      builder.addInterceptor(interceptor);
    }
    // Two of the builder's timeouts, 60 seconds each
    long timeoutSeconds = 60L;
    builder.connectTimeout(timeoutSeconds, TimeUnit.SECONDS);
    builder.readTimeout(timeoutSeconds, TimeUnit.SECONDS);
    return builder.build();
  }

}
