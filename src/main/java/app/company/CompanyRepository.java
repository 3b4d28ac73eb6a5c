/*
 * Sits between a web source and a database source for company data. Company, wallet-info and
 * settings fetches each compose a save transformer whose callback writes the response body into
 * the database source. Cached reads come from the database, either as an Rx stream or as a
 * coroutine call. Password requirements only pass through the network transformer and are never
 * written to the database.
 */
package app.company;

import com.lanmelix.android.lifeworksdata.company.responses.Company;
import com.lanmelix.android.lifeworksdata.company.responses.CompanyExtraWalletInfoImpl;
import com.lanmelix.android.lifeworksdata.company.responses.CompanySettings;
import com.lanmelix.android.lifeworksdata.company.responses.PasswordRequirementItem;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;

import app.company2.CompanyDatabaseSource;
import app.company2.CompanyWebSource;

import io.reactivex.Single;

import java.util.List;

import app.rx.TransformerFactory;

import kotlin.coroutines.Continuation;

public final class CompanyRepository {
	private final CompanyDatabaseSource databaseSource;
	private final CompanyWebSource webSource;
	private final TransformerFactory transformerFactory;

	public CompanyRepository(CompanyDatabaseSource companyDatabaseSource, CompanyWebSource companyWebSource, TransformerFactory transformerFactory) {
		this.databaseSource = companyDatabaseSource;
		this.webSource = companyWebSource;
		this.transformerFactory = transformerFactory;
	}

	public final Single<LifeWorksResponse<Company>> fetchCompany(String companyId) {
		// The callback stores the whole Company body through saveCompany. The wallet and settings
		// callbacks below call update methods instead, which change parts of the stored company.
		Single single = this.webSource.getCompany(companyId).compose(this.transformerFactory.createSaveTransformer((company) -> {
			cacheCompany(CompanyRepository.this, company);
		}));
		return single;
	}

	public final Single<LifeWorksResponse<CompanyExtraWalletInfoImpl>> fetchWalletInfo(String companyId) {
		CompanyWebSource source = this.webSource;
		Single single = source.getExtraWalletInfo(companyId)
			.compose(this.transformerFactory.createSaveTransformer((walletInfo) -> {
				cacheWalletInfo(CompanyRepository.this, walletInfo);
			}));
		return single;
	}

	public final Single<Company> getCachedCompany() {
		// The database stream still goes through the network transformer, so it runs under the
		// same stream setup as the web calls.
		Single single = this.databaseSource.observeCompany().compose(this.transformerFactory.getNetworkTransformer());
		return single;
	}

	/**
	 * Uses Kotlin's suspend calling convention. The Object returned is either the Company or the
	 * coroutine suspension marker, and the continuation is resumed later if the call suspends.
	 */
	public final Object loadCompany(Continuation<? super Company> companyContinuation) {
		return this.databaseSource.getCompanyCoroutine(companyContinuation);
	}

	public final Single<LifeWorksResponse<CompanySettings>> fetchCompanySettings(String companyId) {
		CompanyWebSource source = this.webSource;
		Single single = source.getCompanySettings(companyId).compose(this.transformerFactory.createSaveTransformer((response) -> {
			cacheSettings(CompanyRepository.this, response);
		}));
		return single;
	}

	public final Single<LifeWorksResponse<List<PasswordRequirementItem>>> fetchPasswordRequirements(String companyId) {
		// Unlike the fetches above, there is no save callback, so nothing is cached and every call
		// goes to the web source.
		Single single = this.webSource.getPasswordRequirements(companyId).compose(this.transformerFactory.getNetworkTransformer());
		return single;
	}

	private static final void cacheCompany(CompanyRepository repository, LifeWorksResponse<Company> company) {
		repository.databaseSource.saveCompany((Company)company.getBody());
	}

	private static final void cacheWalletInfo(CompanyRepository repository, LifeWorksResponse<CompanyExtraWalletInfoImpl> walletInfo) {
		// component1 reads the response's first component, and its cast value is handed to
		// updateCompanyInfo.
		CompanyExtraWalletInfoImpl info = (CompanyExtraWalletInfoImpl)walletInfo.component1();
		repository.databaseSource.updateCompanyInfo(info);
	}

	private static final void cacheSettings(CompanyRepository repository, LifeWorksResponse<CompanySettings> response) {
		CompanySettings settings = (CompanySettings)response.component1();
		repository.databaseSource.updateCompanySettings(settings);
	}
}
