/*
 * Models the three kinds of text block on a terms-and-conditions screen: title, subtitle and
 * description. Each block holds an AndroidString plus a style resource id and a color resource id.
 * The abstract base exposes only the three getters, so callers can render any block without
 * checking its kind. Each subclass is a Parcelable value type whose writeToParcel writes text,
 * style and textColor in that order, and whose CREATOR reads them back in the same order. Title
 * and Description also offer a mask constructor that swaps in default resources.
 */
package com.lanmelix.android.commonui.termsandconditions.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class TermsAndConditionsModel implements Parcelable {

    public abstract AndroidString getText();

    /**
     * Style resource id, for example R.style.Text_Title_Regular for a defaulted Title.
     */
    public abstract int getStyle();

    /**
     * Color resource id rather than a packed ARGB value; the defaults used below are R.color
     * entries.
     */
    public abstract int getTextColor();

    public static final class Title extends TermsAndConditionsModel {

        @Override
        public AndroidString getText() {
            return text;
        }

        @Override
        public int getStyle() {
            return style;
        }

        @Override
        public int getTextColor() {
            return textColor;
        }

        /**
         * All three fields are final and set once in the constructor, so equals and hashCode stay
         * stable for the object's lifetime.
         */
        private final AndroidString text;
        private final int style;
        private final int textColor;

        /**
         * Android finds this static field by name to rebuild a Title. Its reads must follow the
         * write order in writeToParcel: text, then style, then textColor.
         */
        public static final Creator<Title> CREATOR = new Creator<Title>() {
            @Override
            public Title createFromParcel(Parcel parcel) {
                // Title's own class loader is passed so the AndroidString class stored in the
                // parcel can be resolved.
                return new Title(
                        (AndroidString) parcel.readParcelable(Title.class.getClassLoader()),
                        parcel.readInt(),
                        parcel.readInt()
                );
            }
            @Override
            public Title[] newArray(int size) {
                return new Title[size];
            }
        };

        /**
         * Resource ids are stored as given; nothing checks that style or textColor name real
         * resources.
         */
        public Title(AndroidString text, int style, int textColor) {
            super();
            this.text = text;
            this.style = style;
            this.textColor = textColor;
        }

        // Bits 2 and 4 of mask select the default style and text color.
        public Title(AndroidString text, int style, int textColor, int mask, DefaultConstructorMarker marker) {
            // Example: mask 2 keeps the caller's textColor but replaces style with
            // R.style.Text_Title_Regular. Mask 6 replaces both, so the passed style and textColor
            // are ignored. Mask 0 behaves like the three-argument constructor.
            this(text, (mask & 2) != 0 ? R.style.Text_Title_Regular : style, (mask & 4) != 0 ? R.color.label_color_mk2 : textColor);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // Throws at once if no parcel is given.
            Intrinsics.checkNotNullParameter(out, "out");
            // This order is the wire format; any change must be matched in
            // CREATOR.createFromParcel.
            out.writeParcelable(text, flags);
            out.writeInt(style);
            out.writeInt(textColor);
        }

        @Override
        public int describeContents() {
            // 0 means the parcelled contents carry no file descriptors.
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The check is against the final class Title, so a Subtitle or Description with
            // identical fields is never equal to a Title.
            if (!(o instanceof Title)) {
                return false;
            }
            Title title = (Title) o;
            // areEqual tolerates null text on either side; style and textColor compare by value.
            if (!Intrinsics.areEqual(getText(), title.getText())) {
                return false;
            }
            if (getStyle() != title.getStyle()) {
                return false;
            }
            return getTextColor() == title.getTextColor();
        }

        @Override
        public int hashCode() {
            // Example: text hash 1, style 2 and color 3 give (1*31+2)*31+3 = 1026, and int
            // overflow wraps silently. text.hashCode() is called directly, so this needs a
            // non-null text.
            return (((getText().hashCode() * 31) + Integer.hashCode(getStyle())) * 31) + Integer.hashCode(getTextColor());
        }

        public String toString() {
            return "Title(text=" + getText() + ", style=" + getStyle() + ", textColor=" + getTextColor() + ')';
        }
    }

    /**
     * Same fields and parcel format as Title, but only the three-argument constructor exists, so
     * every caller supplies style and color.
     */
    public static final class Subtitle extends TermsAndConditionsModel {

        @Override
        public AndroidString getText() {
            return text;
        }

        @Override
        public int getStyle() {
            return style;
        }

        @Override
        public int getTextColor() {
            return textColor;
        }

        private final AndroidString text;
        private final int style;
        private final int textColor;

        /**
         * Reads text, style and textColor in exactly the order writeToParcel writes them.
         */
        public static final Creator<Subtitle> CREATOR = new Creator<Subtitle>() {
            @Override
            public Subtitle createFromParcel(Parcel parcel) {
                return new Subtitle(
                        (AndroidString) parcel.readParcelable(Subtitle.class.getClassLoader()),
                        parcel.readInt(),
                        parcel.readInt()
                );
            }
            @Override
            public Subtitle[] newArray(int size) {
                return new Subtitle[size];
            }
        };

        public Subtitle(AndroidString text, int style, int textColor) {
            super();
            this.text = text;
            this.style = style;
            this.textColor = textColor;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeParcelable(text, flags);
            out.writeInt(style);
            out.writeInt(textColor);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // A Subtitle is compared only with other Subtitles.
            if (!(o instanceof Subtitle)) {
                return false;
            }
            Subtitle subtitle = (Subtitle) o;
            if (!Intrinsics.areEqual(getText(), subtitle.getText())) {
                return false;
            }
            if (getStyle() != subtitle.getStyle()) {
                return false;
            }
            return getTextColor() == subtitle.getTextColor();
        }

        @Override
        public int hashCode() {
            // Uses the same 31-multiplier mix as Title, so a Title and a Subtitle with equal
            // fields share a hash code; equals still tells them apart.
            return (((getText().hashCode() * 31) + Integer.hashCode(getStyle())) * 31) + Integer.hashCode(getTextColor());
        }

        public String toString() {
            return "Subtitle(text=" + getText() + ", style=" + getStyle() + ", textColor=" + getTextColor() + ')';
        }
    }

    /**
     * Body-text block whose defaults differ from Title's: R.style.Text_Subhead_Regular and
     * R.color.label_color_mk1.
     */
    public static final class Description extends TermsAndConditionsModel {

        @Override
        public AndroidString getText() {
            return text;
        }

        @Override
        public int getStyle() {
            return style;
        }

        @Override
        public int getTextColor() {
            return textColor;
        }

        private final AndroidString text;
        private final int style;
        private final int textColor;

        public static final Creator<Description> CREATOR = new Creator<Description>() {
            @Override
            public Description createFromParcel(Parcel parcel) {
                return new Description(
                        (AndroidString) parcel.readParcelable(Description.class.getClassLoader()),
                        parcel.readInt(),
                        parcel.readInt()
                );
            }
            @Override
            public Description[] newArray(int size) {
                return new Description[size];
            }
        };

        public Description(AndroidString text, int style, int textColor) {
            super();
            this.text = text;
            this.style = style;
            this.textColor = textColor;
        }

        // Bits 2 and 4 of mask select the default style and text color.
        public Description(AndroidString text, int style, int textColor, int mask, DefaultConstructorMarker marker) {
            // Example: mask 4 keeps the caller's style and uses R.color.label_color_mk1; mask 6
            // uses both defaults.
            this(text, (mask & 2) != 0 ? R.style.Text_Subhead_Regular : style, (mask & 4) != 0 ? R.color.label_color_mk1 : textColor);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Same wire order as the other two kinds; CREATOR depends on it.
            out.writeParcelable(text, flags);
            out.writeInt(style);
            out.writeInt(textColor);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Description)) {
                return false;
            }
            Description description = (Description) o;
            if (!Intrinsics.areEqual(getText(), description.getText())) {
                return false;
            }
            if (getStyle() != description.getStyle()) {
                return false;
            }
            return getTextColor() == description.getTextColor();
        }

        @Override
        public int hashCode() {
            return (((getText().hashCode() * 31) + Integer.hashCode(getStyle())) * 31) + Integer.hashCode(getTextColor());
        }

        public String toString() {
            return "Description(text=" + getText() + ", style=" + getStyle() + ", textColor=" + getTextColor() + ')';
        }
    }

    /**
     * Private no-argument constructor, reached by the nested classes through super(); the marker
     * overload below is the only public way in.
     */
    private TermsAndConditionsModel() {
    }

    public TermsAndConditionsModel(DefaultConstructorMarker marker) {
        // The marker carries no data and is ignored; this just delegates to the private
        // constructor.
        this();
    }
}
