/*
 * Turns time-slot suggestions into a flat list of appointment suggestions, one per counsellor per
 * slot, and exposes that list as Compose state. It also builds a display string from the first
 * slot's topic titles, which is passed on when an appointment is chosen and the app navigates to
 * the review screen. Viewing a profile stores the chosen counsellor and shows the bottom sheet.
 * The companion fetches suggestions for given language ids.
 */
package viewmodel

import android.icu.text.ListFormatter
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import appointments.AppointmentsDataManager
import com.lanmelix.appointmentsfeature.compose.navigation.ReviewAppointment
import app.text3.isNotEmptyOrNull
import app.graphql.FetchTimeSlotSuggestionsQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import model.AppointmentSuggestion
import app.navhost.NavigationEvent
import app.navhost.NavigationStore

class SuggestedAppointmentsViewModel(
    private val navigationManager: NavigationStore,
    val bottomSheetState: ModalBottomSheetState,
    private val timeSlotSuggestion: List<FetchTimeSlotSuggestionsQuery.TimeSlotSuggestion>
) : ViewModel() {

    /**
     * Assigned inside buildAppointmentSuggestions, which runs from the _appointmentSuggestions
     * initializer during construction, so it is set before any method can read it.
     */
    private lateinit var appointmentSuggestionList: MutableList<AppointmentSuggestion>

    private val _selectedCounsellor: MutableState<FetchTimeSlotSuggestionsQuery.Counsellor?> =
        mutableStateOf(null)

    val selectedCounsellor: State<FetchTimeSlotSuggestionsQuery.Counsellor?>
        get() = _selectedCounsellor

    /**
     * Initializers run in declaration order, so this list is built first and counsellorNamesText
     * is computed after it.
     */
    private val _appointmentSuggestions = mutableStateOf(buildAppointmentSuggestions())

    /**
     * Computed once at construction. The constructor throws if timeSlotSuggestion is empty,
     * because formatCounsellorNames calls first().
     */
    val counsellorNamesText: String? = formatCounsellorNames()

    val appointmentSuggestions: State<List<AppointmentSuggestion>>
        get() = _appointmentSuggestions

    /**
     * Formats topic titles, not counsellor names, and only from the first slot. For example,
     * topics "A" and "B" give "A and B" in an English default locale. Null topics, an empty list
     * or three or more topics give null.
     */
    private fun formatCounsellorNames(): String? {
        timeSlotSuggestion.first().topics?.let { topics ->
            return if (topics.isNotEmptyOrNull() && topics.size < LANGUAGE_COUNT) {
                ListFormatter.getInstance().format(topics.map { it.title })
            } else {
                null
            }
        }
        return null
    }

    /**
     * Output is ordered by slot, then by counsellor. For example, slots with 3 and 1 counsellors
     * give 4 suggestions. uniqueId concatenates the id and start time with no separator, so id 7
     * and start "10:00" give "710:00".
     */
    private fun buildAppointmentSuggestions(): List<AppointmentSuggestion> {
        appointmentSuggestionList = mutableListOf()
        timeSlotSuggestion.forEach { times ->
            times.counsellors.forEach { counsellor ->
                appointmentSuggestionList.add(
                    AppointmentSuggestion(
                        uniqueId = "${counsellor.id}${times.startDateTime}",
                        counsellor = counsellor,
                        startDateTime = times.startDateTime,
                        endDateTime = times.endDateTime
                    )
                )
            }
        }
        return appointmentSuggestionList
    }

    /**
     * The topic text computed at construction goes with the selection as the review screen's
     * second argument.
     */
    fun onAppointmentSelected(appointmentSuggestion: AppointmentSuggestion) {
        navigationManager.navigate(
            NavigationEvent(
                ReviewAppointment(appointmentSuggestion, counsellorNamesText)
            )
        )
    }

    fun onDismissed() {}

    fun onViewProfileClicked(
        counsellor: FetchTimeSlotSuggestionsQuery.Counsellor,
        scope: CoroutineScope
    ) {
        // The counsellor is stored before show() suspends, so the sheet's content already has the
        // counsellor when it opens. This runs in the caller's scope.
        scope.launch {
            _selectedCounsellor.value = counsellor
            bottomSheetState.show()
        }
    }

    companion object {
        /**
         * Topic lists with this many entries or more are not turned into text.
         */
        private const val LANGUAGE_COUNT = 3

        /**
         * Passes straight through to the data manager, with no view model instance needed, so
         * callers can fetch suggestions before building this view model.
         */
        suspend fun fetchTimeSlotSuggestions(
            appointmentsDataManager: AppointmentsDataManager,
            languageIds: List<String>
        ) = appointmentsDataManager.appointmentSuggestion(languageIds)
    }

    class SuggestedAppointmentsViewModelFactory(
        private val navigationManager: NavigationStore,
        private val bottomSheetState: ModalBottomSheetState,
        private val timeSlotSuggestion: List<FetchTimeSlotSuggestionsQuery.TimeSlotSuggestion>
    ) : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and returns this view model for any requested class, through an
         * unchecked cast.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return SuggestedAppointmentsViewModel(
                navigationManager,
                bottomSheetState,
                timeSlotSuggestion
            ) as T
        }
    }
}
