/*
 * Stores consents in Realm through RealmManager as RealmConsent records. saveConsents writes a
 * list, clearConsents deletes every record, and getConsents reads them as a Single. findConsent
 * uses the list returned directly rather than through a Single.
 */
package terms.consent2;

import com.lanmelix.android.lifeworksdata.core.database.models.RealmConsent;
import com.lanmelix.android.lifeworksdata.termsofuse.responses.Consent;
import com.lanmelix.android.lifeworksdata.termsofuse.responses.ConsentType;

import io.reactivex.Single;
import io.RealmManager;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentRealmStore {
    private final RealmManager realmManager;

    public ConsentRealmStore(RealmManager mRealmManager) {
        Intrinsics.checkNotNullParameter(mRealmManager, "mRealmManager");
        this.realmManager = mRealmManager;
    }

    public void saveConsents(List<Consent> consent) {
        Intrinsics.checkNotNullParameter(consent, "consent");
        this.realmManager.storeListModel(consent, RealmConsent.class);
    }

    public final void clearConsents() {
        this.realmManager.deleteAll(RealmConsent.class);
    }

    public final Single<List<Consent>> getConsents() {
        return this.realmManager.retrieveListModel(RealmConsent.class);
    }

    /**
     * Scans stored consents in order and returns the first whose consent type string equals the
     * type's value. A null type matches a consent whose type is null; a missing list or no match
     * returns null.
     */
    public final Consent findConsent(ConsentType type) {
        Iterable consents = this.realmManager.retrieveListModelBlocking(RealmConsent.class);
        if (consents != null) {
            for (Consent consent : (Iterable<Consent>) consents) {
                if (Intrinsics.areEqual(consent.getConsentType(), type == null ? null : type.getValue())) {
                    return consent;
                }
            }
        }
        return null;
    }
}
