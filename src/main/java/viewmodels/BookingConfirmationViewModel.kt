/*
 * Holds the appointment returned by the booking mutation as Compose state for the confirmation
 * screen, reports the screen view to analytics, and on Done navigates home. The nested factory
 * passes its three values straight to the constructor, so the booked appointment must be known
 * before the view model is created.
 */
package viewmodels

import analytics.AnalyticScreenHelper
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.graphql.BookAppointmentMutation
import app.navhost.NavigateHome
import app.navhost.NavigationStore
import com.lanmelix.analyticsdata.screen.AnalyticScreen

/**
 * Last step of the booking flow: shows the appointment the server booked; Done leaves the flow.
 */
class BookingConfirmationViewModel(
    private val analyticScreenHelper: AnalyticScreenHelper,
    private val navigationManager: NavigationStore,
    bookedAppointment: BookAppointmentMutation.Appointment,
) : ViewModel() {

    /**
     * Typed as read-only State, so the screen can read the appointment but not replace it.
     */
    val appointment: State<BookAppointmentMutation.Appointment> = mutableStateOf(bookedAppointment)

    fun onScreenLaunched() {
        analyticScreenHelper.trackScreen(AnalyticScreen.BookingConfirmation.INSTANCE, this::class.java.simpleName)
    }

    fun onDoneClicked() {
        navigationManager.navigate(NavigateHome.instance)
    }

    class BookingConfirmationViewModelFactory(
        private val analyticScreenHelper: AnalyticScreenHelper,
        private val navigationManager: NavigationStore,
        private val appointment: BookAppointmentMutation.Appointment,
    ) : ViewModelProvider.Factory {
        /**
         * Returns this view model whatever class is requested; the unchecked cast holds only when
         * BookingConfirmationViewModel is asked for.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return BookingConfirmationViewModel(analyticScreenHelper, navigationManager, appointment) as T
        }
    }
}
