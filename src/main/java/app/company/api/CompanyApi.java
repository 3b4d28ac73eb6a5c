/*
 * Retrofit declarations for company endpoints: each call substitutes companyId into the path,
 * issues a GET, and returns an RxJava Single wrapping the parsed LifeWorksResponse.
 */
package app.company.api;

import com.lanmelix.android.lifeworksdata.company.responses.Company;
import com.lanmelix.android.lifeworksdata.company.responses.CompanyExtraWalletInfoImpl;
import com.lanmelix.android.lifeworksdata.company.responses.CompanySettings;
import com.lanmelix.android.lifeworksdata.company.responses.PasswordRequirementItem;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;

import io.reactivex.Single;

import java.util.List;

public interface CompanyApi {
    @GET("/companies/{companyId}")
    Single<LifeWorksResponse<Company>> getCompany(@Path("companyId") String companyId);

    /**
     * Unlike the other three paths, this one sits outside /companies, with the id directly after
     * /password-policy.
     */
    @GET("/password-policy/{companyId}")
    Single<LifeWorksResponse<List<PasswordRequirementItem>>> getPasswordPolicy(
            @Path("companyId") String companyId);

    @GET("/companies/{companyId}/settings")
    Single<LifeWorksResponse<CompanySettings>> getCompanySettings(@Path("companyId") String companyId);

    @GET("/companies/{companyId}/cashback-limits")
    Single<LifeWorksResponse<CompanyExtraWalletInfoImpl>> getCashbackLimits(@Path("companyId") String companyId);
}
