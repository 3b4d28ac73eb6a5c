/*
 * Describes the margins of a View as four AndroidDimen edges, start, top, end and bottom, which
 * apply hands to ViewExtensionsKt.setMarginsDimen. Each nested subclass is one way of filling
 * those edges: one value for all, one per edge, a horizontal and vertical pair, start and end
 * only, or zero. Constructors that take an int mask and a DefaultConstructorMarker give the edges
 * whose bit is set a default, ZeroPx in most subclasses. Margin.ZERO and Zero.INSTANCE are one
 * object, set up by the two static initializers working together.
 */
package spacing;

import android.view.View;

import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidDimen;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ZeroPx;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.views.ViewExtensionsKt;

public abstract class Margin {

    /**
     * No margin on any edge; the same instance as Zero.INSTANCE.
     */
    public static final Margin ZERO = Zero.INSTANCE != null ? Zero.INSTANCE : new Zero();

    public final void apply(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewExtensionsKt.setMarginsDimen(
                view,
                this.start,
                this.top,
                this.end,
                this.bottom);
    }

    /**
     * Stores the four edges as given, without null checks. Subclasses that check their arguments
     * do so only after this has run, so a null is stored first and then rejected before the
     * subclass constructor returns.
     */
    private Margin(AndroidDimen start, AndroidDimen top, AndroidDimen end, AndroidDimen bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    private final AndroidDimen start;
    private final AndroidDimen top;
    private final AndroidDimen end;
    private final AndroidDimen bottom;

    /**
     * Nested subclasses come in through this overload with a null marker, which is ignored.
     */
    public Margin(AndroidDimen start, AndroidDimen top, AndroidDimen end, AndroidDimen bottom, DefaultConstructorMarker marker) {
        this(start, top, end, bottom);
    }

    /**
     * Puts one dimension on all four edges; the margin field repeats it for equals, hashCode and
     * toString, since the base fields are private.
     */
    public static final class All extends Margin {

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Margin.All)) return false;

            All that = (Margin.All) o;

