/*
 * Builds Retrofit implementations of the app's HTTP interfaces. Most providers go through
 * getWaApiRetrofit or getWellbeingApiRetrofit, which set a base URL from the current environment
 * on one static, lazily created builder and then build from it; the entry points and tenancy
 * providers do the same with their own URLs. The app update provider alone bypasses the shared
 * builder and the injected client. All of them use a Gson converter and the RxJava 2 call adapter.
 */
package di;

import com.google.gson.Gson;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import app.feed.api.FeedApi;
import app.cinemas.CinemaApi;
import app.offers.OffersApi;
import app.tenancy.TenancyApi;
import fenranor.FenraNorApi;
import dratarel.FundsApi;
import orders.OrdersApi;
import app.consent2.ConsentApi;
import app.company.api.CompanyApi;
import app.groups.api.GroupsApi;
import ipapi.IpApi;
import perks.PerksApi;
import app.notifications.NotificationApi;
import appupdate2.AppUpdateApi;
import app.recognition3.RecognitionApi;
import app.user.UserApi;
import app.leaderboard2.LeaderboardApi;
import app.device2.DeviceApi;
import auth4.AuthApi;
import wallet2.WalletService;
import shoponline.ShopOnlineService;
import remoteapi.ChallengesApi;
import remoteapi.WellnessApi;
import app.api.EntryPointsApi;
import mfa.api.MfaApi;
import app.eap.api.EapApi;
import app.eap.api.EapContentApi;
import store.StoreService;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import javax.inject.Singleton;

/**
 * Provides the Retrofit services of the app's APIs.
 */
public final class RetrofitModule {

  // Built once, with the client and Gson of the first call, then shared by the services
  private static Retrofit.Builder defaultRetrofitBuilder;

  /**
   * Single shared instance; the private constructor keeps callers on INSTANCE.
   */
  public static final RetrofitModule INSTANCE = new RetrofitModule();

  private RetrofitModule() {}

  /**
   * Creates the builder only while the static field is null; after that the client and gson
   * arguments are ignored, even if a later caller passes different ones. No base URL is set here,
   * so each caller must set one before build(), which otherwise throws IllegalStateException.
   */
  private Retrofit.Builder getDefaultRetrofitBuilder(OkHttpClient client, Gson gson) {
    if (defaultRetrofitBuilder == null) {
      // Gson is the only converter, so every request and response body is serialized through it;
      // the RxJava 2 adapter lets interface methods return types such as Single and Completable.
      defaultRetrofitBuilder = new Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(client);
    }

    // Returns the same mutable builder to every caller, so settings applied by one caller remain
    // visible to the next.
    return defaultRetrofitBuilder;
  }

  /**
   * baseUrl changes the shared builder itself, so the URL stays set for the next caller and
   * build() must follow it directly to capture this one. The URL is read from the environment
   * manager at call time: switching environments affects services created afterwards, not those
   * already built.
   */
  private Retrofit getWaApiRetrofit(
    OkHttpClient client,
    Gson gson,
    LifeWorksEnvironmentManager lifeworksEnvironmentManager
  ) {
    return getDefaultRetrofitBuilder(client, gson)
      .baseUrl(lifeworksEnvironmentManager.getCurrentEnvironment().getWaApiUrl())
      .build();
  }

  /**
   * Same as getWaApiRetrofit but on the wellbeing URL; the perks, EAP content and challenges
   * providers use it.
   */
  private Retrofit getWellbeingApiRetrofit(
    OkHttpClient client,
    Gson gson,
    LifeWorksEnvironmentManager lifeworksEnvironmentManager
  ) {
    return getDefaultRetrofitBuilder(client, gson)
      .baseUrl(lifeworksEnvironmentManager.getCurrentEnvironment().getWellbeingApiUrl())
      .build();
  }

  /**
   * Like the other providers that take a client, this builds a new Retrofit and a new proxy on
   * every call; nothing in this class caches the service.
   */
  public final AuthApi provideAuthService(
    OkHttpClient client,
    Gson gson,
    LifeWorksEnvironmentManager lifeworksEnvironmentManager
  ) {
    // Auth requests therefore share the converter, call adapter and client of every other WA API
    // service.
    return getWaApiRetrofit(client, gson, lifeworksEnvironmentManager)
      .create(AuthApi.class);
  }

  public final CinemaApi provideCinemaService(
    OkHttpClient client,
    Gson gson,
    LifeWorksEnvironmentManager lifeworksEnvironmentManager
  ) {
    return getWaApiRetrofit(client, gson, lifeworksEnvironmentManager)
      .create(CinemaApi.class);
  }

