/*
 * Gson adapter factory for GsonNullableWrapper values that makes a wrapped null appear in JSON
 * output even when the Gson instance skips nulls. create answers only for requested types to which
 * the wrapper class is assignable. For any other type it returns null, so Gson moves on to its
 * other factories. The adapter writes just the wrapped value through Gson's Object adapter, and it
 * reads by delegating to the adapter Gson supplies for the wrapper class.
 */
package com.lanmelix.android.lifeworksdata.core;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import feature.GsonNullableWrapper;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class NullableTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(type, "type");
        // A request for GsonNullableWrapper itself is handled here, while a request for String is
        // declined.
        if (!type.getRawType().isAssignableFrom(GsonNullableWrapper.class)) {
            return null;
        }
        // Each call creates a new adapter. Its two delegate adapters are fetched once, in its
        // constructor.
        return (TypeAdapter<T>) new GsonNullableTypeAdapter(gson);
    }

    private static final class GsonNullableTypeAdapter extends TypeAdapter<GsonNullableWrapper<?>> {
        private final TypeAdapter<Object> objectAdapter;
        private final TypeAdapter<GsonNullableWrapper<?>> wrapperAdapter;

        public GsonNullableTypeAdapter(Gson gson) {
            Intrinsics.checkNotNullParameter(gson, "gson");
            TypeAdapter<Object> adapter = gson.getAdapter(Object.class);
            Intrinsics.checkNotNullExpressionValue(adapter, "gson.getAdapter(Any::class.java)");
            this.objectAdapter = adapter;
            TypeAdapter wrapperAdapter = gson.getAdapter(GsonNullableWrapper.class);
            Intrinsics.checkNotNullExpressionValue(wrapperAdapter, "gson.getAdapter(GsonNullableWrapper::class.java)");
            this.wrapperAdapter = wrapperAdapter;
        }

        @Override
        public void write(JsonWriter out, GsonNullableWrapper<?> value) throws IOException {
            Intrinsics.checkNotNullParameter(out, "out");
            Intrinsics.checkNotNullParameter(value, "value");
            // Null wrapped values are written explicitly, then the writer's setting is restored.
            boolean defaultNulls = out.getSerializeNulls();
            if (!defaultNulls) {
                out.setSerializeNulls(true);
            }
            try {
                // Only the wrapped value is written, chosen by its runtime type, so the wrapper
                // adds no JSON level of its own. A field holding a wrapped null comes out as
                // "field": null instead of being dropped.
                this.objectAdapter.write(out, value.getWrappedValue());
            } finally {
                out.setSerializeNulls(defaultNulls);
            }
        }

        @Override
        public GsonNullableWrapper<?> read(JsonReader jsonReader) throws IOException {
            Intrinsics.checkNotNullParameter(jsonReader, "jsonReader");
            Object readDelegate = this.wrapperAdapter.read(jsonReader);
            // A null result from the delegate fails this check instead of being returned.
            Intrinsics.checkNotNullExpressionValue(readDelegate, "readDelegate.read(jsonReader)");
            return (GsonNullableWrapper) readDelegate;
        }
    }
}
