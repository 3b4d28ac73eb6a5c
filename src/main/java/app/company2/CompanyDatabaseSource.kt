package app.company2

import com.lanmelix.android.lifeworksdata.company.responses.Company
import com.lanmelix.android.lifeworksdata.company.responses.CompanyExtraWalletInfoImpl
import com.lanmelix.android.lifeworksdata.company.responses.CompanySettings
import com.lanmelix.android.lifeworksdata.core.database.models.RealmCompany
import io.reactivex.Single
import io.RealmManager

class CompanyDatabaseSource(private val realmManager: RealmManager) {

    fun observeCompany(): Single<Company> =
        realmManager.retrieveModel(RealmCompany::class.java)

    /**
     * Coroutine counterpart of observeCompany; both read the RealmCompany model, so either sees
     * what saveCompany or the updates last stored.
     */
    suspend fun getCompanyCoroutine(): Company =
        realmManager.retrieveModelCoroutine(RealmCompany::class.java)

    fun saveCompany(company: Company) {
        realmManager.storeModel(company, RealmCompany::class.java)
    }

    // Skipped when no company is stored yet
    fun updateCompanySettings(settings: CompanySettings) {
        // Settings are written through the realm paired with it, the same realm handle the loaded model came from.
        realmManager.updateModel(RealmCompany::class.java) { first?.updateCompanySettings(settings, second) }
    }

    // Skipped when no company is stored yet
    fun updateCompanyInfo(impl: CompanyExtraWalletInfoImpl) {
        realmManager.updateModel(RealmCompany::class.java) { first?.updateCompanyInfo(impl, second) }
    }

}
