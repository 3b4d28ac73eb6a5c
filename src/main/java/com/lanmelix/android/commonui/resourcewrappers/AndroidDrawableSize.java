/*
 * Describes how big a Drawable's bounds should be and applies that size with applyBounds. There
 * are four final nested variants. Intrinsic uses the drawable's own size, Exact takes width and
 * height dimension resources, Square takes one dimension resource for both sides, and SquarePx
 * takes a raw pixel count. Each variant is Parcelable with its own CREATOR, which reads its ints
 * back in the order writeToParcel wrote them. Resource ids are resolved only inside applyBounds,
 * against the Context passed there. Exact, Square and SquarePx compare and hash by value, while
 * Intrinsic relies on being one shared instance.
 */
package com.lanmelix.android.commonui.resourcewrappers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AndroidDrawableSize implements Parcelable {

    /**
     * The private constructor means only these four nested final classes can extend it, so every
     * instance matches one branch of applyBounds.
     */
    private AndroidDrawableSize() {
    }

    /**
     * Sets bounds with the top-left corner at 0,0 and returns the same drawable. A null drawable
     * is passed through untouched, and no resource is looked up for it.
     */
    public final Drawable applyBounds(@NonNull Context context, @Nullable Drawable drawable) {
        // Intrinsic does not override equals, so this is an identity check against the singleton;
        // createFromParcel returns INSTANCE, which keeps the check true after unparcelling.
        if (equals(Intrinsic.INSTANCE)) {
            if (drawable != null) {
                // getIntrinsicWidth and getIntrinsicHeight return -1 for a drawable with no
                // intrinsic size, which gives negative right and bottom bounds.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            }
        } else if (this instanceof Exact) {
            if (drawable != null) {
                Exact exact = (Exact) this;
                // Example: if the width resource resolves to 24px and the height resource to 16px,
                // the bounds become (0, 0, 24, 16).
                drawable.setBounds(0, 0, context.getResources().getDimensionPixelSize(exact.getWidthDimenRes()), context.getResources().getDimensionPixelSize(exact.getHeightDimenRes()));
            }
        } else if (this instanceof Square) {
            if (drawable != null) {
                // One lookup serves both sides; for example, a 32px resource gives bounds (0, 0,
                // 32, 32).
                int px = context.getResources().getDimensionPixelSize(((Square) this).getSizeDimenRes());
                drawable.setBounds(0, 0, px, px);
            }
        } else if (this instanceof SquarePx) {
            if (drawable != null) {
                SquarePx px = (SquarePx) this;
                // No resource lookup happens here, so SquarePx(48) gives bounds (0, 0, 48, 48)
                // whatever the screen density.
                drawable.setBounds(0, 0, px.getSizePx(), px.getSizePx());
            }
        }
        return drawable;
    }

    public static final class Intrinsic extends AndroidDrawableSize {

        @NonNull
        public static final Intrinsic INSTANCE = new Intrinsic();
        @NonNull
        public static final Parcelable.Creator<Intrinsic> CREATOR =
                new Parcelable.Creator<Intrinsic>() {
                    @NonNull
                    @Override
                    public Intrinsic createFromParcel(@NonNull Parcel parcel) {
                        // Reads and discards the placeholder int, so the parcel position moves
                        // past what writeToParcel wrote.
                        parcel.readInt();
                        return INSTANCE;
                    }

                    @NonNull
                    @Override
                    public Intrinsic[] newArray(int size) {
                        return new Intrinsic[size];
                    }
                };

        private Intrinsic() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel parcel, int flags) {
            // Intrinsic carries no data but still writes one int, which createFromParcel consumes.
            parcel.writeInt(1);
        }
    }

    public static final class Exact extends AndroidDrawableSize {

        @NonNull
        public static final Parcelable.Creator<Exact> CREATOR =
                new Parcelable.Creator<Exact>() {
                    @NonNull
                    @Override
                    public Exact createFromParcel(@NonNull Parcel parcel) {
                        // Java evaluates arguments left to right, so the first int read becomes
                        // the width and the second the height, matching writeToParcel.
                        return new Exact(parcel.readInt(), parcel.readInt());
                    }

                    @NonNull
                    @Override
                    public Exact[] newArray(int size) {
                        return new Exact[size];
                    }
                };
        /**
         * Height is declared first, but the constructor, the parcel and toString all take width
         * first.
         */
        @DimenRes
        private final int heightDimenRes;
        @DimenRes
        private final int widthDimenRes;

        public Exact(@DimenRes int widthDimenRes, @DimenRes int heightDimenRes) {
            this.widthDimenRes = widthDimenRes;
            this.heightDimenRes = heightDimenRes;
        }
        @DimenRes
        public final int getHeightDimenRes() {
            return this.heightDimenRes;
        }
        @DimenRes
        public final int getWidthDimenRes() {
            return this.widthDimenRes;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Exact)) {
                return false;
            }
            Exact exact = (Exact) obj;
            if (this.widthDimenRes != exact.widthDimenRes) {
                return false;
            }
            return this.heightDimenRes == exact.heightDimenRes;
        }

        public int hashCode() {
            // Example: width 2 and height 3 give 2 * 31 + 3 = 65, while swapping them gives 3 * 31
            // + 2 = 95, so transposed sizes hash differently.
            return (Integer.hashCode(this.widthDimenRes) * 31) + Integer.hashCode(this.heightDimenRes);
        }

        @NonNull
        public String toString() {
            return "Exact(widthDimenRes=" + this.widthDimenRes + ", heightDimenRes=" + this.heightDimenRes + ')';
        }

        @Override
        public void writeToParcel(@NonNull Parcel parcel, int flags) {
            // Width is written before height; createFromParcel depends on this order.
            parcel.writeInt(this.widthDimenRes);
            parcel.writeInt(this.heightDimenRes);
        }
    }

    public static final class Square extends AndroidDrawableSize {

        @NonNull
        public static final Parcelable.Creator<Square> CREATOR =
                new Parcelable.Creator<Square>() {
                    @NonNull
                    @Override
                    public Square createFromParcel(@NonNull Parcel parcel) {
                        // Reads back the single id that writeToParcel wrote.
                        return new Square(parcel.readInt());
                    }

                    @NonNull
                    @Override
                    public Square[] newArray(int size) {
                        return new Square[size];
                    }
                };
        @DimenRes
        private final int sizeDimenRes;

        public Square(@DimenRes int sizeDimenRes) {
            this.sizeDimenRes = sizeDimenRes;
        }
        @DimenRes
        public final int getSizeDimenRes() {
            return this.sizeDimenRes;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Square)) {
                return false;
            }
            // Two Squares are equal when they hold the same resource id, even if different ids
            // resolve to the same pixel size.
            return this.sizeDimenRes == ((Square) obj).sizeDimenRes;
        }

        public int hashCode() {
            return Integer.hashCode(this.sizeDimenRes);
        }

        @NonNull
        public String toString() {
            return "Square(sizeDimenRes=" + this.sizeDimenRes + ')';
        }

        @Override
        public void writeToParcel(@NonNull Parcel parcel, int flags) {
            parcel.writeInt(this.sizeDimenRes);
        }
    }

    public static final class SquarePx extends AndroidDrawableSize {

        @NonNull
        public static final Parcelable.Creator<SquarePx> CREATOR =
                new Parcelable.Creator<SquarePx>() {
                    @NonNull
                    @Override
                    public SquarePx createFromParcel(@NonNull Parcel parcel) {
                        return new SquarePx(parcel.readInt());
                    }

                    @NonNull
                    @Override
                    public SquarePx[] newArray(int size) {
                        return new SquarePx[size];
                    }
                };
        /**
         * Holds raw pixels, not a resource id, so applyBounds uses it directly.
         */
        private final int sizePx;

        public SquarePx(int sizePx) {
            this.sizePx = sizePx;
        }

        public final int getSizePx() {
            return this.sizePx;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SquarePx)) {
                return false;
            }
            return this.sizePx == ((SquarePx) obj).sizePx;
        }

        public int hashCode() {
            return Integer.hashCode(this.sizePx);
        }

        @NonNull
        public String toString() {
            return "SquarePx(sizePx=" + this.sizePx + ')';
        }

        @Override
        public void writeToParcel(@NonNull Parcel parcel, int flags) {
            parcel.writeInt(this.sizePx);
        }
    }
}
