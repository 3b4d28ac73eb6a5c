/*
 * Builds a scrollable view of one wellbeing module, with one page per content item. loadContent
 * fetches the module through the repository, flattens its sections into (item, section title)
 * pairs and turns each pair into a ScrollPageComponent of title, content and spacing components.
 * While the pages are built, it records the index of the first unseen item so the view can open
 * there. Article and question components report user input into mTrackedProgress through
 * HubKitActionsHolder callbacks. submitProgress sends that object and, on success, closes the view
 * with one of two results, chosen by comparing countItems with totalItemCount.
 * firstIncompleteIndex, totalItemCount, mTitle and lastToComplete are written during a load and
 * read at submit time, and mTitle is lateinit, set only by a successful load.
 */
package app.obteza.program

import android.app.Activity
import android.content.Context
import app.audio.player.PlayerServiceBinding
import app.components.DividerComponent
import app.components.UserChoiceEntryComponent
import app.context.ContextChecker
import app.brilanix.createArticleWebComponent
import app.brilanix.createAuthorComponent
import app.brilanix.createHeadlineComponent
import app.brilanix.createHeroImageComponent
import app.brilanix.createQuestionOption
import app.brilanix.createScaleQuestionComponent
import app.brilanix.createSectionTitle
import app.brilanix.createStarRatingComponent
import app.brilanix.createSubtitleText
import app.brilanix.createTextInputComponent
import app.errorview.ErrorViewData
import app.graphql.WellbeingModuleQuery
import app.graphql.WellbeingModuleQuery.Article
import app.graphql.WellbeingModuleQuery.ChoiceQuestion
import app.graphql.WellbeingModuleQuery.ContentItem
import app.graphql.WellbeingModuleQuery.DigitalClinicalProgram
import app.graphql.WellbeingModuleQuery.ScaleQuestion
import app.graphql.WellbeingModuleQuery.StarRatingQuestion
import app.graphql.WellbeingModuleQuery.FreeTextQuestion
import items.ListItem
import app.scroll.ScrollPageComponent
import app.survey.model.ChoiceType
import app.survey.model.ModuleInteractions
import app.survey.model.StepStatus
import app.text3.emptyIfNull
import app.text3.ifNotNullOrEmpty
import app.text3.isNotNullOrEmpty
import app.web.routing.WebUrlRouter
import app.wellbeing3.WellbeingRepository
import zenlazo.programFromComposition
import zenlazo.wellbeingModuleFromComposition
import playback.AudioHasher
import autoclose.NorriToPresenter
import app.image.StateBinding
import app.image.NorriToCallback
import com.apollographql.apollo.api.Response
import com.lanmelix.analyticsdata.screen.AnalyticScreen
import com.lanmelix.android.R
import com.lanmelix.android.obteza.routing.ObtezaProgramRouter
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes
import com.lanmelix.android.commonui.resourcewrappers.ImageRes
import com.lanmelix.android.commonutils.ArticleHtmlWrapper
import com.lanmelix.android.commonutils.AssetTextReader
import com.lanmelix.android.hubkitcomponents.AudioPlayerComponent
import com.lanmelix.android.hubkitcomponents.SpacingComponent
import com.lanmelix.android.hubkitcomponents.TextComponent
import com.lanmelix.android.hubkitcomponents.TextStyleModel
import com.lanmelix.android.hubkitcomponents.VideoThumbnailComponent
import com.lanmelix.android.hubkitsupport.sanjayscroll.view.ScrollNorriToView
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager
import com.lanmelix.android.mediaplayer.models.Audio
import com.lanmelix.android.mediaplayer.routing.VideoPlayerRouter
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString
import com.lanmelix.lifeworksfoundation.resourcewrappers.HtmlBasicString
import com.lanmelix.lifeworksfoundation.resourcewrappers.MatchParent
import com.lanmelix.lifeworksfoundation.resourcewrappers.ZeroPx
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.WrapContent
import norrito.factory.NorriToComposer
import injection.ComponentVisitor
import android.view.View
import io.reactivex.Observable
import statusview.RetryCallback
import io.reactivex.subjects.CompletableSubject
import javax.inject.Inject
import app.ui2.PlaceholderViews
import spacing.Margin
import spacing.Padding
import formatting.HtmlFormatter
import tracking.HubKitActionsHolder
import appcore.EnvironmentUrlResolver

internal class ObtezaProgramPresenter : NorriToPresenter<ScrollNorriToView>() {
    /**
     * Passed, wrapped in StateBinding, to every video thumbnail and every audio player built here.
     */
    @Inject
    lateinit var mPlayerBinder: PlayerServiceBinding

    /**
     * Opens a tapped video thumbnail in the full-screen player.
     */
    @Inject
    lateinit var mVideoPlayerRouter: VideoPlayerRouter

