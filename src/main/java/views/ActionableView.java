package views;

/**
 * Represents a view that has two actions and can be dismissed.
 */
public interface ActionableView extends Dismissable {
  /**
   * First action of the view.
   */
  void onActionA();

  /**
   * Sets whether the action is enabled.
   *
   * @param enabled if the action is enabled.
   */
  void setActionEnabled(boolean enabled);

  /**
   * Second action of the view.
   */
  void onActionB();
}
