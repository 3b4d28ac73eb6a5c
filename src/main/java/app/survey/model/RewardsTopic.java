/*
 * Maps rewards topic strings to constants, and unrecognised strings map to $UNKNOWN.
 */
package app.survey.model;

public enum RewardsTopic {
    JOINCARENOW("JoinObteZa"),
    EARNPOINTSPERASSESSMENT("EarnPointsPerAssessment"),
    HOWCANIEARNASSESSMENTTIERPOINTS("HowCanIEarnAssessmentTierPoints"),
    /**
     * Constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    RewardsTopic(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Matches on raw value only. "EarnPointsPerAssessment" returns EARNPOINTSPERASSESSMENT, while
     * the constant name itself, or null, returns $UNKNOWN.
     */
    public static RewardsTopic fromRawValue(String rawValue) {
        for (RewardsTopic enumValue : RewardsTopic.values()) {
            if (enumValue.rawValue.equals(rawValue)) return enumValue;
        }
        return $UNKNOWN;
    }

    public String getRawValue() {
        return rawValue;
    }
}
