/*
 * Callbacks for enabled changes, animation direction, and showing or hiding details.
 */
package app.walkthrough;

public interface VisibilityListener {

    void onEnabledChanged(boolean isEnabled);

    void onAnimate(boolean isLeftToRight);

    void onShowDetails(boolean isPost);

    void onHideDetails(boolean isDataPost);
}
