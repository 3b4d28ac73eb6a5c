package app.zentetix

import analytics.AnalyticsEventTracker
import android.content.Context
import app.components.SectionHeaderComponent
import app.eap.ui.ArticleComponentFactory
import app.graphql.WellbeingArticlesRecommendationsQuery
import app.image.NorriToCallback
import app.tracking.DividerItems
import app.web.routing.WebUrlRouter
import com.lanmelix.android.R
import com.lanmelix.android.commonui.resourcewrappers.ImageUrl
import com.lanmelix.android.commonutils.RoundRobin
import com.lanmelix.android.lifehome.routing.EapRouter
import com.lanmelix.android.lifeworksdata.core.FeatureFence
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder
import com.lanmelix.android.lifeworksdata.eap.responses.ContentType
import com.lanmelix.android.lifeworksdata.eap.responses.EapContentItemBasic
import com.lanmelix.android.lifeworksdata.eap.responses.EapPageContent
import com.lanmelix.android.lifeworksdata.eap.responses.ZenteTixPageQuickLinks
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes
import app.eap.vertical.EapVerticalComponent
import icons.IconResource
import io.reactivex.Observable
import norrito.factory.BaseComponent
import norrito.factory.ListItem

/**
 * The content sections of the EAP home and sub-category pages, and the article rows shared with
 * search and the "suggested for you" list.
 */
object ZenteTixSections {

    const val QUICK_LINKS = "QuickLinks"

    /**
     * In screen order: the quick links (home only; all of them when sectionVisibility["QuickLinks"]
     * is true, else the first ones and a "see more" that runs reload), then featured videos,
     * featured audio, featured articles and recent articles, each under its title and left out
     * when empty.
     */
    @JvmStatic
    fun buildHomeSections(
        content: EapPageContent,
        quickLinks: ZenteTixPageQuickLinks?,
        eapRouter: EapRouter,
        palette: RoundRobin<IconResource>,
        sectionVisibility: Map<String, Boolean>,
        webUrlRouter: WebUrlRouter?,
        analyticsEventTracker: AnalyticsEventTracker,
        reload: () -> Unit,
        featureFence: FeatureFence?,
    ): List<Observable<ListItem>> {
        val sections = mutableListOf<Observable<ListItem>>()
        if (quickLinks != null && webUrlRouter != null && featureFence != null) {
            sections += EapQuickLinkComponents.instance.createQuickLinksObservable(
                quickLinks.quickLinks,
                webUrlRouter,
                eapRouter,
                analyticsEventTracker,
                sectionVisibility[QUICK_LINKS] == true,
                NorriToCallback<(Context) -> Unit>(QUICK_LINKS) { reload() },
                featureFence,
            )
        }
        sections += getEapArticles(content.featuredVideo, eapRouter, palette, title = StringRes(R.string.dictionary_video))
        sections += getEapArticles(content.featuredAudio, eapRouter, palette, title = StringRes(R.string.dictionary_audio))
        sections += getEapArticles(content.featuredArticles, eapRouter, palette, title = StringRes(R.string.dictionary_featured))
        sections += getEapArticles(content.recentArticles, eapRouter, palette, title = StringRes(R.string.dictionary_article))
        return sections
    }

    /**
     * One article row per valid item (id, title and link present), in the given order, with
     * dividers between the rows when withDividers. A title puts a section header first; nothing
     * is emitted for an empty list.
     */
    @JvmOverloads
    fun getEapArticles(
        articles: List<EapContentItemBasic>?,
        eapRouter: EapRouter,
        palette: RoundRobin<IconResource>,
        withDividers: Boolean = true,
        addPreDivider: Boolean = false,
        addPostDivider: Boolean = false,
        title: AndroidString? = null,
    ): Observable<ListItem> {
        val rows: List<BaseComponent> = articles.orEmpty()
            .filter { it.isValid() }
            .map { EapArticleMapper.relatedArticleComponent(palette, eapRouter, it) }
        if (rows.isEmpty()) return Observable.empty()
        val items: List<ListItem> =
            if (withDividers) DividerItems.INSTANCE.withDividers(rows, addPreDivider, addPostDivider, -1, -1, ArticleComponentFactory.INSTANCE)
            else rows
        val header: List<ListItem> = if (title == null) emptyList() else listOf(
            SectionHeaderComponent(
                "EapSectionHeader" + rows.first().componentId, title, null, false, EmptyString.EMPTY,
                null, null, null, 0, null, null, 2028, null
            )
        )
        return Observable.fromIterable(header + items)
    }

    /**
     * The first suggested article: a large item with the hero image, title and author.
     */
    fun relatedArticleItem(
        index: Int,
        recommendation: WellbeingArticlesRecommendationsQuery.Recommendation,
        palette: RoundRobin<IconResource>,
        eapRouter: EapRouter,
    ): BaseComponent = EapVerticalComponent(
        componentId = "SuggestedArticle$index" + recommendation.contentItemId,
        title = BasicString(recommendation.title ?: ""),
        subtitle = EapContentMapper.contributorName(recommendation.author),
        image = ImageUrl(
            ImageUrlBuilder(recommendation.heroImage?.url),
            R.drawable.related_article_placeholder,
            R.drawable.related_article_placeholder,
            false, null,
        ),
        type = ContentType.ARTICLE,
        clickEvent = openArticle(recommendation, eapRouter),
    )

    /**
     * The other suggested articles: article rows like the EAP lists, with the palette's colour
     * behind the placeholder.
     */
    fun relatedArticleCard(
        index: Int,
        recommendation: WellbeingArticlesRecommendationsQuery.Recommendation,
        palette: RoundRobin<IconResource>,
        eapRouter: EapRouter,
    ): BaseComponent = com.lanmelix.android.hubkitcomponents.ArticleComponent(
        "SuggestedArticle$index" + recommendation.contentItemId,
        BasicString(recommendation.title ?: ""),
        recommendation.heroImage?.url,
        palette.next() as com.lanmelix.android.commonui.resourcewrappers.AndroidImage,
        com.lanmelix.android.commonui.resourcewrappers.ImageRes(R.drawable.related_article_placeholder),
        EapContentMapper.contributorName(recommendation.author),
        recommendation.categoryTitle?.let { BasicString(it) } ?: EmptyString.EMPTY,
        EmptyString.EMPTY,
        StringRes(R.string.dictionary_article),
        com.lanmelix.android.commonui.resourcewrappers.ImageRes(R.drawable.related_article_placeholder),
        com.lanmelix.android.commonui.resourcewrappers.ImageRes(R.drawable.bg_surface_ripple),
        spacing.Padding.All(R.dimen.xsmall),
        openArticle(recommendation, eapRouter),
    )

    private fun openArticle(
        recommendation: WellbeingArticlesRecommendationsQuery.Recommendation,
        eapRouter: EapRouter,
    ): NorriToCallback<(Context) -> Unit> = NorriToCallback(recommendation.url) { context: Context ->
        recommendation.url?.let { eapRouter.goToEapArticle(context, StringRes(R.string.dictionary_article), it) }
    }
}