    /**
     * Used only after a successful save where isAllItemsShown is true, to open the follow-up
     * screen with the program id, module title and lastToComplete.
     */
    @Inject
    lateinit var mObtezaProgramRouter: ObtezaProgramRouter

    @Inject
    lateinit var mAccessibilityServiceChecker: ContextChecker

    /**
     * Each article's hero image URL goes through resolveUrl before it reaches
     * createHeroImageComponent.
     */
    @Inject
    lateinit var mHippoUtils: EnvironmentUrlResolver

    /**
     * Supplies the current environment's hippoBaseUrl to every article web component.
     */
    @Inject
    lateinit var mLifeWorksEnvironmentManager: LifeWorksEnvironmentManager

    /**
     * Reads the eap_article.css asset, once for every article page built.
     */
    @Inject
    lateinit var mAssetHelper: AssetTextReader

    /**
     * Source of both the module data (getBalance in loadContent) and the progress save
     * (getPlanDetails in submitProgress).
     */
    @Inject
    lateinit var mWellbeingDataManager: WellbeingRepository

    /**
     * Handed unchanged to every article web component.
     */
    @Inject
    lateinit var mWebUrlHandler: WebUrlRouter

    /**
     * Passed together with the CSS text to every article web component.
     */
    @Inject
    lateinit var mCssInjector: ArticleHtmlWrapper

    /**We are keep tracking of user interaction to send them to endpoint*/
    private val mTrackedProgress: ModuleInteractions by lazy {
        // Built on first access. That happens while pages are built, when the scale and rating
        // callbacks take it as their key, or later in countItems and submitProgress. The program
        // and module ids are cast from hubData to String, so a missing entry makes the cast throw
        // at that first access. The five interaction lists start empty and mutable because the
        // track calls append to them.
        ModuleInteractions.builder()
            .setProgramId(hubData.get("com.lanmelix.android.torrizo.compositor.EXTRA_PROGRAM_ID;WellbeingModuleCompositor") as String)
            .setModuleId(hubData.get("com.lanmelix.android.torrizo.compositor.EXTRA_MODULE_ID;WellbeingModuleCompositor") as String)
            .setArticleInteractions(mutableListOf())
            .setChoiceQuestionInteractions(mutableListOf())
            .setScaleQuestionInteractions(mutableListOf())
            .setStarRatingQuestionInteractions(mutableListOf())
            .setFreeTextQuestionInteractions(mutableListOf())
            .build()
    }

    /**
     * Placed in the view at the start of every loadData. Its retry callback calls
     * showErrorStateAndClose, so pressing its button closes the screen instead of reloading.
     */
    private val errorViewState: ErrorViewData = ErrorViewData(
        ImageRes(R.drawable.not_found_error),
        MatchParent.INSTANCE,
        WrapContent.INSTANCE,
        StringRes(R.string.fragment_program_module_error_title),
        StringRes(R.string.fragment_program_module_error_subtitle),
        StringRes(R.string.family_home_button_text_got_it),
        true,
        TextStyleModel(R.style.Text_Title_SemiBold, R.color.label_color_mk1),
        TextStyleModel(R.style.Text_Subhead_Regular, R.color.label_color_mk2),
        ImageColorRes(ColorRes(R.color.base)),
        RetryCallback { showErrorStateAndClose() },
        true
    )

    /**
     * Size of the flattened item list from the last parse, set in parseSections and compared in
     * isAllItemsShown. It stays 0 until a load reaches parseSections.
     */
    private var totalItemCount = 0

    /**
     * Index of the first page the user has not seen yet; the view scrolls to it once the content is loaded.
     * */
    private var firstIncompleteIndex = -1

    /**
     * Hands out the state given to each [AudioPlayerComponent]; reset on every load.
     * */
    private val interactionProvider = PlaceholderViews.INSTANCE.createImageColorPalette()

    /**
     * Handed to every [AudioPlayerComponent] and completed in [detachView].
     * */
    private val completeSubject: CompletableSubject = CompletableSubject.create()

    /**Whether this module is the last one of the program still to be completed.*/
    private var lastToComplete: Boolean = false

    /** Module title passed on to the end of module screen.*/
    private lateinit var mTitle: String

    override fun handleAction(injector: ComponentVisitor) {
        injector.visit(this)
    }

    override fun onViewCreated() {
        // Called on the close and done actions and on back, which this screen handles itself:
        // progress is submitted, using whatever interactions have been tracked so far.
        submitProgress()
    }

