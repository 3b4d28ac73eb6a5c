/*
 * Callbacks for a plan's visibility, open toggle, close, dismiss, page selection and expansion
 * changes.
 */
package app.walkthrough;

public interface PlanListener {

    void onVisibilityChanged(boolean isVisible);

    void onToggle(boolean isOpened);

    void onClose();

    void onDismiss();

    void onPageSelected(int position);

    void onSetExpanded(boolean isExpanded);
}
