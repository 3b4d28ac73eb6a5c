/*
 * Holds the fitness section of an upload: a tracking flag plus lists of activity events and daily
 * totals, keyed for Gson by the SerializedName values. Instances come from Builder, whose with
 * methods collect values and whose build copies them into a new body.
 */
package com.lanmelix.android.lifeworksdata.challenges.parameters;

import androidx.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public class FitnessActivityBody {

    @SerializedName(value = "trackingIsEnabled")
    private boolean trackingIsEnabled;

    @SerializedName(value = "events")
    private List<FitnessActivityEvent> events;

    @SerializedName(value = "totals")
    private List<FitnessActivityTotal> totals;

    public static class Builder {

        private boolean trackingIsEnabled;
        private List<FitnessActivityEvent> events;
        private List<FitnessActivityTotal> totals;

        public Builder() {
        }

        /**
         * The lists are assigned rather than copied, so later changes to a passed list show in the
         * body; unset lists stay null and the flag defaults to false.
         */
        public FitnessActivityBody build() {
            FitnessActivityBody body = new FitnessActivityBody();
            body.trackingIsEnabled = trackingIsEnabled;
            body.events = events;
            body.totals = totals;
            return body;
        }

        public Builder withEvents(List<FitnessActivityEvent> events) {
            this.events = events;
            return this;
        }

        public Builder withTotals(List<FitnessActivityTotal> totals) {
            this.totals = totals;
            return this;
        }

        public Builder withTrackingEnabled(boolean trackingEnabled) {
            this.trackingIsEnabled = trackingEnabled;
            return this;
        }
    }
}