    /**
     * Order matters. The error item is shown first, and the audio state provider is reset so new
     * players get fresh states. firstIncompleteIndex is reset next, and only then does the fetch
     * start.
     */
    override fun loadData() {
        showErrorState()
        interactionProvider.reset()
        // Must be -1 before any page is built, because updateFirstIncompleteIndex writes only
        // while the value is still -1; a stale index from an earlier load would otherwise stick.
        firstIncompleteIndex = -1
        loadContent()
    }

    /**
     * Completing the subject after the base detach signals every AudioPlayerComponent that
     * received it. A CompletableSubject stays completed, so this signal fires once for the life of
     * the presenter.
     */
    override fun detachView() {
        super.detachView()
        completeSubject.onComplete()
    }

    override fun getAnalyticsScreen(): AnalyticScreen = AnalyticScreen.ProgramModule.INSTANCE

    /**
     * With no module in hubData, progress is hidden and nothing is fetched, so the error item from
     * loadData stays on screen.
     */
    private fun loadContent() {
        val module = wellbeingModuleFromComposition(hubData)
            ?: run {
                view?.hideProgress()
                return
            }

        // Asserted non-null; a composition with a module but no program throws here.
        val programIdentifier = programFromComposition(hubData)!!

        // Responses that fail hasModules become an error through switchIfEmpty. Otherwise the
        // title and completion are stored, the sections are flattened, and each pair is mapped to
        // a page in order. toList emits only after the repository observable completes, so the
        // pages render once, as a whole. The subscription is kept in compositeDisposable.
        compositeDisposable.add(
            mWellbeingDataManager
                .getBalance(programIdentifier, module)
                .filter { hasModules(it) }
                .switchIfEmpty(Observable.error(Exception("digitalClinicalModule was null")))
                .doOnNext { storeTitleAndCompletion(it) }
                .map { extractSections(it) }
                .flatMapIterable { mapSectionsToItems(it) }
                .toList()
                .doOnSuccess { markDefaultIndex(it) }
                .subscribe({ onContentLoaded(it) }, { onLoadError(it) })
        )
    }

    /**
     * True only when the module has a non-empty sections list and the program has a non-null
     * modules list. For example, sections = [] returns false and leads to the
     * "digitalClinicalModule was null" error. These are the fields later dereferenced with !! in
     * storeTitleAndCompletion, isLastModuleCompleted and parseSections.
     */
    private fun hasModules(it: Response<WellbeingModuleQuery.Data>): Boolean =
        it.data()
            ?.digitalClinicalModule
            ?.sections
            .isNullOrEmpty().not()
            && it.data()?.digitalClinicalProgram?.modules != null

    /**
     * Runs only after hasModules passed, which is why the module and program can be dereferenced
     * with !! here.
     */
    private fun storeTitleAndCompletion(p: Response<WellbeingModuleQuery.Data>) {
        mTitle = p.data()!!.digitalClinicalModule!!.title
        // Computed once per load and read only in onProgressSaved, as the last-to-complete flag
        // sent to the next screen.
        lastToComplete = isLastModuleCompleted(p.data()!!.digitalClinicalProgram!!, p.data()?.digitalClinicalModule!!.moduleId)
    }

    /**
     * Besides returning the pairs, this sets totalItemCount as a side effect of parseSections,
     * before any page is built.
     */
    private fun extractSections(it: Response<WellbeingModuleQuery.Data>): List<Pair<ContentItem, String?>> = parseSections(it)

    /**
     * i is the item's position in the flattened list across all sections. Page ids are therefore
     * "0", "1", and so on, and the same i feeds firstIncompleteIndex, so the scroll position lines
     * up with the page order.
     */
    private fun mapSectionsToItems(contentItems: List<Pair<ContentItem, String?>>): List<ScrollPageComponent> = contentItems.mapIndexed { i, (item, title) -> buildSectionItem(i, item, title) }

    /**
     * If every item was already seen, no page set the index, so it falls back to 0 and the view
     * opens at the first page.
     */
    private fun markDefaultIndex(list: List<ScrollPageComponent>) {
        if (firstIncompleteIndex == -1) firstIncompleteIndex = 0
    }

    /**
     * The scroll target is handed to the view before the pages are composed and rendered.
     */
    private fun onContentLoaded(list: List<ScrollPageComponent>) {
        view?.setScrollPosition(firstIncompleteIndex)
        NorriToComposer().toSectionItems(list)
            .let { renderNorriToComposer(it, true) }
    }

    /**
     * Load failures, including the switchIfEmpty error for a response without sections or modules,
     * go to the base class onError.
     */
    private fun onLoadError(e: Throwable) = onError(e)

