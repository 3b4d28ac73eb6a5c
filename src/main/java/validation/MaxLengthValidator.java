package validation;

/**
 * Text of at most maxLength characters; no text counts as empty.
 */
public class MaxLengthValidator implements Validator {

    private final int maxLength;

    public MaxLengthValidator(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public boolean isValid(String text) {
        return text == null || text.length() <= maxLength;
    }
}
