/*
 * Loads the EAP home page content, quick links and modalities eligibility in parallel and caches
 * the combined model. It then turns that model into an ordered list of hub items and toolbar menu
 * items, and renders both. loadData reads two persisted flags, shows the no-content state and
 * subscribes; the help menu entry reuses the same cached model through modelRelay. A language
 * banner appears when response headers report translated global content, the content language
 * differs from the user's setting and the user has not dismissed it. Dismissing or switching
 * stores a preference and refreshes the hub; clearing modelRelay is what forces the next load to
 * refetch.
 */
package app.eap.ui

import analytics.AnalyticsEventTracker
import android.annotation.SuppressLint
import android.content.Intent
import android.provider.Settings
import app.components.LanguageBannerComponent
import app.zentetix.ZenteTixCategoryComposer
import app.zentetix.EapContentMapper
import app.zentetix.ZenteTixSections
import app.zentetix.EapQuickLinkComponents
import app.errorview.ErrorViewData
import statusview.RetryCallback
import app.image.NorriToCallback
import app.prefs.SharedPreferencesProvider
import app.settings.model.UserSettingsFlags
import app.text.styled.StyledText
import app.text3.capitalize
import app.text3.isNotEmptyOrNull
import app.web.routing.WebUrlRouter
import autoclose.NorriToPresenter
import com.lanmelix.analyticsdata.screen.AnalyticScreen
import com.lanmelix.android.R
import com.lanmelix.android.commonui.resourcewrappers.ImageRes
import com.lanmelix.android.norrito.view.HubView
import com.lanmelix.android.lifehome.routing.EapRouter
import com.lanmelix.android.lifeworksdata.core.FeatureFence
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse
import com.lanmelix.android.lifeworksdata.eap.responses.ZenteTixPageContent
import com.lanmelix.android.lifeworksdata.eap.responses.ZenteTixPageQuickLinks
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.SmartStringRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes
import com.lanmelix.lifeworksfoundation.spannable.wrapper.LwSpanStyle
import data.cache.ObservableCache
import eap.EapRepository
import galranor.ComingFromScreen
import galranor.EapTileProvider
import galranor.LetUsHelpProvider
import feature.FeatureFlag
import formatting.HtmlFormatter
import norrito.factory.NorriToComposer
import norrito.factory.ListItem
import injection.ComponentVisitor
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import java.util.Locale
import javax.inject.Inject
import app.ui2.PlaceholderViews
import spacing.Margin
import ui.toolbar.ToolbarMenuItem
import user.UserDataManager

class ZenteTixFragment : NorriToPresenter<HubView>() {

    @Inject
    internal lateinit var mEapDataManager: EapRepository
    @Inject
    internal lateinit var mEapRouter: EapRouter

    @Inject
    internal lateinit var mEapModalitiesHelper: EapTileProvider
    @Inject
    lateinit var mEapHippoCmsUrlHandler: WebUrlRouter
    @Inject
    lateinit var mSharedPreferenceProvider: SharedPreferencesProvider
    @Inject
    lateinit var mLifeWorksEnvironmentManager: LifeWorksEnvironmentManager
    @Inject
    lateinit var analyticsEventTracker: AnalyticsEventTracker
    @Inject
    lateinit var appInstallationHelper: UserSettingsFlags
    @Inject
    lateinit var userDataManager: UserDataManager
    @Inject
    lateinit var fenceFeatureHelper: FeatureFence

    /**
     * Passed to both repository calls; loadData reloads it from preferences so a choice stored
     * earlier still applies on a fresh instance.
     */
    private var requestGlobalContent: Boolean = false
    /**
     * In-memory copy of the persisted hide flag; onCreate compares the two to detect a dismissal
     * that happened after the last load.
     */
    private var hideLanguageBanner: Boolean = false
    /**
     * Set by onCreate and consumed once by onResumeView.
     */
    private var needsRefresh: Boolean = false

    /**
     * Handed to buildHomeSections; all three sections start as false, and the map is read-only
     * here.
     */
    private var sectionVisibility = mapOf(
            "FeaturedArticles" to false,
            "FeaturedAudios" to false,
            "QuickLinks" to false
    )

