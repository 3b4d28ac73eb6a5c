/*
 * Turns a JSON object into an EapContentType by reading a content group and a title, each with a
 * fallback key. The two parsers read the same element independently and neither one throws. The
 * group parser maps missing, unknown or malformed input to UNKNOWN and logs any exception, while
 * the title parser returns null.
 */
package com.lanmelix.android.lifeworksdata.eap.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanmelix.android.lifeworksdata.eap.responses.ContentType;
import com.lanmelix.android.lifeworksdata.eap.responses.EapContentType;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;
import logtags.LogTags;

public final class EapContentTypeDeserializer implements JsonDeserializer<EapContentType> {

    private final ContentType parseContentGroup(JsonElement element) {
        ContentType contentType;
        try {
            JsonObject object = element.getAsJsonObject();
            JsonElement typeGroupElement = object.get("typeGroup");
            // 'typeGroup' is preferred and 'group' is read only when that key is absent. An
            // explicit JSON null under 'typeGroup' makes getAsString throw, so it ends in UNKNOWN
            // instead of falling back to 'group'.
            String typeGroup = typeGroupElement == null ? null : typeGroupElement.getAsString();
            if (typeGroup == null) {
                JsonElement groupElement = object.get("group");
                typeGroup = groupElement == null ? null : groupElement.getAsString();
            }
            if (typeGroup != null) {
                // The hash comparisons only choose a branch; the equals check on each branch
                // decides, so a string with a colliding hash still ends in UNKNOWN. Matching is
                // case-sensitive, so "Video" gives UNKNOWN.
                int hashCode = typeGroup.hashCode();
                if (hashCode != -732377866) {
                    if (hashCode != 93166550) {
                        if (hashCode == 112202875 && typeGroup.equals("video")) {
                            return ContentType.VIDEO;
                        }
                    } else if (typeGroup.equals("audio")) {
                        return ContentType.AUDIO;
                    }
                } else if (typeGroup.equals("article")) {
                    return ContentType.ARTICLE;
                }
            }
            contentType = ContentType.UNKNOWN;
        } catch (Exception e) {
            // Any failure, such as a non-object element or a non-string group, is logged under the
            // API tag and reported as UNKNOWN.
            Logger.log(LogTags.TAG_API, e);
            contentType = ContentType.UNKNOWN;
        }
        return contentType;
    }

    private final String parseTitle(JsonElement element) {
        String title = null;
        try {
            JsonObject object = element.getAsJsonObject();
            JsonElement titleElement = object.get("title");
            // 'title' takes priority over 'name'. A non-object element or a value that is not a
            // string throws, and the empty catch turns that into a null title.
            String value = titleElement == null ? null : titleElement.getAsString();
            if (value == null) {
                JsonElement nameElement = object.get("name");
                value = nameElement == null ? null : nameElement.getAsString();
            }
            title = value;
        } catch (Exception ignored) {}
        return title;
    }

    @Override
    public EapContentType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(typeOfT, "typeOfT");
        Intrinsics.checkNotNullParameter(context, "context");
        return new EapContentType(parseContentGroup(json), parseTitle(json));
    }
}
