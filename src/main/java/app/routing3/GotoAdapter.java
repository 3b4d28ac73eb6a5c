/*
 * Contract for routing to a ScreenConfig with a positional array of dependencies.
 */
package app.routing3;

import app.routing2.ScreenConfig;

public interface GotoAdapter {
    void navigate(ScreenConfig screenConfig, Object[] dependencies);
}
