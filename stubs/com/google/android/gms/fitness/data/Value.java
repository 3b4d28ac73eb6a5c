// Stands in for play-services-fitness' com.google.android.gms.fitness.data.Value (no registry
// serves it): an int field value; for an activity field the int is an activity code.
package com.google.android.gms.fitness.data;

public final class Value {
    private static final String[] ACTIVITIES = {
            "in_vehicle", "biking", "on_foot", "still", "unknown", "tilting", "unknown", "walking", "running"};

    private final int value;

    Value(int value) {
        this.value = value;
    }

    public int asInt() {
        return value;
    }

    /** The activity's name, e.g. 7 gives "walking"; codes without a name give "unknown". */
    public String asActivity() {
        return value >= 0 && value < ACTIVITIES.length ? ACTIVITIES[value] : "unknown";
    }
}
