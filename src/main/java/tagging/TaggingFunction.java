package tagging;

import app.routing2.FeatureToggle;
import feature.FeatureFlag;

/**
 * Tagging people is possible wherever people can write: in feed posts or in comments.
 */
public final class TaggingFunction implements FeatureToggle {

    @Override
    public boolean isEnabled() {
        return FeatureFlag.FEED_POST.isEnabled() || FeatureFlag.COMMENTS.isEnabled();
    }

    @Override
    public FeatureFlag getRoute() {
        return null;
    }
}
