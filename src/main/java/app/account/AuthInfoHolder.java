/*
 * Singleton that passes one AuthInfo from the caller of setAuthInfo to the next caller of
 * getAuthInfo. A second read returns null until a new value is set.
 */
package app.account;

import com.lanmelix.android.lifeworksdata.auth.responses.AuthInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class AuthInfoHolder {
  private AuthInfo authInfo;

  @Inject
  public AuthInfoHolder() {
  }

  // Hands out the stored value once and clears it.
  public final AuthInfo getAuthInfo() {
    AuthInfo authInfo = this.authInfo;
    this.authInfo = null;
    return authInfo;
  }

  /**
   * Replaces any value not yet taken, and passing null clears it.
   */
  public final void setAuthInfo(AuthInfo authInfo) {
    this.authInfo = authInfo;
  }
}
