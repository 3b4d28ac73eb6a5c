/*
 * Supplies the resources for the WELCOMED highlight, which PostHighlight assigns only to NEW_USER
 * posts. A true isExpanded selects the reverse welcome animation.
 */
package feed.messages;

import com.lanmelix.android.R;

public class WelcomedStyle implements FeedItemStyle {

    @Override
    public int getColorRes() {
        return R.color.secondary;
    }

    @Override
    public int getTitleRes() {
        return R.string.fragment_feed_item_welcome;
    }

    @Override
    public int getActionsRes() {
        return R.string.fragment_feed_item_welcomed_actions;
    }

    @Override
    public int getAnimationRes(boolean isExpanded) {
        return isExpanded ? R.raw.lottie_welcome_reverse : R.raw.lottie_welcome;
    }
}
