/*
 * Singleton home command; use the shared instance, not a constructor.
 */
package app.navhost;

public final class NavigateHome extends NavigationCommand {
    public static final NavigateHome instance = new NavigateHome();

    private NavigateHome() {
        super(null);
    }
}
