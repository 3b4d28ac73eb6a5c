/*
 * Supplies the OkHttpClient by reading a set of interceptors from its provider and passing that
 * set to NetworkModule.provideOkHttpClient through the static provide().
 */
package di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Set;
import javax.inject.Provider;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class HttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Set<Interceptor>> interceptorsProvider;

  public HttpClientFactory(Provider<Set<Interceptor>> interceptorsProvider) {
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor set is read anew on each call, so the client is built from whatever that
    // provider yields at that moment.
    return provide(interceptorsProvider.get());
  }

  public static HttpClientFactory create(Provider<Set<Interceptor>> interceptorsProvider) {
    return new HttpClientFactory(interceptorsProvider);
  }

  public static OkHttpClient provide(Set<Interceptor> interceptors) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(interceptors));
  }
}