    /**
     * Pairs every [ContentItem] with the title of the section it was in; sections without items are skipped.
     *
     * @param p to be parsed.
     * @return the items with their section titles.
     * */
    private fun parseSections(p: Response<WellbeingModuleQuery.Data>): List<Pair<ContentItem, String?>> =
        p.data()!!.digitalClinicalModule!!.sections!!
            .asSequence()
            .map { section -> section.contentItems?.map { it to section.title } ?: emptyList() }
            .filter { it.isNotEmpty() }
            .toList()
            .flatten()
            .also { totalItemCount = it.size }

    /**
     * Sends the tracked interactions; the view is closed once they are saved.
     * */
    private fun submitProgress() {
        // When countItems equals totalItemCount, the title becomes a please-wait text while the
        // save runs.
        if (isAllItemsShown()) view?.setTitle(StringRes(R.string.dictionary_please_wait))
        view?.showProgress()
        // The whole mTrackedProgress object is sent each time, so a retry from the save-error
        // dialog resends everything tracked so far.
        compositeDisposable.add(
            mWellbeingDataManager
                .getPlanDetails(mTrackedProgress)
                .subscribe({ onProgressSaved(it) }, { onSubmitError(it) })
        )
    }

    /**
     * The response body is not inspected; any successful save closes the view.
     */
    private fun onProgressSaved(p: Response<*>) {
        // The same comparison as in submitProgress, evaluated again when the save completes.
        if (isAllItemsShown()) {
            // The action receives a context from the view. It passes the program id from hubData,
            // mTitle and lastToComplete to goToBrilaNix under the compositor keys.
            view?.setContextAction { context ->
                mObtezaProgramRouter.goToBrilaNix(
                    context,
                    mapOf(
                        "com.lanmelix.android.components.composition.compositor.Compositor;HUB_KIT_DETAIL_ID" to hubData["com.lanmelix.android.torrizo.compositor.EXTRA_PROGRAM_ID;WellbeingModuleCompositor"] as String,
                        "com.lanmelix.android.torrizo.compositor.NextModuleCompositor;COMPOSITOR_COMPLETED_MODULE" to mTitle,
                        "com.lanmelix.android.torrizo.compositor.EXTRA_PROGRAM_ID;EXTRA_IS_LAST_TO_COMPLETE" to lastToComplete
                    )
                )
            }
            // Result code 1111 marks this path apart from the RESULT_OK path below; both then
            // close the view.
            view?.setResult(1111)
            view?.close()
            return
        }
        // Reached when countItems differs from totalItemCount: a plain RESULT_OK with no follow-up
        // navigation.
        view?.setResult(Activity.RESULT_OK)
        view?.close()
    }

    /**
     * A failed save keeps the screen open. Progress is hidden and the dialog offers a retry or
     * leaving.
     */
    private fun onSubmitError(e: Throwable) {
        view?.hideProgress()
        showSaveErrorDialog()
    }

    /**
     * True when at most one module remains and either the first module in list order that is not
     * COMPLETED is this one, or none is incomplete. Example: remainingModules = 1 and modules [A
     * COMPLETED, B not completed] give true for s = B and false for s = A. With remainingModules =
     * 2 the result is false whatever the statuses.
     */
    private fun isLastModuleCompleted(o: DigitalClinicalProgram, s: String): Boolean {
        // modules is non-null here because hasModules required it.
        val firstIncomplete = o.modules!!.firstOrNull { it.status != StepStatus.COMPLETED }

        return o.progress.remainingModules <= 1 && (firstIncomplete?.moduleId == s || firstIncomplete == null)
    }

    /**
     * Given the pair of [ContentItem] and its title, builds scrollable list item.
     *
     * @param i is used to build the unique id for the page [ScrollPageComponent].
     * @return the page holding the item's components.
     * */
    private fun buildSectionItem(i: Int, l: ContentItem, s: String?): ScrollPageComponent {
        // Every page opens with the section title, capped at CARD_CONTENT_TITLE_MAX_LINES lines,
        // and a null title becomes empty text.
        val sectionItems = mutableListOf<ListItem<*>>().apply {
            add(createSectionTitle(s.emptyIfNull(), CARD_CONTENT_TITLE_MAX_LINES))
            // Each supported type adds its components and then offers its seen flag. Any other
            // ContentItem type gives a page with only the title and the closing spacing. Such a
            // page still counts in totalItemCount but never sets firstIncompleteIndex.
            when (l) {
                is Article -> {
                    addArticleItems(s, l, this)
                    updateFirstIncompleteIndex(l.userInteraction?.isSeenByUser, i)
                }
                is FreeTextQuestion -> {
                    addTextItems(s, l, this)
                    updateFirstIncompleteIndex(l.userInteraction?.isSeenByUser, i)
                }
                is ChoiceQuestion -> {
                    addChoiceItems(s, l, this)
                    updateFirstIncompleteIndex(l.userInteraction?.isSeenByUser, i)
                }
                is ScaleQuestion -> {
                    addScaleItems(s, l, this)
                    updateFirstIncompleteIndex(l.userInteraction?.isSeenByUser, i)
                }
                is StarRatingQuestion -> {
                    addRatingItems(s, l, this)
                    updateFirstIncompleteIndex(l.userInteraction?.isSeenByUser, i)
                }

                else -> Unit
            }

            // Every page closes with the same spacing component id.
            add(
                SpacingComponent(
                    componentId = OBTEZA_PROGRAM_PAGE_SPACING_ID,
                    height = DimenRes(R.dimen.medium),
                    backgroundColor = ColorRes(R.color.background_color_surface)
                )
            )
        }
        // The page id is the flattened index as a string, unique within one load.
        return ScrollPageComponent(
            "$i",
            sectionItems,
            R.color.background_color_surface
        )
    }

