package norrito.factory;

/**
 * Anything a NorriToComposer takes: a component definition itself, a holder wrapping one, or a
 * group that expands to several.
 */
public interface ListItem {
}
