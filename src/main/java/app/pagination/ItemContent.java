/*
 * Wraps a row composable for one lazy-list item. It works out whether the row data changed and
 * skips the row when nothing did.
 */
package app.pagination;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class ItemContent extends Lambda    implements Function3 {
   final Function3 rowComposable;
   final int bits;

   public final void renderRow(Object rowData, Composer composer, int i) {
      // If the caller left the row data's change bits (mask 14) empty, they are filled by
      // comparing rowData: 4 if it changed, 2 if not.
      if ((i & 14) == 0) {
         i |= composer.changed(rowData) ? 4 : 2;
      }

      // Example: a caller mask of 16 with unchanged rowData gives i = 18, and 18 & 91 == 18, so a
      // skipping composer skips the row. If rowData changed, i = 20 and 20 & 91 = 16, so the row
      // reruns.
      if ((i & 91) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Passes the row's own change bits plus the rowComposable bits of the caller's dirty mask.
         this.rowComposable.invoke(rowData, composer, i & 14 | this.bits >> 18 & 112);
      }
   }

   @Override
   public Object invoke(Object rowData, Object composer, Object changed) {
      this.renderRow(rowData, (Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   ItemContent(Function3 rowComposable, int bits) {
      super(3);
      this.rowComposable = rowComposable;
      this.bits = bits;
   }
}
