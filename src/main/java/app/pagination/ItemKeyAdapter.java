/*
 * Adapts the caller's key selector into the Function1 that the list builder takes, returning the
 * key keySelector gives for each item as is.
 */
package app.pagination;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ItemKeyAdapter extends Lambda    implements Function1 {
   final Function1 keySelector;

   ItemKeyAdapter(Function1 keySelector) {
      super(1);
      this.keySelector = keySelector;
   }

   @Override
   public final Object invoke(Object item) {
      return this.keySelector.invoke(item);
   }
}
