// Stands in for firebase-components' com.google.firebase.components.ComponentFactory (no registry
// serves it): makes a component's instance from the container holding its dependencies.
package com.google.firebase.components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
