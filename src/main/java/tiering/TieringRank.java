/*
 * Defines four ordered tiers, each pairing a rank number with drawable and colour resource IDs. A
 * numeric rank is mapped back to its tier through a linear search, with RANK4 as the fallback.
 */
package tiering;

import com.lanmelix.android.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum TieringRank {
    RANK1(1, R.drawable.ic_tiering_badge_bronze, R.drawable.ic_bronze_ribbon, R.color.bronze_dark, R.color.bronze),
    RANK2(2, R.drawable.ic_tiering_badge_silver, R.drawable.ic_silver_ribbon, R.color.silver_dark, R.color.silver),
    RANK3(3, R.drawable.ic_tiering_badge_gold, R.drawable.ic_gold_ribbon, R.color.gold_dark, R.color.gold),
    RANK4(4, R.drawable.ic_tiering_badge_platinum, R.drawable.ic_platinum_ribbon, R.color.platinum_dark, R.color.platinum);

    public static final Companion Companion = new Companion(null);
    /**
     * rank is the value fromRank matches. The constants use 1 to 4 with no duplicates, so each
     * rank maps to exactly one tier.
     */
    private final int rank;
    private final int icon;
    private final int ribbon;
    private final int darkColor;
    private final int color;

    TieringRank(int rank, int icon, int ribbon, int darkColor, int color) {
        this.rank = rank;
        this.icon = icon;
        this.ribbon = ribbon;
        this.darkColor = darkColor;
        this.color = color;
    }

    public final int getDarkColor() {
        return darkColor;
    }

    public final int getColor() {
        return color;
    }

    public final int getRank() {
        return rank;
    }

    /** Same as Companion.fromRank, callable from Kotlin as TieringRank.fromRank. */
    public static TieringRank fromRank(int rank) {
        // Delegates to the shared Companion instance.
        return Companion.fromRank(rank);
    }

    public static final class Companion {
        private Companion() {}

        /** Returns the tier with the given rank, or RANK4 when none matches. */
        public final TieringRank fromRank(int rank) {
            // Example: fromRank(3) returns RANK3, the third constant. fromRank(0) or fromRank(7)
            // matches none and falls through to the fallback.
            for (TieringRank tieringRank : TieringRank.values()) {
                if (tieringRank.getRank() == rank) {
                    return tieringRank;
                }
            }
            return RANK4;
        }

        /**
         * Used with a null marker by the static Companion field; it only calls the private
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
