package com.lanmelix.appointmentsfeature.compose.navigation;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.w_2;

import iw.Unit;

import tw.Function1;

import uw.Intrinsics;
import uw.Lambda;

/**
 * Sets up the "routeId" argument of the Intermediate route. It holds no state, so the single
 * INSTANCE serves every registration.
 */
public final class IntermediateArgument extends Lambda implements Function1 {
   public static final IntermediateArgument INSTANCE = new IntermediateArgument();

   public IntermediateArgument() {
      super(1);
   }

   public final void configureArgument(NavArgumentBuilder $this$navArgument) {
      Intrinsics.f($this$navArgument, "$this$navArgument");
      $this$navArgument.b(w_2.l);
   }

   @Override
   public Object invoke(Object p1) {
      this.configureArgument((NavArgumentBuilder)p1);
      return Unit.a;
   }
}
