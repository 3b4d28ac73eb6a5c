/*
 * Left kind of Either, holding one value that may be null. Equality and hash depend only on that
 * value, so Left(1) equals Left(1) but never Right(1), because equals requires a Left.
 */
package com.lanmelix.android.commonutils;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Left<T> extends Either {
   private final T value;

   public Left(T value) {
      super((DefaultConstructorMarker) null);
      this.value = value;
   }

   public final T getValue() {
      return this.value;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Left)) {
         return false;
      } else {
         Left otherLeft = (Left)other;
         if (!Objects.equals(this.value, otherLeft.value)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      Object value = this.value;
      // A null value hashes to 0, which agrees with equals treating two null values as equal.
      int result = value == null ? 0 : value.hashCode();
      return result;
   }

   public String toString() {
      return "Left(value=" + this.value + ")";
   }
}
