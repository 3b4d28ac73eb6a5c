package app.navigation3;

/**
 * Callback for a section that is selected again.
 */
public interface ReselectionListener {
    void onReselected();
}
