package validation;

/**
 * Accepts any text that is not blank.
 */
public class NotEmptyValidator implements Validator {

    @Override
    public boolean isValid(String text) {
        return text != null && !text.trim().isEmpty();
    }
}
