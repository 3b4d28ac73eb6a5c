package bookingconfirmation

import model.AppointmentSuggestion

/**
 * State of the review-appointment screen: the chosen slot with the referrer it came from, or a
 * booking that failed.
 */
sealed class ReviewAppointmentUiState {
    data class Loaded(val appointment: AppointmentSuggestion, val referrerString: String?) : ReviewAppointmentUiState() {
        /** The referrer text the screen's title names. */
        val name: String? get() = referrerString
    }

    object Error : ReviewAppointmentUiState()
}
