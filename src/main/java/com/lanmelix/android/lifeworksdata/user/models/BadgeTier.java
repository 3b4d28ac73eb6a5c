/*
 * Badge tiers indexed by declaration order, with fromIndex turning a nullable integer into a tier.
 */
package com.lanmelix.android.lifeworksdata.user.models;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum BadgeTier {
    NONE,
    GOLD,
    SILVER,
    BRONZE;

    public static final BadgeTierFactory Companion = new BadgeTierFactory(null);

    public static final class BadgeTierFactory {
        private BadgeTierFactory() {
        }

        public BadgeTierFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final BadgeTier fromIndex(Integer index) {
            // A null index counts as 0, giving NONE; 2 gives SILVER; -1 or 4 fall outside the
            // array and also give NONE. Reordering the constants changes these results.
            BadgeTier orNull = ArraysKt.getOrNull(BadgeTier.values(), index == null ? 0 : index.intValue());
            // A null from ArraysKt.getOrNull becomes NONE, so fromIndex never returns null.
            return orNull == null ? BadgeTier.NONE : orNull;
        }
    }
}
