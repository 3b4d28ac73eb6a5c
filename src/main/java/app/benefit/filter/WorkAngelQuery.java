/*
 * Query parameter source whose getParams returns its map with workangel_only set to true.
 */
package app.benefit.filter;

import java.util.HashMap;
import java.util.Map;

import querymap.QueryParams;

/**
 * Query for WorkAngel
 */
public class WorkAngelQuery implements QueryParams {
    private Map<String, Object> params = new HashMap<>(5);

    @Override
    public Map<String, Object> getParams() {
        // The flag is put again on every call, so a caller that removed it from the returned map
        // gets it back next time.
        params.put("workangel_only", true);
        return params;
    }
}
