/*
 * Declares how a ComponentVisitor is obtained from an InjectionComponent.
 */
package injection;

public interface ComponentFactory {
    ComponentVisitor create(InjectionComponent component);
}
