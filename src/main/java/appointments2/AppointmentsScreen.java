/*
 * Composable content that registers the appointments navigation routes. It passes the fragment's
 * data manager and analytics helper along with two callbacks: CloseAction, which finishes the host
 * activity, and LetUsHelpAction, which opens the Let Us Help flow.
 */
package appointments2;

import androidx.compose.runtime.Composer;

import com.lanmelix.appointmentsfeature.compose.navigation.AppointmentsNavGraph;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class AppointmentsScreen extends Lambda implements Function2 {
   final AppointmentsFragment fragment;

   AppointmentsScreen(AppointmentsFragment fragment) {
      super(2);
      this.fragment = fragment;
   }

   public final void invoke(Composer $composer, int $changed) {
      if ((($changed & 11) ^ 2) != 0 || !$composer.getSkipping()) {
         // The getters are read on every composition that is not skipped, so the fields must
         // already be injected.
         AppointmentsNavGraph.registerAppointmentsRoutes(this.fragment.getAppointmentsDataManager(), this.fragment.getAnalyticScreenHelper(), new CloseAction(this.fragment), new LetUsHelpAction(this.fragment), $composer, 72);
      } else {
         $composer.skipToGroupEnd();
      }

   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }
}
