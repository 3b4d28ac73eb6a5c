package com.lanmelix.android.lifeworksdata.challenges.parameters;

import androidx.annotation.Keep;

import lf.c_2;

@Keep
public class LocationEvent {

    @c_2(value = "departedAt")
    public String departedAt;

    @c_2(value = "arrivedAt")
    public String arrivedAt;

    @c_2(value = "name")
    public String name;

    @c_2(value = "coordinates")
    public LocationEventCoordinates coordinates;

    /**
     * Values are stored unchecked. Departure and arrival are plain strings with no order enforced,
     * and coordinates may be null.
     */
    public LocationEvent(String departedAt, String arrivedAt, String name, LocationEventCoordinates coordinates) {
        this.departedAt = departedAt;
        this.arrivedAt = arrivedAt;
        this.name = name;
        this.coordinates = coordinates;
    }
}
