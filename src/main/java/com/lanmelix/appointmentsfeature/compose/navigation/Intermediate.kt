package com.lanmelix.appointmentsfeature.compose.navigation

import app.navhost.Destination

/**
 * Destination between the topics and the review: the suggested appointments for the chosen
 * topics. getAppointment() is the list of chosen topic ids the suggestions are fetched for.
 */
data class Intermediate(private val topicIds: List<String>) : Destination {
    fun getAppointment(): List<String> = topicIds
}