    /**
     * Caches the zipped model so loadData and the help menu click share one result; refresh,
     * onCreate and requestGlobalContentRefresh clear it to force a refetch.
     */
    private val modelRelay = ObservableCache<ZenteTixModel>()
    private val contentRelay = PlaceholderViews.INSTANCE.createImageColorPalette()

    /**
     * Emits one item or nothing. Clicking the item loads the model (from cache if present) before
     * opening categories, so a load failure goes to onError instead of navigating.
     */
    private fun createHelpMenuEntry(shouldShow: Boolean): Observable<ToolbarMenuItem> =
        if (shouldShow) {
            Observable.just(EapContentMapper.browseCategoriesItem { context ->
                this.compositeDisposable.add(this.loadZenteTixModel()
                        .subscribe({
                            mEapRouter.goToEapCategories(context, emptyMap<String, Any>())
                        }, {
                            this.onError(it)
                        }))
            })
        } else {
            Observable.empty()
        }

    /**
     * Each request is mapped to Pair(response, succeeded). A failed request is replaced by empty
     * content with null headers, so the zip still emits; an eligibility error becomes false. For
     * example, if content fails but quick links succeed, the model holds an empty
     * ZenteTixPageContent and the real quick links.
     */
    private fun loadZenteTixModel(): Observable<ZenteTixModel> =
        modelRelay.cache(Observable.zip(
                    mEapDataManager.getHomePageContent(requestGlobalContent).toObservable()
                            .map { Pair(it, true) }
                            .onErrorReturn {
                                Pair(LifeWorksResponse(ZenteTixPageContent(), null, null), false) },
                    mEapDataManager.getHomePageQuickLinks(requestGlobalContent).toObservable()
                            .map { Pair(it, true) }
                            .onErrorReturn { Pair(LifeWorksResponse(ZenteTixPageQuickLinks(), null, null), false) },
                    mEapModalitiesHelper
                            .observeEligibility(ComingFromScreen.EAP_NATIVE_HOME)
                            .onErrorReturn { false }
                            .toObservable(),  // check the eligibility of modalities
                    Function3 { content, quickLinks,  isEligibleForModalities->
                        // check if none of the data was successful
                        if (!content.second && !quickLinks.second) {
                            // Thrown only when both requests failed; the exception inside the
                            // combiner reaches the subscriber's error handler.
                            throw Exception("EAP Home Page Content & Quick Links (Skeleton) had no data")
                        }

                        return@Function3 ZenteTixModel(
                                content.first,
                                quickLinks.first,
                                isEligibleForModalities)
                    }))

    /**
     * concatArray subscribes to its sources one after another, so items keep this order:
     * categories carousel, language banner, HWR, modalities, partners, home sections. toList emits
     * only after every source completes.
     */
    private fun buildZenteTixItems(
        model: ZenteTixModel
    ): Observable<List<ListItem>> = Observable.concatArray(
            ZenteTixCategoryComposer.INSTANCE.buildCategoriesCarousel(model.homePageContent.body.categories, mEapRouter, analyticsEventTracker),
            buildLanguageBannerObservable(
                    listOf(model.homePageContent, model.quickLinks),
                    mSharedPreferenceProvider.getDefaultPrefs().getBoolean(EAP_FORCE_HIDE_LANGUAGE_BANNER, false)),
            EapQuickLinkComponents.instance.createHwrObservable(mEapRouter, mLifeWorksEnvironmentManager.getCurrentEnvironment().hwrUrl),
            EapQuickLinkComponents.instance.createEapModalitiesObservable(
                    mEapRouter,
                    model.canAccessEapModalities,
                    hasAnyContent(model) || FeatureFlag.HWR.isEnabled),
            EapQuickLinkComponents.instance.createPartnersObservable(
                    model.quickLinks.body,
                    mEapRouter,
                    mEapHippoCmsUrlHandler,
                    analyticsEventTracker,
                    fenceFeatureHelper),
            Observable.concat(
                    ZenteTixSections.buildHomeSections(
                            model.homePageContent.body,
                            model.quickLinks.body,
                            mEapRouter,
                            contentRelay,
                            sectionVisibility,
                            mEapHippoCmsUrlHandler,
                            analyticsEventTracker,
                            { refreshHub(true, true) },
                            fenceFeatureHelper)
            )
    ).toList().toObservable()


