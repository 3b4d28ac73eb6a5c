/*
 * Supplies the resources for LIKED highlights, which PostHighlight assigns to ad hoc, Twitter and
 * originator posts. It shares its title, actions text and animations with DefaultStyle, and
 * differs only in color.
 */
package feed.messages;

import com.lanmelix.android.R;

public class LikedStyle implements FeedItemStyle {

    @Override
    public int getColorRes() {
        return R.color.label_color_alert;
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
