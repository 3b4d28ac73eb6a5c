package com.lanmelix.android.lifeworksdata.user.models;

import jw.m_2;

import uw.h_2;

public enum BadgeTier {
    /**
     * values() follows declaration order, so reordering constants changes which tier fromIndex
     * gives for an index.
     */
    NONE,
    GOLD,
    SILVER,
    BRONZE;

    public static final BadgeTierFactory Companion = new BadgeTierFactory(null);

    public static final class BadgeTierFactory {
        private BadgeTierFactory() {
        }

        public BadgeTierFactory(h_2 defaultConstructorMarker) {
            this();
        }

        public final BadgeTier fromIndex(Integer i) {
            // A null index is replaced with 0 before the lookup.
            BadgeTier orNull = m_2.E(BadgeTier.values(), i == null ? 0 : i.intValue());
            // A null from m_2.E becomes NONE, so fromIndex never returns null.
            return orNull == null ? BadgeTier.NONE : orNull;
        }
    }
}
