package querymap;

import java.util.Map;

/**
 * Map of parameter names to values; may be fresh or shared.
 */
public interface QueryParams {

    Map<String, Object> getParams();
}
