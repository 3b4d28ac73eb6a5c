/*
 * Lets a view holder opt out of the divider drawn by ItemSpacingDecoration.
 */
package app.challenges2;

public interface DividerExempt {
    boolean isDividerExempt();
}
