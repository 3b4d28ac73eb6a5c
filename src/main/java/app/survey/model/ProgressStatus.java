/*
 * Maps progress status strings such as "InProgress" to constants, and falls back to $UNKNOWN.
 */
package app.survey.model;

public enum ProgressStatus {
    NOTSTARTED("NotStarted"),
    INPROGRESS("InProgress"),
    COMPLETED("Completed"),
    /**
     * Constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    ProgressStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Looks up by raw value, not by constant name, so "INPROGRESS" and null both return $UNKNOWN.
     */
    public static ProgressStatus fromRawValue(String rawValue) {
        for (ProgressStatus enumValue : ProgressStatus.values()) {
            if (enumValue.rawValue.equals(rawValue)) return enumValue;
        }
        return $UNKNOWN;
    }

    public String getRawValue() {
        return rawValue;
    }
}
