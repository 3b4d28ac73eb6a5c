/*
 * Maps wellness category strings to constants, and unrecognised strings become $UNKNOWN.
 */
package app.survey.model;

public enum WellnessCategory {
    PHYSICAL("Physical"),
    HABITSWITCHING("HabitSwitching"),
    MENTAL("Mental"),
    /**
     * Constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    WellnessCategory(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Matches the raw value exactly. "HabitSwitching" gives HABITSWITCHING, but "habitswitching"
     * or null gives $UNKNOWN.
     */
    public static WellnessCategory fromRawValue(String rawValue) {
        for (WellnessCategory enumValue : WellnessCategory.values()) {
            if (enumValue.rawValue.equals(rawValue)) return enumValue;
        }
        return $UNKNOWN;
    }

    public String getRawValue() {
        return rawValue;
    }
}
