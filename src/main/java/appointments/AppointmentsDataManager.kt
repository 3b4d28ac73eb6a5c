package appointments

import app.graphql.BookAppointmentMutation
import app.graphql.FetchTimeSlotSuggestionsQuery
import app.graphql.TopicsQuery
import appointmentsweb.AppointmentsWebSource
import com.lanmelix.android.lifeworksdata.core.LifeWorksErrorMapper
import com.lanmelix.android.lifeworksdata.core.requireResult
import network.ApiResponse
import java.util.Date

class AppointmentsDataManager(
    private val webSource: AppointmentsWebSource,
    private val lifeWorksThrowableConverter: LifeWorksErrorMapper
) {
    suspend fun appointmentTopics(): List<TopicsQuery.Topic> =
        lifeWorksThrowableConverter.checkApolloResponse(webSource.appointmentTopics()).requireResult {
            // Yields null when data or any nested field is absent; requireResult decides what that
            // means for the caller.
            it.data?.fetchTopics()?.topics()
        }

    suspend fun appointmentSuggestion(
        topics: List<String>
    ): List<FetchTimeSlotSuggestionsQuery.TimeSlotSuggestion> =
        lifeWorksThrowableConverter.checkApolloResponse(webSource.appointmentSuggestion(topics)).requireResult {
            it.data?.fetchTimeSlotSuggestions()?.timeSlotSuggestions()
        }

    /**
     * Unlike the queries above, the checked response is returned still wrapped, so callers handle
     * ApiResponse themselves. Start and end times may be null.
     */
    suspend fun bookAppointment(
        councillorId: String,
        proposedStartTime: Date?,
        proposedEndTime: Date?,
    ): ApiResponse<BookAppointmentMutation.BookAppointmentData> =
        lifeWorksThrowableConverter.checkApolloResponse(webSource.bookAppointment(councillorId, proposedStartTime, proposedEndTime))
}
