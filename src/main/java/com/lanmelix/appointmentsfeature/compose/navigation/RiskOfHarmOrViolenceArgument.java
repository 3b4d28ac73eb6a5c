/*
 * Declares the RiskOfHarmOrViolence route's routeId argument as a string. One stateless INSTANCE
 * is shared by the route registration.
 */
package com.lanmelix.appointmentsfeature.compose.navigation;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RiskOfHarmOrViolenceArgument extends Lambda implements Function1 {
   public static final RiskOfHarmOrViolenceArgument INSTANCE = new RiskOfHarmOrViolenceArgument();

   public RiskOfHarmOrViolenceArgument() {
      super(1);
   }

   /**
    * Sets only the argument type to NavType.StringType and changes nothing else on the builder.
    */
   public final void configureArgument(NavArgumentBuilder $this$navArgument) {
      Intrinsics.checkNotNullParameter($this$navArgument, "$this$navArgument");
      $this$navArgument.setType(NavType.StringType);
   }

   @Override
   public Object invoke(Object p1) {
      this.configureArgument((NavArgumentBuilder)p1);
      return Unit.INSTANCE;
   }
}
