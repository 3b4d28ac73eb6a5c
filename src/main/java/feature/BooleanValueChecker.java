/*
 * Default check for flags built without their own checker: enabled exactly when the stored value
 * is the Boolean true, so null, "true" or 1 all give false.
 */
package feature;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BooleanValueChecker extends Lambda<Boolean> implements Function1<FeatureFlag, Boolean> {
   public static final BooleanValueChecker INSTANCE = new BooleanValueChecker();

   BooleanValueChecker() {
      super(1);
   }

   @Override
   public final Boolean invoke(FeatureFlag receiver) {
      Intrinsics.checkNotNullParameter(receiver, "$this$null");
      return Boolean.valueOf(receiver.getBooleanValue());
   }
}
