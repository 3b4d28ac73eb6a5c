/*
 * Retry callback for the failed-page footer. It calls onNextPage only while paginatedState reports
 * no load in progress, so a retry made during a running load is ignored.
 */
package app.pagination;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RetryAction extends Lambda    implements Function0 {
   final PaginatedState paginatedState;
   final Function0 onNextPage;

   public final void retry() {
      if (!this.paginatedState.isLoadingData()) {
         this.onNextPage.invoke();
      }

   }

   @Override
   public Object invoke() {
      this.retry();
      return Unit.INSTANCE;
   }

   RetryAction(PaginatedState paginatedState, Function0 onNextPage) {
      super(0);
      this.paginatedState = paginatedState;
      this.onNextPage = onNextPage;
   }
}