    /**
     * Given the seen flag of an item and its index,
     * checks and updates [firstIncompleteIndex] value.
     *
     * @param b whether the item was seen by the user
     * @param i index of the item
     * */
    private fun updateFirstIncompleteIndex(b: Boolean?, i: Int) {
        // A missing seen flag, for example when userInteraction is null, counts as not seen.
        val isSeen = b ?: false

        // Pages are built in ascending i, so only the lowest unseen index is kept. For example,
        // seen flags [true, false, false] give 1.
        if (isSeen.not() && firstIncompleteIndex == -1) {
            firstIncompleteIndex = i
        }
    }

    /**
     * Component order: optional hero image, headline, article body, one audio player, video
     * thumbnails, then a divider and the author block when an author is present.
     */
    private fun addArticleItems(s: String?, article: Article, list: MutableList<ListItem<*>>) {
        article.heroImage?.let {
            createHeroImageComponent(url = mHippoUtils.resolveUrl(it.url))
        }
            ?.let(list::add)
        // The content description joins the section title and the item title, e.g. section "Week
        // 1" and title "Breathing" read "Week 1: Breathing". The component id is derived from the
        // title.
        createHeadlineComponent(
            componentId = "${article.title}AccessibleTitleItemText",
            title = BasicString(article.title),
            contentDescription = BasicString("""$s: ${article.title}""")
        )
            .let(list::add)

        // The body component gets the CSS, the environment's hippo base URL and the saved seen
        // flag. Each input change calls trackArticle on mTrackedProgress, which is what
        // submitProgress later sends.
        createArticleWebComponent(
            cssInjector = mCssInjector,
            css = mAssetHelper.readAsset("eap_article.css"),
            articleId = article.contentItemId,
            body = article.body,
            webUrlHandler = mWebUrlHandler,
            seenByUser = article.userInteraction?.isSeenByUser ?: false,
            hippoUrl = mLifeWorksEnvironmentManager.currentEnvironment.hippoBaseUrl,
            onInputChanged = NorriToCallback(
                key = "${article.contentItemId}ProgressTracker",
                value = { HubKitActionsHolder.shared.trackArticle(mTrackedProgress, it) }
            ),
        )
            .let(list::add)

        // All audios of one article share a single player component; the videos follow as separate
        // thumbnails.
        article.audios.ifNotNullOrEmpty { audios -> addAudioPlayer(audios, list) }
        article.videos.ifNotNullOrEmpty { videos -> addVideoThumbnails(videos, list) }

        // The divider and the author component are added only together, and only when the article
        // has an author.
        article.author?.let { author ->
            DividerComponent(
                "ArticleItemsDividerComponent",
                ImageColorRes(ColorRes(R.color.background_color_surface)),
                ImageColorRes(ColorRes(R.color.divider_color_contour)),
                Margin.Only(ZeroPx.INSTANCE, DimenRes(R.dimen.xsmall), ZeroPx.INSTANCE, DimenRes(R.dimen.xsmall))
            )
                .let(list::add)
            createAuthorComponent(author)
                .let(list::add)
        }
    }

    /**
     * Adds one thumbnail per video, with ids numbered from 0 within each article, and a missing
     * title becomes empty text. A tap opens the full-screen player with the URL the callback
     * receives, the title, and whether hlsUrl is non-empty.
     */
    private fun addVideoThumbnails(video: List<WellbeingModuleQuery.Video>, list: MutableList<ListItem<*>>) = video.forEachIndexed { i, v ->
        VideoThumbnailComponent(
            id = "VideoThumbnail$i",
            title = BasicString(v.fragments.wellbeingVideo.title() ?: ""),
            videoUrl = v.fragments.wellbeingVideo.url(),
            thumbnailUrl = v.fragments.wellbeingVideo.hlsUrl(),
            compositeDisposable = StateBinding(compositeDisposable),
            playerBinder = StateBinding(mPlayerBinder),
            bottomSpacing = Padding.All(R.dimen.xsmall),
            onItemClicked = NorriToCallback(v) { context: Context, url: String ->
                mVideoPlayerRouter.goToInFullScreenVideo(context, url, v.fragments.wellbeingVideo.title() ?: "", v.fragments.wellbeingVideo.hlsUrl().isNotNullOrEmpty())
            }
        )
            .let(list::add)
    }

