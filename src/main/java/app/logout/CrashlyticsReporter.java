/*
 * Sets and clears the user id and the custom keys that Firebase Crashlytics attaches to crash
 * reports; the allowed keys are fixed by the CustomProperty enum.
 */
package app.logout;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import javax.inject.Inject;

public final class CrashlyticsReporter {
    private final FirebaseCrashlytics crashlytics;

    public enum CustomProperty {
        COMPANY_NAME("Company name");

        private final String key;

        CustomProperty(String key) {
            this.key = key;
        }

        public final String getKey() {
            return this.key;
        }
    }

    @Inject
    public CrashlyticsReporter(FirebaseCrashlytics firebaseCrashlytics) {
        this.crashlytics = firebaseCrashlytics;
    }

    /**
     * Blanks the user id and then every CustomProperty key by writing empty strings, so a constant
     * added to the enum is cleared here without further changes.
     */
    public final void clearCustomProperties() {
        this.crashlytics.setUserId("");
        for (CustomProperty customProperty : CustomProperty.values()) {
            this.crashlytics.setCustomKey(customProperty.getKey(), "");
        }
    }

    public final void setCustomProperty(CustomProperty customProperty, String value) {
        this.crashlytics.setCustomKey(customProperty.getKey(), value);
    }

    public final void setUserId(String userId) {
        this.crashlytics.setUserId(userId);
    }
}
