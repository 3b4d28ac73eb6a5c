/*
 * Same shape as ComponentHolder: one ComponentDefinition, set once by the constructor without
 * checks, exposed through getComponent so it can sit in a list of ListItem values.
 */
package app.components2;

import norrito.factory.ComponentDefinition;
import norrito.factory.ListItem;

public final class ComponentWrapper implements ListItem {
    private final ComponentDefinition<?> component;

    public ComponentWrapper(ComponentDefinition<?> component) {
        this.component = component;
    }

    public final ComponentDefinition<?> getComponent() {
        return component;
    }
}
