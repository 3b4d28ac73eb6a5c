/*
 * Static setters that write MfaSuccessFragment's verification result holder and auth repository
 * fields directly, so a caller can supply both dependencies from outside the fragment.
 */
package app.mfa2;

import auth2.AuthRepository;

import app.account.AuthInfoHolder;

public final class SecondaryInjector {

    public static void setMfaLoginVerificationResultHolder(MfaSuccessFragment target, AuthInfoHolder mfaLoginVerificationResultHolder) {
        target.mfaLoginVerificationResultHolder = mfaLoginVerificationResultHolder;
    }

    public static void setAuthDataManager(MfaSuccessFragment target, AuthRepository authDataManager) {
        target.authDataManager = authDataManager;
    }
}
