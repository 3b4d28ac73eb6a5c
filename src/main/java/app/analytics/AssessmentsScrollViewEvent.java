/*
 * Produces select_content events with content_type "Assessments_ScrollView". Its two factories
 * differ only in the action value, "Completed" or "Incomplete", so the caller picks the outcome by
 * choosing the method.
 */
package app.analytics;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AssessmentsScrollViewEvent {
    public static final AssessmentsScrollViewEvent INSTANCE = new AssessmentsScrollViewEvent();

    private AssessmentsScrollViewEvent() {
    }

    /**
     * Both arguments are null-checked first and then become item_id and item_name, with action
     * fixed to "Completed".
     */
    public final AnalyticEvent createCompleted(final String itemId, final String itemName) {
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Intrinsics.checkNotNullParameter(itemName, "itemName");
        return new AnalyticEvent("select_content", MapsKt.mapOf(new Pair[]{TuplesKt.to("content_type", "Assessments_ScrollView"), TuplesKt.to("action", "Completed"), TuplesKt.to("item_id", itemId), TuplesKt.to("item_name", itemName)}));
    }

    /**
     * Same map as createCompleted, except that action is "Incomplete".
     */
    public final AnalyticEvent createIncomplete(final String itemId, final String itemName) {
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Intrinsics.checkNotNullParameter(itemName, "itemName");
        return new AnalyticEvent("select_content", MapsKt.mapOf(new Pair[]{TuplesKt.to("content_type", "Assessments_ScrollView"), TuplesKt.to("action", "Incomplete"), TuplesKt.to("item_id", itemId), TuplesKt.to("item_name", itemName)}));
    }
}
