/*
 * Feature check that reports a flag as enabled when at least one perks search category is enabled,
 * ignoring the flag's own value.
 */
package feature;

import com.lanmelix.android.lifeworksdata.brabevo.models.PerksSearchCategory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AnyPerksCategoryChecker extends Lambda<Boolean> implements Function1<FeatureFlag, Boolean> {
   public static final AnyPerksCategoryChecker INSTANCE = new AnyPerksCategoryChecker();

   AnyPerksCategoryChecker() {
      super(1);
   }

   @Override
   public final Boolean invoke(FeatureFlag receiver) {
      Intrinsics.checkNotNullParameter(receiver, "$this$null");
      PerksSearchCategory[] categories = PerksSearchCategory.values();
      boolean found = false;
      // Each category's isEnabled is a function evaluated at call time, so the answer follows
      // current category state; the loop stops at the first enabled category, and no enabled
      // categories gives false.
      for (PerksSearchCategory category : categories) {
         if (category.getIsEnabled().invoke()) {
            found = true;
            break;
         }
      }
      return found;
   }
}
