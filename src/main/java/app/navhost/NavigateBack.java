/*
 * Singleton back command; use the shared instance, not a constructor.
 */
package app.navhost;

public final class NavigateBack extends NavigationCommand {
    public static final NavigateBack instance = new NavigateBack();

    private NavigateBack() {
        super(null);
    }
}
