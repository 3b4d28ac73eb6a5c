/*
 * Reads a JSON value as a string, passes it through the injected EnvironmentUrlResolver, and wraps
 * the result in a HippoUrl. A value that Gson deserializes to null, such as JSON null, gives a
 * null HippoUrl without calling the resolver.
 */
package com.lanmelix.android.lifeworksdata.eap.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.lanmelix.android.lifeworksdata.eap.responses.HippoUrl;

import java.lang.reflect.Type;

import javax.inject.Inject;

import appcore.EnvironmentUrlResolver;

import kotlin.jvm.internal.Intrinsics;

/**
 * Transforms the response into a valid Assets url
 * by resolving it through the hippo utilities.
 */
public final class HippoUrlDeserializer implements JsonDeserializer<HippoUrl> {
    private final EnvironmentUrlResolver hippoUtils;

    @Inject
    public HippoUrlDeserializer(EnvironmentUrlResolver hippoUtils) {
        // The resolver is required, and a null one fails here at construction rather than on the
        // first deserialize call.
        Intrinsics.checkNotNullParameter(hippoUtils, "hippoUtils");
        this.hippoUtils = hippoUtils;
    }

    @Override
    public HippoUrl deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(typeOfT, "typeOfT");
        Intrinsics.checkNotNullParameter(context, "context");
        String url = context.deserialize(json, String.class);
        if (url == null) {
            return null;
        }
        // Whatever resolveUrl returns is wrapped unchanged.
        return new HippoUrl(hippoUtils.resolveUrl(url));
    }
}
