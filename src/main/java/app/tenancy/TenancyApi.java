/*
 * Retrofit service that posts TenancyKeys as the request body to the tenancy lookup endpoint and
 * yields one LifeWorksResponse holding the Tenancy, or an error.
 */
package app.tenancy;

import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.tenancy.parameters.TenancyKeys;
import com.lanmelix.android.lifeworksdata.tenancy.responses.Tenancy;

import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.Single;

public interface TenancyApi {
    @POST("/tenancy-lookup-api/tenant")
    Single<LifeWorksResponse<Tenancy>> lookupTenant(@Body TenancyKeys tenancyKeys);
}
