/*
 * Callbacks for the six more-menu rows, one per row kind, each invoked when that row is tapped.
 */
package listitems;

public interface MenuInteractor {
    public void onFamilyClicked();

    public void onWalletClicked();

    public void onRewardsClicked();

    public void onAppSupportClicked();

    public void onPensionClicked();

    public void onAccessibilityClicked();
}
