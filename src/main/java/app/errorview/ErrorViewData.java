/*
 * Holds, in final fields, what an error screen shows: the image and its size, title, subtitle,
 * button text and their styles, background, whether to show the action button and a loading state
 * on click, and an optional retry callback. The full constructor rejects null for every object
 * field except the callback. The mask constructor swaps in a default for each flagged argument,
 * and the no-argument constructor flags all twelve. equals, hashCode and toString cover all twelve
 * fields, so instances with equal contents compare and hash alike.
 */
package app.errorview;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidDimen;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.Dp;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import statusview.RetryCallback;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorViewData {
    private final AndroidImage errorViewBackground;
    private final AndroidImage image;
    private final AndroidDimen imageHeight;
    private final AndroidDimen imageWidth;
    private final AndroidString buttonText;
    private final boolean showActionButton;
    private final boolean showLoadingOnButtonClicked;
    /**
     * The only nullable field; it stays null when no retry handler is given, and both equals and
     * hashCode handle that case.
     */
    private final RetryCallback onActionButtonClickedEvent;
    private final AndroidString subtitle;
    private final TextStyleModel subtitleStyle;
    private final AndroidString title;
    private final TextStyleModel titleStyle;

    /**
     * This parameter order fixes the bit order of the mask constructor: image is bit 1, imageWidth
     * is bit 2, and so on up to showLoadingOnButtonClicked at bit 2048.
     */
    public ErrorViewData(AndroidImage image, AndroidDimen imageWidth, AndroidDimen imageHeight, AndroidString title, AndroidString subtitle, AndroidString buttonText, boolean showActionButton, TextStyleModel titleStyle, TextStyleModel subtitleStyle, AndroidImage errorViewBackground, RetryCallback retryCallback, boolean showLoadingOnButtonClicked) {
        // These checks throw before any field is assigned, so no partly built instance escapes.
        // The callback and the two booleans are not checked.
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(imageWidth, "imageWidth");
        Intrinsics.checkNotNullParameter(imageHeight, "imageHeight");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        Intrinsics.checkNotNullParameter(titleStyle, "titleStyle");
        Intrinsics.checkNotNullParameter(subtitleStyle, "subtitleStyle");
        Intrinsics.checkNotNullParameter(errorViewBackground, "errorViewBackground");
        this.image = image;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.title = title;
        this.subtitle = subtitle;
        this.buttonText = buttonText;
        this.showActionButton = showActionButton;
        this.titleStyle = titleStyle;
        this.subtitleStyle = subtitleStyle;
        this.errorViewBackground = errorViewBackground;
        this.onActionButtonClickedEvent = retryCallback;
        this.showLoadingOnButtonClicked = showLoadingOnButtonClicked;
    }

    public final AndroidString getButtonText() {
        return this.buttonText;
    }

    public final AndroidImage getErrorViewBackground() {
        return this.errorViewBackground;
    }

    public final AndroidImage getImage() {
        return this.image;
    }

    public final AndroidDimen getImageHeight() {
        return this.imageHeight;
    }

    public final AndroidDimen getImageWidth() {
        return this.imageWidth;
    }

    public final RetryCallback getOnActionButtonClickedEvent() {
        return this.onActionButtonClickedEvent;
    }

    public final boolean getShowActionButton() {
        return this.showActionButton;
    }

    public final boolean getShowLoadingOnButtonClicked() {
        return this.showLoadingOnButtonClicked;
    }

    public final AndroidString getSubtitle() {
        return this.subtitle;
    }

    public final TextStyleModel getSubtitleStyle() {
        return this.subtitleStyle;
    }

    public final AndroidString getTitle() {
        return this.title;
    }

    public final TextStyleModel getTitleStyle() {
        return this.titleStyle;
    }

    // Uses the default for every argument whose bit is set in the mask.
    public ErrorViewData(AndroidImage image, AndroidDimen imageWidth, AndroidDimen imageHeight, AndroidString title, AndroidString subtitle, AndroidString buttonText, boolean showActionButton, TextStyleModel titleStyle, TextStyleModel subtitleStyle, AndroidImage errorViewBackground, RetryCallback retryCallback, boolean showLoadingOnButtonClicked, int mask, DefaultConstructorMarker marker) {
        // Bit values by argument: 1 image, 2 width (Dp 150), 4 height (Dp 195), 8 title, 16
        // subtitle, 32 button text, 64 showActionButton (true), 128 title style, 256 subtitle
        // style, 512 background colour, 1024 callback (null), 2048 showLoadingOnButtonClicked
        // (true). For example, mask 6 keeps the caller's image but replaces the width and height
        // with 150 and 195 dp. Passed values in flagged slots are ignored, which is why nulls are
        // allowed there.
        this((mask & 1) != 0 ? new ImageRes(R.drawable.illu_empty_states_expanded_illu_empty_apierror, null, false, null, 0, 30, null) : image, (mask & 2) != 0 ? new Dp(150) : imageWidth, (mask & 4) != 0 ? new Dp(195) : imageHeight, (mask & 8) != 0 ? new StringRes(R.string.generic_error_view_default_title) : title, (mask & 16) != 0 ? new StringRes(R.string.generic_error_view_default_message) : subtitle, (mask & 32) != 0 ? new StringRes(R.string.generic_error_view_retry) : buttonText, (mask & 64) != 0 ? true : showActionButton, (mask & 128) != 0 ? new TextStyleModel(R.style.Text_Title_SemiBold, R.color.label_color_mk1, 17, false, null, 24, null) : titleStyle, (mask & 256) != 0 ? new TextStyleModel(R.style.Text_Body_Light, R.color.label_color_mk2, 17, false, null, 24, null) : subtitleStyle, (mask & 512) != 0 ? new ImageColorRes(new ColorRes(R.color.base)) : errorViewBackground, (mask & 1024) != 0 ? null : retryCallback, (mask & 2048) != 0 ? true : showLoadingOnButtonClicked);
    }

    public ErrorViewData() {
        // 4095 is 2^12 − 1, so all twelve bits are set and every null and false passed here is
        // replaced by its default before the null checks run.
        this(null, null, null, null, null, null, false, null, null, null, null, false, 4095, null);
    }

    /**
     * Compares fields in constructor order and returns false at the first difference.
     * Intrinsics.areEqual treats two null callbacks as equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorViewData)) {
            return false;
        }
        ErrorViewData errorViewData = (ErrorViewData) obj;
        if (!Intrinsics.areEqual(this.image, errorViewData.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageWidth, errorViewData.imageWidth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageHeight, errorViewData.imageHeight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, errorViewData.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, errorViewData.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.buttonText, errorViewData.buttonText)) {
            return false;
        }
        if (this.showActionButton != errorViewData.showActionButton) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleStyle, errorViewData.titleStyle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitleStyle, errorViewData.subtitleStyle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorViewBackground, errorViewData.errorViewBackground)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onActionButtonClickedEvent, errorViewData.onActionButtonClickedEvent)) {
            return false;
        }
        return this.showLoadingOnButtonClicked == errorViewData.showLoadingOnButtonClicked;
    }

    public int hashCode() {
        // Accumulates over the fields in constructor order with a multiplier of 31, counting
        // booleans as 1 or 0. Fields other than the callback are dereferenced directly, because
        // the constructor guarantees they are non-null.
        int hashCode = ((((((((((((this.image.hashCode() * 31) + this.imageWidth.hashCode()) * 31) + this.imageHeight.hashCode()) * 31) + this.title.hashCode()) * 31) + this.subtitle.hashCode()) * 31) + this.buttonText.hashCode()) * 31) + (this.showActionButton ? 1 : 0)) * 31;
        // A null callback contributes 0, which agrees with equals treating two null callbacks as
        // equal.
        int hashCode2 = (((((((hashCode + this.titleStyle.hashCode()) * 31) + this.subtitleStyle.hashCode()) * 31) + this.errorViewBackground.hashCode()) * 31) + (this.onActionButtonClickedEvent == null ? 0 : this.onActionButtonClickedEvent.hashCode())) * 31;
        return hashCode2 + (this.showLoadingOnButtonClicked ? 1 : 0);
    }

    public String toString() {
        // Lists every field, so the output includes each wrapper's own toString.
        return "ErrorViewData(image=" + this.image + ", imageWidth=" + this.imageWidth + ", imageHeight=" + this.imageHeight + ", title=" + this.title + ", subtitle=" + this.subtitle + ", buttonText=" + this.buttonText + ", showActionButton=" + this.showActionButton + ", titleStyle=" + this.titleStyle + ", subtitleStyle=" + this.subtitleStyle + ", errorViewBackground=" + this.errorViewBackground + ", onActionButtonClickedEvent=" + this.onActionButtonClickedEvent + ", showLoadingOnButtonClicked=" + this.showLoadingOnButtonClicked + ")";
    }
}
