/*
 * Classifies feed post types into highlight kinds, and each kind selects a FeedItemStyle through
 * FeedItemStyleFactory.
 */
package feed.messages;

import com.lanmelix.android.lifeworksdata.feed.responses.FeedPost.PostType;

public enum PostHighlight {
    NONE,
    RECOGNISED,
    WELCOMED,
    LIKED,
    CONGRATULATED;

    /**
     * Unlisted post types return NONE, and a null postType throws from the enum switch. For
     * example, BIRTHDAY_USER gives CONGRATULATED, and NEW_USER gives WELCOMED.
     */
    public static PostHighlight fromPostType(PostType postType) {
        switch (postType) {
            case ADMIN_AD_HOC:
            case USER_AD_HOC:
            case TWITTER:
            case ORIGINATOR:
                return LIKED;
            case ANNIVERSARY:
            case BIRTHDAY_COMPANY:
            case BIRTHDAY_USER:
            case MILESTONE_USER:
            case MOST_RECOGNIZED:
                return CONGRATULATED;
            case NEW_RECOGNITION:
                return RECOGNISED;
            case NEW_USER:
                return WELCOMED;
            default:
                return NONE;
        }
    }

    /**
     * Builds a fresh style object just to read its actions string, so NONE yields the DefaultStyle
     * text.
     */
    public static int getActionsRes(PostHighlight highlight) {
        return FeedItemStyleFactory.create(highlight).getActionsRes();
    }
}
