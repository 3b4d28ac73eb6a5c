/*
 * Injectable flag holder whose isEnabled always returns false.
 */
package app.ui.attributes;

import javax.inject.Inject;

public final class FeatureFlags {

    @Inject
    public FeatureFlags() { }

    public final boolean isEnabled() { return false; }
}
