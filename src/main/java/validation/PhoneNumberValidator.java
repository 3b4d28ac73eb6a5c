package validation;

import android.util.Patterns;

/**
 * A phone number as people type it (digits, spaces, +, -, brackets). With allowEmpty an empty
 * field also passes, for numbers the user need not give.
 */
public class PhoneNumberValidator implements Validator {

    private final boolean allowEmpty;

    public PhoneNumberValidator(boolean allowEmpty) {
        this.allowEmpty = allowEmpty;
    }

    @Override
    public boolean isValid(String text) {
        if (text == null || text.isEmpty()) {
            return allowEmpty;
        }
        return Patterns.PHONE.matcher(text).matches();
    }
}
