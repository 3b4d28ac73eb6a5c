/*
 * An immutable value wrapper: equality, hash code and string form all come from the one
 * appointment field, which may be null.
 */
package com.lanmelix.appointmentsfeature.compose.navigation;

import app.graphql.BookAppointmentMutation;
import app.navhost.Destination;

import java.util.Objects;

/**
 * Destination after a successful booking; carries the booked appointment as the server returned
 * it.
 */
public final class BookingConfirmation implements Destination {
    private final BookAppointmentMutation.Appointment appointment;

    public BookingConfirmation(BookAppointmentMutation.Appointment appointment) {
        this.appointment = appointment;
    }

    public final BookAppointmentMutation.Appointment getAppointment() {
        return this.appointment;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so the instanceof check keeps equals symmetric; Objects.equals
        // treats two null appointments as equal.
        return other instanceof BookingConfirmation
                && Objects.equals(this.appointment, ((BookingConfirmation) other).appointment);
    }

    public int hashCode() {
        // Returning 0 for null keeps hashCode consistent with that null case.
        return this.appointment == null ? 0 : this.appointment.hashCode();
    }

    public String toString() {
        return "BookingConfirmation(appointment=" + this.appointment + ")";
    }
}
