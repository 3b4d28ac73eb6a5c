/*
 * Produces a select_content AnalyticEvent with content_type "Carousel_Banner" and action
 * "Selected", through one shared INSTANCE.
 */
package app.analytics;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CarouselBannerEvent {
    public static final CarouselBannerEvent INSTANCE = new CarouselBannerEvent();

    private CarouselBannerEvent() {
    }

    /**
     * Throws on a null id or name before building; the values fill item_id and item_name.
     */
    public final AnalyticEvent create(final String itemId, final String itemName) {
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Intrinsics.checkNotNullParameter(itemName, "itemName");
        return new AnalyticEvent("select_content", MapsKt.mapOf(new Pair[]{TuplesKt.to("content_type", "Carousel_Banner"), TuplesKt.to("action", "Selected"), TuplesKt.to("item_id", itemId), TuplesKt.to("item_name", itemName)}));
    }
}
