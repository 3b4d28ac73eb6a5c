package model

import app.graphql.FetchTimeSlotSuggestionsQuery
import java.util.Date

/**
 * One bookable offer: a suggested time slot with one of its counsellors. uniqueId joins the
 * counsellor's id and the slot's start.
 */
data class AppointmentSuggestion(
    val uniqueId: String,
    val counsellor: FetchTimeSlotSuggestionsQuery.Counsellor,
    val startDateTime: Date?,
    val endDateTime: Date?,
)
