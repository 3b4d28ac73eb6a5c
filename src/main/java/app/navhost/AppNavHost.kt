/*
 * Lets screens navigate by sending commands through a shared NavigationViewModel's navigator
 * instead of calling the NavController themselves. NavHost gets the controller, the view model
 * from the current ViewModelStoreOwner and a remembered DestinationRegistry.
 * handleNavigationEffects watches the navigator's state pair of a name and a command, and turns
 * each new name into a NavController call, an exit, or a registry handler. The inner host provides
 * the ViewModelStoreOwner through defaultOwnerProvider and builds routes from the destination
 * class's simple name plus an id segment.
 */
package app.navhost

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

/**
 * Has no usable default: reading it anywhere outside NavHostAndCrossFeatureNavHost's provider
 * block throws.
 */
val defaultOwnerProvider: ProvidableCompositionLocal<ViewModelStoreOwner> =
    staticCompositionLocalOf<ViewModelStoreOwner> {
        throw Exception("The NavHost was not provided the default ViewModelStore Owner")
    }

@Composable
fun NavHost(
    startDestination: Destination,
    exit: () -> Unit,
    composeNavGraphBuilder: NavGraphBuilder.(navigator: NavigationStore) -> Unit,
    crossFeatureDestinationBuilder: (DestinationRegistry.() -> Unit)
) {
    val navController = rememberNavController()
    val viewModelStoreOwner =
        LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    // Scoped to the enclosing owner rather than to a back stack entry, so every destination built
    // by composeNavGraphBuilder receives the same navigator.
    val navigationViewModel = viewModel<NavigationViewModel>(viewModelStoreOwner = viewModelStoreOwner)
    // remember keeps one registry across recompositions, so the handlers that
    // crossFeatureDestinationBuilder registers on each composition collect in the same instance.
    val destinationRegistry = remember { DestinationRegistry() }

    handleNavigationEffects(
        navController = navController,
        navigationViewModel = navigationViewModel,
        destinationRegistry = destinationRegistry,
        exit = exit
    )

    NavHostAndCrossFeatureNavHost(
        navController = navController,
        startDestination = startDestination,
        navigationViewModel = navigationViewModel,
        destinationRegistry = destinationRegistry,
        composeNavGraphBuilder = { composeNavGraphBuilder(navigationViewModel.navigator) },
        crossFeatureDestinationBuilder = crossFeatureDestinationBuilder
    )
}

@Composable
private fun handleNavigationEffects(
    navController: NavController,
    navigationViewModel: NavigationViewModel,
    destinationRegistry: DestinationRegistry,
    exit: () -> Unit
) {
    val currentViewOnScreen = navigationViewModel.navigator.state.value
    // Saveable, so a restored screen whose state still holds the last handled name does not run
    // that command again.
    var previousViewOnScreen by rememberSaveable { mutableStateOf(currentViewOnScreen.first) }

    // Keyed on the name only, so a new command that arrives with an unchanged name does not
    // restart the effect.
    LaunchedEffect(currentViewOnScreen.first) {
        when {
            // On first composition both values match and the initial state is skipped; a change
            // from "a" to "b" runs the command once, then stores "b".
            previousViewOnScreen != currentViewOnScreen.first -> {
                when (val currentCommand = currentViewOnScreen.second) {
                    is NavigateBack -> {
                        // Nothing to do here, the NavController handles back navigation itself.
                    }

                    is NavigateHome -> {
                        exit.invoke()
                    }

                    is NavigationEvent -> {
                        val destination = currentCommand.destination
                        val currentDestinationName = currentViewOnScreen.first
                        // Records the destination under the same name that becomes the route's id
                        // segment.
                        navigationViewModel.destinationsByTag[currentDestinationName] = destination

                        // Registered cross-feature destinations go to their handler, looked up by
                        // the destination's runtime class, instead of the NavController.
                        if(destinationRegistry.containsDestination(destination)) {
                            destinationRegistry.getHandlers()[destination::class.java]!!.invoke(destination)
                        } else {
                            // For a destination of class Profile and name "x1" the route is
                            // "Profile/x1", which matches the pattern "Profile/{routeId}" built by
                            // routePattern.
                            navController.navigate(routeWithId(currentDestinationName, destination))
                        }
                    }

                    is NavigateUp -> {
                        // navigateUp returns false when there is nothing to go back to, and then
                        // the host is exited.
                        if (!navController.navigateUp()) {
                            exit.invoke()
                        }
                    }
                }

                previousViewOnScreen = currentViewOnScreen.first
            }

            else -> Unit
        }
    }
}

@Composable
private fun NavHostAndCrossFeatureNavHost(
    navController: NavHostController,
    startDestination: Destination,
    navigationViewModel: NavigationViewModel,
    destinationRegistry: DestinationRegistry,
    composeNavGraphBuilder: NavGraphBuilder.() -> Unit,
    crossFeatureDestinationBuilder: (DestinationRegistry.() -> Unit)
) {
    val viewModelStoreOwner =
        LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("Requires ViewModelStoreOwner to be provided using LocalViewModelStoreOwner")
    // Makes the outer owner readable by destinations through defaultOwnerProvider, which otherwise
    // throws.
    CompositionLocalProvider(defaultOwnerProvider provides viewModelStoreOwner) {
        NavHost(
            navController = navController,
            startDestination = routePattern(startDestination::class.java)
        ) {
            // Stores the start destination under the fixed key "StartDestinationId" each time the
            // graph builder runs.
            navigationViewModel.destinationsByTag["StartDestinationId"] = startDestination
            composeNavGraphBuilder()
        }
    }
    // Registers the cross feature destinations on every composition.
    crossFeatureDestinationBuilder(destinationRegistry)
}

fun routeWithId(
    id: String,
    destination: Destination
) = "${destination::class.java.simpleName}/$id"

/**
 * The {routeId} argument accepts any id that routeWithId puts after the class name.
 */
fun routePattern(clazz: Class<out Destination>) = "${clazz.simpleName}/{routeId}"