    /**
     * The filter drops false, so nothing is emitted then. When true, a visible Let Us Help item is
     * built whose click passes this screen as the origin.
     */
    private fun buildModalitiesMenuItem(
        shouldShow: Boolean
    ): Observable<ToolbarMenuItem> =
        Observable.just(shouldShow)
            .filter {
                it
            }.map {
                LetUsHelpProvider().getLetUsHelpItem().apply {
                    setVisibleState(true)
                    setClickHandler {
                        mEapRouter.goToLetUsHelp(it, mapOf("com.lanmelix.android.life.eapmodalities.letushelp.compositor.GOING_TO_LET_US_HELP_FROM_KEY" to ComingFromScreen.EAP_NATIVE_HOME), StringRes(R.string.eap_let_us_help))
                    }
                }
            }

    /**
     * Derives banner state from the headers of both responses. foundTranslatedContent stays true
     * once any response reports it, while receivedCorrectContent reflects the last response
     * carrying a content-language header.
     */
    @SuppressLint("DefaultLocale")
    private fun buildLanguageBannerObservable(
        headers: List<LifeWorksResponse<*>>,
        languageBannerRemoved: Boolean
    ): Observable<ListItem> {
        // Fallback when no header has exactly two hyphen-separated parts; "fr-CA" gives
        // ["fr","CA"], while "fr" leaves en/gb.
        var contentLanguage = listOf("en", "gb")
        var receivedCorrectContent = false
        var foundTranslatedContent = false

        // Get the Content-Language and the Global Translated Content rule from the Response Headers.
        headers.forEach { lifeWorksResponse ->
            val acceptLanguageHeader = lifeWorksResponse.getHeader("content-language")
            if (acceptLanguageHeader != null) {
                // The comparison ignores case, and underscores in the setting become hyphens, so a
                // setting of "fr_CA" matches a header of "fr-ca".
                receivedCorrectContent = acceptLanguageHeader.equals(appInstallationHelper.value.replace("_", "-"), true)
                if (acceptLanguageHeader.split("-").size == 2) {
                    contentLanguage = acceptLanguageHeader.split("-")
                }
            }
            val hasGlobalTranslatedContentHeader = lifeWorksResponse.getHeader("translated-global-content-exists")
            // String.toBoolean is true only for "true" in any letter case; any other value leaves
            // the flag unchanged.
            if (hasGlobalTranslatedContentHeader != null && hasGlobalTranslatedContentHeader.toBoolean()) {
                foundTranslatedContent = true
            }
        }

        // Language and country come from the header parts or the en/gb fallback.
        val contentLocale = Locale(contentLanguage[0], contentLanguage[1])
        // All three conditions must hold; otherwise the empty source adds nothing to the
        // concatenated list.
        return if (foundTranslatedContent && !languageBannerRemoved && !receivedCorrectContent) {
            userDataManager.profile.toObservable().map {
                // Carries only a country, taken from the user's profile and falling back to the
                // content's country part, and is used for its display country in the dialog.
                val userLocale = Locale("", it.countryCode ?: contentLanguage[1])

                // The first callback dismisses the banner; the second opens a dialog that names
                // the content language, the user's country and the device language.
                LanguageBannerComponent(
                        "ZenteTixLanguageBanner",
                        SmartStringRes(R.string.eap_language_banner_title_intro,
                                listOf(
                                        StyledText.StyledTextOnly(
                                                HtmlFormatter.format(contentLocale.displayName.capitalize()),
                                                LwSpanStyle.Color(ColorRes(R.color.label_color_mk1))))),
                        Margin.ZERO,
                        NorriToCallback(contentLocale) {
                            // Dismissal is stored, so the banner stays hidden on later loads until
                            // that preference changes.
                            hideLanguageBannerPermanently()
                        },
                        NorriToCallback(contentLocale) {
                            // Nothing is shown if the view is already detached.
                            view?.also { v ->
                                v.showDialog(
                                        SmartStringRes(R.string.eap_language_banner_description,
                                                listOf(
                                                        StyledText.StyledTextOnly(
                                                                HtmlFormatter.format(contentLocale.displayName.capitalize()),
                                                                LwSpanStyle.Color(ColorRes(R.color.label_color_mk1))),
                                                        StyledText.StyledTextOnly(
                                                                HtmlFormatter.format(userLocale.displayCountry),
                                                                LwSpanStyle.Color(ColorRes(R.color.label_color_mk1))),
                                                        Locale.getDefault().displayLanguage.capitalize(),
                                                        userLocale.displayCountry)
                                        ),
                                        null,
                                        true,
                                        StringRes(R.string.eap_language_dialog_change_to,
                                                listOf(
                                                        Locale.getDefault().displayLanguage
                                                )
                                        ),
                                        StringRes(R.string.dictionary_got_it),
                                        null, null, null, null,
                                        { },
                                        {
                                            // This order clears the cached model and stores the
                                            // global-content flag before
                                            // hideLanguageBannerPermanently calls refreshHub.
                                            requestGlobalContentRefresh()
                                            hideLanguageBannerPermanently()
                                        },
                                        {
                                            // This action only dismisses the banner and keeps the
                                            // current content.
                                            hideLanguageBannerPermanently()
                                        },
                                        { }
                                )
                            }
                        }
                )
            }
        } else {
            Observable.empty()
        }
    }

