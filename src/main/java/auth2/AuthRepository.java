/*
 * Wraps the auth facade's logout and login calls. Each login variant, by email and password,
 * one-time token or wam token, is passed through the factory's network transformer before being
 * returned, while logout is returned from the facade unchanged. The two-argument email login and
 * the one-argument wam token login delegate with a null device id.
 */
package auth2;

import auth3.AuthFacade;
import app.rx.TransformerFactory;
import com.lanmelix.android.lifeworksdata.auth.parameters.LogoutBody;
import com.lanmelix.android.lifeworksdata.auth.responses.AuthInfo;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * This just wraps a repository layer around our
 * interactions with the auth web source
 * <br>
 * The login calls are composed with the network transformer
 * of the {@link TransformerFactory}.
 */
public final class AuthRepository {

  private final AuthFacade authWebSource;

  private final TransformerFactory transformerFactory;

  public AuthRepository(final AuthFacade authWebSource,
                        final TransformerFactory transformerFactory) {
    this.authWebSource = authWebSource;
    this.transformerFactory = transformerFactory;
  }

  public Completable logout(
          final String lwUserToken,
          final LogoutBody logoutBody
  ) {
    // The token and body go to the facade as given, and callers get the facade's Completable with
    // no network transformer applied.
    return authWebSource.logout(lwUserToken, logoutBody);
  }

  public Single<LifeWorksResponse<AuthInfo>> loginWithEmail(
      final String email,
      final String password) {
    return loginWithEmail(email, password, null);
  }

  public Single<LifeWorksResponse<AuthInfo>> loginWithEmail(
      final String email,
      final String password,
      final String deviceId) {
    return authWebSource.login(email, password, deviceId)
        .compose(transformerFactory.getNetworkTransformer());
  }

  public Single<LifeWorksResponse<AuthInfo>> loginWithOneTimeToken(
      final String oneTimeToken) {
    return authWebSource.loginWithOneTimeToken(oneTimeToken)
        .compose(transformerFactory.getNetworkTransformer());
  }

  public Single<LifeWorksResponse<AuthInfo>> loginWithWamToken(
      final String wamToken) {
    return loginWithWamToken(wamToken, null);
  }

  public Single<LifeWorksResponse<AuthInfo>> loginWithWamToken(
      final String wamToken,
      final String deviceId) {
    return authWebSource.loginWithWamToken(wamToken, deviceId)
        .compose(transformerFactory.getNetworkTransformer());
  }
}
