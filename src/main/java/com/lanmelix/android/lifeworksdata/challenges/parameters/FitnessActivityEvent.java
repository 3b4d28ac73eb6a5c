/*
 * One activity interval sent under events in FitnessActivityBody: an activity name with start and
 * end times kept as strings, so their format is whatever the caller passes.
 */
package com.lanmelix.android.lifeworksdata.challenges.parameters;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class FitnessActivityEvent {

    @SerializedName(value = "activity")
    public String mActivity;

    @SerializedName(value = "startedAt")
    public String mStartedAt;

    @SerializedName(value = "endedAt")
    public String mEndedAt;

    public FitnessActivityEvent(String activity, String startedAt, String endedAt) {
        this.mActivity = activity;
        this.mStartedAt = startedAt;
        this.mEndedAt = endedAt;
    }
}
