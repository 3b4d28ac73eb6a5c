/*
 * Maps assessment kind strings to constants, and unrecognised strings map to $UNKNOWN.
 */
package app.survey.model;

public enum AssessmentKind {
    THI("THI"),
    HRA("HRA"),
    /**
     * Constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    AssessmentKind(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Checks each raw value with String.equals, so a null or unmatched argument returns $UNKNOWN.
     */
    public static AssessmentKind fromRawValue(String rawValue) {
        for (AssessmentKind enumValue : AssessmentKind.values()) {
            if (enumValue.rawValue.equals(rawValue)) return enumValue;
        }
        return $UNKNOWN;
    }

    public String getRawValue() {
        return rawValue;
    }
}
