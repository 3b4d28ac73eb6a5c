package di;

import android.content.Context;
import app.http.AppLanguageInterceptor;
import app.http.AuthTokenInterceptor;
import app.http.ClientDateInterceptor;
import app.http.TokenExpiredInterceptor;
import app.http.UserAgentInterceptor;
import debug.DebugNetworkBehaviourInterceptor;
import java.util.LinkedHashSet;
import java.util.Set;
import javax.inject.Provider;
import okhttp3.Interceptor;

public final class InterceptorModule {
  /**
   * One shared module instance, because the constructor is private.
   */
  public static final InterceptorModule instance = new InterceptorModule();

  private InterceptorModule() {
  }

  /**
   * Collects the network interceptors into a set that keeps the order they are added in.
   *
   * <p>The context and the debug network behaviour interceptor are checked but not added.
   *
   * @param context the application context
   * @param userAgentInterceptor the agent interceptor
   * @param clientDateInterceptor the interceptor that adds date headers
   */
  public final Set<Interceptor> provideInterceptors(Context context,
      Provider<UserAgentInterceptor> userAgentInterceptor,
      Provider<ClientDateInterceptor> clientDateInterceptor,
      Provider<AuthTokenInterceptor> authTokenInterceptor,
      Provider<AppLanguageInterceptor> acceptLanguageInterceptor,
      Provider<TokenExpiredInterceptor> tokenExpiredInterceptor,
      Provider<DebugNetworkBehaviourInterceptor> debugNetworkBehaviourInterceptor) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userAgentInterceptor, "userAgentInterceptor");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clientDateInterceptor, "clientDateInterceptor");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authTokenInterceptor, "authTokenInterceptor");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(acceptLanguageInterceptor, "acceptLanguageInterceptor");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tokenExpiredInterceptor, "tokenExpiredInterceptor");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(debugNetworkBehaviourInterceptor, "debugNetworkBehaviourInterceptor");
    // LinkedHashSet keeps insertion order, so the add calls below fix the order callers iterate
    // in. Adding an interceptor equal to one already present leaves it in its first position.
    Set<Interceptor> set = new LinkedHashSet<Interceptor>();
    // Each provider is asked once per call. The debug provider is never asked, so no debug
    // interceptor is created here.
    set.add(userAgentInterceptor.get());
    set.add(acceptLanguageInterceptor.get());
    set.add(clientDateInterceptor.get());
    set.add(tokenExpiredInterceptor.get());
    set.add(authTokenInterceptor.get());
    return set;
  }
}
