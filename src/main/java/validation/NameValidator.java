package validation;

/**
 * A first or last name: anything but blank text.
 */
public class NameValidator extends NotEmptyValidator {
}
