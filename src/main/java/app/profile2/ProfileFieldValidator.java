/*
 * Decides whether edited profile fields may be saved, checking only the fields that
 * FieldVisibilityMap reports as enabled. An enabled first or last name must have text. An enabled
 * about note may be at most 100 long, as measured by StringUtilsKt.lengthOf. An enabled secondary
 * email must pass a validator chosen by invitedByPassApi. A disabled field passes whatever its
 * value.
 */
package app.profile2;

import app.profile.FieldVisibilityMap;
import app.profile.model.ProfileFields;
import app.text3.StringUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import validation.EmailValidator;
import validation.OptionalEmailValidator;

public final class ProfileFieldValidator {

    private ProfileFieldValidator() {
    }

    public final boolean isProfileValid(FieldVisibilityMap profileFieldsManager,
                                        ProfileFields profileEditItem, boolean invitedByPassApi) {
        Intrinsics.checkNotNullParameter(profileFieldsManager, "profileFieldsManager");
        Intrinsics.checkNotNullParameter(profileEditItem, "profileEditItem");

        // The && chain stops at the first failing field, so the email check runs only when the
        // name and note checks pass. A note of length 100 passes; 101 fails.
        return (!profileFieldsManager.isFieldEnabled(FieldVisibilityMap.ProfileField.FIRST_NAME) ||
                StringUtilsKt.hasText(profileEditItem.getFirstName())) &&
                (!profileFieldsManager.isFieldEnabled(FieldVisibilityMap.ProfileField.LAST_NAME) ||
                        StringUtilsKt.hasText(profileEditItem.getLastName())) &&
                (!profileFieldsManager.isFieldEnabled(FieldVisibilityMap.ProfileField.ABOUT) ||
                        StringUtilsKt.lengthOf(profileEditItem.getNote()) <= 100) &&
                isSecondaryEmailValid(profileFieldsManager, profileEditItem, invitedByPassApi);
    }

    private boolean isSecondaryEmailValid(FieldVisibilityMap profileFieldsManager,
                                          ProfileFields profileEditItem, boolean invitedByPassApi) {
        // The two validator branches exclude each other. OptionalEmailValidator is used when
        // invitedByPassApi is false, and EmailValidator when it is true.
        return !profileFieldsManager.isFieldEnabled(FieldVisibilityMap.ProfileField.SECONDARY_EMAIL_ADDRESS) ||
                (!invitedByPassApi && new OptionalEmailValidator().isValid(profileEditItem.getSecondaryEmailAddress())) ||
                (invitedByPassApi && new EmailValidator().isValid(profileEditItem.getSecondaryEmailAddress()));
    }

    /**
     * This is the shared instance; the constructor is private.
     */
    public static final ProfileFieldValidator instance = new ProfileFieldValidator();
}
