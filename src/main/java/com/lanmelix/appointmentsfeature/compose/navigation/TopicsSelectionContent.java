/*
 * Renders the topics selection screen. It checks that the back-stack entry's routeId resolves to a
 * TopicsSelection in the NavigationViewModel's destinationsByTag map. It then calls
 * TopicsSelectionScreen with the data manager, the analytics helper and the NavigationStore. No
 * view model is created here, and the destination's own data is not used.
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

import app.bookingconfirmation.TopicsSelectionScreenKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TopicsSelectionContent extends Lambda implements Function3 {
   /**
    * All three are set at route registration and passed to the screen in this order.
    */
   final AppointmentsDataManager $dataManager;
   final AnalyticScreenHelper $screenHelper;
   final NavigationStore $navigationManager;

   public TopicsSelectionContent(AppointmentsDataManager dataManager, AnalyticScreenHelper screenHelper, NavigationStore navigationManager) {
      super(3);
      this.$dataManager = dataManager;
      this.$screenHelper = screenHelper;
      this.$navigationManager = navigationManager;
   }

   /**
    * Throws IllegalArgumentException when the routeId does not resolve to a TopicsSelection.
    */
   public final void renderTopicsSelection(NavBackStackEntry it, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter(it, "it");
      ViewModelStoreOwner navigationOwner = $composer.consume(AppNavHostKt.getDefaultOwnerProvider());
      $composer.startReplaceableGroup(564614654);
      // Resolved from the owner given by getDefaultOwnerProvider rather than from the back-stack
      // entry.
      ViewModel navigationModel = ViewModelKt.viewModel(NavigationViewModel.class, navigationOwner, null, null, null, $composer, 4168, 28);
      $composer.endReplaceableGroup();
      Map<String, Destination> destinations = ((NavigationViewModel)navigationModel).getDestinationsByTag();
      Bundle arguments = it.getArguments();
      // With no arguments the key is null, and without routeId it is StartDestinationId. For
      // example, routeId t2 mapped to an Intermediate fails the check below.
      Object destination = destinations.get(arguments == null ? null : arguments.getString("routeId", "StartDestinationId"));
      // The destination only has to exist with the right type, and none of its data is read.
      if ((TopicsSelection)(destination instanceof TopicsSelection ? destination : null) == null) {
         throw new IllegalArgumentException("Destination data should not be null");
      }

      TopicsSelectionScreenKt.TopicsSelectionScreen(this.$dataManager, this.$screenHelper, this.$navigationManager, $composer, NavigationStore.DEFAULT_INDEX << 6 | 72);
   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      this.renderTopicsSelection((NavBackStackEntry)p1, (Composer)p2, ((Number)p3).intValue());
      return Unit.INSTANCE;
   }
}
