/*
 * Maps phone label strings from the API to enum values, and each value to displayable text.
 * fromApiLabel picks the type, then readableLabelFor chooses its text, using a caller-supplied
 * label only for UNKNOWN.
 */
package phonelabel;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum PhoneLabelType {

    TOLL_FREE  ("toll_free",      new StringRes(R.string.wellbeing_hub_explore_eap_phone_tollfree)),
    COLLECT    ("collect",        new StringRes(R.string.wellbeing_hub_explore_eap_phone_collect)),
    TTY        ("tty",            new StringRes(R.string.wellbeing_hub_explore_eap_phone_tty)),
    CHARGE_APPLIED ("charge_applied", new StringRes( R.string.wellbeing_hub_explore_eap_phone_charge_applied)),
    NO_LABEL ("no_label",      EmptyString.EMPTY),
    /**
     * UNKNOWN has no API string, and fromApiLabel rejects null input, so UNKNOWN is reached only
     * as the fallback when nothing matches.
     */
    UNKNOWN (null,             EmptyString.EMPTY),
    ;

    private final AndroidString readableLabel;
    private final String apiLabel;

    /**
     * Companion is built with a null marker, which the public constructor ignores before
     * delegating to the private one.
     */
    public static final LabelLookup Companion = new LabelLookup(null);

    PhoneLabelType(String apiLabel, AndroidString readableLabel) {
        this.apiLabel = apiLabel;
        this.readableLabel = readableLabel;
    }

    public static final class LabelLookup {
        public LabelLookup(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private LabelLookup() {
            /* empty */
        }

        /**
         * Scans values() in declaration order and returns the first exact, case-sensitive match.
         * So "tty" gives TTY, while "TTY" or any unlisted string gives UNKNOWN.
         */
        public final PhoneLabelType fromApiLabel(String labelType) {
            Intrinsics.checkNotNullParameter(labelType, "labelType");
            PhoneLabelType labelObject = null;
            PhoneLabelType[] types = values();
            int length = types.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                PhoneLabelType map = types[i];
                if (Intrinsics.areEqual(map.apiLabel, labelType)) {
                    labelObject = map;
                    break;
                }
                i++;
            }
            return labelObject == null ? UNKNOWN : labelObject;
        }
    }

    /**
     * Every type but UNKNOWN ignores customLabel. For UNKNOWN, null or "" yields NO_LABEL's empty
     * text, while "Office" is wrapped as a BasicString.
     */
    public final AndroidString readableLabelFor(String customLabel) {
        if (this != UNKNOWN) {
            return this.readableLabel;
        }
        boolean isNullOrEmpty = true;
        if (!(customLabel == null || customLabel.length() == 0)) {
            isNullOrEmpty = false;
        }
        if (isNullOrEmpty) {
            return NO_LABEL.readableLabel;
        }
        return new BasicString(customLabel);
    }
}
