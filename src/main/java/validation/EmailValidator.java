package validation;

import android.util.Patterns;

/**
 * Accepts text that has the form of an e-mail address.
 */
public class EmailValidator implements Validator {

    @Override
    public boolean isValid(String text) {
        return text != null && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    public boolean isValidEmail(String text) {
        return isValid(text);
    }
}
