/*
 * Copies a Bundle's entries into a LinkedHashMap, in the order bundle.keySet iterates, skipping
 * any key whose value is null, so a key stored with a null value is absent from the result.
 */
package app.text3;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class BundleKt {
    public static final Map<String, Object> toMap(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "<this>");
        Map<String, Object> result = new LinkedHashMap<>();
        for(String key: bundle.keySet()) {
            Object value = bundle.get(key);
            if(value == null) {
                continue;
            }
            Intrinsics.checkNotNullExpressionValue(key, "key");
            result.put(key, value);
        }
        return result;
    }
}
