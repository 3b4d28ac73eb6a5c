package views;

/**
 * A custom view that asks AppComponent.injectView to fill it. Only what this type declares is
 * covered, which is nothing, so views with fields of their own need their own entry.
 */
public interface InjectedView {
}
