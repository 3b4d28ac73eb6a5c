/*
 * Binds one content card in a RecyclerView list, filling an EapViewHolder from the card's
 * constructor values. bind casts the holder, then sets backgrounds, padding, the four text fields,
 * the thumbnail with its load listener, the audio or video badge and the click handlers, in that
 * order. Every value is reset on each call because holders are recycled. The text style must be
 * applied before the subtitle copies the title's colours.
 */
package app.eap.vertical

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ArticleCardBinding
import app.image.NorriToCallback
import app.ui.views.setVisible
import app.ui2.ViewUtils
import com.lanmelix.android.R
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes
import com.lanmelix.android.commonui.resourcewrappers.ImageUrl
import com.lanmelix.android.hubkitcomponents.TextStyleModel
import com.lanmelix.android.lifeworksdata.eap.responses.ContentType
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.Dp
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString
import com.lanmelix.lifeworksfoundation.resourcewrappers.MatchParent
import norrito.factory.BaseComponent
import image.loader.ImageLoadListener
import spacing.Padding

/**
 * As a data class, equality and hashing take in every constructor property, including clickEvent.
 * titleLines defaults to 3 while maxTitleLines defaults to Int.MAX_VALUE.
 */
data class EapVerticalComponent @JvmOverloads constructor(
    override val componentId: String,
    private val title: AndroidString,
    private val subtitle: AndroidString = EmptyString.EMPTY,
    private val titleTextStyleModel: TextStyleModel = TextStyleModel(
        R.style.Text_Subhead_SemiBold,
        R.color.label_color_surface_dynamic,
    ),
    private val category: AndroidString = EmptyString.EMPTY,
    private val date: AndroidString = EmptyString.EMPTY,
    private val image: AndroidImage,
    private val type: ContentType = ContentType.UNKNOWN,
    private val titleLines: Int = 3,
    val clickEvent: NorriToCallback<(Context) -> Unit> = NorriToCallback(Unit) {},
    private val itemViewPadding: Padding = Padding.ZERO,
    private val colorBasedOnType: Boolean = true,
    private val placeholderBackgroundColor: ColorRes = ColorRes(R.color.background_color_mk1),
    private val itemViewBackground: AndroidImage = ImageColorRes(ColorRes(R.color.background_color_mk1)),
    override val span: Int = 0,
    private val maxTitleLines: Int = Int.MAX_VALUE,
    private val maxSubtitleLines: Int = Int.MAX_VALUE,
) : BaseComponent() {

    // The views in this layout must match ArticleCardBinding, since EapViewHolder binds them by
    // that type.
    override val layoutRes: Int = R.layout.component_eap_vertical

    override fun bind(holder: RecyclerView.ViewHolder, index: Int) {
        // The cast throws ClassCastException if the holder was not created as an EapViewHolder.
        with(holder as EapViewHolder) {
            val context = itemView.context
            itemViewBackground.applyToView(itemView)

            // ARTICLE, AUDIO and VIDEO get fixed colours. Any other type, including the UNKNOWN
            // default, and every type when colorBasedOnType is false, gets
            // placeholderBackgroundColor.
            if (colorBasedOnType) {
                when(type) {
                    ContentType.ARTICLE -> holder.viewBinding.cardView.setCardBackgroundColor(ColorRes(R.color.primary_ultra_light).resolve(context))
                    ContentType.AUDIO -> holder.viewBinding.cardView.setCardBackgroundColor(ColorRes(R.color.quaternary_light).resolve(context))
                    ContentType.VIDEO -> holder.viewBinding.cardView.setCardBackgroundColor(ColorRes(R.color.secondary_light).resolve(context))
                    else -> holder.viewBinding.cardView.setCardBackgroundColor(placeholderBackgroundColor.resolve(context))
                }
            } else {
                holder.viewBinding.cardView.setCardBackgroundColor(placeholderBackgroundColor.resolve(context))
            }

            itemViewPadding.apply(itemView)

            holder.viewBinding.titleView.text = title.resolve(context)
            holder.viewBinding.titleView.setLines(titleLines)
            // Visibility follows the resolved text, so a value that resolves to an empty string
            // hides its view; subtitle, category and date work the same way.
            holder.viewBinding.titleView.setVisible(holder.viewBinding.titleView.text.isNotEmpty())
            // This runs before the subtitle copies the title's text colours, so the subtitle picks
            // up the styled colour rather than the previous one.
            titleTextStyleModel.applyTextStyle(holder.viewBinding.titleView)
            // setLines set both the minimum and the maximum to titleLines, and this replaces only
            // the maximum. With the defaults, the title keeps at least 3 lines of height but can
            // grow without limit.
            holder.viewBinding.titleView.maxLines = maxTitleLines

            holder.viewBinding.subtitleView.text = subtitle.resolve(context)
            holder.viewBinding.subtitleView.setVisible(holder.viewBinding.subtitleView.text.isNotEmpty())
            holder.viewBinding.subtitleView.maxLines = maxSubtitleLines
            // The author's name stands on the same background as the title, so it takes the title's colour.
            holder.viewBinding.subtitleView.setTextColor(holder.viewBinding.titleView.textColors)

            holder.viewBinding.categoryView.text = category.resolve(context)
            holder.viewBinding.categoryView.setVisible(holder.viewBinding.categoryView.text.isNotEmpty())

            holder.viewBinding.dateView.text = date.resolve(context)
            holder.viewBinding.dateView.setVisible(holder.viewBinding.dateView.text.isNotEmpty())

            // The listener is set before the image is applied, so it is in place when loading
            // ends. Both branches assume the thumbnail's parent is a FrameLayout and rewrite the
            // size and scale type, so a recycled view does not keep the previous item's result.
            holder.viewBinding.thumbnailView.setTransformation(object : ImageLoadListener {
                override fun onLoadSuccess() {
                    holder.viewBinding.thumbnailView.layoutParams =
                        (holder.viewBinding.thumbnailView.layoutParams as FrameLayout.LayoutParams).apply {
                            width = MatchParent.INSTANCE.resolve(context)
                            height = MatchParent.INSTANCE.resolve(context)
                        }
                    holder.viewBinding.thumbnailView.scaleType = ImageView.ScaleType.CENTER_CROP
                }

                override fun onLoadFailure() {
                    holder.viewBinding.thumbnailView.layoutParams =
                        (holder.viewBinding.thumbnailView.layoutParams as FrameLayout.LayoutParams).apply {
                            // On failure the thumbnail shrinks to an 86 dp square stretched with
                            // FIT_XY. On success it fills its parent and is cropped.
                            width = Dp(86).resolve(context)
                            height = Dp(86).resolve(context)
                        }
                    holder.viewBinding.thumbnailView.scaleType = ImageView.ScaleType.FIT_XY
                }
            })
            image.applyToImageView(holder.viewBinding.thumbnailView)
            // The badge shows only for AUDIO or VIDEO: AUDIO gets ic_audio and every other type
            // gets ic_play, which stays hidden unless the type is VIDEO.
            holder.viewBinding.circleView.setVisible(type == ContentType.AUDIO || type == ContentType.VIDEO)
            holder.viewBinding.circleView.setImageResource(if (type == ContentType.AUDIO) R.drawable.ic_audio else R.drawable.ic_play)

            holder.viewBinding.circleView.setOnClickListener {
                clickEvent.value.invoke(context)
            }

            // Both listeners run the same callback with the item view's context, and rebinding
            // replaces them, so a recycled view never fires an earlier item's action.
            holder.itemView.setOnClickListener {
                clickEvent.value.invoke(context)
            }

            // Only remote images get a thin border
            if (image is ImageUrl) {
                holder.viewBinding.thumbnailView.setBorderWidth(ViewUtils.dpToPx(0.5f, context))
            } else {
                // The border is reset to zero so a recycled view that last showed a remote image
                // does not keep its border.
                holder.viewBinding.thumbnailView.setBorderWidth(0f)
            }
        }
    }

    class EapViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The binding is created once per holder, so each bind reuses the same view references.
         */
        val viewBinding = ArticleCardBinding.bind(view)

        companion object
    }

    companion object
}
