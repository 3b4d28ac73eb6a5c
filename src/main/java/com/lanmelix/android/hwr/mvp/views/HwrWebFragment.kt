/*
 * Shows a web page in a WebView, with a progress bar, a loading indicator and an error view, all
 * driven by HwrPresenter. The start URL travels in the arguments under URL_KEY (see
 * createArguments) and is given to the presenter in onCreate. WebView events go to the presenter,
 * which calls back HwrView methods to toggle the indicators, load a URL with a cookie, open links
 * outside, or route to the let-us-help screen. The options menu carries one item from
 * LetUsHelpProvider, and its click is also handed to the presenter. As a Refreshable, the fragment
 * exposes the WebView's back history.
 */
package com.lanmelix.android.hwr.mvp.views

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import databinding.FragmentHwrWebBinding
import app.di.Injector
import app.errorview.ErrorViewData
import statusview.RetryCallback
import app.lifecycle.Refreshable
import app.text3.setActionBarTitle
import app.ui.views.setGone
import app.ui.views.setNavigationIconRes
import app.ui.views.setVisible
import app.ui2.ViewUtils
import app.webview.links.WebViewIntentBuilder
import utils.openCustomTabs
import com.lanmelix.android.R
import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpFragmentCompat
import com.lanmelix.android.commonui.widgets.webview.WamWebView
import com.lanmelix.android.commonutils.FragmentViewBindingDelegate
import com.lanmelix.android.lifehome.routing.EapRouter
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes
import galranor.ComingFromScreen
import galranor.LetUsHelpProvider
import hwr.HwrPresenter
import javax.inject.Inject

class HwrWebFragment : MvpFragmentCompat<HwrView, HwrPresenter>(), HwrView, Refreshable {
    @Inject
    lateinit var mPresenter: HwrPresenter

    @Inject
    lateinit var mEapModalitiesMenuItemHelper: LetUsHelpProvider

    @Inject
    lateinit var mEapRouter: EapRouter

    private var binding: FragmentHwrWebBinding by FragmentViewBindingDelegate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        Injector.getComponent(this).inject(this)
        // Bundle.getString with a default returns "" when the key is absent or holds null, and the
        // elvis operator covers missing arguments, so the presenter never gets null.
        val url = arguments?.getString(URL_KEY, "") ?: ""

