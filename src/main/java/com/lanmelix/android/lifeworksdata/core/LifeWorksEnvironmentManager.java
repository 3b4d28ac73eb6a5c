/*
 * Picks which backend the app talks to (TEST, INTEGRATION or RELEASE) and hands out that backend's
 * service URLs. The choice is read from indefinite shared preferences under KEY_ENVIRONMENT and is
 * honoured only while UserSettingsFlags.isAvailable() is true; otherwise RELEASE is used. On
 * construction it subscribes to the stored tenancy, and if loading fails it saves and uses an
 * environment-specific default. setTenancy then overwrites five URL fields on the current
 * Environment constant, and later getters see that process-wide enum state. Most URL getters pass
 * through onServer, which can point every host at one server named by a system property.
 */
package com.lanmelix.android.lifeworksdata.core;

import android.content.SharedPreferences;

import androidx.annotation.Keep;

import app.prefs.SharedPreferencesProvider;
import app.settings.model.UserSettingsFlags;
import app.tenancy.repository.TenancyLocalStore;

import com.lanmelix.android.lifeworksdata.tenancy.responses.Tenancy;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class LifeWorksEnvironmentManager {
    /**
     * Has no members beyond its constructors.
     */
    public static final Companion Companion = new Companion(null);

    private static final String APP_UPDATE_BASE_URL = "https://mobile-update.acme.example";
    private static final String APP_UPDATE_SIDELOAD_URL_PATH_INTEGRATION = "/android_versions_sideloaded_INTEGRATION.json";
    private static final String APP_UPDATE_SIDELOAD_URL_PATH_RELEASE = "/android_versions_sideloaded.json";
    private static final String APP_UPDATE_SIDELOAD_URL_PATH_TEST = "/android_versions_sideloaded_TEST.json";
    private static final String APP_UPDATE_URL_PATH_INTEGRATION = "/android_versions_INTEGRATION.json";
    private static final String APP_UPDATE_URL_PATH_RELEASE = "/android_versions.json";
    private static final String APP_UPDATE_URL_PATH_TEST = "/android_versions_TEST.json";
    private static final String CUSTOMER_SERVICE_API_BASE_URL_INTEGRATION = "https://acme-test.zendesk.example/access/jwt?jwt=";
    private static final String CUSTOMER_SERVICE_API_BASE_URL_RELEASE = "https://acme.zendesk.example/access/jwt?jwt=";
    private static final String CUSTOMER_SERVICE_API_BASE_URL_TEST = "https://acme-test.zendesk.example/access/jwt?jwt=";
    private static final String GRAPHQL_API_RELATIVE_URL = "/wellbeing-graphql-api/graphql";
    private static final String HEALTH_COACHING_URL_INTEGRATION = "https://app.integration.acme.example/health-coaching";
    private static final String HEALTH_COACHING_URL_RELEASE = "https://app.acme.example/health-coaching";
    private static final String HEALTH_COACHING_URL_TEST = "https://app.test.acme.example/health-coaching";
    private static final String HIPPO_URL_INTEGRATION = "https://onehippo.integration.acme.example";
    private static final String HIPPO_URL_RELEASE = "https://onehippo.acme.example";
    private static final String HIPPO_URL_TEST = "https://onehippo.test.acme.example";
    private static final String HWR_URL_INTEGRATION = "https://app.integration.acme.example/life/hwr";
    private static final String HWR_URL_RELEASE = "https://app.acme.example/life/hwr";
    private static final String HWR_URL_TEST = "https://app.test.acme.example/life/hwr";
    /**
     * Preference key whose value is an Environment name(). saveEnvironment writes it and
     * getCurrentEnvironment reads it.
     */
    private static final String KEY_ENVIRONMENT = "KEY_ENVIRONMENT";
    /**
     * Serves as RELEASE's wellbeing URL and as the wellbeing URL of the RELEASE default tenancy.
     * Its value equals the RELEASE tenancy base URL.
     */
    private static final String SECONDARY_API_BASE_URL_RELEASE = "https://wellbeing.apis.acme.example";
    private static final String SSO_API_BASE_URL_INTEGRATION = "https://api.sso.integration.globex.example";
    private static final String SSO_API_BASE_URL_RELEASE = "https://api.sso.globex.example";
    private static final String SSO_API_BASE_URL_TEST = "https://api.sso.test.globex.example";
    private static final String TENANCY_API_BASE_URL_INTEGRATION = "https://wellbeing.apis.integration.acme.example";
    private static final String TENANCY_API_BASE_URL_RELEASE = "https://wellbeing.apis.acme.example";
    private static final String TENANCY_API_BASE_URL_TEST = "https://wellbeing.apis.test.acme.example";
    private static final String WA_API_BASE_URL_INTEGRATION = "https://api.integration.acme.example";
    private static final String WA_API_BASE_URL_RELEASE = "https://api.acme.example";
    private static final String WA_API_BASE_URL_TEST = "https://api.test.acme.example";
    private static final String WELLBEING_API_BASE_URL_INTEGRATION = "https://wellbeing.apis.integration.acme.example";
    private static final String WELLBEING_API_BASE_URL_TEST = "https://wellbeing.apis.test.acme.example";
    /**
     * Its isAvailable() decides whether the stored environment is honoured. When it returns false,
     * getCurrentEnvironment returns RELEASE and getDefaultTenancy returns the RELEASE URLs.
     */
    private final UserSettingsFlags appInstallationHelper;
    /**
     * Fixed list in the order TEST, INTEGRATION, RELEASE. fromName searches it and getAll exposes
     * it.
     */
    private final List<Environment> all;
    private final SharedPreferencesProvider sharedPreferenceProvider;

    /**
     * setTenancy can replace the five non-final URL fields at runtime. Enum constants are single
     * instances, so a replacement is seen by every user of that constant for the rest of the
     * process. Nothing here restores the built-in value.
     */
    public enum Environment {

        TEST(WA_API_BASE_URL_TEST,
                WELLBEING_API_BASE_URL_TEST,
                SSO_API_BASE_URL_TEST,
                APP_UPDATE_BASE_URL,
                APP_UPDATE_URL_PATH_TEST,
                APP_UPDATE_SIDELOAD_URL_PATH_TEST,
                CUSTOMER_SERVICE_API_BASE_URL_TEST,
                HWR_URL_TEST,
                HIPPO_URL_TEST,
                HEALTH_COACHING_URL_TEST,
                TENANCY_API_BASE_URL_TEST
        ),

        INTEGRATION(WA_API_BASE_URL_INTEGRATION,
                WELLBEING_API_BASE_URL_INTEGRATION,
                SSO_API_BASE_URL_INTEGRATION,
                APP_UPDATE_BASE_URL,
                APP_UPDATE_URL_PATH_INTEGRATION,
                APP_UPDATE_SIDELOAD_URL_PATH_INTEGRATION,
                CUSTOMER_SERVICE_API_BASE_URL_INTEGRATION,
                HWR_URL_INTEGRATION,
                HIPPO_URL_INTEGRATION,
                HEALTH_COACHING_URL_INTEGRATION,
                TENANCY_API_BASE_URL_INTEGRATION
        ),

        /**
         * RELEASE takes SECONDARY_API_BASE_URL_RELEASE as its wellbeing URL.
         */
        RELEASE(WA_API_BASE_URL_RELEASE,
                SECONDARY_API_BASE_URL_RELEASE,
                SSO_API_BASE_URL_RELEASE,
                APP_UPDATE_BASE_URL,
                APP_UPDATE_URL_PATH_RELEASE,
                APP_UPDATE_SIDELOAD_URL_PATH_RELEASE,
                CUSTOMER_SERVICE_API_BASE_URL_RELEASE,
                HWR_URL_RELEASE,
                HIPPO_URL_RELEASE,
                HEALTH_COACHING_URL_RELEASE,
                TENANCY_API_BASE_URL_RELEASE
        );

        private final String appUpdateBaseUrl;

        private final String appUpdatePath;

        private final String appUpdatePathForSideLoadedDevices;
        private String customerServiceApiUrl;
        private final String healthCoachingUrl;

        private String hippoBaseUrl;
        private final String hwrUrl;
        private String ssoApiUrl;
        private final String tenancyApiBaseUrl;
        private String waApiUrl;
        private String wellbeingApiUrl;

        /**
         * All arguments are Strings bound by position, so each constant's list must follow this
         * exact parameter order.
         */
        Environment(String waApiUrl, String wellbeingApiUrl, String ssoApiUrl, String appUpdateBaseUrl, String appUpdatePath, String appUpdatePathForSideLoadedDevices, String customerServiceApiUrl, String hwrUrl, String hippoBaseUrl, String healthCoachingUrl, String tenancyApiBaseUrl) {
            this.waApiUrl = waApiUrl;
            this.wellbeingApiUrl = wellbeingApiUrl;
            this.ssoApiUrl = ssoApiUrl;
            this.appUpdateBaseUrl = appUpdateBaseUrl;
            this.appUpdatePath = appUpdatePath;
            this.appUpdatePathForSideLoadedDevices = appUpdatePathForSideLoadedDevices;
            this.customerServiceApiUrl = customerServiceApiUrl;
            this.hwrUrl = hwrUrl;
            this.hippoBaseUrl = hippoBaseUrl;
            this.healthCoachingUrl = healthCoachingUrl;
            this.tenancyApiBaseUrl = tenancyApiBaseUrl;
        }

        /**
         * Only the base URL goes through onServer. The two path getters below return the relative
         * paths unchanged.
         */
        public final String getAppUpdateBaseUrl() {
            return onServer(this.appUpdateBaseUrl);
        }

        public final String getAppUpdatePath() {
            return this.appUpdatePath;
        }

        public final String getAppUpdatePathForSideLoadedDevices() {
            return this.appUpdatePathForSideLoadedDevices;
        }

        public final String getCustomerServiceApiUrl() {
            return onServer(this.customerServiceApiUrl);
        }

        /**
         * Built from the wellbeing URL after any tenancy override and onServer rewrite, with the
         * relative GraphQL path appended.
         */
        public final String getGraphqlApiUrl() {
            return Intrinsics.stringPlus(getWellbeingApiUrl(), "/wellbeing-graphql-api/graphql");
        }

        public final String getHealthCoachingUrl() {
            return onServer(this.healthCoachingUrl);
        }

        public final String getHippoBaseUrl() {
            return onServer(this.hippoBaseUrl);
        }

        public final String getHwrUrl() {
            return onServer(this.hwrUrl);
        }

        public final String getSsoApiUrl() {
            return onServer(this.ssoApiUrl);
        }

        public final String getTenancyApiBaseUrl() {
            return onServer(this.tenancyApiBaseUrl);
        }

        public final String getWaApiUrl() {
            return onServer(this.waApiUrl);
        }

        public final String getWellbeingApiUrl() {
            return onServer(this.wellbeingApiUrl);
        }

        /**
         * Returns the same rewritten value as getAppUpdateBaseUrl.
         */
        public final String getAppUpdateApiUrl() {
            return getAppUpdateBaseUrl();
        }

        // The sign-in entry points are served by the SSO API.
        public final String getEntryPointsApiUrl() {
            return getSsoApiUrl();
        }

        public final String getTenancyApiUrl() {
            return getTenancyApiBaseUrl();
        }

        /**
         * Returns the same values as getAppUpdatePath and getAppUpdatePathForSideLoadedDevices,
         * with no onServer rewrite.
         */
        public final String getUpdateEndpoint() {
            return this.appUpdatePath;
        }

        public final String getAlternateUpdateEndpoint() {
            return this.appUpdatePathForSideLoadedDevices;
        }

        /**
         * Each setter rejects null through the Kotlin null check. setTenancy calls each of them.
         */
        public final void setCustomerServiceApiUrl(String customerServiceApiUrl) {
            Intrinsics.checkNotNullParameter(customerServiceApiUrl, "<set-?>");
            this.customerServiceApiUrl = customerServiceApiUrl;
        }

        public final void setHippoBaseUrl(String hippoBaseUrl) {
            Intrinsics.checkNotNullParameter(hippoBaseUrl, "<set-?>");
            this.hippoBaseUrl = hippoBaseUrl;
        }

        public final void setSsoApiUrl(String ssoApiUrl) {
            Intrinsics.checkNotNullParameter(ssoApiUrl, "<set-?>");
            this.ssoApiUrl = ssoApiUrl;
        }

        public final void setWaApiUrl(String waApiUrl) {
            Intrinsics.checkNotNullParameter(waApiUrl, "<set-?>");
            this.waApiUrl = waApiUrl;
        }

        public final void setWellbeingApiUrl(String wellbeingApiUrl) {
            Intrinsics.checkNotNullParameter(wellbeingApiUrl, "<set-?>");
            this.wellbeingApiUrl = wellbeingApiUrl;
        }
    }

    /**
     * The tenancy subscription starts here. Until it emits, the current environment's getters
     * return its built-in URLs or any earlier overrides.
     */
    public LifeWorksEnvironmentManager(SharedPreferencesProvider sharedPreferenceProvider, UserSettingsFlags appInstallationHelper, final TenancyLocalStore tenancyDatabaseSource) {
        Intrinsics.checkNotNullParameter(sharedPreferenceProvider, "sharedPreferenceProvider");
        Intrinsics.checkNotNullParameter(appInstallationHelper, "appInstallationHelper");
        Intrinsics.checkNotNullParameter(tenancyDatabaseSource, "tenancyDatabaseSource");
        this.sharedPreferenceProvider = sharedPreferenceProvider;
        this.appInstallationHelper = appInstallationHelper;
        this.all = CollectionsKt.listOf(Environment.TEST, Environment.INTEGRATION, Environment.RELEASE);
        // A load error turns into the saved default tenancy. Either result is then copied onto
        // whichever environment is current when it arrives.
        tenancyDatabaseSource.getTenancy().onErrorReturn(throwable -> fallBackToDefaultTenancy(this, tenancyDatabaseSource, throwable))
                .doOnSuccess(tenancy -> applyLoadedTenancy(this, tenancy)).subscribe();
    }

    // Stores and returns the default tenancy when none could be loaded.
    private static final Tenancy fallBackToDefaultTenancy(LifeWorksEnvironmentManager this$0, TenancyLocalStore tenancyDatabaseSource, Throwable throwable) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(tenancyDatabaseSource, "$tenancyDatabaseSource");
        Intrinsics.checkNotNullParameter(throwable, "it");
        // The default reflects the environment that is current at the time of the failure. It is
        // saved back through the store before being returned.
        Tenancy defaultTenancy = this$0.getDefaultTenancy();
        tenancyDatabaseSource.saveTenancy(defaultTenancy);
        return defaultTenancy;
    }

    private static final void applyLoadedTenancy(LifeWorksEnvironmentManager this$0, Tenancy tenancy) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(tenancy, "it");
        // Only the current environment is updated. An environment chosen later by saveEnvironment
        // keeps its own URLs until setTenancy runs again.
        this$0.setTenancy(tenancy);
    }

    /**
     * Matches name() exactly and case-sensitively. A stored value such as "STAGING" or "test"
     * throws NoSuchElementException, and getCurrentEnvironment passes it on.
     */
    private final Environment fromName(String name) {
        for (Environment environment : this.all) {
            if (Intrinsics.areEqual(environment.name(), name)) {
                return environment;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public final List<Environment> getAll() {
        return this.all;
    }

    public final Environment getCurrentEnvironment() {
        if (this.appInstallationHelper.isAvailable()) {
            SharedPreferences indefinitePrefs = this.sharedPreferenceProvider.getIndefinitePrefs();
            Environment environment = Environment.TEST;
            // Falls back to TEST's name when the key is absent, so with the flag available and
            // nothing saved yet, the app starts on TEST.
            String environmentName = indefinitePrefs.getString(KEY_ENVIRONMENT, environment.name());
            if (environmentName == null) {
                environmentName = environment.name();
            }
            Intrinsics.checkNotNullExpressionValue(environmentName, "sharedPreferenceProvider… ?: Environment.TEST.name");
            return fromName(environmentName);
        }
        return Environment.RELEASE;
    }

    public final Tenancy getDefaultTenancy() {
        // Checks isAvailable and the current environment, TEST first and then INTEGRATION. TEST
        // gives the TEST URLs, INTEGRATION gives the INTEGRATION ones, and everything else,
        // including isAvailable returning false, gives the RELEASE ones. Each Tenancy receives
        // five URLs in the order SSO, customer service, WA, wellbeing, Hippo. For example, with
        // the flag available and "INTEGRATION" stored, the INTEGRATION set is returned.
        return (!this.appInstallationHelper.isAvailable() || !Intrinsics.areEqual(getCurrentEnvironment().name(), Environment.TEST.name())) ? (!this.appInstallationHelper.isAvailable() || !Intrinsics.areEqual(getCurrentEnvironment().name(), Environment.INTEGRATION.name())) ? new Tenancy(SSO_API_BASE_URL_RELEASE, CUSTOMER_SERVICE_API_BASE_URL_RELEASE, WA_API_BASE_URL_RELEASE, SECONDARY_API_BASE_URL_RELEASE, HIPPO_URL_RELEASE) : new Tenancy(SSO_API_BASE_URL_INTEGRATION, CUSTOMER_SERVICE_API_BASE_URL_INTEGRATION, WA_API_BASE_URL_INTEGRATION, WELLBEING_API_BASE_URL_INTEGRATION, HIPPO_URL_INTEGRATION) : new Tenancy(SSO_API_BASE_URL_TEST, CUSTOMER_SERVICE_API_BASE_URL_TEST, WA_API_BASE_URL_TEST, WELLBEING_API_BASE_URL_TEST, HIPPO_URL_TEST);
    }

    public final void saveEnvironment(Environment environment) {
        Intrinsics.checkNotNullParameter(environment, "environment");
        timber.log.Timber.Forest.i("Saving environment... New: %s", environment.name());
        // apply() updates the in-memory preferences at once and writes to disk later, so the next
        // getCurrentEnvironment already sees the new name. No tenancy is re-applied here.
        this.sharedPreferenceProvider.getIndefinitePrefs().edit().putString(KEY_ENVIRONMENT, environment.name()).apply();
    }

    public final void setTenancy(Tenancy tenancy) {
        Intrinsics.checkNotNullParameter(tenancy, "tenancy");
        // The environment is looked up on each call, so the tenancy lands on whichever environment
        // is stored at this moment. The other constants are left untouched.
        Environment currentEnvironment = getCurrentEnvironment();
        currentEnvironment.setCustomerServiceApiUrl(tenancy.getCustomerServiceApiUrl());
        currentEnvironment.setSsoApiUrl(tenancy.getSsoApiUrl());
        currentEnvironment.setWaApiUrl(tenancy.getWaApiUrl());
        currentEnvironment.setWellbeingApiUrl(tenancy.getWellbeingApiUrl());
        currentEnvironment.setHippoBaseUrl(tenancy.getHippoApiUrl());
    }

    /**
     * Setting for a test server: when the system property SERVER_URL_PROPERTY holds a base URL
     * (e.g. "https://127.0.0.1:8443"), every URL above goes to that server instead, keeping its
     * path. Unset, the URLs are used as they are.
     */
    public static final String SERVER_URL_PROPERTY = "app.serverUrl";

    /**
     * Reads the property on every call, so setting or clearing it takes effect immediately. For an
     * https URL, "://" is found at index 5 and the slash search starts at 8, just past it, so the
     * result is the property value followed by the URL's path. The health-coaching URLs therefore
     * keep "/health-coaching", and the customer-service URLs keep "/access/jwt?jwt=" including the
     * query. The SSO URLs have no path and become the property value alone.
     */
    static String onServer(String url) {
        String server = System.getProperty(SERVER_URL_PROPERTY);
        if (server == null || server.isEmpty() || url == null) {
            return url;
        }
        int host = url.indexOf("://");
        // Without "://" the search starts at index 0, so a relative path such as
        // "/android_versions.json" is kept whole.
        int path = url.indexOf('/', host < 0 ? 0 : host + 3);
        return server + (path < 0 ? "" : url.substring(path));
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
