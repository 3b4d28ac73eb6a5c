/*
 * Top-level upload that groups the fitness, sleep, location and phone-usage sections under
 * capitalized JSON keys such as "Fitness" and "PhoneUsage". The constructor takes all four parts
 * in that order, and any of them may be null.
 */
package com.lanmelix.android.lifeworksdata.challenges.parameters;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class FitnessBody {

    @SerializedName(value = "Fitness")
    private FitnessActivityBody fitness;

    @SerializedName(value = "Sleep")
    private SleepBody sleep;

    @SerializedName(value = "Location")
    private LocationBody locationBody;

    @SerializedName(value = "PhoneUsage")
    private PhoneUsageBody phoneUsageBody;

    public FitnessBody(FitnessActivityBody fitnessActivityBody, SleepBody sleepBody, LocationBody locationBody, PhoneUsageBody phoneUsageBody) {
        this.fitness = fitnessActivityBody;
        this.sleep = sleepBody;
        this.locationBody = locationBody;
        this.phoneUsageBody = phoneUsageBody;
    }
}