    /**
     * Modalities item first, then help; the list is empty when neither is wanted.
     */
    private fun buildMenuItems(
        shouldAddModalitiesMenu: Boolean,
        shouldAddHelpMenu: Boolean
    ): Observable<List<ToolbarMenuItem>> =
        Observable.concatArray(
                buildModalitiesMenuItem(shouldAddModalitiesMenu),
                createHelpMenuEntry(shouldAddHelpMenu)
        ).toList().toObservable()

    /**
     * True if any of the seven content or quick-link lists has entries; it decides whether
     * modalities get shown even when HWR is off.
     */
    private fun hasAnyContent(model: ZenteTixModel) =
            model.homePageContent.body.featuredArticles.isNotEmptyOrNull()
                    || model.homePageContent.body.categories.isNotEmptyOrNull()
                    || model.homePageContent.body.featuredAudio.isNotEmptyOrNull()
                    || model.homePageContent.body.featuredVideo.isNotEmptyOrNull() || model.homePageContent.body.recentArticles.isNotEmptyOrNull()
                    || model.quickLinks.body.quickLinks.isNotEmptyOrNull() || model.quickLinks.body.partners.isNotEmptyOrNull()


    /**
     * Updates memory and preferences together so onCreate sees no mismatch, then refreshes; apply
     * writes asynchronously.
     */
    private fun hideLanguageBannerPermanently() {
        hideLanguageBanner = true
        mSharedPreferenceProvider.getDefaultPrefs().edit().putBoolean(EAP_FORCE_HIDE_LANGUAGE_BANNER, true).apply()
        refreshHub(true, true)
    }

    /**
     * Stores the flag and drops the cached model; it does not reload by itself.
     */
    private fun requestGlobalContentRefresh() {
        requestGlobalContent = true
        mSharedPreferenceProvider.getDefaultPrefs().edit().putBoolean(EAP_REQUEST_GLOBAL_CONTENT, true).apply()
        modelRelay.clear()
    }

    /**
     * Shown before loading; its button opens the system locale settings so the user can change the
     * device language.
     */
    private fun showNoContentState() {
        view?.showItem(ErrorViewData(
                ImageRes(R.drawable.obteza_no_content_illu), null, null,
                StringRes(R.string.eap_no_content_state_title),
                StringRes(R.string.eap_no_content_state_subtitle),
                StringRes(R.string.eap_no_content_state_button), false, null, null, null,
                RetryCallback {
                    // The settings activity is started with the context supplied to setOnAttach
                    // rather than one held by the presenter.
                    view?.setOnAttach { context ->
                        context.startActivity(Intent(Settings.ACTION_LOCALE_SETTINGS))
                    }
                }, false, 3014, null
        ))
    }