    /**
     * Each audio becomes an Audio with the shared placeholder image, and all of them go into one
     * AudioPlayerComponent with a fixed id and a hash from AudioHasher. interactionProvider.next()
     * gives each player its own state, and the provider is reset on every load.
     */
    private fun addAudioPlayer(audio: List<WellbeingModuleQuery.Audio>, list: MutableList<ListItem<*>>) = audio.map {
        Audio(
            it.fragments.wellbeingAudio.url,
            it.fragments.wellbeingAudio.title ?: "",
            R.drawable.audio_player_placeholder
        )
    }
        .toList()
        .let {
            AudioPlayerComponent(
                "AudioPlayer",
                AudioHasher.INSTANCE.hashAudios(it),
                it,
                StateBinding(mPlayerBinder),
                StateBinding(compositeDisposable),
                interactionProvider.next(),
                StateBinding(completeSubject)
            )
        }
        .also { list.add(it) }

    @Suppress("MagicNumber")
    private fun addChoiceItems(s: String?, question: ChoiceQuestion, list: MutableList<ListItem<*>>) {
        createHeadlineComponent(
            componentId = "${question.title}AccessibleTitleItemText",
            title = BasicString(question.title),
            contentDescription = BasicString("""$s: ${question.title}""")
        )
            .let(list::add)

        when {
            question.description.isNotNullOrEmpty() -> {
                SpacingComponent(OBTEZA_PROGRAM_QUESTION_SUBTITLE_SPACING_ID, DimenRes(R.dimen.xsmall), ColorRes(R.color.background_color_surface))
                    .let(list::add)
                createSubtitleText(
                    componentId = "${question.description}SubtitleItemText",
                    subtitle = BasicString(question.description.emptyIfNull().trim())
                )
                    .let(list::add)
            }
            else -> {
                SpacingComponent(OBTEZA_PROGRAM_QUESTION_SUBTITLE_SPACING_ID, DimenRes(R.dimen.xxsmall), ColorRes(R.color.background_color_surface))
                    .let(list::add)
            }
        }

        // Only MULTIPLECHOICE adds the hint text; every other response type maps to null, and
        // ?.let skips the add.
        when (question.responseType) {
            ChoiceType.MULTIPLECHOICE ->
                TextComponent(
                    "ChooseAsYouLikeText",
                    StringRes(R.string.composition_program_module_multiple_answer_question),
                    TextStyleModel(
                        R.style.Text_Subhead_Regular_Italic,
                        R.color.label_color_mk1,
                        8388608
                    ),
                    MatchParent.INSTANCE,
                    null,
                    null,
                    null,
                    ImageColorRes(ColorRes(R.color.background_color_surface)),
                    Padding.Only(
                        R.dimen.xsmall,
                        R.dimen.zero,
                        R.dimen.xsmall,
                        R.dimen.zero
                    ),
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    View.IMPORTANT_FOR_ACCESSIBILITY_AUTO,
                    null
                )
            else -> null
        }
            ?.let(list::add)

        SpacingComponent(
            OBTEZA_PROGRAM_OPTIONS_LIST_SPACING_ID,
            DimenRes(R.dimen.xsmall),
            ColorRes(R.color.background_color_surface)
        )
            .let(list::add)

        // Each option starts selected when the saved choices contain its optionId. Its changes go
        // to trackChoice, with a flag saying whether the question is single choice.
        question.options.forEach { option ->
            createQuestionOption(
                questionId = question.contentItemId,
                label = BasicString(option.label),
                optionId = option.optionId,
                onClick = {
                    if (question.responseType == ChoiceType.SINGLECHOICE) {
                        // For SINGLECHOICE a click clears every selected option of this question
                        // in the view; clicks on other response types leave the other options as
                        // they are.
                        selectOption(question.contentItemId)
                    }
                },
                isSelected = question.userInteraction?.choices?.firstOrNull { it == option.optionId }.isNotNullOrEmpty(),
                seenByUser = question.userInteraction?.isSeenByUser ?: false,
                onInputChanged = { HubKitActionsHolder.shared.trackChoice(mTrackedProgress, it, question.responseType == ChoiceType.SINGLECHOICE) }
            )
                .let(list::add)

            // The spacing id is the option spacing prefix joined with the option id, so each
            // option's spacing id differs within the question.
            SpacingComponent(OBTEZA_PROGRAM_OPTION_SPACING_ID + option.optionId, DimenRes(R.dimen.xxsmall), ColorRes(R.color.background_color_surface))
                .let(list::add)
        }
    }

