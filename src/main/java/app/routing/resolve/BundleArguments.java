/*
 * Turns loosely typed constructor values into screen arguments. getContext checks that an argument
 * array starts with a Context. putArgument stores one value in a Bundle using the put method that
 * matches the value's runtime type, turning maps into nested bundles and lists into parcelable
 * array lists. A value of any other type raises a RuntimeException that names the key and the
 * type.
 */
package app.routing.resolve;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import app.text3.MapToBundleKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class BundleArguments {

    /**
     * Rejects an empty array or a first element that is not a Context. A null first element passes
     * the check, and null is returned. For example, {context, 5} returns context, while {} and
     * {"x"} both throw.
     */
    public static Context getContext(Object[] constructorArgs) {
        boolean isBad = constructorArgs.length == 0;
        if (!isBad) {
            Object firstArg = constructorArgs[0];
            isBad = !(firstArg instanceof Context) && firstArg != null;
        }

        if (isBad) {
            throw new RuntimeException("First parameter must be context.");
        }
        return (Context) constructorArgs[0];
    }

    /**
     * The types are tried in a fixed order and the first match wins, so the order decides which
     * put method is used when a value fits several types.
     */
    public static void putArgument(Bundle args, String name, Object value) throws RuntimeException {
        if (value instanceof Integer) {
            args.putInt(name, (Integer) value);
        } else if (value instanceof Long) {
            args.putLong(name, (Long) value);
        } else if (value instanceof String) {
            args.putString(name, (String) value);
        } else if (value instanceof CharSequence) {
            args.putCharSequence(name, (CharSequence) value);
        } else if (value instanceof Float) {
            args.putFloat(name, (Float) value);
        } else if (value instanceof Double) {
            args.putDouble(name, (Double) value);
        } else if (value instanceof Character) {
            args.putChar(name, (Character) value);
        } else if (value instanceof Short) {
            args.putShort(name, (Short) value);
        } else if (value instanceof Boolean) {
            args.putBoolean(name, (Boolean) value);
        } else if (value instanceof int[]) {
            args.putIntArray(name, (int[]) value);
        } else if (value instanceof long[]) {
            args.putLongArray(name, (long[]) value);
        } else if (value instanceof String[]) {
            args.putStringArray(name, (String[]) value);
        } else if (value instanceof CharSequence[]) {
            args.putCharSequenceArray(name, (CharSequence[]) value);
        } else if (value instanceof float[]) {
            args.putFloatArray(name, (float[]) value);
        } else if (value instanceof double[]) {
            args.putDoubleArray(name, (double[]) value);
        } else if (value instanceof char[]) {
            args.putCharArray(name, (char[]) value);
        } else if (value instanceof short[]) {
            args.putShortArray(name, (short[]) value);
        } else if (value instanceof boolean[]) {
            args.putBooleanArray(name, (boolean[]) value);
        } else if (value instanceof Map) {
            args.putBundle(name, MapToBundleKt.toBundle((Map<String, ?>) value));
        } else if (value instanceof Bundle) {
            args.putBundle(name, (Bundle) value);
        } else if (value instanceof List) {
            ArrayList<Parcelable> list = new ArrayList<>();
            list.addAll((List<? extends Parcelable>) value);
            args.putParcelableArrayList(name, list);
        } else if (value instanceof Parcelable) {
            args.putParcelable(name, (Parcelable) value);
        } else if (value instanceof Serializable) {
            args.putSerializable(name, (Serializable) value);
        } else {
            // A null value fails every instanceof test and lands here, where value.getClass()
            // throws NullPointerException rather than this RuntimeException.
            throw new RuntimeException(String.format(Locale.getDefault(), "Arguments extra %s has wrong type %s.",
                    name, value.getClass().getName()));
        }
    }
}
