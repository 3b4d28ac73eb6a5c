/*
 * Non-empty Option holding one value, which get returns. Equality compares values with
 * Objects.equals, and toString prints Some(value).
 */
package com.lanmelix.android.commonutils;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Some<T> extends Option<T> {
   private final T value;
   public Some(T value) {
      super((DefaultConstructorMarker) null);
      this.value = value;
   }

   @Override
   public T get() {
      return this.value;
   }

   public String toString() {
      return "Some(" + this.value + ")";
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Some)) {
         return false;
      } else {
         Some otherSome = (Some)other;
         if (!Objects.equals(this.value, otherSome.value)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      // toOption only wraps non-null values, so a Some created through it always has a value to
      // hash.
      return this.value.hashCode();
   }
}
