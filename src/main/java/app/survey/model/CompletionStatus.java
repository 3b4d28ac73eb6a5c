/*
 * Maps each completion state to its raw string and back; fromRawValue scans values() in
 * declaration order and returns $UNKNOWN for any string with no exact, case-sensitive match,
 * including null.
 */
package app.survey.model;

public enum CompletionStatus {
  NOTSTARTED("NotStarted"),

  INPROGRESS("InProgress"),

  COMPLETED("Completed"),

  ABORTED("Aborted"),

  EXPIRED("Expired"),

  /**
   * Fallback for unknown raw values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  CompletionStatus(String rawValue) {
    this.rawValue = rawValue;
  }

  public static CompletionStatus fromRawValue(String rawValue) {
    for (CompletionStatus enumValue : CompletionStatus.values()) {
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
