/*
 * One visit sent in LocationBody's events: departure and arrival times as strings, a place name
 * and its coordinates. The constructor takes departedAt before arrivedAt, and since both are
 * strings, swapped arguments silently swap the two times.
 */
package com.lanmelix.android.lifeworksdata.challenges.parameters;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class LocationEvent {

    @SerializedName(value = "departedAt")
    public String departedAt;

    @SerializedName(value = "arrivedAt")
    public String arrivedAt;

    @SerializedName(value = "name")
    public String name;

    @SerializedName(value = "coordinates")
    public LocationEventCoordinates coordinates;

    public LocationEvent(String departedAt, String arrivedAt, String name, LocationEventCoordinates coordinates) {
        this.departedAt = departedAt;
        this.arrivedAt = arrivedAt;
        this.name = name;
        this.coordinates = coordinates;
    }
}
