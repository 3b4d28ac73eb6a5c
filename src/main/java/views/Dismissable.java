package views;

/**
 * Represents a view that can be dismissed.
 */
public interface Dismissable {
  /**
   * Checks if the view is dismissed.
   *
   * @return true if the view is dismissed.
   */
  boolean isDismissed();
}
