package tracking;

import analytics.AnalyticsEventTracker;

import app.analytics.FeedPostEvents;

import com.lanmelix.android.lifeworksdata.feed.responses.FeedPost;

/**
 * Tracks a like given to a feed post: on a recognition post it counts as a re-recognition, on any
 * other post as a reaction. Taking a like back is not tracked.
 */
public final class PostEventTracker {

    private PostEventTracker() {
    }

    public static void track(AnalyticsEventTracker tracker, boolean liked, FeedPost.PostType postType) {
        if (!liked) {
            return;
        }
        tracker.trackEvent(postType == FeedPost.PostType.NEW_RECOGNITION
                ? FeedPostEvents.INSTANCE.reRecognizedEvent()
                : FeedPostEvents.INSTANCE.reactedEvent());
    }
}
