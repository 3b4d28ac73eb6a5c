package app.lifecycle;

/**
 * Reports whether data can be refreshed and refreshes it.
 */
public interface Refreshable {

    /**
     * Lets a caller skip refresh when nothing can be refreshed.
     */
    boolean canRefresh();

    void refresh();
}