    @Suppress("MagicNumber")
    private fun addScaleItems(s: String?, question: ScaleQuestion, list: MutableList<ListItem<*>>) {
        when {
            question.scale.isNotEmpty() -> {
                SpacingComponent(OBTEZA_PROGRAM_SCALE_TITLE_SPACING_ID, DimenRes(R.dimen.small), ColorRes(R.color.background_color_surface))
                    .let(list::add)
                createHeadlineComponent(
                    componentId = "${question.title}AccessibleTitleItemText",
                    title = BasicString(question.title),
                    contentDescription = BasicString("""$s: ${question.title}""")
                )
                    .also { list.add(it) }

                when {
                    question.description.isNotNullOrEmpty() -> {
                        SpacingComponent(OBTEZA_PROGRAM_SCALE_SUBTITLE_SPACING_ID, DimenRes(R.dimen.xsmall), ColorRes(R.color.background_color_surface))
                            .let(list::add)
                        createSubtitleText(
                            componentId = "${question.description}SubtitleItemText",
                            subtitle = BasicString(question.description.emptyIfNull().trim())
                        )
                            .also { list.add(it) }
                    }
                }
                SpacingComponent(OBTEZA_PROGRAM_SCALE_ENTRY_SPACING_ID, DimenRes(R.dimen.xsmall), ColorRes(R.color.background_color_surface))
                    .let(list::add)

                // Passing mTrackedProgress as the callback key builds the lazy object here, during
                // page building, so the hubData ids are read at load time.
                createScaleQuestionComponent(
                    question,
                    NorriToCallback(mTrackedProgress) { HubKitActionsHolder.shared.trackScale(mTrackedProgress, it) }
                )
                    .let(list::add)
            }
        }
    }

    @Suppress("MagicNumber")
    private fun addRatingItems(s: String?, question: StarRatingQuestion, list: MutableList<ListItem<*>>) {
        createHeadlineComponent(
            componentId = "${question.title}AccessibleTitleItemText",
            title = BasicString(question.title),
            contentDescription = BasicString("""$s: ${question.title}""")
        )
            .let(list::add)

        when {
            question.description.isNotNullOrEmpty() -> {
                SpacingComponent(OBTEZA_PROGRAM_RATING_SUBTITLE_SPACING_ID, DimenRes(R.dimen.xsmall), ColorRes(R.color.background_color_surface))
                    .let(list::add)
                createSubtitleText(
                    componentId = "${question.description}SubtitleItemText",
                    subtitle = BasicString(question.description.emptyIfNull().trim())
                )
                    .let(list::add)
            }
        }

        SpacingComponent(OBTEZA_PROGRAM_RATING_SPACING_ID, DimenRes(R.dimen.xxlarge), ColorRes(R.color.background_color_surface))
            .let(list::add)

        createStarRatingComponent(
            question,
            NorriToCallback(mTrackedProgress) { HubKitActionsHolder.shared.trackRating(mTrackedProgress, it) }
        )
            .let(list::add)
    }

    @Suppress("MagicNumber", "LongMethod")
    private fun addTextItems(s: String?, question: FreeTextQuestion, list: MutableList<ListItem<*>>) {
        createHeadlineComponent(
            componentId = "${question.title}AccessibleTitleItemText",
            title = HtmlFormatter.toAndroidString(question.title),
            contentDescription = BasicString("""$s: ${question.title}""")
        )
            .also { list.add(it) }
        SpacingComponent("${question.title}AccessibleTitleItemSpacing", DimenRes(R.dimen.xsmall))
            .also { list.add(it) }

        // Null and empty descriptions both skip the subtitle and its spacing.
        question.description?.let { title ->
            when {
                title.isNotNullOrEmpty() -> {
                    createSubtitleText(
                        componentId = "${title}SubtitleItemText",
                        subtitle = HtmlBasicString(title, false)
                    )
                        .also { list.add(it) }
                    SpacingComponent("${title}SubtitleItemSpacing", DimenRes(R.dimen.xsmall))
                        .also { list.add(it) }
                }
            }
        }

        // The input starts with any previously saved text, is optional, offers a full-screen mode,
        // and reports each change to trackText. A missing hint becomes EmptyString.
        createTextInputComponent(
            id = question.contentItemId,
            title = HtmlFormatter.toAndroidString(question.title),
            description = HtmlFormatter.toAndroidStringOrEmpty(question.description),
            hint = question.hint?.let(HtmlFormatter::toAndroidString) ?: EmptyString.EMPTY,
            isRequired = false,
            seenByUser = question.userInteraction?.isSeenByUser ?: false,
            inputContent = question.userInteraction?.text ?: "",
            hasFullScreenOption = true,
            minLength = null,
            showMaxCharactersAfter = null,
            onInputChanged = { HubKitActionsHolder.shared.trackText(mTrackedProgress, it) }
        )
            .also { list.add(it) }
    }

