/*
 * Maps a media type to the resources for a wellbeing feed card: its icon, its start-action label
 * and its resume-action label. Each of the three functions handles AUDIO, VIDEO and ARTICLE,
 * giving listen, watch and read wording in that order.
 */
package feed.messages;

import com.lanmelix.android.R;
import com.lanmelix.android.lifeworksdata.feed.responses.MediaType;

import kotlin.NoWhenBranchMatchedException;

public final class FeedPostTypeResourcesKt {


    public static final int typeIconRes(MediaType mediaType) {
        int res;
        switch (mediaType) {
        case AUDIO:
            res = R.drawable.ic_audio;
            break;
        case VIDEO:
            res = R.drawable.ic_video_outline;
            break;
        case ARTICLE:
            res = R.drawable.ic_article;
            break;
        // Any other MediaType constant throws NoWhenBranchMatchedException; a null mediaType fails
        // earlier with NullPointerException, as a Java switch on an enum does.
        default:
            throw new NoWhenBranchMatchedException();
        }

        return res;
    }

    public static final int wellbeingActionLabel(MediaType mediaType) {
        int res;
        switch (mediaType) {
        case AUDIO:
            res = R.string.view_feed_post_card_session_wellbeing_listen_now;
            break;
        case VIDEO:
            res = R.string.view_feed_post_card_session_wellbeing_watch_now;
            break;
        case ARTICLE:
            res = R.string.view_feed_post_card_session_wellbeing_read_now;
            break;
        default:
            throw new NoWhenBranchMatchedException();
        }

        return res;
    }

    public static final int wellbeingContinueLabel(MediaType mediaType) {
        int res;
        switch (mediaType) {
        case AUDIO:
            res = R.string.view_feed_post_card_session_wellbeing_continue_listening;
            break;
        case VIDEO:
            res = R.string.view_feed_post_card_session_wellbeing_continue_watching;
            break;
        case ARTICLE:
            res = R.string.view_feed_post_card_session_wellbeing_continue_reading;
            break;
        default:
            throw new NoWhenBranchMatchedException();
        }

        return res;
    }

}
