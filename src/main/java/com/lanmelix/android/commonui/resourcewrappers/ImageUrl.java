/*
 * Describes an image fetched from a URL and pushes it into an ImageView rather than producing a
 * Drawable. loadInto only acts when the view also implements ImageRequestBuilder. It may hide the
 * view when the URL template is empty, sets or clears tinting, and makes the view visible. It then
 * configures a loader with placeholder and error resources and starts the request through the
 * view. The mask constructor defaults the hide flag and the tint. Equality, hashing and parceling
 * cover all five fields in matching order.
 */
package com.lanmelix.android.commonui.resourcewrappers;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidColor;

import app.image.loading.ImageRequestBuilder;

import image.loader.ImageLoader;
import image.loader.ImageLoaderFactory;

import app.ui.views.ViewExtensionsKt;

import icons.ImageLoadable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ImageUrl extends AndroidImage implements ImageLoadable {
    public static final Parcelable.Creator<ImageUrl> CREATOR = new ParcelCreator();

    private final ImageUrlBuilder imageUrlBuilder;
    private final int placeholderDrawableRes;
    private final int errorDrawableRes;
    /**
     * When true, a null or empty URL template hides the view instead of loading anything.
     */
    private final boolean hideIfUrlIsNull;
    private final AndroidColor tint;

    public ImageUrl(ImageUrlBuilder imageUrlBuilder,
                    int placeholderDrawableRes,
                    int errorDrawableRes,
                    boolean hideIfUrlIsNull,
                    AndroidColor tint,
                    int mask,
                    DefaultConstructorMarker marker) {
        // Bit 8 of mask forces hideIfUrlIsNull to false and bit 16 forces tint to null; the other
        // arguments pass through unchanged. For example, mask 24 keeps only the builder and the
        // two drawable ids.
        this(imageUrlBuilder, placeholderDrawableRes, errorDrawableRes,
                (mask & 8) != 0 ? false : hideIfUrlIsNull, (mask & 16) != 0 ? null : tint);
    }

    public ImageUrl(ImageUrlBuilder imageUrlBuilder,
                    int placeholderDrawableRes,
                    int errorDrawableRes,
                    boolean hideIfUrlIsNull,
                    AndroidColor tint) {
        super();
        this.imageUrlBuilder = imageUrlBuilder;
        this.placeholderDrawableRes = placeholderDrawableRes;
        this.errorDrawableRes = errorDrawableRes;
        this.hideIfUrlIsNull = hideIfUrlIsNull;
        this.tint = tint;
    }


    @Override
    public void loadInto(ImageView imageView) {

        // Any other kind of ImageView is left untouched: nothing is hidden, tinted or loaded.
        ImageRequestBuilder loadableView = imageView instanceof ImageRequestBuilder  ? (ImageRequestBuilder)imageView : null;


        if (loadableView != null) {
            if (this.hideIfUrlIsNull) {
                CharSequence url = imageUrlBuilder.getUrlTemplate();
                // A null or zero-length template hides the view and returns before the tint,
                // visibility or loader are touched.
                if (url == null || url.length() == 0) {
                    ViewExtensionsKt.setGone(imageView);
                    return;
                }
            }


            // The tint is resolved against the view's own context each time this runs.
            if (tint != null) {

                Context context = imageView.getContext();
                ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(this.tint.resolve(context)));
            } else {
                // no tint
                imageView.clearColorFilter();
            }

            // Visibility is restored before loading, which undoes an earlier setGone on the same
            // view.
            ViewExtensionsKt.setVisible(imageView);
            ImageLoader imageLoader = ImageLoaderFactory.create()
                    .setPlaceholderRes(this.placeholderDrawableRes)
                    .setErrorRes(this.errorDrawableRes);

            // The loader is configured and the URL builder set before load(), so the request
            // starts with both in place.
            loadableView.withSizing(imageLoader);
            loadableView.setImageUrlBuilder(this.imageUrlBuilder);
            loadableView.load();
        }
    }

    public String toString() {
        return "ImageUrl(imageUrlBuilder=" + imageUrlBuilder + ", placeholderDrawableRes=" + placeholderDrawableRes + ", errorDrawableRes=" + errorDrawableRes + ", hideIfUrlIsNull=" + hideIfUrlIsNull + ", tint=" + tint + ")";
    }

    public int hashCode() {
        // imageUrlBuilder is dereferenced without a null check, so it must be non-null; a null
        // tint hashes as 0.
        int result = imageUrlBuilder.hashCode();
        result = result * 31 + Integer.hashCode(placeholderDrawableRes);
        result = result * 31 + Integer.hashCode(errorDrawableRes);
        result = result * 31 + (hideIfUrlIsNull ? 1 : 0);
        result = result * 31 + (tint == null ? 0 : tint.hashCode());
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ImageUrl)) {
            return false;
        } else {

            ImageUrl url = (ImageUrl) other;

            if (!Intrinsics.areEqual(this.imageUrlBuilder, url.imageUrlBuilder)) {
                return false;
            } else if (this.placeholderDrawableRes != url.placeholderDrawableRes) {
                return false;
            } else if (this.errorDrawableRes != url.errorDrawableRes) {
                return false;
            } else if (this.hideIfUrlIsNull != url.hideIfUrlIsNull) {
                return false;
            } else if (!Intrinsics.areEqual(this.tint, url.tint)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the reads in createFromParcel; the boolean travels as 1 or 0.
     */
    public void writeToParcel( Parcel out, int flags) {
        out.writeParcelable(this.imageUrlBuilder, flags);
        out.writeInt(this.placeholderDrawableRes);
        out.writeInt(this.errorDrawableRes);
        out.writeInt(this.hideIfUrlIsNull ? 1 : 0);
        out.writeParcelable(this.tint, flags);
    }

    private static final class ParcelCreator implements Parcelable.Creator<ImageUrl> {
        @Override
        public ImageUrl createFromParcel( Parcel parcel) {
            return new ImageUrl(
                    (ImageUrlBuilder)parcel.readParcelable(ImageUrl.class.getClassLoader()),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    (AndroidColor) parcel.readParcelable(ImageUrl.class.getClassLoader()));
        }

        @Override
        public ImageUrl[] newArray(int size) {
            return new ImageUrl[size];
        }
    }
}
