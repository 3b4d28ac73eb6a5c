/*
 * Footer composable for a paged list whose next page failed to load. It renders ErrorContent with
 * a RetryAction as its action, so a retry asks for the next page only when no load is running.
 */
package app.pagination;

import androidx.compose.runtime.Composer;

import app.ui.components.ErrorContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class PaginatedFooter extends Lambda    implements Function2 {
   final PaginatedState paginatedState;
   final Function0 onNextPage;

   public final void renderFooter(Composer composer, int $force) {
      // The same skip rule as the other parameterless lambdas: a mask of 2 with a skipping
      // composer keeps the earlier output.
      if (($force & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // A new RetryAction is built on each composition of the footer, capturing the current
         // state and callback.
         ErrorContentKt.ErrorContent(null, null, null, null, 0L, new RetryAction(this.paginatedState, this.onNextPage), composer, 0, 31);
      }
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.renderFooter((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   PaginatedFooter(PaginatedState paginatedState, Function0 onNextPage) {
      super(2);
      this.paginatedState = paginatedState;
      this.onNextPage = onNextPage;
   }
}
