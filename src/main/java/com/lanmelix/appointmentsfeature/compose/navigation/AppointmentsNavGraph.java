package com.lanmelix.appointmentsfeature.compose.navigation;

import analytics.AnalyticScreenHelper;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.d_2;
import androidx.navigation.compose.h_2;

import appointments.AppointmentsDataManager;

import c0.Composer;
import c0.ScopeUpdateScope;

import iw.Unit;

import j0.c_2;

import jw.s_2;

import app.navhost.AppNavHostKt;
import app.navhost.DestinationRegistry;
import app.navhost.NavigationStore;

import tw.Function0;
import tw.Function1;
import tw.Function2;

import uw.Intrinsics;
import uw.Lambda;

public final class AppointmentsNavGraph {
   /**
    * Hosts the appointments flow in LwNavHost. It registers five screen routes and one handler,
    * then re-registers itself for recomposition with the same four arguments.
    */
   public static final void registerAppointmentsRoutes(AppointmentsDataManager appointmentsDataManager, AnalyticScreenHelper analyticScreenHelper, Function0<Unit> exit, Function0<Unit> openModalities, Composer $composer, int $changed) {
      Intrinsics.f(appointmentsDataManager, "appointmentsDataManager");
      Intrinsics.f(analyticScreenHelper, "analyticScreenHelper");
      Intrinsics.f(exit, "exit");
      Intrinsics.f(openModalities, "openModalities");
      // Every later Composer call goes through restartGroup, which replaces $composer below.
      Composer restartGroup = $composer.q(1576390979);
      // This is passed to LwNavHost as the start destination. It is the singleton instance, while
      // each route below is keyed by class through routeOf.
      RiskOfHarmOrViolence startDestination = RiskOfHarmOrViolence.INSTANCE;
      // Registers every appointments destination on the nav graph
      final class RoutesBuilder extends Lambda implements Function2 {
         RoutesBuilder() {
            super(2);
         }

         /**
          * Each route declares a "routeId" argument, and the content classes read that same key to
          * find their destination data, so the string must match in both places. The
          * TopicsSelection route is declared with BookingConfirmationArgument.
          */
         public final void registerRoutes(NavGraphBuilder $this$LwNavHost, NavigationStore navigationManager) {
            Intrinsics.f($this$LwNavHost, "$this$LwNavHost");
            Intrinsics.f(navigationManager, "navigationManager");
            // The content objects capture these references when the graph is built.
            AppointmentsDataManager topicsDataManager = appointmentsDataManager;
            AnalyticScreenHelper topicsScreenHelper = analyticScreenHelper;
            h_2.b($this$LwNavHost, AppNavHostKt.routeOf(TopicsSelection.class), s_2.b(d_2.a("routeId", BookingConfirmationArgument.INSTANCE)), null, c_2.c(-985536509, true, new TopicsSelectionContent(topicsDataManager, topicsScreenHelper, navigationManager)), 4, (Object)null);
            AnalyticScreenHelper riskScreenHelper = analyticScreenHelper;
            h_2.b($this$LwNavHost, AppNavHostKt.routeOf(RiskOfHarmOrViolence.class), s_2.b(d_2.a("routeId", RiskOfHarmOrViolenceArgument.INSTANCE)), null, c_2.c(-985536509, true, new RiskOfHarmOrViolenceContent(riskScreenHelper, navigationManager)), 4, (Object)null);
            AppointmentsDataManager intermediateDataManager = appointmentsDataManager;
            h_2.b($this$LwNavHost, AppNavHostKt.routeOf(Intermediate.class), s_2.b(d_2.a("routeId", IntermediateArgument.INSTANCE)), null, c_2.c(-985536509, true, new IntermediateContent(intermediateDataManager, navigationManager)), 4, (Object)null);
            AppointmentsDataManager reviewDataManager = appointmentsDataManager;
            AnalyticScreenHelper reviewScreenHelper = analyticScreenHelper;
            h_2.b($this$LwNavHost, AppNavHostKt.routeOf(ReviewAppointment.class), s_2.b(d_2.a("routeId", ReviewAppointmentArgument.INSTANCE)), null, c_2.c(-985536509, true, new ReviewAppointmentContent(navigationManager, reviewDataManager, reviewScreenHelper)), 4, (Object)null);
            AnalyticScreenHelper confirmationScreenHelper = analyticScreenHelper;
            h_2.b($this$LwNavHost, AppNavHostKt.routeOf(BookingConfirmation.class), s_2.b(d_2.a("routeId", BookingConfirmationRouteArgument.INSTANCE)), null, c_2.c(-985536509, true, new BookingConfirmationContent(confirmationScreenHelper, navigationManager)), 4, (Object)null);
         }

         @Override
         public Object invoke(Object p1, Object p2) {
            this.registerRoutes((NavGraphBuilder)p1, (NavigationStore)p2);
            return Unit.a;
         }
      }
      // A new RoutesBuilder is made on every call. Unlike the handlers below, it is not kept
      // between calls.
      RoutesBuilder routes = new RoutesBuilder();
      $composer = restartGroup;
      $composer.e(-3686930);
      // The handler captures openModalities, so whether a new one is built depends on this check
      // on that callback.
      boolean invalid = $composer.N(openModalities);
      Object remembered = $composer.f();
      // A new HandlersBuilder is made only when invalid is true or nothing has been stored yet.
      // Otherwise the one stored by an earlier call is reused.
      if (invalid || remembered == Composer.a.a()) {
         // Routes the EapModalities destination to the openModalities callback
         final class HandlersBuilder extends Lambda implements Function1 {
            HandlersBuilder() {
               super(1);
            }

            public final void registerHandlers(DestinationRegistry $this$LwNavHost) {
               Intrinsics.f($this$LwNavHost, "$this$LwNavHost");
               EapModalitiesHandler handler = new EapModalitiesHandler(openModalities);
               // The handler is keyed by EapModalities.class, so a later put for the same class
               // replaces it.
               $this$LwNavHost.getHandlers().put(EapModalities.class, handler);
            }

            @Override
            public Object invoke(Object p1) {
               this.registerHandlers((DestinationRegistry)p1);
               return Unit.a;
            }
         }
         remembered = new HandlersBuilder();
         $composer.G(remembered);
      }

      $composer.K();
      AppNavHostKt.LwNavHost(startDestination, exit, routes, (Function1)remembered, $composer, $changed >> 3 & 112);
      ScopeUpdateScope endScope = $composer.y();
      // When endScope is null, no recompose callback is attached.
      if (endScope != null) {
         final class Recomposition extends Lambda implements Function2 {
            Recomposition() {
               super(2);
            }

            public final void recompose(Composer composer, int changed) {
               // This calls back in with the same four arguments this call received.
               AppointmentsNavGraph.registerAppointmentsRoutes(appointmentsDataManager, analyticScreenHelper, exit, openModalities, composer, $changed | 1);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               this.recompose((Composer)p1, ((Number)p2).intValue());
               return Unit.a;
            }
         }
         endScope.a(new Recomposition());
      }
   }
}
