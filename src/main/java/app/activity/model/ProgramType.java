/*
 * Pairs two program kinds with lower-case labels. The companion's fromCategory returns the first
 * type, in declaration order, whose label equals the category after StringUtilsKt.lowercase, and
 * falls back to PHYSICAL.
 */
package app.activity.model;

import app.text3.StringUtilsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

 public enum ProgramType {

  PHYSICAL("physical"),
  HABIT_SWITCHING("habitswitching");

  private final String label;

  ProgramType(String label) {
    this.label = label;
  }

  public final String getLabel() {
    return label;
  }

  public static final ProgramTypeCompanion Companion = new ProgramTypeCompanion(null);

  public static final class ProgramTypeCompanion {
    private ProgramTypeCompanion() {}

    /** Returns the type whose label matches the lower-cased category, or PHYSICAL if none does. */
    public final ProgramType fromCategory(String category) {
      // A null category throws instead of defaulting.
      Intrinsics.checkNotNullParameter(category, "category");
      ProgramType[] types = ProgramType.values();
      int index = 0;

      ProgramType match;
      for (int length = types.length; index < length; ++index) {
        ProgramType type = types[index];
        // Labels are compared exactly after lowering, so the lowered input must be
        // "habitswitching" to give HABIT_SWITCHING.
        if (Intrinsics.areEqual(type.getLabel(), StringUtilsKt.lowercase(category))) {
          match = type;
          return match == null ? ProgramType.PHYSICAL : match;
        }
      }

      // No label matched, so an unknown or empty category yields PHYSICAL.
      match = null;
      return match == null ? ProgramType.PHYSICAL : match;
    }

    public ProgramTypeCompanion(DefaultConstructorMarker constructorMarker) {
      this();
    }
  }
}
