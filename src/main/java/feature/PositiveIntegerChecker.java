/*
 * Feature check that enables a flag when its value read as an int is above zero; because
 * getIntValue truncates, 0.5 reads as 0 and fails, as does a missing value.
 */
package feature;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PositiveIntegerChecker extends Lambda<Boolean> implements Function1<FeatureFlag, Boolean> {
   public static final PositiveIntegerChecker INSTANCE = new PositiveIntegerChecker();

   PositiveIntegerChecker() {
      super(1);
   }

   @Override
   public final Boolean invoke(FeatureFlag receiver) {
      Intrinsics.checkNotNullParameter(receiver, "$this$null");
      return receiver.getIntValue() != null && receiver.getIntValue() > 0;
   }
}
