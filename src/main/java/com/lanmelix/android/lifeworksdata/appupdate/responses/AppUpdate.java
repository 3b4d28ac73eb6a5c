/*
 * Holds an app-update response that Gson fills from keys such as version, min_version and
 * features, and lets it travel between Android components as a Parcelable. writeToParcel writes
 * the fields in a fixed order, and CREATOR.createFromParcel reads them back in that same order, so
 * the two must always change together. Each nullable nested value is preceded by an int flag: 0
 * for null, 1 for present. The constructor requires both version strings to be non-null, so a
 * parcel that carries a null in either one fails when it is read.
 */
package com.lanmelix.android.lifeworksdata.appupdate.responses;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class AppUpdate implements Parcelable
{
    @SerializedName("version")
    private final String latestVersion;

    @SerializedName("min_version")
    private final String minVersion;

    @SerializedName("skip_days")
    private final int skipDays;

    @SerializedName("new_feature")
    private final AppUpdateFeature newFeature;

    @SerializedName("features")
    private final Map<String, AppUpdateFeature> featuresUpdated;

    @SerializedName("store_url")
    private final String storeUrl;

    /**
     * Rejects a null latestVersion or minVersion through Kotlin's checkNotNullParameter, which
     * throws. The other four values may be null.
     */
    public AppUpdate(final String latestVersion, final String minVersion,
            final int skipDays, final AppUpdateFeature newFeature,
            final Map<String, AppUpdateFeature> featuresUpdated, final String storeUrl)
    {
        Intrinsics.checkNotNullParameter(latestVersion, "latestVersion");
        Intrinsics.checkNotNullParameter(minVersion, "minVersion");
        this.latestVersion = latestVersion;
        this.minVersion = minVersion;
        this.skipDays = skipDays;
        this.newFeature = newFeature;
        this.featuresUpdated = featuresUpdated;
        this.storeUrl = storeUrl;
    }

    public final Map<String, AppUpdateFeature> getFeaturesUpdated()
    {
        return this.featuresUpdated;
    }

    public final String getLatestVersion()
    {
        return this.latestVersion;
    }

    public final String getMinVersion()
    {
        return this.minVersion;
    }

    public final AppUpdateFeature getNewFeature()
    {
        return this.newFeature;
    }

    public final int getSkipDays()
    {
        return this.skipDays;
    }

    public final String getStoreUrl()
    {
        return this.storeUrl;
    }

    @Override
    public int describeContents()
    {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags)
    {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(latestVersion);
        out.writeString(minVersion);
        out.writeInt(skipDays);
        // The flag written here tells createFromParcel whether feature data follows. Nothing else
        // is written for a null feature.
        final AppUpdateFeature newFeature = this.newFeature;
        if (newFeature == null)
            out.writeInt(0);
        else {
            out.writeInt(1);
            newFeature.writeToParcel(out, flags);
        }
        final Map<String, AppUpdateFeature> featuresUpdated = this.featuresUpdated;
        if (featuresUpdated == null)
            out.writeInt(0);
        else {
            out.writeInt(1);
            // The map is laid out as flag, count, then key and feature pairs. For two entries this
            // gives 1, 2, key1, feature1, key2, feature2.
            out.writeInt(featuresUpdated.size());
            for (final Map.Entry<String, AppUpdateFeature> feature : featuresUpdated.entrySet()) {
                out.writeString(feature.getKey());
                feature.getValue().writeToParcel(out, flags);
            }
        }
        // Written last, so it must also be read last in createFromParcel.
        out.writeString(this.storeUrl);
    }

    public static final Creator<AppUpdate> CREATOR =
            new Creator<AppUpdate>()
            {
                @Override
                public AppUpdate createFromParcel(final Parcel parcel)
                {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    final String latestVersion = parcel.readString();
                    final String minVersion = parcel.readString();
                    final int skipDays = parcel.readInt();
                    // Reads the presence flag before any feature data. A 0 means nothing else was
                    // written for this field.
                    final AppUpdateFeature newFeature = parcel.readInt() == 0 ? null : (AppUpdateFeature)
                            AppUpdateFeature.CREATOR.createFromParcel(parcel);
                    Map<String, AppUpdateFeature> featuresUpdated = null;
                    if (parcel.readInt() != 0) {
                        final int size = parcel.readInt();
                        // LinkedHashMap keeps entries in the order they were written, which is the
                        // source map's iteration order.
                        featuresUpdated = new LinkedHashMap<>(size);
                        int i = 0;
                        // Runs exactly size times and reads one key and one feature on each pass.
                        // A size of 0 gives an empty map, which differs from the null produced
                        // when the flag is 0.
                        while (i != size) {
                            final String key = parcel.readString();
                            final AppUpdateFeature feature =
                                    (AppUpdateFeature) AppUpdateFeature.CREATOR.createFromParcel(parcel);
                            featuresUpdated.put(key, feature);
                            i++;
                        }
                    }
                    final String storeUrl = parcel.readString();
                    return new AppUpdate(latestVersion, minVersion, skipDays, newFeature,
                            featuresUpdated, storeUrl);
                }

                @Override
                public AppUpdate[] newArray(final int size)
                {
                    return new AppUpdate[size];
                }
            };
}
