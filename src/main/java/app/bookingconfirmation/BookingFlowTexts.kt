package app.bookingconfirmation

import app.date.DateUtils
import app.graphql.BookAppointmentMutation
import java.text.DateFormat
import java.util.Date
import model.AppointmentSuggestion

// The names the booking screens read from the booked appointment and the chosen suggestion.

val BookAppointmentMutation.Appointment.startTime: Date get() = startDateTime
val BookAppointmentMutation.Appointment.endTime: Date get() = endDateTime
val BookAppointmentMutation.Appointment.provider: BookAppointmentMutation.Counsellor get() = counsellor

val AppointmentSuggestion.startTime: Date get() = startDateTime!!
val AppointmentSuggestion.endTime: Date get() = endDateTime!!

/** The counsellor's full name. */
val AppointmentSuggestion.title: String get() = counsellor.firstName + " " + counsellor.lastName

/** The day of the appointment in the device's language, e.g. "Monday, 3 March 2025". */
val AppointmentSuggestion.date: String get() = DateUtils.formatDate(startTime, DateFormat.FULL)

/** Start and end of the appointment, e.g. "09:00 AM - 09:50 AM". */
val AppointmentSuggestion.time: String get() = DateUtils.formatInterval(startTime.time, endTime.time, "hh:mm a")
