package com.lanmelix.android.lifeworksdata.challenges.parameters;

import androidx.annotation.Keep;

import lf.c_2;

@Keep
public class FitnessBody {

    @c_2(value = "Fitness")
    private FitnessActivityBody fitness;

    @c_2(value = "Sleep")
    private SleepBody sleep;

    @c_2(value = "Location")
    private LocationBody locationBody;

    @c_2(value = "PhoneUsage")
    private PhoneUsageBody phoneUsageBody;

    /**
     * Each section is stored as given and any of them may be null. Nothing here requires at least
     * one.
     */
    public FitnessBody(FitnessActivityBody fitnessActivityBody, SleepBody sleepBody, LocationBody locationBody, PhoneUsageBody phoneUsageBody) {
        this.fitness = fitnessActivityBody;
        this.sleep = sleepBody;
        this.locationBody = locationBody;
        this.phoneUsageBody = phoneUsageBody;
    }
}
