package com.lanmelix.android.lifeworksdata.challenges.parameters;

import androidx.annotation.Keep;

import lf.c_2;

@Keep
public class FitnessActivityTotal {

    @c_2(value = "date")
    public String mDate;

    @c_2(value = "stepCount")
    public Integer mSteps;

    /**
     * Arguments are date then steps. Steps is boxed and may be null.
     */
    public FitnessActivityTotal(String date, Integer steps) {
        this.mSteps = steps;
        this.mDate = date;
    }
}
