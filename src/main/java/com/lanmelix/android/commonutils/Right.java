/*
 * Right kind of Either, holding one value that may be null. Equality and hash use only that value,
 * and a Right never equals a Left with the same value, because equals requires a Right.
 */
package com.lanmelix.android.commonutils;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Right<T> extends Either {
   private final T value;

   public Right(T value) {
      super((DefaultConstructorMarker) null);
      this.value = value;
   }

   public final T getValue() {
      return this.value;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Right)) {
         return false;
      } else {
         Right otherRight = (Right)other;
         if (!Objects.equals(this.value, otherRight.value)) {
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
      return "Right(value=" + this.value + ")";
   }
}
