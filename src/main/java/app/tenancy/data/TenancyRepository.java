/*
 * Resolves a user's tenancy from an email or username, an invite or a token. getTenancy hashes the
 * lookup value into an array of keys and reuses the locally stored tenancy when the same keys were
 * resolved before. Otherwise it fetches from the remote source, saves the result to encrypted
 * preferences, the local store and the environment manager, and then rebuilds the Apollo client.
 * getTenancyByEmail always queries remotely and saves nothing. Both fall back to the environment
 * manager's default tenancy on any error.
 */
package app.tenancy.data;

import app.rx.TransformerFactory;

import app.prefs.SharedPreferencesProvider;

import app.graphql2.ApolloClientHolder;

import app.tenancy.repository.TenancyLocalStore;
import app.tenancy.repository.TenancyRemoteRepository;

import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.tenancy.responses.Tenancy;

import kotlin.text.StringsKt;

import io.reactivex.Single;

import java.util.Locale;

import javax.inject.Inject;

import kotlin.collections.ArraysKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.text3.StringUtilsKt;

import validation.EmailValidator;

public final class TenancyRepository
{
    private final LifeWorksEnvironmentManager lifeWorksEnvironmentManager;
    private final ApolloClientHolder apolloClientWrapper;
    private final TenancyRemoteRepository tenancyWebSource;
    private final TransformerFactory transformerFactory;
    private final TenancyLocalStore tenancyDatabaseSource;
    private final SharedPreferencesProvider sharedPreferenceProvider;
    
    static {
        new Companion(null);
    }
    
    /**
     * Each dependency is null-checked here, so a missing binding fails at construction rather than
     * on first use.
     */
    @Inject
    public TenancyRepository(final TenancyRemoteRepository tenancyWebSource, final TransformerFactory transformerFactory, final TenancyLocalStore tenancyDatabaseSource, final LifeWorksEnvironmentManager lifeWorksEnvironmentManager, final SharedPreferencesProvider sharedPreferenceProvider, final ApolloClientHolder apolloClientWrapper) {
        Intrinsics.checkNotNullParameter(tenancyWebSource, "tenancyWebSource");
        Intrinsics.checkNotNullParameter(transformerFactory, "transformerFactory");
        Intrinsics.checkNotNullParameter(tenancyDatabaseSource, "tenancyDatabaseSource");
        Intrinsics.checkNotNullParameter(lifeWorksEnvironmentManager, "lifeWorksEnvironmentManager");
        Intrinsics.checkNotNullParameter(sharedPreferenceProvider, "sharedPreferenceProvider");
        Intrinsics.checkNotNullParameter(apolloClientWrapper, "apolloClientWrapper");
        this.tenancyWebSource = tenancyWebSource;
        this.transformerFactory = transformerFactory;
        this.tenancyDatabaseSource = tenancyDatabaseSource;
        this.lifeWorksEnvironmentManager = lifeWorksEnvironmentManager;
        this.sharedPreferenceProvider = sharedPreferenceProvider;
        this.apolloClientWrapper = apolloClientWrapper;
    }
    
    private final String getEmailDomain(final String email) {
        return StringsKt.substringAfter(email, "@", email);
    }
    
    /**
     * A null body makes the RxJava map fail, and the onErrorReturn in getTenancy then turns that
     * failure into the default tenancy.
     */
    private static final Tenancy tenancyFromResponse(final LifeWorksResponse lifeWorksResponse) {
        Intrinsics.checkNotNullParameter(lifeWorksResponse, "it");
        return (Tenancy)lifeWorksResponse.getBody();
    }
    
    /**
     * Runs only for a tenancy fetched remotely. The environment manager receives the tenancy
     * before rebuildApolloClient is called with it, so the rebuild gets a manager that already
     * holds the new tenancy.
     */
    private static final void storeTenancy(final TenancyRepository tenancyRepository, final String[] array, final Tenancy tenancy) {
        Intrinsics.checkNotNullParameter(tenancyRepository, "this$0");
        Intrinsics.checkNotNullParameter(array, "$processedParam");
        // The key is ArraysKt.joinToString of the same array that getTenancy compares against. Both places must
        // build the array identically, or the cache never matches.
        tenancyRepository.sharedPreferenceProvider.getEncryptedPrefs().edit().putString("TENANCY_PARAM_KEY", ArraysKt.joinToString(array, ", ", "", "", -1, "...", null)).apply();
        final TenancyLocalStore tenancyDatabaseSource = tenancyRepository.tenancyDatabaseSource;
        Intrinsics.checkNotNullExpressionValue(tenancy, "it");
        tenancyDatabaseSource.saveTenancy(tenancy);
        tenancyRepository.lifeWorksEnvironmentManager.setTenancy(tenancy);
        tenancyRepository.apolloClientWrapper.rebuildApolloClient(tenancyRepository.lifeWorksEnvironmentManager);
    }
    
