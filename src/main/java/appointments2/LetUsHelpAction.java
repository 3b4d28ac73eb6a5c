/*
 * Callback that routes from appointments to the Let Us Help screen through the fragment's injected
 * EapRouter, using the fragment's context.
 */
package appointments2;

import android.content.Context;

import com.lanmelix.android.lifehome.routing.EapRouter;
import com.lanmelix.android.lifehome.routing.EapRouter.EapRouterDefaults;

import galranor.ComingFromScreen;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LetUsHelpAction extends Lambda implements Function0 {
   final AppointmentsFragment fragment;

   LetUsHelpAction(AppointmentsFragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      this.openLetUsHelp();
      return Unit.INSTANCE;
   }

   public final void openLetUsHelp() {
      // The router is read when the callback fires, so it must have been injected in onCreate by
      // then.
      EapRouter router = this.fragment.getEapRouter();
      // requireContext throws IllegalStateException if the fragment is detached when the callback
      // fires, for example after its activity has finished.
      Context context = this.fragment.requireContext();
      // Marks APPOINTMENTS as the origin; the title is the default one.
      router.goToLetUsHelp(context,
              MapsKt.mapOf(TuplesKt.to("com.lanmelix.android.life.eapmodalities.letushelp.compositor.GOING_TO_LET_US_HELP_FROM_KEY",
              ComingFromScreen.APPOINTMENTS)), new com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes(com.lanmelix.android.R.string.eap_let_us_help));
   }
}
