package validators;

import java.util.Collections;
import java.util.List;

import validation.EmailValidator;
import validation.Validator;

/**
 * The validators a text field declares in its layout attributes, by number: 0 for none, 1 for
 * an e-mail address.
 */
public final class ValidatorFactory {

    public static final int NONE = 0;
    public static final int EMAIL = 1;

    private ValidatorFactory() {
    }

    public static List<Validator> getValidator(int type) {
        if (type == EMAIL) {
            return Collections.singletonList(new EmailValidator());
        }
        return Collections.emptyList();
    }
}
