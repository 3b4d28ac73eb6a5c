package com.lanmelix.android.lifeworksdata.challenges.parameters;

import androidx.annotation.Keep;

import lf.c_2;

@Keep
public class FitnessActivityEvent {

    @c_2(value = "activity")
    public String mActivity;

    @c_2(value = "startedAt")
    public String mStartedAt;

    @c_2(value = "endedAt")
    public String mEndedAt;

    /**
     * Times are kept as the given strings. No format is checked, and the start is not checked
     * against the end.
     */
    public FitnessActivityEvent(String activity, String startedAt, String endedAt) {
        this.mActivity = activity;
        this.mStartedAt = startedAt;
        this.mEndedAt = endedAt;
    }
}
