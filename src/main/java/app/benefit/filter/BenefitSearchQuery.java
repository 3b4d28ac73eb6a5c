package app.benefit.filter;

import java.util.HashMap;
import java.util.Map;

import querymap.QueryParams;

/**
 * Builds the query parameters for a benefit search.
 */

public class BenefitSearchQuery implements QueryParams {
    private Map<String, Object> params = new HashMap<>();

    @Override
    public Map<String, Object> getParams() {
        return params;
    }

    /**
     * @param categories categories to filter the benefits by.
     */
    public BenefitSearchQuery withCategories(String categories) {
        params.put("categories", categories);
        return this;
    }

    /**
     * Sorts by popularity in the given order.
     */
    public BenefitSearchQuery withSort(SortOrder order) {
        params.put("sort", "popularity." + order.getValue());
        return this;
    }

    /**
     * Filter results by primary feature
     */
    public BenefitSearchQuery withFeature(GiftCardFeature feature) {
        params.put("primary_feature", feature.getFeatureTypeString());
        return this;
    }

    /**
     * Filter results by rewardable.
     * <p>
     * If this is not specifically set or set to false it will be ignored.
     */
    public BenefitSearchQuery withRewardable(boolean rewardable) {
        if (rewardable) {
            params.put("rewardable", true);
        }
        return this;
    }

    /**
     * Search benefits by title text
     */
    public BenefitSearchQuery withSearchTitle(String text) {
        params.put("search_title", text);
        return this;
    }

    /**
     * getValue supplies the suffix used by withSort.
     */
    public enum SortOrder {
        ASC("asc"), DESC("desc");

        private String value;

        SortOrder(String order) {
            this.value = order;
        }

        public String getValue() {
            return value;
        }
    }
}
