package appointmentsweb

import app.apollo.awaitResponse
import app.graphql.BookAppointmentMutation
import app.graphql.FetchTimeSlotSuggestionsQuery
import app.graphql.TopicsQuery
import app.survey.model.CounsellingSession
import app.survey.model.TopicSelection
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import java.util.Date

/**
 * The appointment booking calls to the GraphQL server: the topics to choose from, the time slots
 * suggested for the chosen topics, and booking a slot with a counsellor.
 */
class AppointmentsWebSource(private val apolloClient: ApolloClient) {

    suspend fun appointmentTopics(): Response<TopicsQuery.TopicsData> =
        apolloClient.query(TopicsQuery()).awaitResponse()

    suspend fun appointmentSuggestion(topics: List<String>): Response<FetchTimeSlotSuggestionsQuery.Data> =
        apolloClient.query(
            FetchTimeSlotSuggestionsQuery(TopicSelection.builder().setTopics(topics).build())
        ).awaitResponse()

    suspend fun bookAppointment(
        counsellorId: String,
        proposedStartTime: Date?,
        proposedEndTime: Date?,
    ): Response<BookAppointmentMutation.BookAppointmentData> =
        apolloClient.mutate(
            BookAppointmentMutation(
                CounsellingSession.builder()
                    .counsellorId(counsellorId)
                    .startDateTime(proposedStartTime)
                    .endDateTime(proposedEndTime)
                    .build()
            )
        ).awaitResponse()
}
