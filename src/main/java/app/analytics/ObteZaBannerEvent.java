/*
 * Produces a select_content AnalyticEvent with content_type "ObteZa_Programme_TopBanner" and
 * action "Selected Continue", a two-word value containing a space.
 */
package app.analytics;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ObteZaBannerEvent {
    public static final ObteZaBannerEvent INSTANCE = new ObteZaBannerEvent();

    private ObteZaBannerEvent() {
    }

    /**
     * Throws on a null id or name before building; the values fill item_id and item_name.
     */
    public final AnalyticEvent create(final String itemId, final String itemName) {
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Intrinsics.checkNotNullParameter(itemName, "itemName");
        return new AnalyticEvent("select_content", MapsKt.mapOf(new Pair[]{TuplesKt.to("content_type", "ObteZa_Programme_TopBanner"), TuplesKt.to("action", "Selected Continue"), TuplesKt.to("item_id", itemId), TuplesKt.to("item_name", itemName)}));
    }
}
