/*
 * Produces a select_content AnalyticEvent with content_type "ExclusiveOffers_Details_GetDeal" and
 * action "Clicked", through one shared INSTANCE.
 */
package app.analytics;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ExclusiveDealEvent {
    public static final ExclusiveDealEvent INSTANCE = new ExclusiveDealEvent();

    private ExclusiveDealEvent() {
    }

    /**
     * Throws on a null id or name before building; the values fill item_id and item_name.
     */
    public final AnalyticEvent create(final String itemId, final String itemName) {
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Intrinsics.checkNotNullParameter(itemName, "itemName");
        return new AnalyticEvent("select_content", MapsKt.mapOf(new Pair[]{TuplesKt.to("content_type", "ExclusiveOffers_Details_GetDeal"), TuplesKt.to("action", "Clicked"), TuplesKt.to("item_id", itemId), TuplesKt.to("item_name", itemName)}));
    }
}
