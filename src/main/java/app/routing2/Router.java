package app.routing2;

/**
 * Base of every feature router. A router is an interface whose methods carry the route
 * annotations (app.navigation4) that the route parser reads; routers are bound by their Route
 * in a map, and callers narrow one to its feature interface.
 */
public interface Router {
}
