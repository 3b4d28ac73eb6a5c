/*
 * Tears down the signed-in session on a background thread, then relaunches the app's launch
 * activity carrying the reason for the logout. logout() is the single entry point. It blocks
 * re-entry with logoutInProgress, records the message and email in fields, runs performLogout on
 * the io scheduler, and then runs onComplete on the main thread. By default onComplete calls
 * startLogoutActivity, which builds the intent from those same fields. As ProgressListener and
 * Callback it turns progress codes and onDone into logouts with a matching message.
 */
package app.logout

import app.account.PreviousEmailStore
import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.work.WorkManager
import app.graphql2.ApolloClientWrapper
import appcore.AuthTokenStore
import auth.TokenExpiryChecker
import auth2.AuthRepository
import com.lanmelix.android.analytics.trackers.AnalyticsTracker
import com.lanmelix.android.lifeworksdata.auth.parameters.LogoutBody
import com.lanmelix.android.lifeworksdata.core.Callback
import com.lanmelix.android.lifeworksdata.core.ProgressListener
import com.lanmelix.android.lifeworksdata.user.responses.Profile
import com.lanmelix.android.lifeworksdata.user.responses.TokenExpiryTime
import app.deeplink.DeepLinkPreserver
import app.firebase.FirebaseTokenProvider
import app.fitness.FitnessSyncManager
import io.reactivex.CompletableObserver
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import logging.LogTags
import logging.Logger
import app.audio.player.PlayerServiceBinding
import app.prefs.SharedPreferencesProvider
import app.routing.Route
import user.UserDataManager

/**
 * A singleton, so one logoutInProgress flag is shared by every caller that can trigger a logout.
 */
