/*
 * Turns EAP content items and GraphQL author records into display values: images with fallback
 * drawables, joined names, dates, category and type labels, icons, toolbar items and article click
 * handlers. The object holds no state, so any function can be called in any order. Several
 * functions build on each other: the thumbnail picks its fallback drawable by content-type group
 * through placeholderResId, and the article click handler gets its title from
 * categoryTitleOrDefault, which falls back from categoryTitle. The two URL helpers cut a full
 * article link down to a relative path.
 */
package app.zentetix

import android.content.Context
import com.lanmelix.android.R
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage
import com.lanmelix.android.commonui.resourcewrappers.ImageRes
import com.lanmelix.android.commonui.resourcewrappers.ImageUrl
import com.lanmelix.android.lifehome.routing.EapRouter
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder
import com.lanmelix.android.lifeworksdata.eap.responses.ContentType
import com.lanmelix.android.lifeworksdata.eap.responses.EapContentAuthor
import com.lanmelix.android.lifeworksdata.eap.responses.EapContentItemBasic
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes
import app.date.DateUtils
import formatting.formatWithUppercaseFirst
import app.graphql.WellbeingArticlesRecommendationsQuery
import app.graphql.WellbeingModuleQuery
import java.util.Date
import ui.toolbar.ToolbarMenuItem

object EapContentMapper {

    /**
     * The same article placeholder drawable goes into both drawable arguments. A null url is
     * handed on to ImageUrlBuilder unchanged.
     */
    fun imageFromUrl(url: String?): AndroidImage = ImageUrl(
        ImageUrlBuilder(url),
        placeholderImageResId(),
        placeholderImageResId(),
        false, null,
    )

    /**
     * Built the same way as imageFromUrl, but with the app logo drawable in both drawable slots.
     */
    fun imageFromUrlWithLogo(url: String?): AndroidImage = ImageUrl(
        ImageUrlBuilder(url),
        logoResId(),
        logoResId(),
        false, null,
    )

    /**
     * A null author or missing name parts become empty strings before joining. For example, null
     * author gives "", and firstName "Ann" with a null lastName gives "Ann".
     */
    fun authorName(author: EapContentAuthor?): AndroidString = joinNames(author?.firstName, author?.lastName)

    fun personName(person: WellbeingModuleQuery.Author?): AndroidString = joinNames(person?.name, person?.surname)

    fun contributorName(contributor: WellbeingArticlesRecommendationsQuery.Author?): AndroidString =
        joinNames(contributor?.name, contributor?.surname)

    /**
     * The modification time in epoch milliseconds is shown as month name and four-digit year,
     * following the "MMMM yyyy" pattern.
     */
    fun lastModifiedText(item: EapContentItemBasic): AndroidString {
        return BasicString(DateUtils.formatLocalized(Date(item.lastModificationDateInMillis), "MMMM yyyy"))
    }

    /**
     * Only AUDIO and VIDEO get player placeholders. ARTICLE, UNKNOWN and any other group fall back
     * to the article placeholder.
     */
    fun placeholderResId(contentTypeGroup: ContentType): Int = when (contentTypeGroup) {
        ContentType.AUDIO -> R.drawable.audio_player_placeholder
        ContentType.VIDEO -> R.drawable.video_player_placeholder
        else -> R.drawable.related_article_placeholder
    }

    // Keeps the part from "categories/" onwards, if present.
    fun categoryBaseUrl(urlToArticle: String): String {
        // For example, "site/categories/health/sleep" becomes "categories/health/sleep". If the
        // marker is missing, the input comes back unchanged.
        val categoriesIndex = urlToArticle.indexOf("categories/")
        return if (categoriesIndex != -1) urlToArticle.removeRange(0, categoriesIndex) else urlToArticle
    }

    // Keeps the part from "articles/" onwards, if present, and drops the query string.
    fun articleBaseUrl(urlToArticle: String): String {
        // For example, "en/articles/sleep?lang=en" becomes "articles/sleep". The query is stripped
        // even when "articles/" is absent, and only the first '?' counts.
        var url = urlToArticle
        val articlesIndex = url.indexOf("articles/")
        if (articlesIndex != -1) {
            url = url.removeRange(0, articlesIndex)
        }
        val queryIndex = url.indexOf('?')
        return if (queryIndex != -1) url.removeRange(queryIndex, url.length) else url
    }

