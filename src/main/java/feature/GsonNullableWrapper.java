/*
 * Holds one possibly-null value for Gson, with reading and writing handed to
 * NullableTypeAdapterFactory through the annotation; equality, hashing and text form all come from
 * the wrapped value alone.
 */
package feature;

import com.google.gson.annotations.JsonAdapter;
import com.lanmelix.android.lifeworksdata.core.NullableTypeAdapterFactory;

import kotlin.jvm.internal.Intrinsics;

@JsonAdapter(
   value = NullableTypeAdapterFactory.class,
   nullSafe = true
)
public final class GsonNullableWrapper<T> {
   
   private final T wrappedValue;
 
   public GsonNullableWrapper(T wrappedValue) {
      this.wrappedValue = wrappedValue;
   }

   public final T getWrappedValue() {
      return this.wrappedValue;
   }

   @Override
   public boolean equals(Object other) {
      // Two wrappers are equal when their values are equal or both null, so wrappers of null
      // compare equal and both hash to 0.
      if (this == other) {
         return true;
      } else if (!(other instanceof GsonNullableWrapper)) {
         return false;
      } else {
         GsonNullableWrapper<?> otherWrapper = (GsonNullableWrapper<?>)other;
         if (!Intrinsics.areEqual(this.wrappedValue, otherWrapper.wrappedValue)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public int hashCode() {
      T value = this.wrappedValue;
      return value == null ? 0 : value.hashCode();
   }

   @Override
   public String toString() {
      return "GsonNullableWrapper(wrappedValue=" + this.wrappedValue + ")";
   }
}
