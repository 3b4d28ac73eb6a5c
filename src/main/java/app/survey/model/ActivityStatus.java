/*
 * Maps activity status strings to constants, and any string that is not recognised maps to
 * $UNKNOWN.
 */
package app.survey.model;

public enum ActivityStatus {
    NOTSTARTED("NotStarted"),
    INPROGRESS("InProgress"),
    COMPLETED("Completed"),
    /**
     * Constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    ActivityStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Matches the raw value exactly, including case, so "completed" or null gives $UNKNOWN.
     */
    public static ActivityStatus fromRawValue(String rawValue) {
        for (ActivityStatus enumValue : ActivityStatus.values()) {
            if (enumValue.rawValue.equals(rawValue)) return enumValue;
        }
        return $UNKNOWN;
    }

    public String getRawValue() {
        return rawValue;
    }
}