  public final OffersApi provideOffersService(
    OkHttpClient client,
    Gson gson,
    LifeWorksEnvironmentManager lifeworksEnvironmentManager
  ) {
    return getWaApiRetrofit(client, gson, lifeworksEnvironmentManager)
      .create(OffersApi.class);
  }

  public final FenraNorApi provideFenraNorService(
    OkHttpClient client,
    Gson gson,
    LifeWorksEnvironmentManager lifeworksEnvironmentManager
  ) {
    return getWaApiRetrofit(client, gson, lifeworksEnvironmentManager)
      .create(FenraNorApi.class);
  }

  public final OrdersApi provideOrdersService(
    OkHttpClient client,
    Gson gson,
    LifeWorksEnvironmentManager lifeworksEnvironmentManager
  ) {
    return getWaApiRetrofit(client, gson, lifeworksEnvironmentManager)
      .create(OrdersApi.class);
  }

  /**
   * Goes to the wellbeing URL, not the WA API used by the providers above.
   */
  public final PerksApi providePerksService(
    OkHttpClient client,
    Gson gson,
    LifeWorksEnvironmentManager lifeworksEnvironmentManager
  ) {
    return getWellbeingApiRetrofit(client, gson, lifeworksEnvironmentManager)
      .create(PerksApi.class);
  }

  public final RecognitionApi provideRecognitionService(
    OkHttpClient client,
    Gson gson,
    LifeWorksEnvironmentManager lifeworksEnvironmentManager
  ) {
    return getWaApiRetrofit(client, gson, lifeworksEnvironmentManager)
      .create(RecognitionApi.class);
  }

  public final DeviceApi provideDeviceService(
    OkHttpClient client,
    Gson gson,
    LifeWorksEnvironmentManager lifeworksEnvironmentManager
  ) {
    return getWaApiRetrofit(client, gson, lifeworksEnvironmentManager)
      .create(DeviceApi.class);
  }

  /**
   * EAP content comes from the wellbeing URL, whereas provideEapService below uses the WA API.
   */
  public final EapContentApi provideEapWellbeingService(
    OkHttpClient client,
    Gson gson,
    LifeWorksEnvironmentManager lifeworksEnvironmentManager
  ) {
    return getWellbeingApiRetrofit(client, gson, lifeworksEnvironmentManager)
      .create(EapContentApi.class);
  }

  public final ChallengesApi provideChallengesService(
    OkHttpClient client,
    Gson gson,
    LifeWorksEnvironmentManager lifeworksEnvironmentManager
  ) {
    return getWellbeingApiRetrofit(client, gson, lifeworksEnvironmentManager)
      .create(ChallengesApi.class);
  }

  /**
   * Uses the WA API even though provideChallengesService uses the wellbeing URL.
   */
  public final WellnessApi provideWellnessService(
    OkHttpClient client,
    Gson gson,
    LifeWorksEnvironmentManager lifeworksEnvironmentManager
  ) {
    return getWaApiRetrofit(client, gson, lifeworksEnvironmentManager)
      .create(WellnessApi.class);
  }

  public final CompanyApi provideCompanyService(
    OkHttpClient client,
    Gson gson,
    LifeWorksEnvironmentManager lifeworksEnvironmentManager
  ) {
    return getWaApiRetrofit(client, gson, lifeworksEnvironmentManager)
      .create(CompanyApi.class);
  }

  public final EapApi provideEapService(
    OkHttpClient client,
    Gson gson,
    LifeWorksEnvironmentManager lifeworksEnvironmentManager
  ) {
    return getWaApiRetrofit(client, gson, lifeworksEnvironmentManager)
      .create(EapApi.class);
  }

  /**
   * This is the call ClientServiceFactory wraps for Dagger.
   */
  public final WalletService provideWalletService(
    OkHttpClient client,
    Gson gson,
    LifeWorksEnvironmentManager lifeworksEnvironmentManager
  ) {
    return getWaApiRetrofit(client, gson, lifeworksEnvironmentManager)
      .create(WalletService.class);
  }

  @Singleton
  public final AppUpdateApi provideUpdateService(
    Gson gson,
    LifeWorksEnvironmentManager lifeworksEnvironmentManager
  ) {
    return new Retrofit.Builder()
      .baseUrl(lifeworksEnvironmentManager.getCurrentEnvironment().getAppUpdateApiUrl())
      .addConverterFactory(GsonConverterFactory.create(gson))
      .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
      .client(new OkHttpClient())
      .build()
      .create(AppUpdateApi.class);
  }

