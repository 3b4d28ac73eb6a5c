/*
 * Maps lower-case names to four activity kinds. The companion's fromName scans values() in
 * declaration order, lower-cases the input with Locale.ROOT, and returns the first type whose
 * stored name equals it, or WALKING when none does.
 */
package app.activity.model;

import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

 public enum ActivityType {
  START_LOCATION("start"),
  WALKING("walking"),
  TRAVELLING("travelling"),
  RUNNING("running");

  private final String activityTypeName;

  ActivityType(String activityTypeName) {
    this.activityTypeName = activityTypeName;
  }

  public final String getActivityTypeName() {
    return activityTypeName;
  }

  public static final ActivityTypeCompanion Companion = new ActivityTypeCompanion(null);

  public static final class ActivityTypeCompanion {
    private ActivityTypeCompanion() {}

    /** Returns the type whose name matches case-insensitively, or WALKING if none does. */
    public final ActivityType fromName(String activityTypeName) {
      // A null name is rejected with an exception rather than falling back to WALKING.
      Intrinsics.checkNotNullParameter(activityTypeName, "activityTypeName");
      ActivityType[] types = ActivityType.values();
      int index = 0;

      ActivityType match;
      for (int length = types.length; index < length; ++index) {
        ActivityType type = types[index];
        String typeName = type.getActivityTypeName();
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        // Only the input is lower-cased, so stored names must stay lower-case to match: "Running"
        // becomes "running" and returns RUNNING, while "start" returns START_LOCATION.
        String lowerCaseName = activityTypeName.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCaseName, "(this as java.lang.String).toLowerCase(locale)");
        if (Intrinsics.areEqual(typeName, lowerCaseName)) {
          match = type;
          return match == null ? ActivityType.WALKING : match;
        }
      }

      // Reached when no name matched, for example "cycling" or an empty string, so the result is
      // WALKING.
      match = null;
      return match == null ? ActivityType.WALKING : match;
    }

    public ActivityTypeCompanion(DefaultConstructorMarker constructorMarker) {
      this();
    }
  }
}
