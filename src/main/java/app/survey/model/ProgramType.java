/*
 * Maps program type strings to constants, and unrecognised ones map to $UNKNOWN.
 */
package app.survey.model;

public enum ProgramType {
    ASSESSMENTS("ASSESSMENTS"),
    PROGRAMS("PROGRAMS"),
    /**
     * Constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    ProgramType(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Scans the constants with String.equals. A null argument never matches, so it returns
     * $UNKNOWN.
     */
    public static ProgramType fromRawValue(String rawValue) {
        for (ProgramType enumValue : ProgramType.values()) {
            if (enumValue.rawValue.equals(rawValue)) return enumValue;
        }
        return $UNKNOWN;
    }

    public String getRawValue() {
        return rawValue;
    }
}
