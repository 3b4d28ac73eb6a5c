/*
 * Produces a select_content AnalyticEvent with content_type "Assessments_Hub_CompletedList" and
 * action "Selected", through one shared INSTANCE.
 */
package app.analytics;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AssessmentsCompletedListEvent {
    public static final AssessmentsCompletedListEvent INSTANCE = new AssessmentsCompletedListEvent();

    private AssessmentsCompletedListEvent() {
    }

    /**
     * Both arguments must be non-null or the checks throw before any event is built; they become
     * the item_id and item_name entries.
     */
    public final AnalyticEvent create(final String itemId, final String itemName) {
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Intrinsics.checkNotNullParameter(itemName, "itemName");
        return new AnalyticEvent("select_content", MapsKt.mapOf(new Pair[]{TuplesKt.to("content_type", "Assessments_Hub_CompletedList"), TuplesKt.to("action", "Selected"), TuplesKt.to("item_id", itemId), TuplesKt.to("item_name", itemName)}));
    }
}
