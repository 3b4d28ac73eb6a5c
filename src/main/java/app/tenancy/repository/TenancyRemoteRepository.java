/*
 * Looks up the tenancy remotely: getTenancy wraps the key array in TenancyKeys, calls the injected
 * TenancyApi's lookupTenant and returns its Single response unchanged; nothing is cached here.
 */
package app.tenancy.repository;

import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.tenancy.parameters.TenancyKeys;
import com.lanmelix.android.lifeworksdata.tenancy.responses.Tenancy;

import app.tenancy.TenancyApi;

import io.reactivex.Single;

import javax.inject.Inject;

public final class TenancyRemoteRepository {
    private final TenancyApi tenancyService;

    @Inject
    public TenancyRemoteRepository(TenancyApi tenancyService) {
        this.tenancyService = tenancyService;
    }

    public final Single<LifeWorksResponse<Tenancy>> getTenancy(String[] keys) {
        return tenancyService.lookupTenant(new TenancyKeys(keys));
    }
}
