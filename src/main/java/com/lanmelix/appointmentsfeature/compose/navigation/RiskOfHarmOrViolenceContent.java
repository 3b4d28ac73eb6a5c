/*
 * Renders the RiskOfHarmOrViolence screen, which AppointmentsNavGraph also uses as the host's
 * start destination. It checks that the entry's routeId resolves to a RiskOfHarmOrViolence in the
 * NavigationViewModel's destinationsByTag map. It then obtains a RiskOfHarmOrViolenceViewModel
 * built from the analytics helper and the NavigationStore. No data from the destination itself
 * reaches the view model or the screen.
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

import app.bookingconfirmation.RiskOfHarmOrViolenceScreenKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import viewmodels.RiskOfHarmOrViolenceViewModel;

public final class RiskOfHarmOrViolenceContent extends Lambda implements Function3 {
   /**
    * Set at route registration and handed to the view model factory.
    */
   final AnalyticScreenHelper $screenHelper;
   final NavigationStore $navigationManager;

   public RiskOfHarmOrViolenceContent(AnalyticScreenHelper screenHelper, NavigationStore navigationManager) {
      super(3);
      this.$screenHelper = screenHelper;
      this.$navigationManager = navigationManager;
   }

   /**
    * Throws IllegalArgumentException when routeId does not map to a RiskOfHarmOrViolence, and
    * IllegalStateException when no LocalViewModelStoreOwner is available.
    */
   public final void renderRiskOfHarmOrViolence(NavBackStackEntry it, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter(it, "it");
      ViewModelStoreOwner navigationOwner = $composer.consume(AppNavHostKt.getDefaultOwnerProvider());
      $composer.startReplaceableGroup(564614654);
      // Looked up in the owner given by getDefaultOwnerProvider, not in the
      // LocalViewModelStoreOwner used for the screen's view model.
      ViewModel navigationModel = ViewModelKt.viewModel(NavigationViewModel.class, navigationOwner, null, null, null, $composer, 4168, 28);
      $composer.endReplaceableGroup();
      Map<String, Destination> destinations = ((NavigationViewModel)navigationModel).getDestinationsByTag();
      Bundle arguments = it.getArguments();
      // A null bundle gives a null key, and a bundle lacking routeId gives StartDestinationId. A
      // key missing from the map yields null, which fails the check just like a destination of the
      // wrong type.
      Object destination = destinations.get(arguments == null ? null : arguments.getString("routeId", "StartDestinationId"));
      // The destination is only type-checked here and is not kept.
      if ((RiskOfHarmOrViolence)(destination instanceof RiskOfHarmOrViolence ? destination : null) == null) {
         throw new IllegalArgumentException("Destination data should not be null");
      }

      // The factory takes no destination data, so every entry of this route builds the same kind
      // of view model.
      RiskOfHarmOrViolenceViewModel.RiskOfHarmOrViolenceViewModelFactory factory = new RiskOfHarmOrViolenceViewModel.RiskOfHarmOrViolenceViewModelFactory(this.$screenHelper, this.$navigationManager);
      $composer.startReplaceableGroup(564614654);
      ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent($composer, 0);
      if (owner == null) {
         throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
      }

      // If the owner already holds a RiskOfHarmOrViolenceViewModel, that instance is returned and
      // the factory is ignored.
      ViewModel riskOfHarmOrViolenceViewModel = ViewModelKt.viewModel(RiskOfHarmOrViolenceViewModel.class, owner, null, factory, null, $composer, 4168, 20);
      $composer.endReplaceableGroup();
      RiskOfHarmOrViolenceScreenKt.RiskOfHarmOrViolenceScreen((RiskOfHarmOrViolenceViewModel)riskOfHarmOrViolenceViewModel, $composer, 8);
   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      this.renderRiskOfHarmOrViolence((NavBackStackEntry)p1, (Composer)p2, ((Number)p3).intValue());
      return Unit.INSTANCE;
   }
}
