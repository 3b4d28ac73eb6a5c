/*
 * Defines the feed filter options, each tying a feature flag (which decides whether the filter is
 * offered) to a title string and the name sent to the API. ALL and COMPANY_POSTS use
 * VIRTUAL_ALWAYS_ON, while RECOGNITIONS and TOP_PERFORMERS share the RECOGNITION flag.
 */
package feed.messages;

import com.lanmelix.android.R;
import feature.FeatureFlag;

public enum FeedFilter {

    ALL(FeatureFlag.VIRTUAL_ALWAYS_ON, R.string.fragment_feed_filter_options_filter_all, ""),
    COMPANY_POSTS(FeatureFlag.VIRTUAL_ALWAYS_ON, R.string.fragment_feed_filter_options_filter_company_posts, "CompanyNews"),
    RECOGNITIONS(FeatureFlag.RECOGNITION, R.string.fragment_feed_filter_options_filter_recognitions, "Recognitions"),
    POSTS(FeatureFlag.FEED_POST, R.string.fragment_feed_filter_options_filter_posts, "Posts"),
    TOP_PERFORMERS(FeatureFlag.RECOGNITION, R.string.fragment_feed_filter_options_filter_top_performers, "Achievements");

    private final FeatureFlag mRelatedFeature;
    private final int mTitle;
    private final String mApiName;

    FeedFilter(FeatureFlag mRelatedFeature, int mTitle, String mApiName) {
        this.mRelatedFeature = mRelatedFeature;
        this.mTitle = mTitle;
        this.mApiName = mApiName;
    }

    /**
     * The API name differs from the constant name, for example TOP_PERFORMERS sends "Achievements"
     * and COMPANY_POSTS sends "CompanyNews". Use this value rather than name().
     */
    public String getApiName() {
        return mApiName;
    }

    public int getTitleRes() {
        return mTitle;
    }

    /**
     * The flag is queried on every call and the result is not stored.
     */
    public boolean isFeatureEnabled() {
        return mRelatedFeature.isEnabled();
    }
}
