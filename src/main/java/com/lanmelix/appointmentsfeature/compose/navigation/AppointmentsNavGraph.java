/*
 * Hosts the appointments flow in a Compose navigation host that opens on the RiskOfHarmOrViolence
 * destination. registerAppointmentsRoutes builds a route lambda covering five destinations. Each
 * route declares a string routeId argument and gets a content object holding the shared data
 * manager, the analytics helper and the NavigationStore that the host supplies. A remembered
 * handler lambda forwards the EapModalities destination to the openModalities callback. Both
 * lambdas go to AppNavHostKt.NavHost together with exit. The method runs inside a restart group
 * and registers a lambda that calls it again with the same arguments.
 */
package com.lanmelix.appointmentsfeature.compose.navigation;

import analytics.AnalyticScreenHelper;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.compose.NavGraphBuilderKt;

import appointments.AppointmentsDataManager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.collections.CollectionsKt;

import app.navhost.AppNavHostKt;
import app.navhost.DestinationRegistry;
import app.navhost.NavigationStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppointmentsNavGraph {
   /**
    * Composable entry point. The four object parameters are null-checked before any composition
    * work starts. $changed holds the caller's change flags: part of it goes to NavHost, and all of
    * it goes to the restart lambda with the lowest bit set.
    */
   public static final void registerAppointmentsRoutes(AppointmentsDataManager appointmentsDataManager, AnalyticScreenHelper analyticScreenHelper, Function0<Unit> exit, Function0<Unit> openModalities, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter(appointmentsDataManager, "appointmentsDataManager");
      Intrinsics.checkNotNullParameter(analyticScreenHelper, "analyticScreenHelper");
      Intrinsics.checkNotNullParameter(exit, "exit");
      Intrinsics.checkNotNullParameter(openModalities, "openModalities");
      // Every group opened after this call belongs to this call's restart scope, and it must stay
      // paired with the endRestartGroup call further down.
      Composer restartGroup = $composer.startRestartGroup(1576390979);
      // Singleton start destination. Its class is also one of the route patterns registered in
      // RoutesBuilder, with RiskOfHarmOrViolenceContent as its content.
      RiskOfHarmOrViolence startDestination = RiskOfHarmOrViolence.INSTANCE;
      // Registers every appointments destination on the nav graph
      final class RoutesBuilder extends Lambda implements Function2 {
         /**
          * Arity 2 matches invoke, which takes the graph builder receiver and the NavigationStore.
          */
         RoutesBuilder() {
            super(2);
         }

         /**
          * Called with the host's graph builder and its NavigationStore. Each route takes its
          * pattern from the destination class through routePattern, declares one argument named
          * routeId, and wraps a content object that keeps the managers and this same
          * NavigationStore.
          */
         public final void registerRoutes(NavGraphBuilder $this$LwNavHost, NavigationStore navigationManager) {
            Intrinsics.checkNotNullParameter($this$LwNavHost, "$this$LwNavHost");
            Intrinsics.checkNotNullParameter(navigationManager, "navigationManager");
            // These locals only rename the method parameters, so every screen shares the one data
            // manager and the one analytics helper passed to registerAppointmentsRoutes.
            AppointmentsDataManager topicsDataManager = appointmentsDataManager;
            AnalyticScreenHelper topicsScreenHelper = analyticScreenHelper;
            // TopicsSelection configures its routeId with BookingConfirmationArgument, which sets
            // the same string type as each of the other argument configurators.
            AppointmentRoutes.composableRoute($this$LwNavHost, AppNavHostKt.routePattern(TopicsSelection.class), CollectionsKt.listOf(NamedNavArgumentKt.navArgument("routeId", BookingConfirmationArgument.INSTANCE)), ComposableLambdaKt.composableLambdaInstance(-985536509, true, new TopicsSelectionContent(topicsDataManager, topicsScreenHelper, navigationManager)));
            AnalyticScreenHelper riskScreenHelper = analyticScreenHelper;
            // This screen's content gets no data manager, only the analytics helper and the
            // navigation store.
            AppointmentRoutes.composableRoute($this$LwNavHost, AppNavHostKt.routePattern(RiskOfHarmOrViolence.class), CollectionsKt.listOf(NamedNavArgumentKt.navArgument("routeId", RiskOfHarmOrViolenceArgument.INSTANCE)), ComposableLambdaKt.composableLambdaInstance(-985536509, true, new RiskOfHarmOrViolenceContent(riskScreenHelper, navigationManager)));
            AppointmentsDataManager intermediateDataManager = appointmentsDataManager;
            AppointmentRoutes.composableRoute($this$LwNavHost, AppNavHostKt.routePattern(Intermediate.class), CollectionsKt.listOf(NamedNavArgumentKt.navArgument("routeId", IntermediateArgument.INSTANCE)), ComposableLambdaKt.composableLambdaInstance(-985536509, true, new IntermediateContent(intermediateDataManager, navigationManager)));
            AppointmentsDataManager reviewDataManager = appointmentsDataManager;
            AnalyticScreenHelper reviewScreenHelper = analyticScreenHelper;
            // ReviewAppointmentContent takes the navigation store first, then the data manager and
            // the analytics helper, unlike its siblings.
            AppointmentRoutes.composableRoute($this$LwNavHost, AppNavHostKt.routePattern(ReviewAppointment.class), CollectionsKt.listOf(NamedNavArgumentKt.navArgument("routeId", ReviewAppointmentArgument.INSTANCE)), ComposableLambdaKt.composableLambdaInstance(-985536509, true, new ReviewAppointmentContent(navigationManager, reviewDataManager, reviewScreenHelper)));
            AnalyticScreenHelper confirmationScreenHelper = analyticScreenHelper;
            // BookingConfirmation uses BookingConfirmationRouteArgument, not the configurator used
            // for TopicsSelection.
            AppointmentRoutes.composableRoute($this$LwNavHost, AppNavHostKt.routePattern(BookingConfirmation.class), CollectionsKt.listOf(NamedNavArgumentKt.navArgument("routeId", BookingConfirmationRouteArgument.INSTANCE)), ComposableLambdaKt.composableLambdaInstance(-985536509, true, new BookingConfirmationContent(confirmationScreenHelper, navigationManager)));
         }

         /**
          * Untyped Function2 form: the casts throw ClassCastException if the caller passes other
          * types, and Unit is returned to satisfy the interface.
          */
         @Override
         public Object invoke(Object p1, Object p2) {
            this.registerRoutes((NavGraphBuilder)p1, (NavigationStore)p2);
            return Unit.INSTANCE;
         }
      }
      // A new RoutesBuilder is created on every composition of this method. Unlike the handlers
      // lambda below, it is not remembered.
      RoutesBuilder routes = new RoutesBuilder();
      // From here on, calls go to the composer returned by startRestartGroup.
      $composer = restartGroup;
      // Replaceable group around the remember logic. It must be closed before NavHost is called.
      $composer.startReplaceableGroup(-3686930);
      // changed reports whether openModalities differs from the value stored at this slot on the
      // last composition, and it records the new value.
      boolean invalid = $composer.changed(openModalities);
      Object remembered = $composer.rememberedValue();
      // Rebuilds the handler lambda on the first composition, when the slot still holds
      // Composer.Companion.getEmpty(), or when openModalities changed. Otherwise the stored lambda
      // is reused with the callback it was built on.
      if (invalid || remembered == Composer.Companion.getEmpty()) {
         // Routes the EapModalities destination to the openModalities callback
         final class HandlersBuilder extends Lambda implements Function1 {
            HandlersBuilder() {
               super(1);
            }

            /**
             * Each call creates a fresh EapModalitiesHandler around openModalities and stores it
             * in the registry's handlers under the EapModalities class key.
             */
            public final void registerHandlers(DestinationRegistry $this$LwNavHost) {
               Intrinsics.checkNotNullParameter($this$LwNavHost, "$this$LwNavHost");
               EapModalitiesHandler handler = new EapModalitiesHandler(openModalities);
               $this$LwNavHost.getHandlers().put(EapModalities.class, handler);
            }

            @Override
            public Object invoke(Object p1) {
               this.registerHandlers((DestinationRegistry)p1);
               return Unit.INSTANCE;
            }
         }
         // Storing the lambda in the slot means a later composition with an unchanged
         // openModalities gets this same instance back from rememberedValue.
         remembered = new HandlersBuilder();
         $composer.updateRememberedValue(remembered);
      }

      $composer.endReplaceableGroup();
      // rememberedValue returns Object, so the cast restores the Function1 type that NavHost
      // takes.
      AppNavHostKt.NavHost(startDestination, exit, routes, (Function1)remembered, $composer, $changed >> 3 & 112);
      // endRestartGroup returns null when the runtime keeps no restart scope, and in that case no
      // restart lambda is registered.
      ScopeUpdateScope endScope = $composer.endRestartGroup();
      if (endScope != null) {
         final class Recomposition extends Lambda implements Function2 {
            Recomposition() {
               super(2);
            }

            /**
             * Reruns the whole method with the original arguments. It ignores its own changed
             * parameter and passes the outer $changed with the lowest bit set.
             */
            public final void recompose(Composer composer, int changed) {
               AppointmentsNavGraph.registerAppointmentsRoutes(appointmentsDataManager, analyticScreenHelper, exit, openModalities, composer, $changed | 1);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               this.recompose((Composer)p1, ((Number)p2).intValue());
               return Unit.INSTANCE;
            }
         }
         endScope.updateScope(new Recomposition());
      }
   }
}
