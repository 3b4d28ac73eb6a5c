package validation;

/**
 * The rule for a post's message: it must hold some text other than whitespace.
 */
public class MessageValidator implements Validator {
    @Override
    public boolean isValid(String text) {
        return text != null && !text.trim().isEmpty();
    }
}
