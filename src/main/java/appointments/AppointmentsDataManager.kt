/*
 * Fetches appointment topics and time-slot suggestions and books appointments through the web
 * source, running every Apollo response through the error mapper's checkApolloResponse first. The
 * two queries then pass the checked response to requireResult with a selector for the nested list,
 * while booking returns the checked response as it is.
 */
package appointments

import app.graphql.BookAppointmentMutation
import app.graphql.FetchTimeSlotSuggestionsQuery
import app.graphql.TopicsQuery
import appointmentsweb.AppointmentsWebSource
import com.lanmelix.android.lifeworksdata.core.LifeWorksErrorMapper
import com.lanmelix.android.lifeworksdata.core.ResponseExtensionsKt.requireResult
import com.apollographql.apollo.api.Response
import java.util.Date

class AppointmentsDataManager(
    private val webSource: AppointmentsWebSource,
    private val lifeWorksThrowableConverter: LifeWorksErrorMapper
) {
    suspend fun appointmentTopics(): List<TopicsQuery.Topic> =
        requireResult(lifeWorksThrowableConverter.checkApolloResponse(webSource.appointmentTopics())) {
            // Safe calls mean a missing data, fetchTopics or topics level hands null to
            // requireResult instead of throwing here.
            it.data?.fetchTopics?.topics
        }

    suspend fun appointmentSuggestion(
        topics: List<String>
    ): List<FetchTimeSlotSuggestionsQuery.TimeSlotSuggestion> =
        requireResult(lifeWorksThrowableConverter.checkApolloResponse(webSource.appointmentSuggestion(topics))) {
            // Same selector pattern as topics; the topic strings are passed to the web source
            // unchanged.
            it.data?.fetchTimeSlotSuggestions?.timeSlotSuggestions
        }

    /**
     * Unlike the queries above, the checked response is returned still wrapped, so callers handle
     * Response themselves. Start and end times may be null.
     */
    suspend fun bookAppointment(
        councillorId: String,
        proposedStartTime: Date?,
        proposedEndTime: Date?,
    ): Response<BookAppointmentMutation.BookAppointmentData> =
        lifeWorksThrowableConverter.checkApolloResponse(webSource.bookAppointment(councillorId, proposedStartTime, proposedEndTime))
}
