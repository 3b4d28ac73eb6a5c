/*
 * Drives the review-and-book step for one selected appointment suggestion. bookingState starts as
 * Loaded with that suggestion and the referrer text, and becomes Error if booking fails. isBooking
 * is true while the booking request is in flight. A successful booking navigates to the
 * confirmation screen with the returned appointment. The other methods navigate back or to
 * modalities, or record a screen view. The factory forwards its arguments and leaves the scope
 * holder at its default.
 */
package viewmodel

import analytics.AnalyticScreenHelper
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import appointments.AppointmentsDataManager
import bookingconfirmation.ReviewAppointmentUiState
import com.lanmelix.analyticsdata.screen.AnalyticScreen
import com.lanmelix.appointmentsfeature.compose.navigation.BookingConfirmation
import com.lanmelix.appointmentsfeature.compose.navigation.EapModalities
import kotlinx.coroutines.launch
import model.AppointmentSuggestion
import app.navhost.NavigateUp
import app.navhost.NavigationEvent
import app.navhost.NavigationStore
import app.text.SharedScopeHolder

class ReviewAppointmentViewModel(
    private val navigationManager: NavigationStore,
    private val appointmentsDataManager: AppointmentsDataManager,
    private val analyticScreenHelper: AnalyticScreenHelper,
    private val selectedAppointment: AppointmentSuggestion,
    referrerString: String?,
    private val coroutineContextProvider: SharedScopeHolder = SharedScopeHolder()
) : ViewModel() {

    /**
     * The Loaded state is built once from constructor values, and only onBookAppointmentClicked
     * replaces it.
     */
    private val _bookingState = mutableStateOf<ReviewAppointmentUiState>(
        ReviewAppointmentUiState.Loaded(selectedAppointment, referrerString)
    )
    val bookingState: State<ReviewAppointmentUiState> = _bookingState

    private val _isBooking = mutableStateOf(false)
    val isBooking: State<Boolean> = _isBooking

    fun navigateBack() {
        navigationManager.navigate(NavigateUp.instance)
    }

    /**
     * The flag is raised before the coroutine starts so the UI can react at once, for example by
     * disabling the button.
     */
    fun onBookAppointmentClicked() {
        _isBooking.value = true
        // The coroutine is tied to viewModelScope, so it is cancelled when the view model is
        // cleared, and it adds the holder's scope value to its context.
        viewModelScope.launch(coroutineContextProvider.scope) {
            try {
                // A null counsellor id, a failed call or a response with no bookAppointment data
                // all throw, and every one of these ends in the catch block below.
                val bookAppointment =
                    appointmentsDataManager.bookAppointment(
                        councillorId = selectedAppointment.counsellor.id!!,
                        proposedStartTime = selectedAppointment.startDateTime,
                        proposedEndTime = selectedAppointment.endDateTime,
                    )
                    .data?.bookAppointment ?: throw IllegalStateException("No booking data returned")
                // Navigation happens before the flag is cleared, so the button stays in its busy
                // state until the confirmation screen is requested.
                navigationManager.navigate(NavigationEvent(BookingConfirmation(bookAppointment.appointment)))
                _isBooking.value = false
            } catch (e: Exception) {
                // Any exception replaces the Loaded state with Error, which drops the appointment
                // details from the UI state, and isBooking is then cleared in this path too.
                _bookingState.value =
                    ReviewAppointmentUiState.Error
                _isBooking.value = false
            }
        }
    }

    fun navigateToModalities() {
        navigationManager.navigate(NavigationEvent(EapModalities.INSTANCE))
    }

    /**
     * The runtime class's simple name is sent as the screen class name alongside the fixed
     * ReviewAppointment screen.
     */
    fun trackScreenView() {
        analyticScreenHelper.trackScreen(
            AnalyticScreen.ReviewAppointment.INSTANCE,
            this::class.java.simpleName
        )
    }

    class ReviewAppointmentViewModelFactory(
        private val navigationManager: NavigationStore,
        private val appointmentsDataManager: AppointmentsDataManager,
        private val analyticScreenHelper: AnalyticScreenHelper,
        private val selectedAppointment: AppointmentSuggestion,
        private val referrerString: String?
    ) : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and returns this view model for any requested class, through an
         * unchecked cast.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return ReviewAppointmentViewModel(
                navigationManager = navigationManager,
                appointmentsDataManager = appointmentsDataManager,
                analyticScreenHelper = analyticScreenHelper,
                selectedAppointment = selectedAppointment,
                referrerString = referrerString
            ) as T
        }
    }
}
