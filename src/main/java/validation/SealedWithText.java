package validation;

import app.base.SealedBase;

import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

/**
 * A failed check that carries the message to show.
 */
public final class SealedWithText extends SealedBase {

    private final AndroidString text;

    public SealedWithText(AndroidString text) {
        super(null);
        this.text = text;
    }

    public AndroidString getText() {
        return text;
    }
}
