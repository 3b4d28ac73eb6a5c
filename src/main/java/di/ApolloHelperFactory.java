/*
 * Supplies RecordIdResolver instances by delegating to NetworkModule2.instance.provideStore() and
 * rejecting a null result. The factory holds no state, so one shared instance serves every caller.
 */
package di;

import app.graphql2.RecordIdResolver;

public final class ApolloHelperFactory implements dagger.internal.Factory<RecordIdResolver> {
  @Override
  public RecordIdResolver get() {
    return provideInstance();
  }

  public static ApolloHelperFactory create() {
    // Hands back the holder's single instance, which the JVM creates the first time InstanceHolder
    // is initialised.
    return InstanceHolder.INSTANCE;
  }

  public static RecordIdResolver provideInstance() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule2.instance.provideStore());
  }

  private static final class InstanceHolder {
    private static final ApolloHelperFactory INSTANCE = new ApolloHelperFactory();
  }
}
