/*
 * Pushes user and company attributes to Firebase Analytics and mirrors each one to an
 * AnalyticsLogger. setUserProperties derives every property from a Company and a Profile, and
 * resetUserProperties clears the user id and every UserProperty key. Firebase receives each value
 * after StringUtilsKt.emptyToNull, while the logger receives the raw value.
 */
package com.lanmelix.android.analytics.trackers;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanmelix.android.lifeworksdata.company.responses.Company;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;

import app.date.DateUtils;
import app.text3.StringUtilsKt;

import analytics.AnalyticsLogger;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsTracker {

    private final FirebaseAnalytics firebaseTracker;
    private final AnalyticsLogger analyticsLogger;

    @Inject
    public AnalyticsTracker(FirebaseAnalytics mFirebaseAnalyticsTracker, AnalyticsLogger mAnalyticsLogger) {
        Intrinsics.checkNotNullParameter(mFirebaseAnalyticsTracker, "mFirebaseAnalyticsTracker");
        Intrinsics.checkNotNullParameter(mAnalyticsLogger, "mAnalyticsLogger");

        this.firebaseTracker = mFirebaseAnalyticsTracker;
        this.analyticsLogger = mAnalyticsLogger;
    }

    /**
     * Internal takes precedence over demo: a company that is both is reported as "test", and one
     * that is neither is "live".
     */
    private final String getCompanyAccountType(Company company) {
        return company.isInternal() ? "test"
            : company.isDemo() ? "demo" : "live";
    }

    private final void setUserId(String anonymousId) {
        String id = null;
        // A null id skips the conversion and clears the Firebase user id.
        if (anonymousId != null) {
            id = StringUtilsKt.emptyToNull(anonymousId);
        }

        firebaseTracker.setUserId(id);
        analyticsLogger.logUserProperty("User id", anonymousId);
    }

    private final void setUserProperty(String name, String value) {
        String property = null;
        if (value != null) {
            property = StringUtilsKt.emptyToNull(value);
        }

        firebaseTracker.setUserProperty(name, property);
        analyticsLogger.logUserProperty(name, value);
    }

    public final void setUserProperties(Company company, Profile profile) {
        Intrinsics.checkNotNullParameter(company, "company");
        Intrinsics.checkNotNullParameter(profile, "profile");

        setUserId(profile.getAnonymousId());
        setUserProperty(UserProperty.COMPANY_ID.getPropertyName(), company.getId());
        setUserProperty(UserProperty.COMPANY_NAME.getPropertyName(), company.getName());
        setUserProperty(UserProperty.ROLE.getPropertyName(), profile.getRole());
        setUserProperty(UserProperty.ORIGINATOR.getPropertyName(), profile.getOriginator());
        setUserProperty(UserProperty.ACCOUNT_TYPE.getPropertyName(), profile.getAccountType());
        // Age is withheld for shared accounts and when no birthday is set; otherwise it is the
        // whole years from DateUtils.getAgeInYears sent as a string, so 34 becomes "34".
        setUserProperty(UserProperty.AGE.getPropertyName(), profile.isSharedAccount() ? null
            : profile.getBirthday() != null
                ? String.valueOf(DateUtils.getAgeInYears(profile.getBirthday()))
                : null);
        // Gender is likewise withheld for shared accounts.
        setUserProperty(UserProperty.GENDER.getPropertyName(),
            profile.isSharedAccount() ? null : profile.getGender());
        setUserProperty(UserProperty.COMPANY_ACCOUNT_TYPE.getPropertyName(), getCompanyAccountType(company));
    }

    public final void resetUserProperties() {
        setUserId(null);
        // Iterates all constants, so a new UserProperty is cleared here automatically but still
        // needs its own line in setUserProperties.
        for (UserProperty item : UserProperty.values()) {
            setUserProperty(item.getPropertyName(), null);
        }
    }

    /**
     * Each constant's propertyName is the key sent to Firebase and the logger; changing it starts
     * a new property under a different name.
     */
    public enum UserProperty {
        COMPANY_ID("company_id"),
        COMPANY_NAME("company_name"),
        AGE("user_age"),
        GENDER("user_gender"),
        ORIGINATOR("user_originator"),
        ACCOUNT_TYPE("user_account_type"),
        ROLE("user_role"),
        COMPANY_ACCOUNT_TYPE("company_account_type");

        private final String propertyName;

        private UserProperty(String propertyName) {
            this.propertyName = propertyName;
        }

        public final String getPropertyName() {
            return propertyName;
        }
    }
}
