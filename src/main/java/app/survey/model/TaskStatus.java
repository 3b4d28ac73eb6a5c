/*
 * Maps task status strings to constants, including the Succeeded and Failed outcomes, and falls
 * back to $UNKNOWN.
 */
package app.survey.model;

public enum TaskStatus {
    NOTSTARTED("NotStarted"),
    INPROGRESS("InProgress"),
    COMPLETED("Completed"),
    SUCCEEDED("Succeeded"),
    FAILED("Failed"),
    /**
     * Constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    TaskStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Scans the constants in declaration order with String.equals. A null or unmatched argument
     * returns $UNKNOWN.
     */
    public static TaskStatus fromRawValue(String rawValue) {
        for (TaskStatus enumValue : TaskStatus.values()) {
            if (enumValue.rawValue.equals(rawValue)) return enumValue;
        }
        return $UNKNOWN;
    }

    public String getRawValue() {
        return rawValue;
    }
}