  /**
   * ShopOnlineService requests go to the WA API host.
   */
  public final ShopOnlineService provideShopOnlineService(
    OkHttpClient client,
    Gson gson,
    LifeWorksEnvironmentManager lifeworksEnvironmentManager
  ) {
    return getWaApiRetrofit(client, gson, lifeworksEnvironmentManager)
      .create(ShopOnlineService.class);
  }

  public final NotificationApi provideNotificationService(
    OkHttpClient client,
    Gson gson,
    LifeWorksEnvironmentManager lifeworksEnvironmentManager
  ) {
    return getWaApiRetrofit(client, gson, lifeworksEnvironmentManager)
      .create(NotificationApi.class);
  }

  public final LeaderboardApi provideLeaderboardService(
    OkHttpClient client,
    Gson gson,
    LifeWorksEnvironmentManager lifeworksEnvironmentManager
  ) {
    return getWaApiRetrofit(client, gson, lifeworksEnvironmentManager)
      .create(LeaderboardApi.class);
  }

  public final MfaApi provideMfaService(
    OkHttpClient client,
    Gson gson,
    LifeWorksEnvironmentManager lifeworksEnvironmentManager
  ) {
    return getWaApiRetrofit(client, gson, lifeworksEnvironmentManager)
      .create(MfaApi.class);
  }

  /**
   * IpApi also sits on the WA API URL, not a separate host.
   */
  public final IpApi provideIpService(
    OkHttpClient client,
    Gson gson,
    LifeWorksEnvironmentManager lifeworksEnvironmentManager
  ) {
    return getWaApiRetrofit(client, gson, lifeworksEnvironmentManager)
      .create(IpApi.class);
  }

  public final FeedApi provideFeedService(
    OkHttpClient client,
    Gson gson,
    LifeWorksEnvironmentManager lifeworksEnvironmentManager
  ) {
    return getWaApiRetrofit(client, gson, lifeworksEnvironmentManager)
      .create(FeedApi.class);
  }

  public final FundsApi provideFundsService(
    OkHttpClient client,
    Gson gson,
    LifeWorksEnvironmentManager lifeworksEnvironmentManager
  ) {
    return getWaApiRetrofit(client, gson, lifeworksEnvironmentManager)
      .create(FundsApi.class);
  }

  public final EntryPointsApi provideEntryPointsService(
    OkHttpClient client,
    Gson gson,
    LifeWorksEnvironmentManager lifeworksEnvironmentManager
  ) {
    // Reuses the shared builder but sets the environment's entry points URL itself, so the client
    // and Gson from the first builder call still apply.
    return getDefaultRetrofitBuilder(client, gson)
      .baseUrl(lifeworksEnvironmentManager.getCurrentEnvironment().getEntryPointsApiUrl())
      .build()
      .create(EntryPointsApi.class);
  }

  public final StoreService provideStoreService(
    OkHttpClient client,
    Gson gson,
    LifeWorksEnvironmentManager lifeworksEnvironmentManager
  ) {
    return getWaApiRetrofit(client, gson, lifeworksEnvironmentManager)
      .create(StoreService.class);
  }

  public final TenancyApi provideTenancyService(
    OkHttpClient client,
    Gson gson,
    LifeWorksEnvironmentManager lifeworksEnvironmentManager
  ) {
    // Same pattern as provideEntryPointsService with the tenancy URL.
    return getDefaultRetrofitBuilder(client, gson)
      .baseUrl(lifeworksEnvironmentManager.getCurrentEnvironment().getTenancyApiUrl())
      .build()
      .create(TenancyApi.class);
  }

  public final GroupsApi provideGroupsService(
    OkHttpClient client,
    Gson gson,
    LifeWorksEnvironmentManager lifeworksEnvironmentManager
  ) {
    return getWaApiRetrofit(client, gson, lifeworksEnvironmentManager)
      .create(GroupsApi.class);
  }

  public final ConsentApi provideConsentService(
    OkHttpClient client,
    Gson gson,
    LifeWorksEnvironmentManager lifeworksEnvironmentManager
  ) {
    return getWaApiRetrofit(client, gson, lifeworksEnvironmentManager)
      .create(ConsentApi.class);
  }

  /**
   * Served by the WA API like most of these; a new UserApi proxy is created per call.
   */
  public final UserApi provideUserService(
    OkHttpClient client,
    Gson gson,
    LifeWorksEnvironmentManager lifeworksEnvironmentManager
  ) {
    return getWaApiRetrofit(client, gson, lifeworksEnvironmentManager)
      .create(UserApi.class);
  }

}