    /**
     * The error itself is dropped, so callers cannot tell a fallback from a real lookup. The
     * fallback is never stored, because doOnSuccess sits before onErrorReturn.
     */
    private static final Tenancy defaultTenancyOnError(final TenancyRepository tenancyRepository, final Throwable t) {
        Intrinsics.checkNotNullParameter(tenancyRepository, "this$0");
        Intrinsics.checkNotNullParameter(t, "it");
        return tenancyRepository.lifeWorksEnvironmentManager.getDefaultTenancy();
    }
    
    private static final Tenancy tenancyByEmailFromResponse(final LifeWorksResponse lifeWorksResponse) {
        Intrinsics.checkNotNullParameter(lifeWorksResponse, "it");
        return (Tenancy)lifeWorksResponse.getBody();
    }
    
    private static final Tenancy defaultTenancyByEmailOnError(final TenancyRepository tenancyRepository, final Throwable t) {
        Intrinsics.checkNotNullParameter(tenancyRepository, "this$0");
        Intrinsics.checkNotNullParameter(t, "it");
        return tenancyRepository.lifeWorksEnvironmentManager.getDefaultTenancy();
    }
    
    public final Single<Tenancy> getTenancy(final TenancyLookupType tenancyLookupType, final String lookupValue) {
        Intrinsics.checkNotNullParameter(tenancyLookupType, "useCase");
        Intrinsics.checkNotNullParameter(lookupValue, "param");
        final String[] array;
        // Switches on declaration order: 0 is EMAIL_OR_USERNAME, 1 is INVITE and 2 is TOKEN.
        // Reordering the enum constants therefore changes which hashing each lookup type gets.
        switch (tenancyLookupType.ordinal()) {
            // Reached only if TenancyLookupType gains a constant that has no case here.
            default: {
                throw new NoWhenBranchMatchedException();
            }
            case 0: {
                final Locale root = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(root, "ROOT");
                final String lowerCase = lookupValue.toLowerCase(root);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
                final EmailValidator emailValidator = new EmailValidator();
                if (emailValidator.isValid(lookupValue)) {
                    array = new String[] { StringUtilsKt.sha256Hex(lowerCase), StringUtilsKt.sha256Hex(this.getEmailDomain(lowerCase)) };
                    break;
                }
                array = new String[] { StringUtilsKt.sha256Hex(lowerCase) };
                break;
            }
            case 2: {
                // Tokens are hashed as given, with no lowercasing, so a difference in case
                // produces a different key.
                array = new String[] { StringUtilsKt.sha256Hex(lookupValue) };
                break;
            }
            case 1: {
                final Locale root2 = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(root2, "ROOT");
                final String lowerCase2 = lookupValue.toLowerCase(root2);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "(this as java.lang.String).toLowerCase(locale)");
                // Invite values are lowercased but never split into a domain.
                array = new String[] { StringUtilsKt.sha256Hex(lowerCase2) };
                break;
            }
        }
        // The same lookup was already resolved, so the stored tenancy is reused
        if (Intrinsics.areEqual(this.sharedPreferenceProvider.getEncryptedPrefs().getString("TENANCY_PARAM_KEY", ""), ArraysKt.joinToString(array, ", ", "", "", -1, "...", null))) {
            // On this path nothing is fetched, stored or applied to the environment manager; only
            // the local store's tenancy is returned.
            return this.tenancyDatabaseSource.getTenancy();
        }
        final TenancyRepository tenancyRepository = this;
        // The order matters. storeTenancy runs only on success, and an exception thrown inside it
        // also reaches onErrorReturn, so a failed save still gives the caller the default tenancy.
        return this.tenancyWebSource.getTenancy(array).compose(this.transformerFactory.createObservableTransformer()).map(response -> tenancyFromResponse(response)).doOnSuccess(tenancy -> storeTenancy(tenancyRepository, array, tenancy)).onErrorReturn(t -> defaultTenancyOnError(tenancyRepository, t));
    }
    
    public final Single<Tenancy> getTenancyByEmail(final String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        final Locale root = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(root, "ROOT");
        final String lowerCase = email.toLowerCase(root);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
        final TenancyRepository tenancyRepository = this;
        // Always sends both the address hash and the domain hash. It does not validate the email,
        // read or write the TENANCY_PARAM_KEY cache, or call storeTenancy. Input with no @ hashes
        // the same lowercased string twice, because getEmailDomain returns it whole.
        return this.tenancyWebSource.getTenancy(new String[] { StringUtilsKt.sha256Hex(lowerCase), StringUtilsKt.sha256Hex(this.getEmailDomain(lowerCase)) }).compose(this.transformerFactory.createObservableTransformer()).map(response -> tenancyByEmailFromResponse(response)).onErrorReturn(t -> defaultTenancyByEmailOnError(tenancyRepository, t));
    }
    
    /**
     * Chooses how getTenancy turns the lookup value into hashed keys; the switch's case numbers
     * depend on this declaration order.
     */
    public enum TenancyLookupType
    {
        EMAIL_OR_USERNAME,
        INVITE,
        TOKEN;
    }
    
    public static final class Companion
    {
        private Companion() {
        }
        
        public Companion(final DefaultConstructorMarker marker) {
            this();
        }
    }
}
