package di;

import android.content.Context;
import android.os.Looper;

import app.auth.SignUpFlowStore;
import app.auth.UserDatabaseSource;
import app.auth.UserRepository;
import app.graphql2.ApolloClientHolder;
import auth2.AuthRepository;
import auth3.AuthFacade;
import com.lanmelix.android.lifeworksdata.auth.responses.AuthInfo;
import app.http.AppLanguageInterceptor;
import app.http.AuthTokenInterceptor;
import app.http.ClientDateInterceptor;
import app.http.TokenExpiredInterceptor;
import app.http.UserAgentInterceptor;
import app.logout.DeviceInfoProvider;
import app.prefs.SharedPreferencesProvider;
import app.rx.TransformerFactory;
import app.settings.model.UserSettingsFlags;
import app.tenancy.repository.TenancyLocalStore;
import appcore.AuthTokenStore;
import appcore.EnvironmentUrlResolver;
import com.google.gson.Gson;
import com.lanmelix.android.lifeworksdata.core.FeatureUpdater;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;
import com.lanmelix.android.lifeworksdata.core.LifeWorksErrorMapper;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import io.RealmManager;
import okhttp3.OkHttpClient;
import org.robolectric.RuntimeEnvironment;
import server.StandInServer;
import user.UserDataManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test wiring: the network graph built through the app's own module methods, in the order the Dagger
 * factories in di/ call them, with every base URL pointed at the stand-in server.
 */
public final class StandInGraph {
    public final Context context = RuntimeEnvironment.getApplication();
    public final SharedPreferencesProvider prefs = NetworkModule2.instance.provideCache(context);
    // app/di2/AppModule.bindSession hands out the DeviceInfoProvider itself.
    public final UserSettingsFlags flags = new DeviceInfoProvider(context);
    public final LifeWorksErrorMapper errorMapper = AppModule2.instance.provideThrowableConverter(flags);
    public final TransformerFactory transformers = AppModule2.instance.provideThrowableMapper(errorMapper);
    public final RealmManager realm = NetworkModule2.instance.provideService(transformers);
    public final TenancyLocalStore tenancyStore = new TenancyLocalStore(realm);
    public final LifeWorksEnvironmentManager environment;
    public final Gson gson;
    public final AuthTokenStore tokens = new AuthTokenStore(prefs);
    /** Codes of the 401 answers TokenExpiredInterceptor reported (to the app's logout handler). */
    public final List<Integer> expired = new ArrayList<>();
    public final OkHttpClient client;
    public final ApolloClientHolder apollo;

    public StandInGraph() {
        this(false);
    }

    /** With https, the server's self-signed certificate is trusted (the tenancy lookup accepts https URLs only). */
    public StandInGraph(boolean https) {
        System.setProperty(LifeWorksEnvironmentManager.SERVER_URL_PROPERTY, StandInServer.start(https));
        if (https) {
            System.setProperty("javax.net.ssl.trustStore", StandInServer.trustStore());
            System.setProperty("javax.net.ssl.trustStorePassword", "standin");
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        }
        newProcess();
        environment = EnvironmentModule.instance.provideEnvironmentManager(prefs, flags, tenancyStore);
        gson = AppModule2.instance.provideGson(new EnvironmentUrlResolver(environment));
        client = NetworkModule.INSTANCE.provideOkHttpClient(InterceptorModule.instance.provideInterceptors(context,
                () -> new UserAgentInterceptor(flags), ClientDateInterceptor::new, () -> new AuthTokenInterceptor(tokens),
                () -> new AppLanguageInterceptor(flags), () -> new TokenExpiredInterceptor(errorMapper, () -> expired::add), () -> null));
        apollo = NetworkModule.INSTANCE.provideApolloClientWrapper(context, client, NetworkModule2.instance.provideStore(), environment);
    }

    /**
     * Each test stands for a new process, but Robolectric keeps statics between tests: drop the Retrofit builder
     * RetrofitModule keeps (with an earlier test's client and server) in a static field.
     */
    public static void newProcess() {
        try {
            Field builder = RetrofitModule.class.getDeclaredField("defaultRetrofitBuilder");
            builder.setAccessible(true);
            builder.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs in through auth2.AuthRepository as di/AppModule builds it and keeps the token, as SessionSaver does. */
    public AuthInfo signIn(String email, String password) {
        AuthInfo info = value(new AuthRepository(new AuthFacade(RetrofitModule.INSTANCE.provideAuthService(client, gson, environment)), transformers)
                .loginWithEmail(email, password)).getBody();
        tokens.saveToken(info.getToken());
        return info;
    }

    /** The user data manager as di/AppModule builds it (userWebSource, userDatabaseSource, userDataManager). */
    public UserDataManager userDataManager() {
        return new UserDataManager(new Gson(), new UserRepository(RetrofitModule.INSTANCE.provideUserService(client, gson, environment)),
                new UserDatabaseSource(realm, new FeatureUpdater(() -> { })), new SignUpFlowStore(prefs), transformers);
    }

    public void close() {
        StandInServer.stop();
        System.clearProperty(LifeWorksEnvironmentManager.SERVER_URL_PROPERTY);
        System.clearProperty("javax.net.ssl.trustStore");
        System.clearProperty("javax.net.ssl.trustStorePassword");
        System.clearProperty("javax.net.ssl.trustStoreType");
    }

    /** Subscribes and runs the main looper (where the app's transformers deliver) until the call ends. */
    public static <T> TestObserver<T> run(Single<T> single) {
        TestObserver<T> t = single.test();
        for (int i = 0; i < 1000 && !t.awaitTerminalEvent(10, TimeUnit.MILLISECONDS); i++) shadowOf(Looper.getMainLooper()).idle();
        return t.assertTerminated();
    }

    public static <T> T value(Single<T> single) {
        return run(single).assertNoErrors().values().get(0);
    }
}
