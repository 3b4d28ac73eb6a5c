/*
 * Builds the analytics events for feed posts, all tagged with content type Feed_Post and differing
 * only in action and event name. None take arguments, so each event carries just those two
 * parameters.
 */
package app.analytics;

import extras.ExtrasFactory;
import java.util.Map;
import maps.MapFactory;

public final class FeedPostEvents {
    public static final FeedPostEvents INSTANCE = new FeedPostEvents();

    private FeedPostEvents() {
    }

    /**
     * Creating a post goes out as a share event, not select_content.
     */
    public AnalyticEvent createdEvent() {
        Map<String, Object> parameters;
        parameters = MapFactory.of(
                ExtrasFactory.pair("content_type", "Feed_Post"),
                ExtrasFactory.pair("action", "Created"));
        AnalyticEvent analyticEvent = new AnalyticEvent("share", parameters);
        return analyticEvent;
    }

    /**
     * Commenting, reacting and re-recognizing use select_content.
     */
    public AnalyticEvent commentedEvent() {
        Map<String, Object> parameters;
        parameters = MapFactory.of(
                ExtrasFactory.pair("content_type", "Feed_Post"),
                ExtrasFactory.pair("action", "Commented"));
        AnalyticEvent analyticEvent = new AnalyticEvent("select_content", parameters);
        return analyticEvent;
    }

    public AnalyticEvent reactedEvent() {
        Map<String, Object> parameters;
        parameters = MapFactory.of(
                ExtrasFactory.pair("content_type", "Feed_Post"),
                ExtrasFactory.pair("action", "Reacted"));
        AnalyticEvent analyticEvent = new AnalyticEvent("select_content", parameters);
        return analyticEvent;
    }

    /**
     * ReRecognized is a separate action from Recognized below and uses a different event name.
     */
    public AnalyticEvent reRecognizedEvent() {
        Map<String, Object> parameters;
        parameters = MapFactory.of(
                ExtrasFactory.pair("content_type", "Feed_Post"),
                ExtrasFactory.pair("action", "ReRecognized"));
        AnalyticEvent analyticEvent = new AnalyticEvent("select_content", parameters);
        return analyticEvent;
    }

    /**
     * Like createdEvent, a recognition goes out as share; the two are told apart by the action
     * value Recognized versus Created.
     */
    public AnalyticEvent recognizedEvent() {
        Map<String, Object> parameters;
        parameters = MapFactory.of(
                ExtrasFactory.pair("content_type", "Feed_Post"),
                ExtrasFactory.pair("action", "Recognized"));
        AnalyticEvent analyticEvent = new AnalyticEvent("share", parameters);
        return analyticEvent;
    }
}
