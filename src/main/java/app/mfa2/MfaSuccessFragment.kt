/*
 * Shows a full-screen success message with one stateful button. Tapping it logs in with a token
 * from hub data, and the button's loading state is driven through a shared PublishSubject.
 * START_LOADING is pushed when the login request is subscribed, and STOP_LOADING is pushed if it
 * fails. On success the returned AuthInfo goes to the injected holder, the result becomes 1 and
 * the view closes.
 */
package app.mfa2

import app.account.AuthInfoHolder
import app.components2.ComponentHolder
import app.image.NorriToCallback
import app.image.StateBinding
import io.reactivex.rxkotlin.addTo
import auth2.AuthRepository
import autoclose.NorriToPresenter
import com.lanmelix.analyticsdata.screen.AnalyticScreen
import com.lanmelix.android.R
import com.lanmelix.android.commonui.resourcewrappers.ImageRes
import com.lanmelix.android.norrito.view.HubView
import com.lanmelix.android.hubkitcomponents.FullScreenSuccessComponent
import com.lanmelix.android.hubkitcomponents.StatefulButtonComponent
import com.lanmelix.android.hubkitcomponents.TextStyleModel
import com.lanmelix.android.lifeworksdata.auth.responses.AuthInfo
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes
import norrito.factory.NorriToComposer
import injection.ComponentVisitor
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import spacing.Margin

class MfaSuccessFragment : NorriToPresenter<HubView>() {

    @Inject
    lateinit var authDataManager: AuthRepository

    @Inject
    lateinit var mfaLoginVerificationResultHolder: AuthInfoHolder

    override fun getAnalyticsScreen(): AnalyticScreen
        = AnalyticScreen.MFASuccess.INSTANCE

    /**
     * A PublishSubject replays nothing, so a state pushed before the button binds to it is lost.
     * The button and the login callbacks share this one instance.
     */
    private val stateSubject = PublishSubject.create<StatefulButtonComponent.State>()

    public override fun handleAction(injector: ComponentVisitor) {
        injector.visit(this)
    }

    override fun loadData() {
        // Result 2 holds while the screen is open and is replaced by 1 only on a successful login.
        view?.setResult(2)

        val composer = NorriToComposer()

        renderNorriToComposer(
            composer.addAll(
                listOf(
                    FullScreenSuccessComponent(
                        componentId = "SuccessComponent",
                        image = ImageRes(R.drawable.ic_mfa_success),
                        titleText = StringRes(R.string.mfa_setup_success_title),
                        bodyText = StringRes(R.string.mfa_setup_success_text),
                        bodyTextStyleModel = TextStyleModel(R.style.Text_Body_Regular)
                    ),
                    ComponentHolder(
                        StatefulButtonComponent(
                            componentId = "Close",
                            title = StringRes(R.string.dictionary_got_it),
                            compositeDisposable = StateBinding(compositeDisposable),
                            stateHandler = StateBinding(stateSubject),
                            margin = Margin.All(DimenRes(R.dimen.xsmall)),
                            clickEvent = NorriToCallback(Unit) { loginWithWamToken() }
                        )
                    )
                )
            ),
            true
        )
    }

    /**
     * Fires through doOnSubscribe, so the button enters its loading state as soon as the request
     * is subscribed, before any response arrives.
     */
    private fun notifyStartLoading(disposable: Disposable) {
        stateSubject.onNext(StatefulButtonComponent.State.START_LOADING)
    }

    private fun onLoginSuccess(response: LifeWorksResponse<*>) {
        // The response body is cast to AuthInfo before the result is changed, so the holder is
        // filled before the view closes.
        mfaLoginVerificationResultHolder.setAuthInfo(response.body as AuthInfo)
        view?.setResult(1)
        view?.close()
    }

    private fun onLoginError(e: Throwable) {
        // Returns the button from loading to its normal state so the user can tap again and retry.
        stateSubject.onNext(StatefulButtonComponent.State.STOP_LOADING)
        onError(e)
    }

    private fun loginWithWamToken() {
        // The token is read and cast on every tap, and each tap starts a new request. All of these
        // requests are tracked in compositeDisposable.
        authDataManager.loginWithWamToken(hubData["ARG_WAM_TOKEN"] as String)
            .doOnSubscribe { this.notifyStartLoading(it) }
            .subscribe(
                { response -> onLoginSuccess(response) },
                { e -> onLoginError(e) })
            .addTo(compositeDisposable)
    }
}
