package app.navhost

/**
 * The command to go to a destination.
 */
data class NavigationEvent(val destination: Destination) : NavigationCommand(null)
