package analytics;

/**
 * A screen that reports itself to analytics whenever it becomes visible.
 */
public interface ScreenVisibilityListener {

    void trackScreen();
}
