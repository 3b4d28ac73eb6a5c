/*
 * Turns a plain callback into a handler for the EapModalities destination that simply invokes the
 * callback. AppointmentsNavGraph registers one under the EapModalities class.
 */
package com.lanmelix.appointmentsfeature.compose.navigation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EapModalitiesHandler extends Lambda implements Function1 {
   final Function0<Unit> $onModalities;

   EapModalitiesHandler(Function0<Unit> onModalities) {
      super(1);
      this.$onModalities = onModalities;
   }

   /**
    * The destination object is only null-checked, and none of its data reaches the callback.
    */
   public final void onEapModalities(EapModalities it) {
      Intrinsics.checkNotNullParameter(it, "it");
      this.$onModalities.invoke();
   }

   @Override
   public Object invoke(Object p1) {
      this.onEapModalities((EapModalities)p1);
      return Unit.INSTANCE;
   }
}
