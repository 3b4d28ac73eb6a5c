/*
 * Renders the suggested appointment screen for the Intermediate destination. It looks up the
 * entry's routeId in the destinationsByTag map of a NavigationViewModel and requires an
 * Intermediate there. It then passes that destination's appointment straight to
 * SuggestedAppointmentScreen with the data manager and the NavigationStore. No screen view model
 * is created here.
 */
package com.lanmelix.appointmentsfeature.compose.navigation;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import appointments.AppointmentsDataManager;

import androidx.compose.runtime.Composer;

import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import kotlin.Unit;

import java.util.Map;

import app.navhost.AppNavHostKt;
import app.navhost.Destination;
import app.navhost.NavigationStore;
import app.navhost.NavigationViewModel;

import app.bookingconfirmation.SuggestedAppointmentScreenKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IntermediateContent extends Lambda implements Function3 {
   /**
    * Set at route registration and passed to the screen as its first two arguments.
    */
   final AppointmentsDataManager $dataManager;
   final NavigationStore $navigationManager;

   public IntermediateContent(AppointmentsDataManager dataManager, NavigationStore navigationManager) {
      super(3);
      this.$dataManager = dataManager;
      this.$navigationManager = navigationManager;
   }

   /**
    * Throws IllegalArgumentException when the routeId does not resolve to an Intermediate.
    */
   public final void renderIntermediate(NavBackStackEntry it, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter(it, "it");
      ViewModelStoreOwner navigationOwner = $composer.consume(AppNavHostKt.getDefaultOwnerProvider());
      $composer.startReplaceableGroup(564614654);
      // Resolved from the owner given by getDefaultOwnerProvider rather than from the back-stack
      // entry.
      ViewModel navigationModel = ViewModelKt.viewModel(NavigationViewModel.class, navigationOwner, null, null, null, $composer, 4168, 28);
      $composer.endReplaceableGroup();
      Map<String, Destination> destinations = ((NavigationViewModel)navigationModel).getDestinationsByTag();
      Bundle arguments = it.getArguments();
      // With no arguments bundle the key is null, and without routeId it is StartDestinationId. A
      // key missing from the map, or bound to another destination type, fails the check below.
      Object destination = destinations.get(arguments == null ? null : arguments.getString("routeId", "StartDestinationId"));
      Intermediate intermediate = (Intermediate)(destination instanceof Intermediate ? destination : null);
      if (intermediate == null) {
         throw new IllegalArgumentException("Destination data should not be null");
      }

      // The destination's appointment goes to the composable directly, so it is read again each
      // time this content recomposes.
      SuggestedAppointmentScreenKt.SuggestedAppointmentScreen(this.$dataManager, this.$navigationManager, intermediate.getAppointment(), $composer, NavigationStore.DEFAULT_INDEX << 3 | 520);
   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      this.renderIntermediate((NavBackStackEntry)p1, (Composer)p2, ((Number)p3).intValue());
      return Unit.INSTANCE;
   }
}
