/*
 * Supplies the color, title, actions text and animation for feed items whose highlight is
 * CONGRATULATED. PostHighlight assigns that highlight to anniversary, birthday, milestone and
 * most-recognized posts.
 */
package feed.messages;

import com.lanmelix.android.R;

public class CongratulatedStyle implements FeedItemStyle {

    @Override
    public int getColorRes() {
        return R.color.label_color_verified;
    }

    @Override
    public int getTitleRes() {
        return R.string.fragment_feed_item_congratulate;
    }

    @Override
    public int getActionsRes() {
        return R.string.fragment_feed_item_congratulated_actions;
    }

    /**
     * A true isExpanded selects the reverse congratulate animation, and false selects the forward
     * one.
     */
    @Override
    public int getAnimationRes(boolean isExpanded) {
        return isExpanded ? R.raw.lottie_congratulate_reverse : R.raw.lottie_congratulate;
    }
}
