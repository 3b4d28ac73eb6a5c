package validation;

/**
 * An e-mail field that may stay empty; when filled it must hold an e-mail address.
 */
public class OptionalEmailValidator extends EmailValidator {

    @Override
    public boolean isValid(String text) {
        return text == null || text.isEmpty() || super.isValid(text);
    }
}
