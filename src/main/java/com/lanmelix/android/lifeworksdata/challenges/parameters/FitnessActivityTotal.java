/*
 * One per-day step total for FitnessActivityBody; steps is a boxed Integer, so null is allowed,
 * and date stays a caller-formatted string.
 */
package com.lanmelix.android.lifeworksdata.challenges.parameters;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class FitnessActivityTotal {

    @SerializedName(value = "date")
    public String mDate;

    @SerializedName(value = "stepCount")
    public Integer mSteps;

    public FitnessActivityTotal(String date, Integer steps) {
        this.mSteps = steps;
        this.mDate = date;
    }
}