@Singleton
class LifeWorksLogout @Inject constructor(
    private val lifeWorksAppShortcutManager: AppShortcutManager,
    private val authDataManagerProvider: Provider < AuthRepository >,
    private val apolloCacheHelperProvider: Provider < ApolloClientWrapper >,
    private val authenticationUtils: AuthTokenStore,
    private val sharedPreferencesProvider: SharedPreferencesProvider,
    private val playerBinder: PlayerServiceBinding,
    private val userDataManagerProvider: Provider < UserDataManager >,
    private val firebaseDataManager: FirebaseTokenProvider,
    private val analyticsUserPropertiesTracker: AnalyticsTracker,
    private val context: Context,
    private val deepLinkPreserver: DeepLinkPreserver,
    private val googleFitnessManagerProvider: Provider < FitnessSyncManager >,
    private val loginPrefillHelper: PreviousEmailStore,
    private val workManager: WorkManager,
    private val crashlyticsConfigurator: CrashlyticsReporter
) : ProgressListener, Callback {

    private var loginEmail: String? = null
    /**
     * Assigned by logout() before performLogout or buildLogoutIntent read it; calling
     * buildLogoutIntent before any logout() throws UninitializedPropertyAccessException.
     */
    private lateinit var logoutMessage: LogoutMessage
    /**
     * Set only for TOKEN_EXPIRED logouts whose profile expiry passes the validity check; logout()
     * resets it to null each time.
     */
    private var tokenExpiryTime: TokenExpiryTime? = null
    private var logoutInProgress = false
    /**
     * Resolved once at construction; refreshDependencies swaps in fresh instances from the same
     * providers.
     */
    private var authDataManager: AuthRepository = authDataManagerProvider.get()
    private var userDataManager: UserDataManager = userDataManagerProvider.get()
    private var googleFitnessManager: FitnessSyncManager = googleFitnessManagerProvider.get()
    private var apolloCacheHelper: ApolloClientWrapper = apolloCacheHelperProvider.get()

    private var route: String? = null

    /**
     * Sent to the launch intent by ordinal, so reordering these constants changes what the
     * receiver reads.
     */
    enum class LogoutMessage {
        AUTH_METHOD_CHANGE,
        TOKEN_EXPIRED,
        ERROR,
        NONE
    }

    private fun removeFirebaseToken() {
        firebaseDataManager.deleteToken()
                .subscribe(FirebaseTokenRemovalObserver())
    }

    private fun deleteRealmData() {
        try {
            Realm.getDefaultInstance()?.use { realm -> realm.executeTransaction(this::clearRealm) }
        } catch (ex: Exception) {
            Logger.logError(LogTags.logger, ex)
        }
    }

    private fun clearRealm(realm: Realm) = realm.deleteAll()

    private fun performLogout(): LifeWorksLogout {
        // Without a stored token nothing is torn down, but this is still returned, so onComplete
        // still runs and the app relaunches.
        if (!authenticationUtils.hasToken()) {
            return this
        }

        playerBinder.dispose()

        // Blocking is acceptable because logout() subscribes on Schedulers.io; a failure gives a
        // null profile, which skips the expiry capture and leaves the email prefill to loginEmail.
        val profile = try {
            userDataManager.profile.blockingGet()
        } catch (ex: Exception) {
            Logger.logError(LogTags.logger, ex)
            null
        }

        // Read before clearToken below; if reading fails, an empty string goes to unlink and to
        // the backend.
        val accessToken = try {
            authenticationUtils.token
        } catch (ex: Exception) {
            Logger.logError(LogTags.logger, ex)
            ""
        }

        googleFitnessManager.unlink(context, accessToken)
        workManager.cancelAllWork()
        clearShortcuts()

        // An expired token is not reported to the backend; its expiry is kept for the relaunch
        // intent instead.
        if (logoutMessage == LogoutMessage.TOKEN_EXPIRED) {
            saveTokenExpiryTime(profile)
        } else {
            notifyBackendOfLogout(accessToken)
        }

        // Runs only after the profile and token have been read, because the steps below erase
        // their sources; the prefill email is set after this clear, so clearAll does not erase it.
        sharedPreferencesProvider.clearAll()
        setLoginPrefillEmail(profile)
        deleteRealmData()
        authenticationUtils.clearToken()
        apolloCacheHelper.clearStore()
        crashlyticsConfigurator.clearCustomProperties()
        analyticsUserPropertiesTracker.resetUserProperties()
        removeFirebaseToken()
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()

        return this
    }

    private fun buildLogoutIntent(): Intent {
        // The link saved below must survive the relaunch, so it is not invalidated.
        val intent = IntentFactory.makeLaunchIntent(context, false, false)

        if (logoutMessage == LogoutMessage.TOKEN_EXPIRED) {
            intent.putExtra("KEY_TOKEN_EXPIRY_TIME", tokenExpiryTime)
        }

        // Always added, including NONE, so the launched activity can tell a plain logout from the
        // other cases.
        intent.putExtra("KEY_LOGOUT_MESSAGE", logoutMessage.ordinal)

        // A route set through setRoute is passed to the preserver, but it is saved only when
        // isWaDeepLink reports true.
        route?.let {
            deepLinkPreserver.setDeepLink(it)
            if (deepLinkPreserver.isWaDeepLink()) {
                deepLinkPreserver.save()
            }
        }

        return intent
    }

    private fun notifyBackendOfLogout(accessToken: String) {
        val firebaseToken = try {
            // Blocks the io thread; if it fails, an empty registration token is sent.
            firebaseDataManager.getToken().blockingGet()
        } catch (ex: Exception) {
            ""
        }

        val logoutBody = LogoutBody().withFirebaseRegToken(firebaseToken)

        // Not awaited: performLogout goes on clearing local state at once, and the observer only
        // logs the result.
        authDataManager.logout(accessToken, logoutBody)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(LogoutNotifyObserver())
    }

    private fun clearShortcuts() = lifeWorksAppShortcutManager.removeShortcuts()

    private fun saveTokenExpiryTime(profile: Profile?) {
        profile?.let {
            // For example, a profile with a valid expiry during a TOKEN_EXPIRED logout stores it;
            // a null profile or an invalid expiry leaves tokenExpiryTime null.
            if (TokenExpiryChecker.isTokenExpiryValid(it.tokenExpiryTime)) {
                tokenExpiryTime = it.tokenExpiryTime
            }
        }
    }

    private fun setLoginPrefillEmail(profile: Profile?) {
        // An explicit loginEmail wins. Calling logout(loginEmail = "x") prefills "x" whatever the
        // profile says; when both are null, null is passed.
        val email = loginEmail ?: profile?.email
        loginPrefillHelper.setPreviousEmail(email)
    }

    override fun onProgress(progress: Int) {
        // Progress events are ignored once no token is stored, so a logout already under way is
        // not started again.
        if (!authenticationUtils.hasToken()) {
            return
        }

        // -31 maps to AUTH_METHOD_CHANGE, -3 to TOKEN_EXPIRED, and any other value, such as 0, to
        // a plain NONE logout.
        when (progress) {
            -31 -> {
                logout(logoutMessage = LogoutMessage.AUTH_METHOD_CHANGE)
            }
            -3 -> {
                logout(logoutMessage = LogoutMessage.TOKEN_EXPIRED)
            }
            else -> logout()
        }
    }

    override fun onDone() {
        // Completion of the callback is treated as a failure and relaunches with the ERROR
        // message.
        logout(logoutMessage = LogoutMessage.ERROR, onComplete = ErrorLogoutAction)
    }

    @SuppressLint("CheckResult")
    @JvmOverloads
    fun logout(
        logoutMessage: LogoutMessage = LogoutMessage.NONE,
        loginEmail: String? = null,
        onComplete: (LifeWorksLogout) -> Unit = DefaultLogoutAction
    ) {
        // A second call made while one is running is dropped entirely, including its message,
        // email and onComplete.
        if (logoutInProgress) {
            return
        }

        logoutInProgress = true
        this.logoutMessage = logoutMessage
        this.loginEmail = loginEmail
        // Cleared so that an expiry captured by an earlier logout is not reused by this one.
        this.tokenExpiryTime = null

        // The flag is cleared only after onComplete runs on the main thread, so a call made while
        // the relaunch is being started is still ignored.
        Single.fromCallable { performLogout() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { lifeworksLogout ->
                            onComplete(lifeworksLogout)
                            logoutInProgress = false
                        },
                        { throwable ->
                            LogTags.logger.logThrowable(throwable)
                            // On failure onComplete is not called, so no activity is launched.
                            logoutInProgress = false
                        })
    }

    //Fetches the logout dependencies again from their providers
    fun refreshDependencies() {
        // Replaces the instances captured at construction; later logouts use the new ones.
        authDataManager = authDataManagerProvider.get()
        userDataManager = userDataManagerProvider.get()
        googleFitnessManager = googleFitnessManagerProvider.get()
        apolloCacheHelper = apolloCacheHelperProvider.get()
    }

    /**
     * Logs out and opens the login route [Route.ROUTE_LOGIN]
     */
    fun logoutToLogin() = buildLogoutIntent().apply { data = Route.ROUTE_LOGIN.toSchemeUri() }.let(context::startActivity)

    /**
     * Logout to start activity
     */
    fun startLogoutActivity() = context.startActivity(buildLogoutIntent())

    /**
     * Sets a [route] that is kept as a deep link
     * when logging out.
     */
    fun setRoute(route: String) {
        // Kept until it is replaced, so every later buildLogoutIntent passes the same route to the
        // preserver.
        this.route = route
    }

    // Observes the logout notification sent to the backend
    //---------------------------------
    class LogoutNotifyObserver : CompletableObserver {

        /**
         * The Disposable is not stored, so this backend notification cannot be cancelled once
         * started.
         */
        override fun onSubscribe(d: Disposable) {
            //nothing
        }

        override fun onComplete() {
            LogTags.logger.logMessage("notify backend of logout successful.")
        }

        override fun onError(e: Throwable) = Logger.logError(LogTags.logger, e)
    }

    // Observes the removal of the Firebase notification token
    //-----------------
    class FirebaseTokenRemovalObserver : CompletableObserver {

        /**
         * As with the backend call, the subscription is neither kept nor cancelled.
         */
        override fun onSubscribe(d: Disposable) {
            //nothing
        }

        override fun onComplete() {
            LogTags.logger.logMessage("Firebase token removed.")
        }

        override fun onError(e: Throwable) = Logger.logError(LogTags.logger, e)
    }

    /**
     * Used when logout() is called with no onComplete, after a plain or progress-triggered logout.
     */
    object DefaultLogoutAction : (LifeWorksLogout) -> Unit {
        override fun invoke(it: LifeWorksLogout) {
            it.startLogoutActivity()
        }
    }

    /**
     * Behaves the same as the default; the ERROR message set by onDone is what marks this case in
     * the intent.
     */
    object ErrorLogoutAction : (LifeWorksLogout) -> Unit {
        override fun invoke(lifeWorksLogout: LifeWorksLogout) {
            lifeWorksLogout.startLogoutActivity()
        }
    }
}
