/*
 * Maps choice type strings such as "SingleChoice" to constants, and falls back to $UNKNOWN.
 */
package app.survey.model;

public enum ChoiceType {
    SINGLECHOICE("SingleChoice"),
    MULTIPLECHOICE("MultipleChoice"),
    /**
     * Constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    ChoiceType(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Matches raw values exactly, so "SINGLECHOICE", the constant name, returns $UNKNOWN rather
     * than SINGLECHOICE.
     */
    public static ChoiceType fromRawValue(String rawValue) {
        for (ChoiceType enumValue : ChoiceType.values()) {
            if (enumValue.rawValue.equals(rawValue)) return enumValue;
        }
        return $UNKNOWN;
    }

    public String getRawValue() {
        return rawValue;
    }
}
