/*
 * Renders the appointment review screen. It resolves the back-stack entry's routeId through the
 * NavigationViewModel's destinationsByTag map and requires a ReviewAppointment. It then builds a
 * ReviewAppointmentViewModel from that destination's selected appointment and formatted topics
 * list, together with the navigation store, the data manager and the analytics helper. The screen
 * composable receives only the view model.
 */
package com.lanmelix.appointmentsfeature.compose.navigation;

import analytics.AnalyticScreenHelper;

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

import app.bookingconfirmation.ReviewAppointmentScreenKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import viewmodel.ReviewAppointmentViewModel;

public final class ReviewAppointmentContent extends Lambda implements Function3 {
   /**
    * All three are set when AppointmentsNavGraph registers the route, and are forwarded to the
    * factory in this field order.
    */
   final NavigationStore $navigationManager;
   final AppointmentsDataManager $dataManager;
   final AnalyticScreenHelper $screenHelper;

   public ReviewAppointmentContent(NavigationStore navigationManager, AppointmentsDataManager dataManager, AnalyticScreenHelper screenHelper) {
      super(3);
      this.$navigationManager = navigationManager;
      this.$dataManager = dataManager;
      this.$screenHelper = screenHelper;
   }

   /**
    * Fails with IllegalArgumentException before any view model work if the destination is missing
    * or of another type, and with IllegalStateException if no LocalViewModelStoreOwner is present.
    */
   public final void renderReviewAppointment(NavBackStackEntry it, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter(it, "it");
      ViewModelStoreOwner navigationOwner = $composer.consume(AppNavHostKt.getDefaultOwnerProvider());
      $composer.startReplaceableGroup(564614654);
      // Taken from the owner given by getDefaultOwnerProvider, which is separate from the owner
      // used for the review view model below.
      ViewModel navigationModel = ViewModelKt.viewModel(NavigationViewModel.class, navigationOwner, null, null, null, $composer, 4168, 28);
      $composer.endReplaceableGroup();
      Map<String, Destination> destinations = ((NavigationViewModel)navigationModel).getDestinationsByTag();
      Bundle arguments = it.getArguments();
      // A null bundle makes the key null, and a missing routeId gives the key StartDestinationId.
      // For example, routeId r7 bound to a TopicsSelection makes the cast below yield null and
      // throw.
      Object destination = destinations.get(arguments == null ? null : arguments.getString("routeId", "StartDestinationId"));
      ReviewAppointment appointment = (ReviewAppointment)(destination instanceof ReviewAppointment ? destination : null);
      if (appointment == null) {
         throw new IllegalArgumentException("Destination data should not be null");
      }

      // The selected appointment and the formatted topics list both come from the
      // ReviewAppointment destination and reach the view model only through this factory.
      ReviewAppointmentViewModel.ReviewAppointmentViewModelFactory factory = new ReviewAppointmentViewModel.ReviewAppointmentViewModelFactory(this.$navigationManager, this.$dataManager, this.$screenHelper, appointment.getSelectedAppointment(), appointment.getTopicsListFormatted());
      $composer.startReplaceableGroup(564614654);
      ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent($composer, 0);
      if (owner == null) {
         throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
      }

      // The factory is used only when the owner holds no ReviewAppointmentViewModel yet. An
      // existing one is returned as it is and keeps the data it was built with.
      ViewModel reviewViewModel = ViewModelKt.viewModel(ReviewAppointmentViewModel.class, owner, null, factory, null, $composer, 4168, 20);
      $composer.endReplaceableGroup();
      ReviewAppointmentScreenKt.ReviewAppointmentScreen((ReviewAppointmentViewModel)reviewViewModel, $composer, 8);
   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      this.renderReviewAppointment((NavBackStackEntry)p1, (Composer)p2, ((Number)p3).intValue());
      return Unit.INSTANCE;
   }
}
