/*
 * Query parameters for cinema benefits: the constructor presets primary_feature to benefit_cinema,
 * and withMerchant adds a merchant entry to the same map that getParams returns.
 */
package app.benefit.query;

import java.util.HashMap;
import java.util.Map;

import querymap.QueryParams;

public class CinemaBenefitQuery implements QueryParams {

    private Map<String, Object> params = new HashMap<>();

    public CinemaBenefitQuery() {
        params.put("primary_feature", "benefit_cinema");
    }

    @Override
    public Map<String, Object> getParams() {
        return params;
    }

    public CinemaBenefitQuery withMerchant(String merchant) {
        params.put("merchant", merchant);
        return this;
    }
}
