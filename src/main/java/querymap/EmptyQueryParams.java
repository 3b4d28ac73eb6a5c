/*
 * Supplies no query parameters, and each call returns a fresh, empty map.
 */
package querymap;

import java.util.HashMap;
import java.util.Map;

public class EmptyQueryParams implements QueryParams {

    @Override
    public Map<String, Object> getParams() {
        return new HashMap<>();
    }
}
