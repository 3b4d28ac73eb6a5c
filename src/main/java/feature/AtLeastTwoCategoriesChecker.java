/*
 * Feature check that enables a flag only when two or more benefit categories are available, e.g.
 * one available category gives false; the flag's own value is ignored.
 */
package feature;

import appcore.BenefitCategories;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AtLeastTwoCategoriesChecker extends Lambda<Boolean> implements Function1<FeatureFlag, Boolean> {
   public static final AtLeastTwoCategoriesChecker INSTANCE = new AtLeastTwoCategoriesChecker();

   AtLeastTwoCategoriesChecker() {
      super(1);
   }

   @Override
   public final Boolean invoke(FeatureFlag receiver) {
      Intrinsics.checkNotNullParameter(receiver, "$this$null");
      return BenefitCategories.availableCategories().size() >= 2;
   }
}
