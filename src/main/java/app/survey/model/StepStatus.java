/*
 * Maps step status strings to constants, and falls back to $UNKNOWN for anything it does not
 * recognise.
 */
package app.survey.model;

public enum StepStatus {
    NOTSTARTED("NotStarted"),
    INPROGRESS("InProgress"),
    COMPLETED("Completed"),
    /**
     * Constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    StepStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Looks up by raw value with case counting. "Completed" gives COMPLETED, but "COMPLETED" gives
     * $UNKNOWN.
     */
    public static StepStatus fromRawValue(String rawValue) {
        for (StepStatus enumValue : StepStatus.values()) {
            if (enumValue.rawValue.equals(rawValue)) return enumValue;
        }
        return $UNKNOWN;
    }

    public String getRawValue() {
        return rawValue;
    }
}
