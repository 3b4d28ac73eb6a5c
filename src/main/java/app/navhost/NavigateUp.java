/*
 * Singleton up command; use the shared instance, not a constructor.
 */
package app.navhost;

public final class NavigateUp extends NavigationCommand {
    public static final NavigateUp instance = new NavigateUp();

    private NavigateUp() {
        super(null);
    }
}
