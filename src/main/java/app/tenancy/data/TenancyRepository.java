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

/**
 * Resolves the tenancy for a lookup. The last lookup key is kept in encrypted prefs and the
 * tenancy in the local store, so repeating the same lookup skips the network.
 */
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
    
    @Inject
    public TenancyRepository(final TenancyRemoteRepository tenancyWebSource, final TransformerFactory transformerFactory, final TenancyLocalStore tenancyDatabaseSource, final LifeWorksEnvironmentManager lifeWorksEnvironmentManager, final SharedPreferencesProvider sharedPreferenceProvider, final ApolloClientHolder apolloClientWrapper) {
        Intrinsics.checkNotNullParameter((Object)tenancyWebSource, "tenancyWebSource");
        Intrinsics.checkNotNullParameter((Object)transformerFactory, "transformerFactory");
        Intrinsics.checkNotNullParameter((Object)tenancyDatabaseSource, "tenancyDatabaseSource");
        Intrinsics.checkNotNullParameter((Object)lifeWorksEnvironmentManager, "lifeWorksEnvironmentManager");
        Intrinsics.checkNotNullParameter((Object)sharedPreferenceProvider, "sharedPreferenceProvider");
        Intrinsics.checkNotNullParameter((Object)apolloClientWrapper, "apolloClientWrapper");
        this.tenancyWebSource = tenancyWebSource;
        this.transformerFactory = transformerFactory;
        this.tenancyDatabaseSource = tenancyDatabaseSource;
        this.lifeWorksEnvironmentManager = lifeWorksEnvironmentManager;
        this.sharedPreferenceProvider = sharedPreferenceProvider;
        this.apolloClientWrapper = apolloClientWrapper;
    }
    
    private final String getEmailDomain(final String s) {
        return StringsKt.substringAfter(s, "@", s);
    }
    
    private static final Tenancy tenancyFromResponse(final LifeWorksResponse lifeWorksResponse) {
        Intrinsics.checkNotNullParameter((Object)lifeWorksResponse, "it");
        return (Tenancy)lifeWorksResponse.getBody();
    }
    
    private static final void storeTenancy(final TenancyRepository tenancyRepository, final String[] array, final Tenancy tenancy) {
        Intrinsics.checkNotNullParameter((Object)tenancyRepository, "this$0");
        Intrinsics.checkNotNullParameter((Object)array, "$processedParam");
        // The key is ArraysKt.joinToString of the same array that getTenancy compares against. Both places must
        // build the array identically, or the cache never matches.
        tenancyRepository.sharedPreferenceProvider.getEncryptedPrefs().edit().putString("TENANCY_PARAM_KEY", ArraysKt.joinToString((Object[])array, ", ", "", "", -1, "...", null)).apply();
        final TenancyLocalStore tenancyDatabaseSource = tenancyRepository.tenancyDatabaseSource;
        Intrinsics.checkNotNullExpressionValue((Object)tenancy, "it");
        tenancyDatabaseSource.saveTenancy(tenancy);
        // setTenancy runs before rebuildApolloClient, so the manager passed in already holds the
        // new tenancy.
        tenancyRepository.lifeWorksEnvironmentManager.setTenancy(tenancy);
        tenancyRepository.apolloClientWrapper.rebuildApolloClient(tenancyRepository.lifeWorksEnvironmentManager);
    }
    
    /**
     * Any error yields the environment's default tenancy instead of failing.
     */
    private static final Tenancy defaultTenancyOnError(final TenancyRepository tenancyRepository, final Throwable t) {
        Intrinsics.checkNotNullParameter((Object)tenancyRepository, "this$0");
        Intrinsics.checkNotNullParameter((Object)t, "it");
        return tenancyRepository.lifeWorksEnvironmentManager.getDefaultTenancy();
    }
    
    private static final Tenancy tenancyByEmailFromResponse(final LifeWorksResponse lifeWorksResponse) {
        Intrinsics.checkNotNullParameter((Object)lifeWorksResponse, "it");
        return (Tenancy)lifeWorksResponse.getBody();
    }
    
    private static final Tenancy defaultTenancyByEmailOnError(final TenancyRepository tenancyRepository, final Throwable t) {
        Intrinsics.checkNotNullParameter((Object)tenancyRepository, "this$0");
        Intrinsics.checkNotNullParameter((Object)t, "it");
        return tenancyRepository.lifeWorksEnvironmentManager.getDefaultTenancy();
    }
    
    /**
     * Builds the lookup array according to the lookup type. The cached tenancy is reused only when
     * that array matches the stored key.
     */
    public final Single<Tenancy> getTenancy(final TenancyLookupType tenancyLookupType, final String s) {
        Intrinsics.checkNotNullParameter((Object)tenancyLookupType, "useCase");
        Intrinsics.checkNotNullParameter((Object)s, "param");
        final String[] array;
        // The switch is on ordinal(): 0 is EMAIL_OR_USERNAME, 1 is INVITE, 2 is TOKEN. Reordering
        // the enum changes which branch runs.
        switch (tenancyLookupType.ordinal()) {
            default: {
                throw new NoWhenBranchMatchedException();
            }
            case 0: {
                final String s2 = s;
                final Locale root = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue((Object)root, "ROOT");
                final String lowerCase = s2.toLowerCase(root);
                Intrinsics.checkNotNullExpressionValue((Object)lowerCase, "(this as java.lang.String).toLowerCase(locale)");
                final EmailValidator emailValidator = new EmailValidator();
                // Validity is checked on the original input; only the array entries use the
                // lowercased value.
                if (emailValidator.isValid(s)) {
                    array = new String[] { StringUtilsKt.sha256Hex(lowerCase), StringUtilsKt.sha256Hex(this.getEmailDomain(lowerCase)) };
                    break;
                }
                array = new String[] { StringUtilsKt.sha256Hex(lowerCase) };
                break;
            }
            // TOKEN is encoded exactly as given, without lowercasing, so its case is kept.
            case 2: {
                array = new String[] { StringUtilsKt.sha256Hex(s) };
                break;
            }
            // INVITE is lowercased but always sent as a single entry.
            case 1: {
                final String s3 = s;
                final Locale root2 = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue((Object)root2, "ROOT");
                final String lowerCase2 = s3.toLowerCase(root2);
                Intrinsics.checkNotNullExpressionValue((Object)lowerCase2, "(this as java.lang.String).toLowerCase(locale)");
                array = new String[] { StringUtilsKt.sha256Hex(lowerCase2) };
                break;
            }
        }
        // The same lookup was already resolved, so the stored tenancy is reused
        if (Intrinsics.areEqual((Object)this.sharedPreferenceProvider.getEncryptedPrefs().getString("TENANCY_PARAM_KEY", ""), (Object)ArraysKt.joinToString((Object[])array, ", ", "", "", -1, "...", null))) {
            // Only one key is stored. Alternating between two different lookups therefore goes to
            // the network every time.
            return (Single<Tenancy>)this.tenancyDatabaseSource.getTenancy();
        }
        final TenancyRepository tenancyRepository = this;
        final String[] array2 = array;
        // doOnSuccess comes before onErrorReturn. The fallback default tenancy is therefore never
        // stored or applied, and the next call retries the network. A failure inside storeTenancy
        // also ends in the default tenancy.
        return this.tenancyWebSource.getTenancy(array).compose(this.transformerFactory.createObservableTransformer()).map(response -> tenancyFromResponse(response)).doOnSuccess(tenancy -> storeTenancy(tenancyRepository, array2, tenancy)).onErrorReturn(t -> defaultTenancyOnError(tenancyRepository, t));
    }
    
    /**
     * Always sends both the address and getEmailDomain, with no validation. It neither reads nor
     * writes the cache or the environment, and any error returns the default tenancy.
     */
    public final Single<Tenancy> getTenancyByEmail(final String s) {
        Intrinsics.checkNotNullParameter((Object)s, "email");
        final Locale root = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue((Object)root, "ROOT");
        final String lowerCase = s.toLowerCase(root);
        Intrinsics.checkNotNullExpressionValue((Object)lowerCase, "(this as java.lang.String).toLowerCase(locale)");
        final TenancyRepository tenancyRepository = this;
        return this.tenancyWebSource.getTenancy(new String[] { StringUtilsKt.sha256Hex(lowerCase), StringUtilsKt.sha256Hex(this.getEmailDomain(lowerCase)) }).compose(this.transformerFactory.createObservableTransformer()).map(response -> tenancyByEmailFromResponse(response)).onErrorReturn(t -> defaultTenancyByEmailOnError(tenancyRepository, t));
    }
    
    /**
     * Constant order matters, because getTenancy switches on ordinal().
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
