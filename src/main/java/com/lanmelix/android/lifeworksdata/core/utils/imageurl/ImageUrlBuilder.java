/*
 * Turns an image URL template that holds placeholders into a concrete URL, and carries its
 * settings through Android parcels. buildUrl runs the template through applyFormat, applySize and
 * appendTransformParams in that order, then through ensureScheme. Each step either fills a
 * placeholder (%format%, %width%, %height%, %wam_img_params%) or strips it with removeParam, which
 * also drops one neighbouring comma. Crop mode, transformations, format and size are fixed at
 * construction, and the overloaded constructors fill in the omitted ones through a bit mask.
 */
package com.lanmelix.android.lifeworksdata.core.utils.imageurl;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanmelix.android.lifeworksdata.core.responses.ApiImage;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ImageUrlBuilder implements Parcelable {

    /**
     * Rebuilds instances written by writeToParcel; it is assigned in the static block at the end
     * of the class.
     */
    public static final Parcelable.Creator<ImageUrlBuilder> CREATOR;

    private final String urlTemplate;
    private final ImageUrlCropMode cropMode;
    /**
     * The set's iteration order decides the order of the transformation params in the URL.
     */
    private final Set<ImageUrlTransformation> transformations;
    private final ApiImage.ImageFormat format;
    private final ImageUrlSize size;

    /**
     * A height of zero or less drops the whole "h_%height%" parameter. A height of 300 instead
     * turns "h_%height%" into "h_300".
     */
    private String buildHeightParam(String url, int targetHeight) {
        return (targetHeight <= 0) ? removeParam(url, "h_%height%") : replaceText(url, "%height%", String.valueOf(targetHeight));
    }

    /**
     * Same rule as buildHeightParam, applied to the "w_%width%" parameter.
     */
    private String buildWidthParam(String url, int targetWidth) {
        return (targetWidth <= 0) ? removeParam(url, "w_%width%") : replaceText(url, "%width%", String.valueOf(targetWidth));
    }

    /**
     * Replaces every occurrence, case-sensitively.
     */
    private final String replaceText(String text, String textToReplace, String replacement) {
        return StringsKt.replace(text, textToReplace, replacement, false);
    }

    private final String appendTransformParams(String url) {
        // With nothing to insert, the placeholder is removed together with one neighbouring comma,
        // so no empty segment is left behind.
        if (this.transformations.isEmpty() && Intrinsics.areEqual(getCropMode(), ImageUrlCropMode.None.INSTANCE)) {
            return removeParam(url, "%wam_img_params%");
        }
        ArrayList params = new ArrayList();
        // Transformations come first, in set order, followed by the crop param. For example,
        // {CentreOnFace} with Fill yields "g_face,c_fill".
        for (ImageUrlTransformation imageUrlTransformation : getTransformations()) {
            params.add(transformationParam(imageUrlTransformation));
        }
        // None is skipped here, so the empty string from cropModeParam never gets joined into the
        // list.
        if (!Intrinsics.areEqual(getCropMode(), ImageUrlCropMode.None.INSTANCE)) {
            params.add(cropModeParam(getCropMode()));
        }
        // Joined with commas, with no prefix, no suffix and no limit (-1).
        return replaceText(url, "%wam_img_params%", CollectionsKt.joinToString(params, ",", "", "", -1, "...", null));
    }

    private final String applyFormat(String url) {
        // INFERRED removes ".%format%" including its leading dot; any other format puts its
        // getValue() in place of "%format%".
        return this.format == ApiImage.ImageFormat.INFERRED ? removeParam(url, ".%format%") : replaceText(url, "%format%", this.format.getValue());
    }

    private final String ensureScheme(String url) {
        return (!StringsKt.startsWith(url, "http", false) && !StringsKt.startsWith(url, "file://", false)) ? Intrinsics.stringPlus("file://", url) : url;
    }

    private final String applySize(String url) {
        ImageUrlSize imageUrlSize = this.size;
        // Exact and MatchContainer both fill the width first and then the height, and a value that
        // is not positive removes its parameter.
        if (imageUrlSize instanceof ImageUrlSize.Exact) {
            return buildHeightParam(buildWidthParam(url, ((ImageUrlSize.Exact) this.size).getWidth()), ((ImageUrlSize.Exact) this.size).getHeight());
        }
        if (imageUrlSize instanceof ImageUrlSize.MatchContainer) {
            return buildHeightParam(buildWidthParam(url, ((ImageUrlSize.MatchContainer) this.size).getContainerWidth()), ((ImageUrlSize.MatchContainer) this.size).getContainerHeight());
        }
        // Original sets both placeholders to "1.0"; any other size kind leaves them untouched.
        return Intrinsics.areEqual(imageUrlSize, ImageUrlSize.Original.INSTANCE) ? replaceText(replaceText(url, "%width%", "1.0"), "%height%", "1.0") : url;
    }

    // Removes the placeholder together with one neighbouring comma separator, if any.
    private final String removeParam(String url, String placeholder) {
        // Only the first occurrence decides which comma goes, but the replace that follows removes
        // every matching occurrence. If the placeholder is absent, no branch finds anything to
        // replace, so the URL comes back unchanged.
        int start = StringsKt.indexOf(url, placeholder, 0, false);
        int end = placeholder.length() + start;
        Character before = StringsKt.getOrNull(url, start - 1);
        boolean commaBefore = before != null && before.charValue() == ',';
        // (end - 1) + 1 equals end, the index of the first character after the placeholder.
        Character after = StringsKt.getOrNull(url, (end - 1) + 1);
        boolean commaAfter = after != null && after.charValue() == ',';
        // Removing "w_%width%" from "w_%width%,h_300" finds a comma after it and removes
        // "w_%width%,", leaving "h_300". From "c_fit,w_%width%" only the comma before matches, so
        // ",w_%width%" goes. When there are commas on both sides, "a,X,b" becomes "a,b".
        return (commaBefore && !commaAfter) ? StringsKt.replace(url, Intrinsics.stringPlus(",", placeholder), "", false) : commaAfter ? StringsKt.replace(url, Intrinsics.stringPlus(placeholder, ","), "", false) : StringsKt.replace(url, placeholder, "", false);
    }

    private final String cropModeParam(ImageUrlCropMode imageUrlCropMode) {
        String param;
        if (Intrinsics.areEqual(imageUrlCropMode, ImageUrlCropMode.Fill.INSTANCE)) {
            param = "c_fill";
        } else if (Intrinsics.areEqual(imageUrlCropMode, ImageUrlCropMode.Fit.INSTANCE)) {
            param = "c_fit";
        } else {
            if (!Intrinsics.areEqual(imageUrlCropMode, ImageUrlCropMode.None.INSTANCE)) {
                // Any crop mode other than Fill, Fit or None throws NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
            param = "";
        }
        return param;
    }

    private final String transformationParam(ImageUrlTransformation imageUrlTransformation) {
        String param;
        if (Intrinsics.areEqual(imageUrlTransformation, ImageUrlTransformation.CentreOnFace.INSTANCE)) {
            param = "g_face";
        } else if (imageUrlTransformation instanceof ImageUrlTransformation.Blur) {
            // The blur amount and opacity level are appended as given, so a Blur with amount 300
            // gives "e_blur:300".
            param = Intrinsics.stringPlus("e_blur:", ((ImageUrlTransformation.Blur) imageUrlTransformation).getBlurAmount());
        } else {
            if (!(imageUrlTransformation instanceof ImageUrlTransformation.Opacity)) {
                // Any transformation other than CentreOnFace, Blur or Opacity throws.
                throw new NoWhenBranchMatchedException();
            }
            param = Intrinsics.stringPlus("o_", ((ImageUrlTransformation.Opacity) imageUrlTransformation).getOpacityLevel());
        }
        return param;
    }

    public final String buildUrl() {
        return this.urlTemplate == null || this.urlTemplate.length() == 0 ? "" : ensureScheme(appendTransformParams(applySize(applyFormat(this.urlTemplate))));
    }

    public final ImageUrlCropMode getCropMode() {
        return this.cropMode;
    }

    public final ImageUrlSize getSize() {
        return this.size;
    }

    public final Set<ImageUrlTransformation> getTransformations() {
        return this.transformations;
    }

    public final String getUrlTemplate() {
        return this.urlTemplate;
    }

    /**
     * Mask bits mark which arguments were omitted: 2 sets the crop mode to None, 4 sets an empty
     * transformation set, 8 sets WEBP, and 0x10 sets a default MatchContainer. The template has no
     * default. For example, 30 = 2+4+8+16 replaces all four.
     */
    public ImageUrlBuilder(String urlTemplate, ImageUrlCropMode cropMode, Set set, ApiImage.ImageFormat imageFormat, ImageUrlSize size, int mask, DefaultConstructorMarker marker) {
        this(urlTemplate, (mask & 2) != 0 ? ImageUrlCropMode.None.INSTANCE : cropMode, (mask & 4) != 0 ? SetsKt.emptySet() : set, (mask & 8) != 0 ? ApiImage.ImageFormat.WEBP : imageFormat, (mask & 0x10) != 0 ? new ImageUrlSize.MatchContainer(0, 0, 3, null) : size);
    }

    /**
     * Same mask defaults as the String form, then the template is taken from the ApiImage.
     */
    public ImageUrlBuilder(ApiImage apiImage, ImageUrlCropMode imageUrlCropMode, Set set, ApiImage.ImageFormat imageFormat, ImageUrlSize imageUrlSize, int mask, DefaultConstructorMarker marker) {
        this(apiImage, (mask & 2) != 0 ? ImageUrlCropMode.None.INSTANCE : imageUrlCropMode, (mask & 4) != 0 ? SetsKt.emptySet() : set, (mask & 8) != 0 ? ApiImage.ImageFormat.WEBP : imageFormat, (mask & 0x10) != 0 ? new ImageUrlSize.MatchContainer(0, 0, 3, null) : imageUrlSize);
    }

    public ImageUrlBuilder(ApiImage apiImage, ImageUrlCropMode cropMode, Set<? extends ImageUrlTransformation> transformations, ApiImage.ImageFormat format, ImageUrlSize size) {
        // A null ApiImage gives a null template, which buildUrl turns into "".
        this(apiImage == null ? null : apiImage.getUrlTemplate(), cropMode, transformations, format, size);
    }

    public ImageUrlBuilder(ApiImage apiImage) {
        // Mask 30 sets every default bit, so only the image comes from the caller.
        this(apiImage, null, null, null, null, 30, null);
    }

    public ImageUrlBuilder(ApiImage apiImage, ImageUrlCropMode cropMode) {
        // Mask 28 keeps the given crop mode and defaults the rest.
        this(apiImage, cropMode, null, null, null, 28, null);
    }

    public ImageUrlBuilder(ApiImage apiImage, ImageUrlCropMode cropMode, Set<? extends ImageUrlTransformation> set) {
        // Mask 24 keeps the crop mode and transformations and defaults the format and size.
        this(apiImage, cropMode, set, null, null, 24, null);
    }

    public ImageUrlBuilder(ApiImage apiImage, ImageUrlCropMode cropMode, Set<? extends ImageUrlTransformation> set, ApiImage.ImageFormat imageFormat) {
        // Mask 16 defaults only the size.
        this(apiImage, cropMode, set, imageFormat, null, 16, null);
    }

    public ImageUrlBuilder(String urlTemplate) {
        // These String overloads use the same masks as the ApiImage ones: 30, 28, 24 and 16.
        this(urlTemplate, null, null, null, null, 30, null);
    }

    public ImageUrlBuilder(String urlTemplate, ImageUrlCropMode cropMode) {
        this(urlTemplate, cropMode, null, null, null, 28, null);
    }

    public ImageUrlBuilder(String urlTemplate, ImageUrlCropMode cropMode, Set<? extends ImageUrlTransformation> set) {
        this(urlTemplate, cropMode, set, null, null, 24, null);
    }

    public ImageUrlBuilder(String urlTemplate, ImageUrlCropMode imageUrlCropMode, Set<? extends ImageUrlTransformation> set, ApiImage.ImageFormat imageFormat) {
        this(urlTemplate, imageUrlCropMode, set, imageFormat, null, 16, null);
    }

    public ImageUrlBuilder(String urlTemplate, ImageUrlCropMode cropMode, Set<? extends ImageUrlTransformation> transformations, ApiImage.ImageFormat format, ImageUrlSize size) {
        // Only the template may be null; a null in any of these four is rejected before any field
        // is set.
        Intrinsics.checkNotNullParameter(cropMode, "cropMode");
        Intrinsics.checkNotNullParameter(transformations, "transformations");
        Intrinsics.checkNotNullParameter(format, "format");
        Intrinsics.checkNotNullParameter(size, "size");
        this.urlTemplate = urlTemplate;
        this.cropMode = cropMode;
        this.transformations = (Set<ImageUrlTransformation>) transformations;
        this.format = format;
        this.size = size;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageUrlBuilder)) {
            return false;
        }
        ImageUrlBuilder imageUrlBuilder = (ImageUrlBuilder) obj;
        // Compares all five values; the format is an enum, so it is compared by identity.
        if (!Intrinsics.areEqual(this.urlTemplate, imageUrlBuilder.urlTemplate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cropMode, imageUrlBuilder.cropMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transformations, imageUrlBuilder.transformations)) {
            return false;
        }
        if (this.format != imageUrlBuilder.format) {
            return false;
        }
        if (!Intrinsics.areEqual(this.size, imageUrlBuilder.size)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode;
        // A null template contributes 0, and each following field is folded in with the
        // multiply-by-31 step.
        if (this.urlTemplate == null) {
            hashCode = 0;
        } else {
            hashCode = this.urlTemplate.hashCode();
        }
        return (((((((hashCode * 31) + this.cropMode.hashCode()) * 31) + this.transformations.hashCode()) * 31) + this.format.hashCode()) * 31) + this.size.hashCode();
    }

    @Override
    public String toString() {
        return "ImageUrlBuilder(urlTemplate=" + this.urlTemplate + ", cropMode=" + this.cropMode + ", transformations=" + this.transformations + ", format=" + this.format + ", size=" + this.size + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order must match createFromParcel exactly: template, crop mode, count followed
        // by each transformation, format name, size.
        out.writeString(this.urlTemplate);
        out.writeParcelable(this.cropMode, flags);
        Set<ImageUrlTransformation> set = this.transformations;
        out.writeInt(set.size());
        Iterator it = set.iterator();
        while (it.hasNext()) {
            out.writeParcelable((Parcelable) it.next(), flags);
        }
        // The format is stored by enum name and read back with valueOf, which throws for a name
        // the enum does not have.
        out.writeString(this.format.name());
        out.writeParcelable(this.size, flags);
    }

    static {
        final class ImageUrlBuilderCreator implements Parcelable.Creator<ImageUrlBuilder> {
            @Override
            public final ImageUrlBuilder createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "parcel");
                String urlTemplate = in.readString();
                // This class's class loader is passed so that readParcelable can locate the crop
                // mode subclass creators.
                ImageUrlCropMode cropMode = (ImageUrlCropMode) in.readParcelable(ImageUrlBuilder.class.getClassLoader());
                int count = in.readInt();
                // A LinkedHashSet keeps the written order, which appendTransformParams depends on
                // for the order of the params.
                LinkedHashSet linkedHashSet = new LinkedHashSet(count);
                for (int i = 0; i != count; i++) {
                    linkedHashSet.add(in.readParcelable(ImageUrlBuilder.class.getClassLoader()));
                }
                ApiImage.ImageFormat format = ApiImage.ImageFormat.valueOf(in.readString());
                Parcelable size = in.readParcelable(ImageUrlBuilder.class.getClassLoader());
                return new ImageUrlBuilder(urlTemplate, cropMode, linkedHashSet, format, (ImageUrlSize) size);
            }

            @Override
            public final ImageUrlBuilder[] newArray(int size) {
                return new ImageUrlBuilder[size];
            }
        }
        CREATOR = new ImageUrlBuilderCreator();
    }
}
