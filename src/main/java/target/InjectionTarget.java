package target;

/**
 * Any object handed to AppComponent.injectTarget. The entry fills only what this type declares,
 * which is nothing.
 */
public interface InjectionTarget {
}
