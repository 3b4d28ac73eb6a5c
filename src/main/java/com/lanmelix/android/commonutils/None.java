package com.lanmelix.android.commonutils;

import uw.h_2;

public final class None extends Option {
   public static final None INSTANCE;

   private None() {
      super((h_2) null);
   }

   /**
    * Always returns null; the single INSTANCE makes identity equality enough.
    */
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
