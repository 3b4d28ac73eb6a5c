/*
 * Callback that closes the appointments flow by finishing the fragment's host activity;
 * requireActivity throws if the fragment is no longer attached when it runs.
 */
package appointments2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CloseAction extends Lambda implements Function0 {
   final AppointmentsFragment fragment;

   CloseAction(AppointmentsFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      this.close();
      return Unit.INSTANCE;
   }

   public final void close() {
      this.fragment.requireActivity().finish();
   }
}
