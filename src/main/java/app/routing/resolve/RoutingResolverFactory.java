/*
 * A Dagger factory for RoutingResolver. One factory is shared through a lazily loaded holder
 * class, while get creates a new resolver on every call.
 */
package app.routing.resolve;

import dagger.internal.Factory;

public final class RoutingResolverFactory implements Factory<RoutingResolver> {

    private static final class InstanceHolder {
        private static final RoutingResolverFactory INSTANCE = new RoutingResolverFactory();
    }

    public static RoutingResolverFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static RoutingResolver createResolver() {
        return new RoutingResolver();
    }

    @Override
    public RoutingResolver get() {
        return createResolver();
    }
}
