/*
 * Feature check that enables a flag when its integer value lies in 1 to 3 inclusive, e.g. 3
 * passes, 0 and 4 fail, and a missing or non-numeric value fails.
 */
package feature;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.ranges.IntRange;

final class IntRangeChecker extends Lambda<Boolean> implements Function1<FeatureFlag, Boolean> {
   public static final IntRangeChecker INSTANCE = new IntRangeChecker();

   IntRangeChecker() {
      super(1);
   }

   @Override
   public final Boolean invoke(FeatureFlag receiver) {
      Intrinsics.checkNotNullParameter(receiver, "$this$null");
      return receiver.getIntValue() != null && (new IntRange(1, 3)).contains(receiver.getIntValue());
   }
}
