/*
 * Contract for per-highlight feed item resources: a color, a title, an actions text and an
 * animation chosen by expansion state.
 */
package feed.messages;

public interface FeedItemStyle {
    int getColorRes();

    int getTitleRes();

    int getActionsRes();

    int getAnimationRes(boolean isExpanded);
}
