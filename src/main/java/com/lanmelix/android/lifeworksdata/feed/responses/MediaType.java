/*
 * Maps three media kinds to fixed integer ids and back. The static Companion's fromId scans
 * values() in declaration order and returns the first constant whose id equals the argument.
 */
package com.lanmelix.android.lifeworksdata.feed.responses;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum MediaType {
    AUDIO(0),
    VIDEO(1),
    ARTICLE(2);

    public static final MediaTypeCompanion Companion = new MediaTypeCompanion(null);
    private final int id;

    MediaType(int id) {
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }

    public static final class MediaTypeCompanion {
        private MediaTypeCompanion() {}

        public MediaTypeCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * For example, fromId(1) returns VIDEO, while fromId(5) matches none of the ids 0 to 2 and
         * throws NoSuchElementException instead of returning null.
         */
        public final MediaType fromId(final int id) {
            for (final MediaType mediaType : MediaType.values()) {
                if (!(mediaType.getId() == id)) {
                    continue;
                }
                return mediaType;
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
    }
}
