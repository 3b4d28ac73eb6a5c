package termsofuse.data;

import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.termsofuse.responses.Consent;
import com.lanmelix.android.lifeworksdata.termsofuse.responses.ConsentType;

import app.rx.TransformerFactory;

import terms.consent2.ConsentRealmStore;
import terms.consent2.ConsentWebSource;

import io.reactivex.Single;

import java.util.List;

import jw.s_2;

import uw.o_2;

public final class ConsentRepository {
	private final ConsentWebSource webSource;
	private final TransformerFactory transformerFactory;
	private final ConsentRealmStore databaseSource;

	public ConsentRepository(ConsentWebSource webSource,
							 TransformerFactory transformerFactory,
							 ConsentRealmStore databaseSource) {
		o_2.f(webSource, "webSource");
		o_2.f(transformerFactory, "transformerFactory");
		o_2.f(databaseSource, "databaseSource");
		this.webSource = webSource;
		this.transformerFactory = transformerFactory;
		this.databaseSource = databaseSource;
	}

	/**
	 * Requests the list with no country. On success, clearConsents runs before saveConsents, so
	 * the cache then holds exactly the latest body. An error skips doOnSuccess and leaves the
	 * cache as it was.
	 */
	public final Single<LifeWorksResponse<List<Consent>>> getConsentList(String userId) {
		o_2.f(userId, "userId");
		ConsentWebSource source = webSource;
		Single<LifeWorksResponse<List<Consent>>> single = source.getConsentList(userId, null)
				.compose(transformerFactory.getNetworkTransformer())
				.doOnSuccess(it -> {
					databaseSource.clearConsents();
					databaseSource.saveConsents(it.getBody());
				});
		o_2.e(single, "webSource.getConsentList…re(it.body)\n            }");
		return single;
	}

	/**
	 * Reads only the local store and makes no network call.
	 */
	public final Consent getCachedConsent(ConsentType consentType) {
		return databaseSource.findConsent(consentType);
	}

	public final Single<List<Consent>> getCachedConsents() {
		return databaseSource.getConsents();
	}

	/**
	 * Never writes to the cache, whatever country is passed.
	 */
	public final Single<LifeWorksResponse<Consent>> getConsent(String userId, String consentType, String country) {
		o_2.f(userId, "userId");
		o_2.f(consentType, "consentType");
		ConsentWebSource source = webSource;
		Single<LifeWorksResponse<Consent>> single = source.getConsent(userId, consentType, country)
				.compose(transformerFactory.getNetworkTransformer());
		o_2.e(single, "webSource.getConsent(use….getNetworkTransformer())");
		return single;
	}

	/**
	 * Unlike getConsentList, the result is not cached, even when country is null.
	 */
	public final Single<LifeWorksResponse<List<Consent>>> fetchConsentList(String userId, String country) {
		o_2.f(userId, "userId");
		ConsentWebSource source = webSource;
		Single<LifeWorksResponse<List<Consent>>> single = source.getConsentList(userId, country)
				.compose(transformerFactory.getNetworkTransformer());
		o_2.e(single, "webSource.getConsentList….getNetworkTransformer())");
		return single;
	}

	public final Single<LifeWorksResponse<Consent>> postConsent(String userId, String consentType,
				List<Boolean> userPreferences, String country) {
		o_2.f(userId, "userId");
		o_2.f(consentType, "consentType");
		o_2.f(userPreferences, "userPreferences");
		ConsentWebSource source = webSource;
		Single<LifeWorksResponse<Consent>> single = source.postConsent(userId, consentType,
						userPreferences, country)
				.compose(transformerFactory.getNetworkTransformer())
				.doOnSuccess(it -> {
					// Only the default (country-less) consent is cached locally
					if (country == null) {
						// No clearConsents precedes this save, so other cached consents stay.
						databaseSource.saveConsents(s_2.b(it.getBody()));
					}
				});
		o_2.e(single, "webSource.postConsent(us…          }\n            }");
		return single;
	}

	/**
	 * Saves without clearing first, so existing entries are not removed here.
	 */
	public final void cacheConsents(List<Consent> consents) {
		o_2.f(consents, "consents");
		databaseSource.saveConsents(consents);
	}

	public static Single fetchConsentListDefault(ConsentRepository consentRepository, String userId,
				String country, int mask, Object unused) {
		// When bit 2 of mask is set, country is replaced by null. Mask 2 or 3 sends null, and mask
		// 0 or 1 sends the given country. unused is ignored.
		return consentRepository.fetchConsentList(userId, (mask & 2) != 0 ? null : country);
	}
}
