/*
 * A pair of no-argument callbacks, one for retrying and one for dismissing.
 */
package feed.messages;

public interface FeedLoadCallbacks {

    void onRetry();

    void onDismiss();
}
