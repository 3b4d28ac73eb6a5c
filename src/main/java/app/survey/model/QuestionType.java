/*
 * Ties each question kind to its raw string; fromRawValue walks values() and returns the first
 * exact match, falling back to $UNKNOWN for null, differently cased or unlisted strings.
 */
package app.survey.model;

public enum QuestionType {
  SINGLECHOICE("SingleChoice"),

  MULTIPLECHOICE("MultipleChoice"),

  UNITSOFMEASUREMENTS("UnitsOfMeasurements"),

  /**
   * Fallback for unknown raw values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  QuestionType(String rawValue) {
    this.rawValue = rawValue;
  }

  public static QuestionType fromRawValue(String rawValue) {
    for (QuestionType enumValue : QuestionType.values()) {
      if(enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }

  public String getRawValue() {
    return rawValue;
  }
}
