// Stands in for firebase-components' com.google.firebase.components.Component (no registry serves
// it): the description of one component (the interface it provides, what it needs, the factory
// that makes it, and whether it joins a set of that interface).
package com.google.firebase.components;

import java.util.ArrayList;
import java.util.List;

public final class Component<T> {
    private final Class<T> providedInterface;
    private final List<Dependency> dependencies;
    private final ComponentFactory<T> factory;
    private final boolean intoSet;

    private Component(Class<T> providedInterface, List<Dependency> dependencies,
            ComponentFactory<T> factory, boolean intoSet) {
        this.providedInterface = providedInterface;
        this.dependencies = dependencies;
        this.factory = factory;
        this.intoSet = intoSet;
    }

    public static <T> Builder<T> builder(Class<T> anInterface) {
        return new Builder<>(anInterface, false);
    }

    public static <T> Builder<T> intoSetBuilder(Class<T> anInterface) {
        return new Builder<>(anInterface, true);
    }

    /** A set member that is always the given value. */
    public static <T> Component<T> intoSet(T value, Class<T> anInterface) {
        return intoSetBuilder(anInterface).factory(container -> value).build();
    }

    public static final class Builder<T> {
        private final Class<T> providedInterface;
        private final boolean intoSet;
        private final List<Dependency> dependencies = new ArrayList<>();
        private ComponentFactory<T> factory;

        private Builder(Class<T> providedInterface, boolean intoSet) {
            this.providedInterface = providedInterface;
            this.intoSet = intoSet;
        }

        public Builder<T> add(Dependency dependency) {
            dependencies.add(dependency);
            return this;
        }

        public Builder<T> factory(ComponentFactory<T> value) {
            factory = value;
            return this;
        }

        public Component<T> build() {
            return new Component<>(providedInterface, new ArrayList<>(dependencies), factory, intoSet);
        }
    }
}
