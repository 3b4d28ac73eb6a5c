/*
 * Renders the booking confirmation screen for a back-stack entry. It resolves the entry's routeId
 * against the destinations map of a NavigationViewModel and requires the match to be a
 * BookingConfirmation. It then builds a BookingConfirmationViewModel from that destination's
 * appointment, the analytics helper and the NavigationStore. The screen composable receives only
 * that view model.
 */
package com.lanmelix.appointmentsfeature.compose.navigation;

import analytics.AnalyticScreenHelper;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;

import androidx.compose.runtime.Composer;

import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import kotlin.Unit;

import java.util.Map;

import app.navhost.AppNavHostKt;
import app.navhost.Destination;
import app.navhost.NavigationStore;
import app.navhost.NavigationViewModel;

import app.bookingconfirmation.BookingConfirmationScreenKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import viewmodels.BookingConfirmationViewModel;

public final class BookingConfirmationContent extends Lambda implements Function3 {
   /**
    * Both fields are set when AppointmentsNavGraph registers the route and are passed unchanged to
    * the view model factory.
    */
   final AnalyticScreenHelper $screenHelper;
   final NavigationStore $navigationManager;

   public BookingConfirmationContent(AnalyticScreenHelper screenHelper, NavigationStore navigationManager) {
      super(3);
      this.$screenHelper = screenHelper;
      this.$navigationManager = navigationManager;
   }

   /**
    * Throws IllegalArgumentException when routeId does not map to a BookingConfirmation, and
    * IllegalStateException when no LocalViewModelStoreOwner is in scope.
    */
   public final void renderBookingConfirmation(NavBackStackEntry it, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter(it, "it");
      ViewModelStoreOwner navigationOwner = $composer.consume(AppNavHostKt.getDefaultOwnerProvider());
      $composer.startReplaceableGroup(564614654);
      // The NavigationViewModel is looked up in the owner given by getDefaultOwnerProvider, not in
      // the LocalViewModelStoreOwner used for the screen's own view model below.
      ViewModel navigationModel = ViewModelKt.viewModel(NavigationViewModel.class, navigationOwner, null, null, null, $composer, 4168, 28);
      $composer.endReplaceableGroup();
      Map<String, Destination> destinations = ((NavigationViewModel)navigationModel).getDestinationsByTag();
      Bundle arguments = it.getArguments();
      // A null arguments bundle makes the key null, and a bundle without routeId gives the key
      // StartDestinationId. For example, a routeId of a1 mapped to a ReviewAppointment fails the
      // instanceof check and throws.
      Object destination = destinations.get(arguments == null ? null : arguments.getString("routeId", "StartDestinationId"));
      BookingConfirmation confirmation = (BookingConfirmation)(destination instanceof BookingConfirmation ? destination : null);
      if (confirmation == null) {
         throw new IllegalArgumentException("Destination data should not be null");
      }

      // The appointment reaches the view model only through this factory.
      BookingConfirmationViewModel.BookingConfirmationViewModelFactory factory = new BookingConfirmationViewModel.BookingConfirmationViewModelFactory(this.$screenHelper, this.$navigationManager, confirmation.getAppointment());
      $composer.startReplaceableGroup(564614654);
      ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent($composer, 0);
      if (owner == null) {
         throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
      }

      // If the owner already holds a BookingConfirmationViewModel, viewModel returns that instance
      // and this factory, with this entry's appointment, is not used.
      ViewModel bcViewModel = ViewModelKt.viewModel(BookingConfirmationViewModel.class, owner, null, factory, null, $composer, 4168, 20);
      $composer.endReplaceableGroup();
      BookingConfirmationScreenKt.BookingConfirmationScreen((BookingConfirmationViewModel)bcViewModel, $composer, 8);
   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      // Casts the three arguments, unboxes the third to the int used as $changed, and returns Unit
      // to satisfy Function3.
      this.renderBookingConfirmation((NavBackStackEntry)p1, (Composer)p2, ((Number)p3).intValue());
      return Unit.INSTANCE;
   }
}
