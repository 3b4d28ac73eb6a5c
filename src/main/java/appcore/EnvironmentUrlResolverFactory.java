/*
 * Dagger factory for EnvironmentUrlResolver: get resolves the environment manager from the held
 * provider and builds a new resolver on every call, while newInstance builds one from a manager
 * already at hand.
 */
package appcore;

import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnvironmentUrlResolverFactory implements Factory<EnvironmentUrlResolver> {
    private final Provider<LifeWorksEnvironmentManager> provider;

    public EnvironmentUrlResolverFactory(Provider<LifeWorksEnvironmentManager> provider) {
        this.provider = provider;
    }

    @Override
    public EnvironmentUrlResolver get() {
        // Calling the provider here, not in the constructor, puts off resolving the manager until
        // a resolver is asked for.
        return newInstance(this.provider.get());
    }

    public static EnvironmentUrlResolverFactory create(Provider<LifeWorksEnvironmentManager> provider) {
        return new EnvironmentUrlResolverFactory(provider);
    }

    public static EnvironmentUrlResolver newInstance(LifeWorksEnvironmentManager lifeWorksEnvironmentManager) {
        return new EnvironmentUrlResolver(lifeWorksEnvironmentManager);
    }
}