    private fun isLanguageBannerHidden() =
            mSharedPreferenceProvider.getDefaultPrefs().getBoolean(EAP_FORCE_HIDE_LANGUAGE_BANNER, false)

    private fun isGlobalContentRequested() =
            mSharedPreferenceProvider.getDefaultPrefs().getBoolean(EAP_REQUEST_GLOBAL_CONTENT, false)

    /**
     * On pause, the context action is set to open EAP search with an empty query.
     */
    override fun onPause() {
        view?.setContextAction {
            mEapRouter.goToEapSearch(it, "")
        }
    }

    /**
     * Must run before any injected field is used.
     */
    override fun handleAction(injector: ComponentVisitor) {
        injector.visit(this)
    }

    /**
     * Handles the refresh that onCreate started: hides loading once and clears the flag.
     */
    override fun onResumeView() {
        super.onResumeView()
        if (needsRefresh) {
            needsRefresh = false
            view?.hideLoading()
        }
    }

    /**
     * Resets the image palette and reloads both flags from preferences before fetching, so the
     * request uses the stored global-content choice.
     */
    override fun loadData() {
        contentRelay.reset()

        requestGlobalContent = isGlobalContentRequested()
        hideLanguageBanner = isLanguageBannerHidden()
        showNoContentState()
        // The modalities menu needs both eligibility and the hub flag; the help menu needs
        // non-empty categories. Both builders run per model, and their results are zipped into one
        // pair.
        this.compositeDisposable.add(
                loadZenteTixModel()
                        .flatMap { model ->
                            Observable.zip(
                                    buildZenteTixItems(model),
                                    buildMenuItems(
                                            model.canAccessEapModalities && hubData["com.lanmelix.android.life.eap.compositor.ZenteTixCompositor;SHOULD_SHOW_EAP_MODALITIES_MENU_ITEM_KEY"] as Boolean,
                                            model.homePageContent.body.categories.isNotEmptyOrNull()),
                                    BiFunction { zenteTixViewItems: List<ListItem>, eapModalitiesMenuItem: List<ToolbarMenuItem> -> Pair(zenteTixViewItems, eapModalitiesMenuItem) })
                        }.subscribe({ home ->
                            renderNorriToComposer(NorriToComposer().build(home.first), true)

                            // Menu items are shown after the list composer renders.
                            view?.showList(home.second)
                        }, { error -> onError(error) }))
    }

    /**
     * A mismatch means the banner was hidden since this presenter last loaded. Clearing the model
     * forces new observables for banner and categories, and needsRefresh lets onResumeView hide
     * loading.
     */
    override fun onCreate() {
        super.onCreate()
        // In case of refreshHub(true, true), the model has to be invalidated for the hidden status of the banner and creating new
        //  Observables for the categories. onResumeView() calls hideLoading().
        if (isLanguageBannerHidden() != hideLanguageBanner) {
            needsRefresh = true
            modelRelay.clear()
            refreshHub(true, true)
        }
    }

    /**
     * Without clearing, super.refresh would reuse the cached model.
     */
    override fun refresh() {
        // Invalidate the locally cached model before refreshing.
        modelRelay.clear()

        super.refresh()
    }

    override fun getAnalyticsScreen(): AnalyticScreen = AnalyticScreen.ZenteTix.INSTANCE

    /**
     * Combined result of the three parallel requests; a failed request holds an empty body.
     */
    private data class ZenteTixModel(
            val homePageContent: LifeWorksResponse<ZenteTixPageContent>,
            val quickLinks: LifeWorksResponse<ZenteTixPageQuickLinks>,
            val canAccessEapModalities: Boolean)

    /**
     * Preference keys in the default shared preferences that keep both choices across instances.
     */
    companion object {
        private const val EAP_FORCE_HIDE_LANGUAGE_BANNER = "force_hide_language_banner"
        private const val EAP_REQUEST_GLOBAL_CONTENT = "request_global_content"
    }
}
