/*
 * Supplies the resources for the RECOGNISED highlight, which PostHighlight assigns only to
 * NEW_RECOGNITION posts. A true isExpanded selects the reverse recognise animation.
 */
package feed.messages;

import com.lanmelix.android.R;

public class RecognisedStyle implements FeedItemStyle {

    @Override
    public int getColorRes() {
        return R.color.query_dark;
    }

    @Override
    public int getTitleRes() {
        return R.string.fragment_feed_item_recognise;
    }

    @Override
    public int getActionsRes() {
        return R.string.fragment_feed_item_recognised_actions;
    }

    @Override
    public int getAnimationRes(boolean isExpanded) {
        return isExpanded ? R.raw.lottie_recognise_reverse : R.raw.lottie_recognise;
    }
}
