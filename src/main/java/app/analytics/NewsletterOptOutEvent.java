/*
 * Produces a select_content event with only two entries: content_type
 * "Newsletter_Walkthrough_OptOutOfNewsletter" and action "Selected".
 */
package app.analytics;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class NewsletterOptOutEvent {
    public static final NewsletterOptOutEvent INSTANCE = new NewsletterOptOutEvent();

    private NewsletterOptOutEvent() {
    }

    /**
     * Takes no arguments, so the event has no item id or name and needs no null checks.
     */
    public final AnalyticEvent create() {
        return new AnalyticEvent("select_content", MapsKt.mapOf(new Pair[]{TuplesKt.to("content_type", "Newsletter_Walkthrough_OptOutOfNewsletter"), TuplesKt.to("action", "Selected")}));
    }
}
