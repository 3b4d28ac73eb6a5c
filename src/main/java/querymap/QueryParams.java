package querymap;

import java.util.Map;

/**
 * Map of parameter names to values; may be fresh or shared.
 */
public interface QueryParams {

    Map<String, Object> getParams();

    /**
     * The map to send, as the feed and user searches read it.
     */
    default Map<String, Object> build() {
        return getParams();
    }
}
