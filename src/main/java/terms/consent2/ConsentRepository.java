/*
 * Reads and updates a user's consents through ConsentApi, passing a JWT on every call. Each method
 * uses the given token when it is non-null and otherwise sends an empty string, so callers without
 * a token reach the same endpoints.
 */
package terms.consent2;

import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.termsofuse.responses.Consent;

import app.consent2.ConsentApi;

import consentrequests.ConsentUpdateRequest;

import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fetch consent type(s) and update consent type question(s)
 *
 */
public final class ConsentRepository {
    private final ConsentApi service;

    public ConsentRepository(ConsentApi service) {
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
    }

    /**
     * Example: a null jwt for user u1 calls service.getConsent with an empty string, u1 and the
     * type, while jwt t passes t instead. Because the check is on the result, a null Single
     * returned for a non-null token also falls through to the empty-token call.
     */
    public final Single<LifeWorksResponse<Consent>> getConsent(String userId, String consentType, String jwt) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(consentType, "consentType");
        Single<LifeWorksResponse<Consent>> single;
        if (jwt == null) {
            single = null;
        } else {
            single = this.service.getConsent(jwt, userId, consentType);
        }

        return single == null ? this.service.getConsent("", userId, consentType) : single;
    }

    /**
     * Same token rule as getConsent, returning the user's full consent list.
     */
    public final Single<LifeWorksResponse<List<Consent>>> getConsentList(String userId, String jwt) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Single<LifeWorksResponse<List<Consent>>> single;
        if (jwt == null) {
            single = null;
        } else {
            single = this.service.getConsents(jwt, userId);
        }

        return single == null ? this.service.getConsents("", userId) : single;
    }

    /**
     * The preference list is wrapped in a new ConsentUpdateRequest for whichever call is made; the
     * token rule matches getConsent.
     */
    public final Single<LifeWorksResponse<Consent>> postConsent(String userId, String consentType, List<Boolean> userPreferences, String jwt) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(consentType, "consentType");
        Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
        Single<LifeWorksResponse<Consent>> single;
        if (jwt == null) {
            single = null;
        } else {
            single = this.service.updateConsent(jwt, userId, consentType, new ConsentUpdateRequest(userPreferences));
        }

        return single == null ? this.service.updateConsent("", userId, consentType, new ConsentUpdateRequest(userPreferences)) : single;
    }
}
