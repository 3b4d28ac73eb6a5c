/*
 * Produces a select_content AnalyticEvent with content_type "Assessments_Hub_NotStartedList".
 * Unlike the other list events, its action is "Started" rather than "Selected".
 */
package app.analytics;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AssessmentsNotStartedListEvent {
    public static final AssessmentsNotStartedListEvent INSTANCE = new AssessmentsNotStartedListEvent();

    private AssessmentsNotStartedListEvent() {
    }

    /**
     * A null id or name throws before the event is built; the two values fill item_id and
     * item_name.
     */
    public final AnalyticEvent create(final String itemId, final String itemName) {
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Intrinsics.checkNotNullParameter(itemName, "itemName");
        return new AnalyticEvent("select_content", MapsKt.mapOf(new Pair[]{TuplesKt.to("content_type", "Assessments_Hub_NotStartedList"), TuplesKt.to("action", "Started"), TuplesKt.to("item_id", itemId), TuplesKt.to("item_name", itemName)}));
    }
}
