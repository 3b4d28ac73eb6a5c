/*
 * Describes the padding of a View as four AndroidDimen edges, start, top, end and bottom. apply
 * resolves them against the view's Context and sets them with setPaddingRelative, so start and end
 * follow the layout direction. The nested subclasses fill those edges from AndroidDimen values or
 * from int dimension resource ids wrapped in DimenRes, and a few of them are shared instances.
 * None of the classes overrides equals, so two paddings are equal only when they are the same
 * object. Padding.ZERO and Zero.INSTANCE are set up to be one object.
 */
package spacing;

import android.content.Context;
import android.view.View;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidDimen;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ZeroPx;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Padding {

    /**
     * No padding on any edge; the same instance as Zero.INSTANCE.
     */
    public static final Padding ZERO = Zero.INSTANCE != null ? Zero.INSTANCE : new Zero();

    public final void apply(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        AndroidDimen androidDimen = this.start;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        // Each edge is resolved against the view's current Context in start, top, end, bottom
        // order, and the resulting ints go straight to setPaddingRelative as pixel values.
        int start = androidDimen.resolve(context);
        androidDimen = this.top;
        context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        int top = androidDimen.resolve(context);
        androidDimen = this.end;
        context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        int end = androidDimen.resolve(context);
        androidDimen = this.bottom;
        context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        int bottom = androidDimen.resolve(context);
        view.setPaddingRelative(start, top, end, bottom);
    }

    private Padding(AndroidDimen start, AndroidDimen top, AndroidDimen end, AndroidDimen bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    /**
     * Only start and end have getters; top and bottom are read only inside this class.
     */
    public final AndroidDimen getEnd() {
        return end;
    }

    public final AndroidDimen getStart() {
        return start;
    }

    private final AndroidDimen start;
    private final AndroidDimen top;
    private final AndroidDimen end;
    private final AndroidDimen bottom;

    /**
     * Nested subclasses call this overload with a null marker, which is ignored; no edge is
     * null-checked here.
     */
    public Padding(AndroidDimen start, AndroidDimen top, AndroidDimen end, AndroidDimen bottom, DefaultConstructorMarker marker) {
        this(start, top, end, bottom);
    }

    public static final class All extends Padding {

        public All(AndroidDimen padding) {
            // The check follows the super call, so a null padding is stored first and then
            // rejected before the constructor returns.
            super(padding, padding, padding, padding, null);
            Intrinsics.checkNotNullParameter(padding, "padding");
        }

        public All(int padding) {
            // padding is a dimension resource id, wrapped so that it resolves through the Context
            // in apply.
            this(new DimenRes(padding));
        }
    }

    public static final class Zero extends Padding {

        public static final Padding.Zero INSTANCE;

        private Zero() {
            super(
                    ZeroPx.INSTANCE,
                    ZeroPx.INSTANCE,
                    ZeroPx.INSTANCE,
                    ZeroPx.INSTANCE,
                    null);
        }

        static {
            // Works the same way as in Margin: whichever of Padding and Zero is initialized first,
            // the instance is built once and shared by Padding.ZERO and INSTANCE.
            INSTANCE = Padding.ZERO != null ? (Padding.Zero) Padding.ZERO : new Zero();
        }
    }

    public static final class Only extends Padding {

        public Only(AndroidDimen start, AndroidDimen top, AndroidDimen end, AndroidDimen bottom, int mask, DefaultConstructorMarker marker) {
            // Bits 1, 2, 4 and 8 of mask swap start, top, end and bottom for ZeroPx.
            this((mask & 1) != 0 ? ZeroPx.INSTANCE : start, (mask & 2) != 0 ? ZeroPx.INSTANCE : top, (mask & 4) != 0 ? ZeroPx.INSTANCE : end, (mask & 8) != 0 ? ZeroPx.INSTANCE : bottom);
        }

        /**
         * Edges left out are ZeroPx, as in the mask constructor.
         */
        public Only(AndroidDimen start) {
            // Chains through the two- and three-argument constructors, each adding ZeroPx for the
            // next edge. So Only(x) gives x at start and ZeroPx on top, end and bottom.
            this(start, ZeroPx.INSTANCE);
        }

        public Only(AndroidDimen start, AndroidDimen top) {
            this(start, top, ZeroPx.INSTANCE);
        }

        public Only(AndroidDimen start, AndroidDimen top, AndroidDimen end) {
            this(start, top, end, ZeroPx.INSTANCE);
        }

        public Only(AndroidDimen start, AndroidDimen top, AndroidDimen end, AndroidDimen bottom) {
            super(start, top, end, bottom, null);
            Intrinsics.checkNotNullParameter(start, "start");
            Intrinsics.checkNotNullParameter(top, "top");
            Intrinsics.checkNotNullParameter(end, "end");
            Intrinsics.checkNotNullParameter(bottom, "bottom");
        }

        public Only(int start, int top, int end, int bottom) {
            this(new DimenRes(start), new DimenRes(top), new DimenRes(end), new DimenRes(bottom));
        }

        public Only(int start, int top, int end, int bottom, int mask, DefaultConstructorMarker marker) {
            // Unlike the AndroidDimen mask constructor, set bits here put the R.dimen.zero
            // resource id in place of an edge, and that id is then wrapped in DimenRes. For
            // example, mask 9 zeroes start and bottom.
            this((mask & 1) != 0 ? R.dimen.zero : start, (mask & 2) != 0 ? R.dimen.zero : top, (mask & 4) != 0 ? R.dimen.zero : end, (mask & 8) != 0 ? R.dimen.zero : bottom);
        }
    }

    public static final class Symmetric extends Padding {

        public Symmetric(AndroidDimen horizontal, AndroidDimen vertical) {
            super(horizontal, vertical, horizontal, vertical, null);
            Intrinsics.checkNotNullParameter(horizontal, "horizontal");
            Intrinsics.checkNotNullParameter(vertical, "vertical");
        }

        public Symmetric(int horizontal, int vertical) {
            this(new DimenRes(horizontal), new DimenRes(vertical));
        }

        public Symmetric(int horizontal) {
            // vertical falls back to the R.dimen.zero resource, while the AndroidDimen overload
            // below uses ZeroPx instead.
            this(horizontal, R.dimen.zero);
        }

        public Symmetric(AndroidDimen horizontal) {
            this(horizontal, ZeroPx.INSTANCE);
        }

        public Symmetric(int horizontal, int vertical, int mask, DefaultConstructorMarker marker) {
            // Bit 1 swaps horizontal and bit 2 vertical for R.dimen.zero.
            this((mask & 1) != 0 ? R.dimen.zero : horizontal, (mask & 2) != 0 ? R.dimen.zero : vertical);
        }

        public Symmetric(AndroidDimen horizontal, AndroidDimen vertical, int mask, DefaultConstructorMarker marker) {
            // Bit 1 zeroes horizontal and bit 2 vertical.
            this((mask & 1) != 0 ? ZeroPx.INSTANCE : horizontal, (mask & 2) != 0 ? ZeroPx.INSTANCE : vertical);
        }
    }

    /**
     * The standard padding of a row: xsmall on every edge.
     */
    public static final class Default extends Padding {

        public static final Padding.Default INSTANCE = new Default();

        private Default() {
            // Each edge gets its own DimenRes of R.dimen.xsmall. Presets.DEFAULT carries the same
            // resource but is a separate object, and with identity equality the two never compare
            // equal.
            super(new DimenRes(R.dimen.xsmall), new DimenRes(R.dimen.xsmall), new DimenRes(R.dimen.xsmall),
                    new DimenRes(R.dimen.xsmall), null);
        }
    }

    /**
     * The standard paddings under a name each.
     */
    public static final class Presets extends Padding {

        /**
         * xsmall on every edge, as Default.
         */
        public static final Padding.Presets DEFAULT = new Presets(new DimenRes(R.dimen.xsmall));

        private Presets(AndroidDimen padding) {
            super(padding, padding, padding, padding, null);
        }
    }

    public static final class Custom extends Padding {

        public Custom(AndroidDimen horizontal, AndroidDimen vertical) {
            // Lays out the edges as Symmetric does, horizontal on start and end and vertical on
            // top and bottom, but without null checks.
            super(horizontal, vertical, horizontal, vertical, null);
        }

        /**
         * Bit 1 of mask zeroes horizontal and bit 2 vertical.
         */
        public Custom(AndroidDimen horizontal, AndroidDimen vertical, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? ZeroPx.INSTANCE : horizontal, (mask & 2) != 0 ? ZeroPx.INSTANCE : vertical);
        }
    }

    public static final class Horizontal extends Padding {

        public Horizontal(AndroidDimen horizontal) {
            // The delegated constructor checks start, which is the same value, first, so this
            // check always sees a non-null value.
            this(horizontal, horizontal);
            Intrinsics.checkNotNullParameter(horizontal, "horizontal");
        }

        public Horizontal(AndroidDimen start, AndroidDimen end) {
            // Top and bottom are always ZeroPx.
            super(start, ZeroPx.INSTANCE, end, ZeroPx.INSTANCE, null);
            Intrinsics.checkNotNullParameter(start, "start");
            Intrinsics.checkNotNullParameter(end, "end");
        }
    }

    /**
     * Each side its own dimension resource, given as start, top, end, bottom.
     */
    public static final class Sides extends Padding {

        public Sides(int start, int top, int end, int bottom) {
            // Each int is a dimension resource id; nothing defaults to zero here, so all four must
            // be given.
            super(new DimenRes(start), new DimenRes(top), new DimenRes(end), new DimenRes(bottom), null);
        }
    }
}
