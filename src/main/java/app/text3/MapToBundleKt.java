/*
 * Converts a String-keyed map into a Bundle by testing each value against a fixed sequence of
 * types and calling the first matching typed put. Because the first match wins, the order of the
 * checks decides how values that fit several types are stored. An unsupported value or array
 * component type throws IllegalArgumentException, so no Bundle is returned for that map.
 */
package app.text3;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;

import java.io.Serializable;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class MapToBundleKt {

    public static final Bundle toBundle(Map<String, ? extends Object> map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        // The map size is passed as an initial capacity hint.
        Bundle result = new Bundle(map.size());
        for (Map.Entry<String, ? extends Object> entry : map.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            // A null value is still stored, so the key is present in the Bundle with a null value.
            if (value == null) {
                result.putString(key, null);
            } else if (value instanceof Boolean) {
                result.putBoolean(key, ((Boolean) value).booleanValue());
            } else if (value instanceof Byte) {
                result.putByte(key, ((Number) value).byteValue());
            } else if (value instanceof Character) {
                result.putChar(key, ((Character) value).charValue());
            } else if (value instanceof Double) {
                result.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Float) {
                result.putFloat(key, ((Number) value).floatValue());
            } else if (value instanceof Integer) {
                result.putInt(key, ((Number) value).intValue());
            } else if (value instanceof Long) {
                result.putLong(key, ((Number) value).longValue());
            } else if (value instanceof Short) {
                result.putShort(key, ((Number) value).shortValue());
            } else if (value instanceof Bundle) {
                result.putBundle(key, (Bundle) value);
            } else if (value instanceof CharSequence) {
                result.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Parcelable) {
                result.putParcelable(key, (Parcelable) value);
            } else if (value instanceof boolean[]) {
                result.putBooleanArray(key, (boolean[]) value);
            } else if (value instanceof byte[]) {
                result.putByteArray(key, (byte[]) value);
            } else if (value instanceof char[]) {
                result.putCharArray(key, (char[]) value);
            } else if (value instanceof double[]) {
                result.putDoubleArray(key, (double[]) value);
            } else if (value instanceof float[]) {
                result.putFloatArray(key, (float[]) value);
            } else if (value instanceof int[]) {
                result.putIntArray(key, (int[]) value);
            } else if (value instanceof long[]) {
                result.putLongArray(key, (long[]) value);
            } else if (value instanceof short[]) {
                result.putShortArray(key, (short[]) value);
            } else if (value instanceof Object[]) {
                Class<?> valueType = value.getClass().getComponentType();
                Intrinsics.checkNotNull(valueType);
                if (Parcelable.class.isAssignableFrom(valueType)) {
                    result.putParcelableArray(key, (Parcelable[]) value);
                } else if (String.class.isAssignableFrom(valueType)) {
                    result.putStringArray(key, (String[]) value);
                } else if (CharSequence.class.isAssignableFrom(valueType)) {
                    result.putCharSequenceArray(key, (CharSequence[]) value);
                } else if (Serializable.class.isAssignableFrom(valueType) != false) {
                    result.putSerializable(key, (Serializable) value);
                } else {
                    // The message names the component type rather than the array type.
                    String canonicalName = valueType.getCanonicalName();
                    throw new IllegalArgumentException("Illegal value array type " + canonicalName + " for key \"" + key + "\"");
                }
            } else if (value instanceof Serializable) {
                result.putSerializable(key, (Serializable) value);
            } else if (value instanceof IBinder) {
                result.putBinder(key, (IBinder) value);
            } else if (value instanceof Size) {
                result.putSize(key, (Size) value);
            } else if (value instanceof SizeF) {
                result.putSizeF(key, (SizeF) value);
            } else {
                // Anything unmatched throws with its class name and the key, ending the
                // conversion.
                String canonicalName2 = value.getClass().getCanonicalName();
                throw new IllegalArgumentException("Illegal value type " + canonicalName2 + " for key \"" + key + "\"");
            }
        }
        return result;
    }
}
