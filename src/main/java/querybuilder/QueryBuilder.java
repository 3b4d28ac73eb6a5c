/*
 * Collects query parameters into a mutable map through chained setters, each of which returns the
 * builder itself.
 */
package querybuilder;

import java.util.HashMap;
import java.util.Map;

import querymap.QueryParams;

public class QueryBuilder implements QueryParams {

    private Map<String, Object> params = new HashMap<>();

    @Override
    public Map<String, Object> getParams() {
        return params;
    }

    public QueryBuilder includeDeactivatedUsers(boolean value) {
        // Stored as an int, so true puts 1 and false puts 0. Calling any setter again replaces
        // that key's earlier value.
        params.put("include_deactivated_users", value ? 1 : 0);
        return this;
    }

    public QueryBuilder startDate(int value) {
        params.put("start_date", value);
        return this;
    }

    public QueryBuilder endDate(int value) {
        params.put("end_date", value);
        return this;
    }

}
