/*
 * Shows a paged list of exclusive offers whose kind comes from a type entry in hubData, and routes
 * the screen's search action by that kind. loadData builds a query from the paginator plus a
 * kind-specific delegate and asks the repository for offers. It advances the page on each emitted
 * response, then adds a title header once and the mapped list items to the composer before
 * rendering. The composer contents, mTitleHeaderAdded and the paginator offset form shared state,
 * which clearRequests resets together before onError and refreshHub delegate to the superclass.
 * The @Inject fields are lateinit, so they must be set before any method reads them; handleAction
 * hands this instance to the injector visitor.
 */
package app.injection

import android.view.Gravity
import app.benefit.filter.WorkAngelQuery
import app.offers2.FenraNorRepository
import app.perks2.ExclusiveOfferMapper
import autoclose.NorriToPresenter
import com.lanmelix.analyticsdata.screen.AnalyticScreen
import com.lanmelix.android.R
import com.lanmelix.android.norrito.view.HubView
import com.lanmelix.android.hubkitcomponents.TextComponent
import com.lanmelix.android.hubkitcomponents.TextStyleModel
import com.lanmelix.android.lifeworksdata.fenranor.responses.ExclusiveOffer
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse
import com.lanmelix.android.lifeworksdata.brabevo.models.PerksSearchCategory
import com.lanmelix.android.brabevo.routing.PerksRouter
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.ZeroPx
import norrito.factory.NorriToComposer
import injection.ComponentVisitor
import javax.inject.Inject
import logging.LogTags
import paging.Paginator
import querymap.EmptyQueryParams
import querymap.QueryParams
import spacing.Padding

class ExclusiveOffersFragment : NorriToPresenter<HubView>() {
    companion object {}

    /**
     * Holds the paging position: buildQuery turns it into request parameters, nextPage moves it
     * forward after each response and clearOffset rewinds it.
     */
    @Inject
    lateinit var mQueryPaginator: Paginator

    @Inject
    lateinit var norriToComposer: NorriToComposer

    @Inject
    lateinit var mDataManager: FenraNorRepository

    @Inject
    lateinit var mOffersRenderer: ExclusiveOfferMapper

    @Inject
    lateinit var mPerksRouter: PerksRouter

    /**
     * Makes sure the header is added only with the first page after a reset; clearRequests sets it
     * back to false.
     */
    private var mTitleHeaderAdded = false

    override fun handleAction(injector: ComponentVisitor) {
        injector.visit(this)
    }

    override fun getAnalyticsScreen(): AnalyticScreen {
        // A plain cast, so a missing entry or a non-OfferType value under this key throws here.
        val type = hubData["com.lanmelix.android.composition.OffersCompositor;TYPE_KEY"] as ExclusiveOffer.OfferType
        return when (type) {
            ExclusiveOffer.OfferType.COLLEAGUE -> AnalyticScreen.FenraNor.INSTANCE
            ExclusiveOffer.OfferType.INSTORE -> AnalyticScreen.InStoreOffers.INSTANCE
            ExclusiveOffer.OfferType.UNKNOWN -> AnalyticScreen.Unknown.INSTANCE
            ExclusiveOffer.OfferType.TIER_REWARD -> AnalyticScreen.TieringRewards.INSTANCE
        }
    }

    /** The search launcher's tap (HubFragment calls onPause for it). */
    override fun onPause() = onSearchClicked()

    fun onSearchClicked() {
        // The action is stored on the view and runs later with a Context; if the view is null,
        // nothing is set.
        view?.setContextAction {
            val type = hubData["com.lanmelix.android.composition.OffersCompositor;TYPE_KEY"] as ExclusiveOffer.OfferType
            when (type) {
                // COLLEAGUE opens search on EXCLUSIVE_OFFERS and INSTORE on TOP_10, while other
                // kinds only log an error.
                ExclusiveOffer.OfferType.COLLEAGUE -> mPerksRouter.gotoPerksSearch(
                    it,
                    mapOf("SEARCH_CATEGORY_ARG" to PerksSearchCategory.EXCLUSIVE_OFFERS), null
                )

                ExclusiveOffer.OfferType.INSTORE -> mPerksRouter.gotoPerksSearch(
                    it,
                    mapOf("SEARCH_CATEGORY_ARG" to PerksSearchCategory.TOP_10), null
                )

                else -> LogTags.LOG.error(
                    RuntimeException("onSearchClicked Unhandled ExclusiveOffer.Type passed, got $type")
                )
            }
        }
    }

