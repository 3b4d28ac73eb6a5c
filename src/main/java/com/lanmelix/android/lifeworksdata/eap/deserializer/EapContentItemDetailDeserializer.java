/*
 * Builds an EapContentItemDetail from one JSON element by deserializing it twice through Gson's
 * context. The first pass reads it as EapContentItemBasic for the shared fields, the second as
 * EapContentItemDetail for its detail fields, and the two are joined into a new object.
 */
package com.lanmelix.android.lifeworksdata.eap.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.lanmelix.android.lifeworksdata.eap.responses.EapContentItemBasic;
import com.lanmelix.android.lifeworksdata.eap.responses.EapContentItemDetail;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class EapContentItemDetailDeserializer implements JsonDeserializer<EapContentItemDetail> {
    @Override
    public EapContentItemDetail deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(typeOfT, "typeOfT");
        Intrinsics.checkNotNullParameter(context, "context");
        Object object = context.deserialize(json, EapContentItemBasic.class);
        // This throws a NullPointerException when the basic pass yields null, for example for a
        // JSON null element, before the detail pass runs.
        Intrinsics.checkNotNullExpressionValue(object, "context.deserialize(json\u2026entItemBasic::class.java)");
        EapContentItemBasic eapContentItemBasic = (EapContentItemBasic) object;
        EapContentItemDetail eapContentItemDetail = (EapContentItemDetail) context.deserialize(json, EapContentItemDetail.class);
        // Only the five detail fields are taken from the second pass; the basic part comes from
        // the first pass instead of from this object.
        return new EapContentItemDetail(eapContentItemBasic, eapContentItemDetail.getHtmlContent(), eapContentItemDetail.getVideos(), eapContentItemDetail.getAudios(), eapContentItemDetail.getDocuments(), eapContentItemDetail.getLifeSpeak());
    }
}
