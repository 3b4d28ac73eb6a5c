/*
 * Sleep section of FitnessBody; its one flag has no constructor or setter, so new instances hold
 * false.
 */
package com.lanmelix.android.lifeworksdata.challenges.parameters;

import androidx.annotation.Keep;

@Keep
public class SleepBody {
    private boolean trackingIsEnabled;
}
