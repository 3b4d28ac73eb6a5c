/*
 * Fluent builder of query parameters for a primary feature filter. withPrimaryFeature stores its
 * string under primary_feature and returns this for chaining, and getParams hands back that same
 * backing map. The nested enum maps each constant to its feature string through toString.
 */
package app.benefit.query;

import java.util.HashMap;
import java.util.Map;

import querymap.QueryParams;

public class BenefitFeatureQuery implements QueryParams {

    private Map<String, Object> params = new HashMap<>();

    @Override
    public Map<String, Object> getParams() {
        return params;
    }

    public BenefitFeatureQuery withPrimaryFeature(String primaryFeature) {
        params.put("primary_feature", primaryFeature);
        return this;
    }

    public enum BenefitFeature {
        BENEFIT_CINEMA("benefit_cinema");

        private String feature;

        BenefitFeature(String feature) {
            this.feature = feature;
        }

        @Override
        public String toString() {
            return feature;
        }
    }

}
