/*
 * Pairs each schedule frequency with its raw string; fromRawValue compares exactly and
 * case-sensitively, so "oneoff" or null both resolve to $UNKNOWN instead of throwing.
 */
package app.survey.model;

public enum Frequency {
  DAILY("Daily"),

  WEEKLY("Weekly"),

  MONTHLY("Monthly"),

  ONEOFF("OneOff"),

  /**
   * Fallback for unknown raw values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Frequency(String rawValue) {
    this.rawValue = rawValue;
  }

  public static Frequency fromRawValue(String rawValue) {
    for (Frequency enumValue : Frequency.values()) {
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
