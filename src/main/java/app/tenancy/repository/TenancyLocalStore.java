/*
 * Stores the tenancy locally: saveTenancy hands the Tenancy to RealmManager to store as a
 * RealmTenancy, and getTenancy reads that model back as a Single of Tenancy. Both methods delegate
 * entirely to the injected RealmManager.
 */
package app.tenancy.repository;

import com.lanmelix.android.lifeworksdata.core.database.models.RealmTenancy;
import com.lanmelix.android.lifeworksdata.tenancy.responses.Tenancy;

import io.RealmManager;
import io.reactivex.Single;

import javax.inject.Inject;

public final class TenancyLocalStore {
    private final RealmManager realmManager;

    @Inject
    public TenancyLocalStore(RealmManager realmManager) {
        this.realmManager = realmManager;
    }

    public void saveTenancy(Tenancy tenancy) {
        realmManager.storeModel(tenancy, RealmTenancy.class);
    }

    public final Single<Tenancy> getTenancy() {
        return realmManager.retrieveModel(RealmTenancy.class);
    }
}
