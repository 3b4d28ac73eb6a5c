package validation;

/**
 * The loose e-mail check: some text, an @, then more text with no spaces anywhere.
 */
public class BasicEmailValidator extends EmailValidator {

    @Override
    public boolean isValid(String text) {
        return text != null && text.matches("[^@\\s]+@[^@\\s]+");
    }
}
