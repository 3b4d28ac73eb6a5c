/*
 * Holds one audio item as an immutable url, title and icon value. It can be parcelled, compared by
 * all three fields and turned into a media session description. The description is built lazily on
 * first read and then cached, using the title and the item's hashCode as media id, so equal items
 * get equal ids. CREATOR rebuilds an item by reading two strings and an int in the same order that
 * writeToParcel writes them.
 */
package com.lanmelix.android.mediaplayer.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaDescriptionCompat;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class Audio implements Parcelable {
    private final String url;
    private final String title;
    private final int icon;
    /**
     * Holds the lazily built description: LazyKt.lazy computes it once, on the first getValue, and
     * returns the same object on every later read.
     */
    private final Lazy mediaSessionDescription$delegate;
    public static final Parcelable.Creator<Audio> CREATOR = new Parcelable.Creator<Audio>() {
        @Override
        public final Audio createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The read order must match writeToParcel (url, title, icon); changing one side alone
            // would put values into the wrong fields.
            return new Audio(parcel.readString(), parcel.readString(), parcel.readInt());
        }

        @Override
        public final Audio[] newArray(int size) {
            return new Audio[size];
        }
    };

    public final int getIcon() {
        return this.icon;
    }

    public final MediaDescriptionCompat getMediaSessionDescription() {
        Object value = this.mediaSessionDescription$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-mediaSessionDescription>(...)");
        return (MediaDescriptionCompat) value;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public Audio(final String url, final String title, final int icon) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        this.url = url;
        this.title = title;
        this.icon = icon;
        final class MediaSessionDescriptionInitializer extends Lambda<MediaDescriptionCompat>
                implements Function0<MediaDescriptionCompat> {
            @Override
            public final MediaDescriptionCompat invoke() {
                // The media id is the decimal string of hashCode, which depends only on url, title
                // and icon.
                return (new MediaDescriptionCompat.Builder()).setTitle(Audio.this.getTitle()).setMediaId(String.valueOf(Audio.this.hashCode())).build();
            }

            MediaSessionDescriptionInitializer() {
                super(0);
            }
        }
        this.mediaSessionDescription$delegate = LazyKt.lazy(new MediaSessionDescriptionInitializer());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Audio)) {
            return false;
        } else {
            Audio audio = (Audio) other;
            if (!Intrinsics.areEqual(this.url, audio.url)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, audio.title)) {
                return false;
            } else {
                return this.icon == audio.icon;
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the three fields with the usual 31 multiplier, wrapping on int overflow; for
        // example url "a" (97), title "b" (98) and icon 1 give (97*31+98)*31+1 = 96256.
        return (this.url.hashCode() * 31 + this.title.hashCode()) * 31 + Integer.hashCode(this.icon);
    }

    @Override
    public String toString() {
        return "Audio(url=" + this.url + ", title=" + this.title + ", icon=" + this.icon + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.url);
        out.writeString(this.title);
        out.writeInt(this.icon);
    }
}