    /**
     * Adds firstIncompleteIndex to the sizes of the five interaction lists, counting a null list
     * as 0. Example: index 2, one article and one choice interaction give 4; with totalItemCount
     * 4, isAllItemsShown returns true.
     */
    private fun countItems() = firstIncompleteIndex +
        (mTrackedProgress.articleInteractions?.size ?: 0) +
        (mTrackedProgress.choiceQuestionInteractions?.size ?: 0) +
        (mTrackedProgress.scaleQuestionInteractions?.size ?: 0) +
        (mTrackedProgress.starRatingQuestionInteractions?.size ?: 0) +
        (mTrackedProgress.freeTextQuestionInteractions?.size ?: 0)

    /**
     * Exact equality, so a count above totalItemCount also returns false.
     */
    private fun isAllItemsShown() = countItems() == totalItemCount

    private fun showErrorState() {
        // Shows errorViewState as an item in the view; loadData calls this before every fetch.
        view?.showItem(errorViewState)
    }

    private fun showSaveErrorDialog() {
        // Shows the failed-to-save dialog with retry and leave labels. One button callback
        // dismisses the dialog and resubmits; another dismisses it and closes the view.
        view?.let {
            it.showDialog(
                StringRes(R.string.fragment_self_assessment_failed_to_save_progress_pop_up_description),
                StringRes(R.string.fragment_self_assessment_failed_to_save_progress_pop_up_title),
                false,
                StringRes(R.string.dictionary_retry),
                StringRes(R.string.dictionary_leave),
                null,
                null,
                null,
                null,
                {},
                { dialog ->
                    dialog.dismiss()
                    // Resubmits the same mTrackedProgress, showing progress again.
                    submitProgress()
                },
                { dialog ->
                    dialog.dismiss()
                    // Closes without calling setResult here.
                    view?.close()
                },
                {}
            )
        }
    }

    private fun showErrorStateAndClose() {
        // Used as the error view's retry action, so that button closes the screen instead of
        // reloading.
        view?.close()
    }

    /**
     * Matches only UserChoiceEntryComponent items of question s whose state is selected; every
     * other item type gives false.
     */
    private fun isSelectedOption(h: ListItem<*>, s: String) = when (h) {
        is UserChoiceEntryComponent -> (h.questionId == s && h.state.value.isSelected)
        else -> false
    }

    /**
     * Clears every selected option of the question with the given id.
     * */
    private fun selectOption(s: String) {
        // The second lambda is applied to the items matched by the first, which is why its cast to
        // UserChoiceEntryComponent relies on isSelectedOption matching only that type.
        view?.filterItems(
            { isSelectedOption(it, s) },
            { (it as UserChoiceEntryComponent).state.value.isSelected = false }
        )
    }

    /**
     * Component ids for the spacing items. OBTEZA_PROGRAM_OPTION_SPACING_ID is a prefix joined
     * with each option id.
     */
    companion object {
        /**
         * Maximum number of lines for the section title at the top of each page.
         */
        private const val CARD_CONTENT_TITLE_MAX_LINES = 4
        private const val OBTEZA_PROGRAM_QUESTION_SUBTITLE_SPACING_ID = "ObtezaProgramQuestionSpacing"
        private const val OBTEZA_PROGRAM_OPTIONS_LIST_SPACING_ID = "ObtezaProgramOptionsListSpacing"
        private const val OBTEZA_PROGRAM_OPTION_SPACING_ID = "ObtezaProgramOptionSpacing"
        private const val OBTEZA_PROGRAM_SCALE_TITLE_SPACING_ID = "ObtezaProgramScaleEntryTitleSpacing"
        private const val OBTEZA_PROGRAM_SCALE_SUBTITLE_SPACING_ID = "ObtezaProgramScaleEntrySubtitleSpacing"
        private const val OBTEZA_PROGRAM_SCALE_ENTRY_SPACING_ID = "ObtezaProgramScaleEntrySpacing"
        private const val OBTEZA_PROGRAM_RATING_SUBTITLE_SPACING_ID = "ObtezaProgramRatingSubtitleSpacing"
        private const val OBTEZA_PROGRAM_RATING_SPACING_ID = "ObtezaProgramRatingSpacing"
        private const val OBTEZA_PROGRAM_PAGE_SPACING_ID = "ObtezaProgramPageSpacing"
    }
}
