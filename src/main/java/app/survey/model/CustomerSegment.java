/*
 * Maps customer segment strings to constants, and unrecognised values map to $UNKNOWN.
 */
package app.survey.model;

public enum CustomerSegment {
    INDIVIDUAL("Individual"),
    CORPORATE("Corporate"),
    /**
     * Constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    CustomerSegment(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Searches the raw values in order, with case counting. "Corporate" maps to CORPORATE, and
     * null maps to $UNKNOWN.
     */
    public static CustomerSegment fromRawValue(String rawValue) {
        for (CustomerSegment enumValue : CustomerSegment.values()) {
            if (enumValue.rawValue.equals(rawValue)) return enumValue;
        }
        return $UNKNOWN;
    }

    public String getRawValue() {
        return rawValue;
    }
}
