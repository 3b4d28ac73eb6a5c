/*
 * Feature check that ignores the flag's stored value and always answers false, so
 * VIRTUAL_ALWAYS_OFF can be enabled by no configuration.
 */
package feature;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AlwaysOffChecker extends Lambda<Boolean> implements Function1<FeatureFlag, Boolean> {
   public static final AlwaysOffChecker INSTANCE = new AlwaysOffChecker();

   AlwaysOffChecker() {
      super(1);
   }

   @Override
   public final Boolean invoke(FeatureFlag receiver) {
      Intrinsics.checkNotNullParameter(receiver, "$this$null");
      return false;
   }
}
