package validation;

/**
 * A rule that text typed into a field must meet.
 */
public interface Validator {

    boolean isValid(String text);

    default boolean validate(String text) {
        return isValid(text);
    }
}
