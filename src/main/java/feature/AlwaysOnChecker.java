/*
 * Feature check that ignores the flag's stored value and always answers true; VIRTUAL_ALWAYS_ON
 * can still be turned off by a non-empty action.
 */
package feature;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AlwaysOnChecker extends Lambda<Boolean> implements Function1<FeatureFlag, Boolean> {
   public static final AlwaysOnChecker INSTANCE = new AlwaysOnChecker();

   AlwaysOnChecker() {
      super(1);
   }

   @Override
   public final Boolean invoke(FeatureFlag receiver) {
      Intrinsics.checkNotNullParameter(receiver, "$this$null");
      return true;
   }
}
