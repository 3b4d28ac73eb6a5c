// Stands in for firebase-components' com.google.firebase.components.ComponentContainer (no
// registry serves it): what a component factory reads its dependencies from.
package com.google.firebase.components;

import java.util.Set;

public interface ComponentContainer {
    <T> T get(Class<T> anInterface);

    <T> Set<T> setOf(Class<T> anInterface);
}
