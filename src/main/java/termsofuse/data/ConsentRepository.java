/*
 * Combines the remote consent service with a local consent store. getConsentList fetches the
 * default, country-less list and replaces the stored copy on success, and postConsent stores its
 * result only for the default consent. getConsent and fetchConsentList read from the service
 * without touching the store. getCachedConsent and getCachedConsents read only from the store, so
 * they return whatever was last saved there.
 */
package termsofuse.data;

import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.termsofuse.responses.Consent;
import com.lanmelix.android.lifeworksdata.termsofuse.responses.ConsentType;

import app.rx.TransformerFactory;

import terms.consent2.ConsentRealmStore;

import io.reactivex.Single;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentRepository {
	private final terms.consent2.ConsentRepository webSource;
	private final TransformerFactory transformerFactory;
	private final ConsentRealmStore databaseSource;

	public ConsentRepository(terms.consent2.ConsentRepository webSource,
							 TransformerFactory transformerFactory,
							 ConsentRealmStore databaseSource) {
		Intrinsics.checkNotNullParameter(webSource, "webSource");
		Intrinsics.checkNotNullParameter(transformerFactory, "transformerFactory");
		Intrinsics.checkNotNullParameter(databaseSource, "databaseSource");
		this.webSource = webSource;
		this.transformerFactory = transformerFactory;
		this.databaseSource = databaseSource;
	}

	public final Single<LifeWorksResponse<List<Consent>>> getConsentList(String userId) {
		Intrinsics.checkNotNullParameter(userId, "userId");
		terms.consent2.ConsentRepository source = webSource;
		// country is null here, so the list cached below is the same default list that postConsent
		// updates.
		Single<LifeWorksResponse<List<Consent>>> single = source.getConsentList(userId, null)
				.compose(transformerFactory.getNetworkTransformer())
				.doOnSuccess(it -> {
					// Clearing first means the store ends up holding only the newly fetched list.
					// A failed fetch never reaches this block, so the previous cache survives
					// errors.
					databaseSource.clearConsents();
					databaseSource.saveConsents(it.getBody());
				});
		Intrinsics.checkNotNullExpressionValue(single, "webSource.getConsentList…re(it.body)\n            }");
		return single;
	}

	/**
	 * Reads from the local store only; no network call is made, so the result may lag the service.
	 */
	public final Consent getCachedConsent(ConsentType consentType) {
		return databaseSource.findConsent(consentType);
	}

	public final Single<List<Consent>> getCachedConsents() {
		return databaseSource.getConsents();
	}

	public final Single<LifeWorksResponse<Consent>> getConsent(String userId, String consentType, String country) {
		Intrinsics.checkNotNullParameter(userId, "userId");
		Intrinsics.checkNotNullParameter(consentType, "consentType");
		terms.consent2.ConsentRepository source = webSource;
		Single<LifeWorksResponse<Consent>> single = source.getConsent(userId, consentType, country)
				.compose(transformerFactory.getNetworkTransformer());
		Intrinsics.checkNotNullExpressionValue(single, "webSource.getConsent(use….getNetworkTransformer())");
		return single;
	}

	public final Single<LifeWorksResponse<List<Consent>>> fetchConsentList(String userId, String country) {
		Intrinsics.checkNotNullParameter(userId, "userId");
		terms.consent2.ConsentRepository source = webSource;
		// Unlike getConsentList, this result is not written to the store, even when country is
		// null.
		Single<LifeWorksResponse<List<Consent>>> single = source.getConsentList(userId, country)
				.compose(transformerFactory.getNetworkTransformer());
		Intrinsics.checkNotNullExpressionValue(single, "webSource.getConsentList….getNetworkTransformer())");
		return single;
	}

	public final Single<LifeWorksResponse<Consent>> postConsent(String userId, String consentType,
				List<Boolean> userPreferences, String country) {
		Intrinsics.checkNotNullParameter(userId, "userId");
		Intrinsics.checkNotNullParameter(consentType, "consentType");
		Intrinsics.checkNotNullParameter(userPreferences, "userPreferences");
		terms.consent2.ConsentRepository source = webSource;
		Single<LifeWorksResponse<Consent>> single = source.postConsent(userId, consentType,
						userPreferences, country)
				.compose(transformerFactory.getNetworkTransformer())
				.doOnSuccess(it -> {
					// Only the default (country-less) consent is cached locally
					if (country == null) {
						databaseSource.saveConsents(CollectionsKt.listOf(it.getBody()));
					}
				});
		Intrinsics.checkNotNullExpressionValue(single, "webSource.postConsent(us…          }\n            }");
		return single;
	}

	/**
	 * Saves the given consents without clearing the store first, unlike the refresh in
	 * getConsentList.
	 */
	public final void cacheConsents(List<Consent> consents) {
		Intrinsics.checkNotNullParameter(consents, "consents");
		databaseSource.saveConsents(consents);
	}

	/**
	 * Bit 1 of mask (value 2) replaces country with null. Mask 2 fetches the default list, while
	 * mask 0 passes country through. The last parameter is ignored.
	 */
	public static Single fetchConsentListDefault(ConsentRepository consentRepository, String userId,
				String country, int mask, Object unused) {
		return consentRepository.fetchConsentList(userId, (mask & 2) != 0 ? null : country);
	}
}
