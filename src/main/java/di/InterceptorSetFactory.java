/*
 * Dagger factory for the set of OkHttp interceptors that
 * InterceptorModule.instance.provideInterceptors builds. Only the Context is resolved up front.
 * The six interceptor providers are passed through unresolved, so the module decides which
 * interceptors to instantiate, if any, and when. The module's result goes through a non-null check
 * before it is returned.
 */
package di;

import android.content.Context;

import app.http.AppLanguageInterceptor;
import app.http.AuthTokenInterceptor;
import app.http.ClientDateInterceptor;
import app.http.TokenExpiredInterceptor;
import app.http.UserAgentInterceptor;

import java.util.Set;

import javax.inject.Provider;

import debug.DebugNetworkBehaviourInterceptor;

import okhttp3.Interceptor;

public final class InterceptorSetFactory implements dagger.internal.Factory<Set<Interceptor>> {
  private final Provider<Context> contextProvider;

  /**
   * The six providers are positional: first to sixth are the user-agent, client-date, auth-token,
   * app-language, token-expired and debug network-behaviour interceptors. The module receives them
   * in that same order, and their distinct types make a swap fail to compile.
   */
  private final Provider<UserAgentInterceptor> firstProvider;

  private final Provider<ClientDateInterceptor> secondProvider;

  private final Provider<AuthTokenInterceptor> thirdProvider;

  private final Provider<AppLanguageInterceptor> fourthProvider;

  private final Provider<TokenExpiredInterceptor> fifthProvider;

  private final Provider<DebugNetworkBehaviourInterceptor> sixthProvider;

  public InterceptorSetFactory(Provider<Context> contextProvider,
      Provider<UserAgentInterceptor> firstProvider,
      Provider<ClientDateInterceptor> secondProvider,
      Provider<AuthTokenInterceptor> thirdProvider,
      Provider<AppLanguageInterceptor> fourthProvider,
      Provider<TokenExpiredInterceptor> fifthProvider, Provider<DebugNetworkBehaviourInterceptor> sixthProvider) {
    this.contextProvider = contextProvider;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
    this.sixthProvider = sixthProvider;
  }

  public static InterceptorSetFactory create(Provider<Context> contextProvider,
      Provider<UserAgentInterceptor> firstProvider,
      Provider<ClientDateInterceptor> secondProvider,
      Provider<AuthTokenInterceptor> thirdProvider,
      Provider<AppLanguageInterceptor> fourthProvider,
      Provider<TokenExpiredInterceptor> fifthProvider, Provider<DebugNetworkBehaviourInterceptor> sixthProvider) {
    return new InterceptorSetFactory(contextProvider, firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider);
  }

  /**
   * Takes Provider objects rather than interceptor instances, so calling this does not by itself
   * construct any interceptor; only the context must already be resolved.
   */
  public static Set<Interceptor> provideInterceptors(Context context,
      Provider<UserAgentInterceptor> firstProvider,
      Provider<ClientDateInterceptor> secondProvider,
      Provider<AuthTokenInterceptor> thirdProvider,
      Provider<AppLanguageInterceptor> fourthProvider,
      Provider<TokenExpiredInterceptor> fifthProvider, Provider<DebugNetworkBehaviourInterceptor> sixthProvider) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(InterceptorModule.instance.provideInterceptors(context, firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider));
  }

  @Override
  public Set<Interceptor> get() {
    // contextProvider.get() is the only provider resolved here; the other six are forwarded as
    // they are.
    return provideInterceptors(contextProvider.get(), firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider);
  }
}