        getPresenter().setSpecificUrl(url)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The let-us-help item is added each time the menu is built. reset() makes it visible and
        // forces a rebuild.
        mEapModalitiesMenuItemHelper.getLetUsHelpItem().addToMenu(requireContext(), menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHwrWebBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun retryLoad() {
        getPresenter().reload()
    }

    /**
     * All three views are configured before the base class's onViewCreated runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupToolbar(binding.toolbar)
        setupWebView()
        setupErrorView()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setupWebView() {
        // This WebView accepts third-party cookies and has DOM storage on. Mixed content is never
        // allowed, so an HTTPS page will not load HTTP subresources.
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        // Every WebView callback is forwarded. Page start and finish toggle the spinner, progress
        // arrives as 0 to 100, and shouldOverrideUrlLoading returns the presenter's decision; true
        // stops the WebView from loading the URL itself.
        binding.webView.setEventListener(object : WamWebView.EventListener {
            override fun onPageFinished(view: WebView, url: String?) {
                getPresenter().hideSpinner()
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = getPresenter().handleNavigation(url)

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                getPresenter().onProgress(newProgress)
            }

            override fun onPageStarted(view: WebView, url: String?) {
                getPresenter().showSpinner()
            }
        })
    }

    private fun setupErrorView() {
        // The only behaviour wired here is the retry callback, which asks the presenter to reload.
        binding.errorView.bindData(
            data =
                ErrorViewData(
                    null, null, null, null, null, null, false, null, null, null,
                    RetryCallback { retryLoad() }, false, 3071, null
                )
        )
    }

    private fun setupToolbar(toolbar: Toolbar) {
        toolbar.setNavigationIconRes(
            res = R.drawable.ic_back_arrow,
            tint = false,
            tintRes = R.color.surface
        )
        // The navigation button is announced as "close" for accessibility. The elevation of 5dp is
        // converted to pixels for the current activity.
        toolbar.setNavigationContentDescription(R.string.dictionary_close)
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        ViewCompat.setElevation(toolbar, ViewUtils.dpToPx(5f, requireActivity()))

        setActionBarTitle(
            activity, getString(R.string.navigation_group_title_life_employee_assistance)
        )
    }

    override fun getPresenter(): HwrPresenter = mPresenter

    override fun getMvpView(): HwrView = this

    override fun hideLoading() {
        binding.preLoadingProgress.setVisible()
    }

    /**
     * canRefresh is true only while the WebView has back history, and refresh steps back exactly
     * one page.
     */
    override fun canRefresh(): Boolean {
        return binding.webView.canGoBack()
    }

    /**
     * This view method opens the URL in a custom tab rather than in the embedded WebView.
     */
    override fun showMessage(url: String) {
        openCustomTabs(requireContext(), url)
    }

    override fun showStep(progress: Int) {
        binding.webViewProgress.progress = progress
    }

    override fun clearInput() {
        binding.webViewProgress.setGone()
    }

    override fun showSuccess() {
        mEapRouter.goToLetUsHelp(
            requireContext(),
            mapOf(
                "com.lanmelix.android.life.eapmodalities.letushelp.compositor.GOING_TO_LET_US_HELP_FROM_KEY" to ComingFromScreen.EAP_LANDING
            ),
            StringRes(R.string.eap_let_us_help)
        )
    }

    override fun openCustomTab(url: String, initialUrl: String) {
        // The activity is started from the context rather than for a result, so nothing comes back
        // to this fragment.
        requireContext().startActivity(
            WebViewIntentBuilder(requireContext(), url)
                .withTitle(StringRes(R.string.navigation_group_title_life_employee_assistance))
                .withDefaultHosts(true)
                .withFinalScreenPattern(initialUrl, true)
                .withInsecureOrigins()
                .toIntent()
        )
    }

    override fun showLoading() {
        binding.preLoadingProgress.setVisible()
    }

    override fun showGenericError() {
        binding.errorView.stopProgress()
        binding.errorView.setVisible()
    }

    override fun showRetry() {
        binding.preLoadingProgress.setGone()
    }

    override fun hideKeyboard() {
        binding.errorView.stopProgress()
        binding.errorView.setVisible()
    }

    /**
     * An external app is tried first. If no activity can handle the URL, it loads inside the
     * embedded WebView instead.
     */
    override fun showError(url: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (ex: ActivityNotFoundException) {
            binding.webView.loadUrl(url)
        }
    }

    override fun refresh() {
        binding.webView.goBack()
    }

    override fun showContent() {
        binding.webViewProgress.setVisible()
    }

    override fun showDialog() {
        binding.errorView.setGone()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The click is matched against the provider's item id, handed to the presenter, and
        // consumed. Other items go to the default handling.
        return if (item.itemId == mEapModalitiesMenuItemHelper.getLetUsHelpItem().getItemId()) {
            getPresenter().showRetryPrompt()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun showDetails(cookie: String, urlToLoad: String) {
        // The cookie is stored for the URL before loading, so it can go with the first request.
        CookieManager.getInstance().setCookie(urlToLoad, cookie)
        binding.webView.loadUrl(urlToLoad)
    }

    override fun reset() {
        // invalidateOptionsMenu makes onCreateOptionsMenu run again, so the changed visibility
        // takes effect.
        mEapModalitiesMenuItemHelper.getLetUsHelpItem().setVisibleState(true)
        activity?.invalidateOptionsMenu()
    }

    companion object {
        const val URL_KEY: String = "com.lanmelix.android.hwr.mvp.views.HwrWebFragment;HWR_WEB_SPECIFIC_URL"

        @JvmStatic
        fun createArguments(specificUrl: String): Bundle {
            val bundle = Bundle()
            bundle.putString(URL_KEY, specificUrl)
            return bundle
        }
    }
}
