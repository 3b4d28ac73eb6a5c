/*
 * Singleton empty Option: INSTANCE is the only instance, get returns null, and it prints as None.
 * toOption returns it for null input.
 */
package com.lanmelix.android.commonutils;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class None extends Option {
   public static final None INSTANCE;

   private None() {
      super((DefaultConstructorMarker) null);
   }

   @Override
   public Void get() {
      return null;
   }

   public String toString() {
      return "None";
   }

   static {
      INSTANCE = new None();
   }
}
