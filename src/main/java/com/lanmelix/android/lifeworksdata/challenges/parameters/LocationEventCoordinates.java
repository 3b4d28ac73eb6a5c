/*
 * Plain pair of degrees that Gson writes and reads under the keys latitude and longitude; @Keep
 * stops code shrinking from removing or renaming the class and its members.
 */
package com.lanmelix.android.lifeworksdata.challenges.parameters;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Where a location event happened, in degrees.
 */
@Keep
public class LocationEventCoordinates {
    @SerializedName(value = "latitude")
    public double latitude;

    @SerializedName(value = "longitude")
    public double longitude;

    public LocationEventCoordinates(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
