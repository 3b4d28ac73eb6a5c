/*
 * Fetches a company's data from the server by company id. Each method hands back the CompanyApi
 * Single as it is, with no scheduling or error mapping added, so the caller decides where it runs
 * and receives the api's errors directly.
 */
package app.company2;

import app.company.api.CompanyApi;

import com.lanmelix.android.lifeworksdata.company.responses.Company;
import com.lanmelix.android.lifeworksdata.company.responses.CompanyExtraWalletInfoImpl;
import com.lanmelix.android.lifeworksdata.company.responses.CompanySettings;
import com.lanmelix.android.lifeworksdata.company.responses.PasswordRequirementItem;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;

import io.reactivex.Single;

import java.util.List;

public final class CompanyWebSource {
   private final CompanyApi companyService;

   public CompanyWebSource(CompanyApi companyService) {
      this.companyService = companyService;
   }

   public final Single<LifeWorksResponse<Company>> getCompany(String companyId) {
      return this.companyService.getCompany(companyId);
   }

   /**
    * The wallet extras are whatever the api's cashback limits call returns.
    */
   public final Single<LifeWorksResponse<CompanyExtraWalletInfoImpl>> getExtraWalletInfo(String companyId) {
      return this.companyService.getCashbackLimits(companyId);
   }

   public final Single<LifeWorksResponse<CompanySettings>> getCompanySettings(String companyId) {
      return this.companyService.getCompanySettings(companyId);
   }

   /**
    * The password requirements are the api's password policy, delivered as one response that wraps
    * the whole list.
    */
   public final Single<LifeWorksResponse<List<PasswordRequirementItem>>> getPasswordRequirements(String companyId) {
      return this.companyService.getPasswordPolicy(companyId);
   }
}
