/*
 * Gson deserializer that reads the api object of a tenancy response, checks five endpoint strings
 * and builds a Tenancy from them. Each value goes through validateUrl, which keeps only https URLs
 * with a dotted host. Any rejected value makes deserialize throw rather than return a Tenancy
 * holding a null URL.
 */
package com.lanmelix.android.lifeworksdata.tenancy.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanmelix.android.lifeworksdata.tenancy.responses.Tenancy;

import kotlin.text.Regex;

import java.lang.reflect.Type;
import java.net.URL;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TenancyDeserializer implements JsonDeserializer<Tenancy> {

    static {
        new TenancyDeserializerCompanion(null);
    }

    /**
     * Returns the given URL if it uses https and its host contains a dot, otherwise null.
     */
    private String validateUrl(String value) {
        try {
            // A malformed value makes new URL throw MalformedURLException, which reaches the
            // caller unwrapped through sneakyThrow even though it is a checked exception.
            URL url = new URL(value);
            if (Intrinsics.areEqual(url.getProtocol(), "https")) {
                String host = url.getHost();
                // Regex.matches needs the whole host to match, so the host needs a dot with text
                // on both sides: a.b passes, while localhost fails.
                if (new Regex(".+\\..+").matches(host)) {
                    return value;
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Tenancy deserialize(JsonElement json, Type typeOf, JsonDeserializationContext context) {
        Intrinsics.checkNotNull(json);
        // A missing api, sso or other key makes get return null, and the following getAs call then
        // throws NullPointerException.
        JsonObject tenancy = json.getAsJsonObject().get("api").getAsJsonObject();

        String sso = tenancy.get("sso").getAsString();
        String url = validateUrl(sso);
        String customer_service = tenancy.get("customer_service").getAsString();
        String customerUrl = validateUrl(customer_service);
        String waapi_root = tenancy.get("waapi_root").getAsString();
        String waapiRootUrl = validateUrl(waapi_root);
        String wellbeing_root = tenancy.get("wellbeing_root").getAsString();
        String wellbeingRootUrl = validateUrl(wellbeing_root);
        String hippo = tenancy.get("hippo").getAsString();
        String hippoUrl = validateUrl(hippo);

        // All five values are validated before any check, so the NullPointerException from
        // checkNotNull reports the first rejected one in sso-to-hippo order.
        Intrinsics.checkNotNull(url);
        Intrinsics.checkNotNull(customerUrl);
        Intrinsics.checkNotNull(waapiRootUrl);
        Intrinsics.checkNotNull(wellbeingRootUrl);
        Intrinsics.checkNotNull(hippoUrl);
        return new Tenancy(url, customerUrl, waapiRootUrl, wellbeingRootUrl, hippoUrl);
    }

    /**
     * Rethrows the given throwable unchanged, including checked exceptions.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class TenancyDeserializerCompanion {
        private TenancyDeserializerCompanion() {
        }

        public TenancyDeserializerCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
