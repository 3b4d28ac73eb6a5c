/*
 * Maps points award status strings to constants. Here each raw value equals its constant name, and
 * anything else maps to $UNKNOWN.
 */
package app.survey.model;

public enum PointsAwardStatus {
    NOT_ENABLED("NOT_ENABLED"),
    POINTS_AWARDED("POINTS_AWARDED"),
    NO_POINTS_AWARDED("NO_POINTS_AWARDED"),
    PROMOTED("PROMOTED"),
    /**
     * Constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    PointsAwardStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Matches exactly, with case counting. "PROMOTED" gives PROMOTED, but "promoted" or null gives
     * $UNKNOWN.
     */
    public static PointsAwardStatus fromRawValue(String rawValue) {
        for (PointsAwardStatus enumValue : PointsAwardStatus.values()) {
            if (enumValue.rawValue.equals(rawValue)) return enumValue;
        }
        return $UNKNOWN;
    }

    public String getRawValue() {
        return rawValue;
    }
}