            if (!Intrinsics.areEqual(this.margin, that.margin))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.margin.hashCode();
        }

        @Override
        public String toString() {
            return "All(margin=" + this.margin + ')';
        }

        public All(AndroidDimen margin) {
            super(margin, margin, margin, margin, null);
            Intrinsics.checkNotNullParameter(margin, "margin");
            this.margin = margin;
        }

        private final AndroidDimen margin;

        /**
         * Bit 1 of mask swaps the given margin for ZeroPx, so the no-argument constructor, which
         * passes mask 1, gives zero on every edge.
         */
        public All(AndroidDimen margin, int mask, DefaultConstructorMarker marker) {
            this(((mask & 1) != 0) ? ZeroPx.INSTANCE : margin);
        }

        public All() {
            this(null, 1, null);
        }
    }

    /**
     * Takes each edge on its own, and keeps its own copies of the four edges for equals, hashCode
     * and toString, since the base fields are private.
     */
    public static final class Only extends Margin {

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Margin.Only)) return false;

            Only that = (Margin.Only) o;

            if (!Intrinsics.areEqual(this.start, that.start))
                return false;
            if (!Intrinsics.areEqual(this.top, that.top))
                return false;
            if (!Intrinsics.areEqual(this.end, that.end))
                return false;
            if (!Intrinsics.areEqual(this.bottom, that.bottom))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.start.hashCode();
            result = 31 * result + this.top.hashCode();
            result = 31 * result + this.end.hashCode();
            result = 31 * result + this.bottom.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "Only(start=" + this.start + ", top=" + this.top + ", end=" + this.end + ", bottom=" + this.bottom + ')';
        }

        public Only(AndroidDimen start, AndroidDimen top, AndroidDimen end, AndroidDimen bottom) {
            super(start, top, end, bottom, null);
            Intrinsics.checkNotNullParameter(start, "start");
            Intrinsics.checkNotNullParameter(top, "top");
            Intrinsics.checkNotNullParameter(end, "end");
            Intrinsics.checkNotNullParameter(bottom, "bottom");
            this.start = start;
            this.top = top;
            this.end = end;
            this.bottom = bottom;
        }

        private final AndroidDimen start;
        private final AndroidDimen top;
        private final AndroidDimen end;
        private final AndroidDimen bottom;

        public Only(AndroidDimen start, AndroidDimen top, AndroidDimen end, AndroidDimen bottom, int mask, DefaultConstructorMarker marker) {
            // Bits 1, 2, 4 and 8 stand for start, top, end and bottom, and each set bit puts
            // ZeroPx on that edge. So mask 15 from the no-argument constructor zeroes all four
            // edges, and mask 5 zeroes start and end.
            this(((mask & 1) != 0) ? ZeroPx.INSTANCE : start, ((mask & 2) != 0) ? ZeroPx.INSTANCE : top, ((mask & 4) != 0) ? ZeroPx.INSTANCE : end, ((mask & 8) != 0) ? ZeroPx.INSTANCE : bottom);
        }

        public Only() {
            this(null, null, null, null, 15, null);
        }
    }

    public static final class Symmetric extends Margin {

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Margin.Symmetric)) return false;

            Symmetric that = (Margin.Symmetric) o;

            if (!Intrinsics.areEqual(this.horizontal, that.horizontal))
                return false;
            if (!Intrinsics.areEqual(this.vertical, that.vertical))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.horizontal.hashCode();
            result = 31 * result + this.vertical.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "Symmetric(horizontal=" + this.horizontal + ", vertical=" + this.vertical + ')';
        }

        public Symmetric(AndroidDimen horizontal, AndroidDimen vertical) {
            // horizontal goes to start and end, vertical to top and bottom.
            super(horizontal, vertical, horizontal, vertical, null);
            Intrinsics.checkNotNullParameter(horizontal, "horizontal");
            Intrinsics.checkNotNullParameter(vertical, "vertical");
            this.horizontal = horizontal;
            this.vertical = vertical;
        }

        private final AndroidDimen horizontal;
        private final AndroidDimen vertical;

        public Symmetric(AndroidDimen horizontal, AndroidDimen vertical, int mask, DefaultConstructorMarker marker) {
            // Bit 1 zeroes horizontal and bit 2 vertical; the no-argument constructor passes 3,
            // zeroing both.
            this(((mask & 1) != 0) ? ZeroPx.INSTANCE : horizontal, ((mask & 2) != 0) ? ZeroPx.INSTANCE : vertical);
        }

        public Symmetric() {
            this(null, null, 3, null);
        }
    }

    public static final class Horizontal extends Margin {

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Margin.Horizontal)) return false;

            Horizontal that = (Margin.Horizontal) o;

            if (!Intrinsics.areEqual(this.start, that.start))
                return false;
            if (!Intrinsics.areEqual(this.end, that.end))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.start.hashCode();
            result = 31 * result + this.end.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "Horizontal(start=" + this.start + ", end=" + this.end + ')';
        }

        public Horizontal(AndroidDimen start, AndroidDimen end) {
            // Top and bottom are always ZeroPx; only start and end are chosen.
            super(start, ZeroPx.INSTANCE, end, ZeroPx.INSTANCE, null);
            Intrinsics.checkNotNullParameter(start, "start");
            Intrinsics.checkNotNullParameter(end, "end");
            this.start = start;
            this.end = end;
        }

        private final AndroidDimen start;
        private final AndroidDimen end;

        public Horizontal(AndroidDimen start, AndroidDimen end, int mask, DefaultConstructorMarker marker) {
            this(((mask & 1) != 0) ? ZeroPx.INSTANCE : start, ((mask & 2) != 0) ? ZeroPx.INSTANCE : end);
        }

        public Horizontal(AndroidDimen horizontal) {
            // Both edges take the same value. The two-argument constructor has already checked it,
            // so this later check finds it non-null.
            this(horizontal, horizontal);
            Intrinsics.checkNotNullParameter(horizontal, "horizontal");
        }

        public Horizontal() {
            this(null, null, 3, null);
        }
    }

    public static final class Zero extends Margin {

        public static final Zero ZERO;

        /**
         * The same instance as ZERO.
         */
        public static final Zero INSTANCE;

        private Zero() {
            super(ZeroPx.INSTANCE, ZeroPx.INSTANCE, ZeroPx.INSTANCE, ZeroPx.INSTANCE, null);
        }

        static {
            // If Margin is initialized first, its initializer reaches this block while Margin.ZERO
            // is still null, so a new Zero is made here and Margin.ZERO then picks it up through
            // INSTANCE. If Zero is touched first, Margin's initializer runs before this block,
            // finds INSTANCE null and builds the instance, which is reused here. Either way only
            // one Zero is made.
            ZERO = Margin.ZERO != null ? (Zero) Margin.ZERO : new Zero();
            INSTANCE = ZERO;
        }
    }

    /**
     * The margin a component gets when none is given: none on any edge.
     */
    public static final class Default extends Margin {

        /**
         * Zero and Default carry the same four ZeroPx edges, but neither overrides equals, so they
         * compare by identity and never equal each other.
         */
        public static final Default INSTANCE = new Default();

        private Default() {
            super(ZeroPx.INSTANCE, ZeroPx.INSTANCE, ZeroPx.INSTANCE, ZeroPx.INSTANCE, null);
        }
    }

    /**
     * Margins given edge by edge, where the end edge takes the start's value unless given, and top
     * and bottom are zero unless given.
     */
    public static final class Sides extends Margin {

        public Sides(AndroidDimen start, AndroidDimen top, AndroidDimen end, AndroidDimen bottom) {
            // Sides checks none of its edges for null and keeps identity equality, unlike All,
            // Only, Symmetric and Horizontal.
            super(start, top, end, bottom, null);
        }

        public Sides(AndroidDimen start, AndroidDimen top, AndroidDimen end) {
            this(start, top, end, ZeroPx.INSTANCE);
        }

        /**
         * Bits 2, 4 and 8 of mask give top, end and bottom their defaults.
         */
        public Sides(AndroidDimen start, AndroidDimen top, AndroidDimen end, AndroidDimen bottom, int mask, DefaultConstructorMarker marker) {
            // Start is always used as given. For example, mask 12 sets end to start and bottom to
            // ZeroPx while keeping top, and mask 2 zeroes only top.
            this(start, (mask & 2) != 0 ? ZeroPx.INSTANCE : top, (mask & 4) != 0 ? start : end,
                    (mask & 8) != 0 ? ZeroPx.INSTANCE : bottom);
        }
    }
}
