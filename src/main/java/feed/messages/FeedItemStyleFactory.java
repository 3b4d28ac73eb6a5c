/*
 * Maps a PostHighlight to a new FeedItemStyle instance on every call. NONE and any unlisted value
 * get DefaultStyle, and a null highlight throws NullPointerException from the enum switch.
 */
package feed.messages;

public class FeedItemStyleFactory {

    public static FeedItemStyle create(PostHighlight type) {
        switch (type) {
            case RECOGNISED:
                return new RecognisedStyle();
            case WELCOMED:
                return new WelcomedStyle();
            case LIKED:
                return new LikedStyle();
            case CONGRATULATED:
                return new CongratulatedStyle();
            case NONE:
            default:
                return new DefaultStyle();
        }
    }
}