    /**
     * The click handler receives a Context when the item is tapped. The browse icon is tinted with
     * the surface colour.
     */
    fun browseCategoriesItem(clickListener: (context: Context) -> Unit): ToolbarMenuItem {
        return ToolbarMenuItem(R.id.action_eap_categories, R.string.fragment_gift_cards_land_tab_categories_title).apply {
            icon = ImageRes(com.lanmelix.android.R.drawable.ic_browse, ColorRes(com.lanmelix.android.R.color.surface))
            clickHandler = clickListener
        }
    }

    fun categoryTitle(item: EapContentItemBasic): AndroidString {
        // Fallback order is category name, then the own search category, then EMPTY. A non-null
        // but blank category name still wins over the later options.
        return item.category?.categoryName?.let { BasicString(it) }
            ?: item.searchCategories?.own?.let { BasicString(it) }
            ?: EmptyString.EMPTY
    }

    fun categoryTitleOrDefault(item: EapContentItemBasic): AndroidString {
        // Only the EmptyString result from categoryTitle is replaced with the dictionary article
        // string.
        return categoryTitle(item).let { if (it is EmptyString) StringRes(R.string.dictionary_article) else it }
    }

    /**
     * The title and URL are read when the click happens, not when the listener is built. A null
     * relativeUrlToFullContent throws a NullPointerException at click time.
     */
    fun articleClickListener(item: EapContentItemBasic, eapRouter: EapRouter): (context: Context) -> Unit = { context ->
        eapRouter.goToEapArticle(context, categoryTitleOrDefault(item), item.relativeUrlToFullContent!!)
    }

    fun thumbnailImage(eapContentItemBasic: EapContentItemBasic): AndroidImage {
        // The fallback drawable follows the content-type group, so audio and video thumbnails show
        // player placeholders.
        val placeholderResId = placeholderResId(eapContentItemBasic.getContentType().group)
        return ImageUrl(ImageUrlBuilder(eapContentItemBasic.images?.thumbnail), placeholderResId, placeholderResId, false, null)
    }

    fun contentTypeTitle(item: EapContentItemBasic): AndroidString {
        return item.getContentType().title.formatWithUppercaseFirst(StringRes(R.string.dictionary_article))
    }

    fun contentTypeIcon(item: EapContentItemBasic): AndroidImage {
        // No else branch is given, so the compiler needs every ContentType group listed here and
        // in contentTypePlayIcon.
        return when (item.getContentType().group) {
            ContentType.VIDEO -> ImageRes(com.lanmelix.android.R.drawable.ic_video)
            ContentType.AUDIO -> ImageRes(com.lanmelix.android.R.drawable.ic_audio)
            ContentType.ARTICLE, ContentType.UNKNOWN -> ImageRes(com.lanmelix.android.R.drawable.ic_article)
        }
    }

    fun contentTypePlayIcon(item: EapContentItemBasic): AndroidImage {
        // This differs from contentTypeIcon only for VIDEO, which shows a play icon.
        return when (item.getContentType().group) {
            ContentType.VIDEO -> ImageRes(com.lanmelix.android.R.drawable.ic_play)
            ContentType.AUDIO -> ImageRes(com.lanmelix.android.R.drawable.ic_audio)
            ContentType.ARTICLE, ContentType.UNKNOWN -> ImageRes(com.lanmelix.android.R.drawable.ic_article)
        }
    }

    /**
     * Both parts are joined with a space and trimmed. As a result, a missing part leaves no stray
     * space.
     */
    private fun joinNames(
        firstName: String?,
        lastName: String?,
    ): AndroidString = BasicString("${firstName.orEmpty()} ${lastName.orEmpty()}".trim())

    private fun logoResId(): Int = com.lanmelix.android.R.drawable.ic_lw_logo
    private fun placeholderImageResId(): Int = R.drawable.bg_eap_article_image_placeholder
}
