/*
 * A destination that carries the chosen appointment suggestion and a preformatted topics string.
 * equals compares both values, so two instances with equal contents count as the same destination.
 */
package com.lanmelix.appointmentsfeature.compose.navigation;

import model.AppointmentSuggestion;

import app.navhost.Destination;

import java.util.Objects;

public final class ReviewAppointment implements Destination {
    private final AppointmentSuggestion selectedAppointment;
    private final String topicsListFormatted;

    public ReviewAppointment(AppointmentSuggestion selectedAppointment, String topicsListFormatted) {
        this.selectedAppointment = selectedAppointment;
        this.topicsListFormatted = topicsListFormatted;
    }

    public final AppointmentSuggestion getSelectedAppointment() {
        return this.selectedAppointment;
    }

    public final String getTopicsListFormatted() {
        return this.topicsListFormatted;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReviewAppointment)) {
            return false;
        }
        ReviewAppointment reviewAppointment = (ReviewAppointment) other;
        // Objects.equals lets either field be null on either side without throwing.
        if (!Objects.equals(this.selectedAppointment, reviewAppointment.selectedAppointment)) {
            return false;
        }
        if (!Objects.equals(this.topicsListFormatted, reviewAppointment.topicsListFormatted)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hashCode = this.selectedAppointment.hashCode();
        String str = this.topicsListFormatted;
        // A null topics string hashes as 0, but selectedAppointment is hashed directly and must be
        // non-null. Example: an appointment hash of 5 with null topics gives 5*31+0 = 155.
        return hashCode * 31 + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        return "ReviewAppointment(selectedAppointment=" + this.selectedAppointment + ", topicsListFormatted=" + this.topicsListFormatted + ")";
    }
}
