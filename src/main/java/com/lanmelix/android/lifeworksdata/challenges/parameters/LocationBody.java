/*
 * Location section of FitnessBody: a tracking flag and visit events; without @SerializedName, its
 * JSON keys follow the Gson naming policy, which by default uses the field names.
 */
package com.lanmelix.android.lifeworksdata.challenges.parameters;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class LocationBody {

    private boolean trackingIsEnabled;
    private List<LocationEvent> events;

    public LocationBody() {
    }

    public LocationBody(boolean isTrackingEnabled, List<LocationEvent> events) {
        this.trackingIsEnabled = isTrackingEnabled;
        this.events = events;
    }
}
