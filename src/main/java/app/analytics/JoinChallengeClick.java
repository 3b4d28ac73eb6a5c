/*
 * Builds a select_content analytics event for a join-challenge click in the tiering hub, with
 * content type Tiering_Hub_JoinChallenge and action Clicked.
 */
package app.analytics;

import extras.ExtrasFactory;
import java.util.Map;
import maps.MapFactory;

public final class JoinChallengeClick {
    public static final JoinChallengeClick INSTANCE = new JoinChallengeClick();

    private JoinChallengeClick() {
    }

    /**
     * Carries only the two fixed parameters; no item id or name.
     */
    public AnalyticEvent buildEvent() {
        Map<String, Object> parameters;
        parameters = MapFactory.of(
                ExtrasFactory.pair("content_type", "Tiering_Hub_JoinChallenge"),
                ExtrasFactory.pair("action", "Clicked"));
        AnalyticEvent analyticEvent = new AnalyticEvent("select_content", parameters);
        return analyticEvent;
    }
}
