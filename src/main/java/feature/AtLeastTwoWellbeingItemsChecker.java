/*
 * Feature check that enables a flag only when two or more wellbeing categories are available, e.g.
 * one gives false and three give true; the flag's value is ignored.
 */
package feature;

import appcore.WellbeingCategories;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AtLeastTwoWellbeingItemsChecker extends Lambda<Boolean> implements Function1<FeatureFlag, Boolean> {
   public static final AtLeastTwoWellbeingItemsChecker INSTANCE = new AtLeastTwoWellbeingItemsChecker();

   AtLeastTwoWellbeingItemsChecker() {
      super(1);
   }

   @Override
   public final Boolean invoke(FeatureFlag receiver) {
      Intrinsics.checkNotNullParameter(receiver, "$this$null");
      return WellbeingCategories.availableCategories().size() >= 2;
   }
}
