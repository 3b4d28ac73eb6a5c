package validation;

/**
 * The validator of a field with no rule: every text is accepted.
 */
public class DefaultValidator implements Validator {

    @Override
    public boolean isValid(String text) {
        return true;
    }
}
