/*
 * Builds a select_content analytics event for a Get Support click, with content type
 * EAP_Modalities_GetSupport, action Clicked and the clicked item's name.
 */
package app.analytics;

import extras.ExtrasFactory;
import java.util.Map;
import maps.MapFactory;

public final class GetSupportClick {
    /**
     * Sole instance; the private constructor below prevents others.
     */
    public static final GetSupportClick INSTANCE = new GetSupportClick();

    private GetSupportClick() {
    }

    public AnalyticEvent buildEvent(String itemName) {
        Map<String, Object> parameters;
        parameters = MapFactory.of(
                ExtrasFactory.pair("content_type", "EAP_Modalities_GetSupport"),
                ExtrasFactory.pair("action", "Clicked"),
                ExtrasFactory.pair("item_name", itemName));
        AnalyticEvent analyticEvent = new AnalyticEvent("select_content", parameters);
        return analyticEvent;
    }
}