    /**
     * Only COLLEAGUE adds WorkAngelQuery parameters; every other kind passes empty parameters to
     * buildQuery.
     */
    private fun createOffersDelegate(): QueryParams =
        when (hubData["com.lanmelix.android.composition.OffersCompositor;TYPE_KEY"] as ExclusiveOffer.OfferType) {
            ExclusiveOffer.OfferType.COLLEAGUE -> WorkAngelQuery()
            else -> EmptyQueryParams()
        }

    override fun loadData() {
        // The subscription is kept in compositeDisposable. doOnNext advances the paginator before
        // onDataLoaded handles the same response, so the next loadData call asks for the following
        // page.
        compositeDisposable.add(
            mDataManager.getExclusiveOffers(
                mQueryPaginator.buildQuery(createOffersDelegate()),
                hubData["com.lanmelix.android.composition.OffersCompositor;TYPE_KEY"] as ExclusiveOffer.OfferType?
            ).doOnNext { onLoadStarted(it) }
                .subscribe(
                    { onDataLoaded(it) },
                    { onLoadFailed(it) }
                )
        )
    }

    private fun onLoadStarted(response: LifeWorksResponse<*>) {
        mQueryPaginator.nextPage()
    }

    private fun onDataLoaded(response: LifeWorksResponse<*>) {
        if (!mTitleHeaderAdded) {
            norriToComposer.add(buildTitleHeader())
            mTitleHeaderAdded = true
        }
        // The body is cast to List<ExclusiveOffer> without a check, and the items are appended, so
        // pages build up in the composer.
        norriToComposer.addAll(mOffersRenderer.toListItems(response.body as List<ExclusiveOffer>))

        // A response without paging info counts as the final page: paging == null gives isLastPage
        // = true.
        val isLastPage = response.paging?.isLastPage() ?: true
        renderNorriToComposer(norriToComposer, isLastPage)
    }

    private fun onLoadFailed(error: Throwable) {
        onError(error)
    }

    private fun getScreenTitle(): AndroidString {
        // Unlike the other reads, this one uses a safe cast, so an absent or wrong-typed entry
        // falls back to COLLEAGUE.
        val type = (hubData["com.lanmelix.android.composition.OffersCompositor;TYPE_KEY"] as? ExclusiveOffer.OfferType)
            ?: ExclusiveOffer.OfferType.COLLEAGUE

        return when (type) {
            ExclusiveOffer.OfferType.COLLEAGUE -> StringRes(
                R.string.navigation_group_title_main_colleague_offers
            )

            ExclusiveOffer.OfferType.INSTORE -> StringRes(
                R.string.navigation_group_title_main_instore_offers
            )

            else -> EmptyString.EMPTY
        }
    }

    private fun buildTitleHeader(): TextComponent {
        // Title header
        val title = getScreenTitle()

        // An empty title gets zero padding on all sides; any other title gets three xsmall insets
        // and one xxsmall inset.
        return TextComponent(
            "TitleHeader",
            title,
            TextStyleModel(
                R.style.Text_Subhead_Regular,
                R.color.label_color_mk1,
                Gravity.START
            ),
            null, null, null, null, null, if (title == EmptyString.EMPTY) Padding.All(ZeroPx.INSTANCE) else Padding.Only(
                DimenRes(R.dimen.xsmall),
                DimenRes(R.dimen.xsmall),
                DimenRes(R.dimen.xsmall),
                DimenRes(R.dimen.xxsmall)
            ), null, false, null, null, null, null, null, null, 0, null, 524024, null
        )
    }

    /**
     * Resets the composer, the header flag and the paginator offset together, so the next load
     * starts from a cleared offset and adds a new header.
     */
    fun clearRequests() {
        norriToComposer.clear()
        mTitleHeaderAdded = false
        mQueryPaginator.clearOffset()
    }

    /**
     * Clears before delegating, so the superclass's error handling sees an empty composer and a
     * reset offset.
     */
    override fun onError(error: Throwable?) {
        clearRequests()
        super.onError(error)
    }

    /**
     * Resetting first means a refresh never adds to items or offsets left over from earlier pages.
     */
    override fun refreshHub(isFetchingData: Boolean, refreshComposer: Boolean) {
        clearRequests()
        super.refreshHub(isFetchingData, refreshComposer)
    }
}
