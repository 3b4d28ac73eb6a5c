/*
 * Dagger factory for AuthInfoHolder that needs no dependencies, so one shared factory instance
 * serves every request.
 */
package app.account;

import dagger.internal.Factory;

public final class AuthInfoHolderFactory implements Factory<AuthInfoHolder> {
  private static final class InstanceHolder {
    /**
     * Created on the first getInstance call through the holder-class idiom.
     */
    private static final AuthInfoHolderFactory INSTANCE = new AuthInfoHolderFactory();
  }

  public static AuthInfoHolderFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthInfoHolder newInstance() {
    return new AuthInfoHolder();
  }

  @Override
  public AuthInfoHolder get() {
    // Builds a new holder on each call.
    return newInstance();
  }
}
