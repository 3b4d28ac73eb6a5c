package validators;

import java.util.Collections;
import java.util.List;

import validation.EmailValidator;
import validation.NotEmptyValidator;
import validation.Validator;

/**
 * The validators a text field declares in its layout attributes, by number: 0 for none, 1 for
 * an e-mail address, 2 for a required (not blank) text.
 */
public final class ValidatorFactory {

    public static final int NONE = 0;
    public static final int EMAIL = 1;
    public static final int REQUIRED = 2;

    private ValidatorFactory() {
    }

    public static List<Validator> getValidator(int type) {
        if (type == EMAIL) {
            return Collections.singletonList(new EmailValidator());
        }
        if (type == REQUIRED) {
            return Collections.singletonList(new NotEmptyValidator());
        }
        return Collections.emptyList();
    }
}
