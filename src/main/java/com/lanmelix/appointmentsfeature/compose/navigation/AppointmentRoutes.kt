@file:JvmName("AppointmentRoutes")

package com.lanmelix.appointmentsfeature.compose.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * Adds a route whose content is a composable lambda of the back-stack entry, the form the Java
 * nav graph builds its contents in.
 */
fun NavGraphBuilder.composableRoute(
    route: String,
    arguments: List<NamedNavArgument>,
    content: Function3<NavBackStackEntry, Composer, Int, Any?>,
) {
    composable(route, arguments) { entry -> content.invoke(entry, currentComposer, 0) }
}
