/*
 * Supplies the resources for PostHighlight.NONE and for any highlight the factory does not list.
 * Its title, actions text and animations match LikedStyle, and only the color differs.
 */
package feed.messages;

import com.lanmelix.android.R;

public class DefaultStyle implements FeedItemStyle {

    @Override
    public int getColorRes() {
        return R.color.label_color_mk1;
    }

    @Override
    public int getTitleRes() {
        return R.string.fragment_feed_item_like;
    }

    @Override
    public int getActionsRes() {
        return R.string.fragment_feed_item_liked_actions;
    }

    @Override
    public int getAnimationRes(boolean isExpanded) {
        return isExpanded ? R.raw.lottie_like_reverse : R.raw.lottie_like;
    }
}
