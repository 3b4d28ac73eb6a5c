/*
 * Holds one process-wide on/off flag in a static field that starts false. The static accessors and
 * the Companion methods, which only delegate to them, read and write that same field, and nothing
 * here saves it between runs.
 */
package app.navigation3;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NavigationFlag {
   private static boolean enabled;
   public static final NavigationFlag.Companion Companion = new NavigationFlag.Companion(null);

   public static final boolean isEnabled() {
      return enabled;
   }

   public static final void setEnabled(boolean enabled) {
      NavigationFlag.enabled = enabled;
   }

   public static final class Companion {
      private Companion() {
      }

      public final boolean isEnabled() {
         return NavigationFlag.isEnabled();
      }

      public final void setEnabled(boolean enabled) {
         NavigationFlag.setEnabled(enabled);
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
