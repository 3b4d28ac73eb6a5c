/*
 * Feature check that passes when the flag's truncated integer value exceeds zero, e.g. 1 passes
 * while -2, 0.9 or null fail.
 */
package feature;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PositiveNumberChecker extends Lambda<Boolean> implements Function1<FeatureFlag, Boolean> {
   public static final PositiveNumberChecker INSTANCE = new PositiveNumberChecker();

   PositiveNumberChecker() {
      super(1);
   }

   @Override
   public final Boolean invoke(FeatureFlag receiver) {
      Intrinsics.checkNotNullParameter(receiver, "$this$null");
      return receiver.getIntValue() != null && receiver.getIntValue() > 0;
   }
}
