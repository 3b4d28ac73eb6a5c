/*
 * Renders a promoted wellbeing post by reusing the commenting feed post component and replacing
 * its header, body and action. bindViewHolder first casts the post's data to PromotedWellbeingData
 * and stores it, then runs the base bind, then overwrites the shared views. The header gets the
 * session company's square logo and the display name, the subtitle goes into the date slot, and
 * the group and action rows are hidden. The title, info line and formatted message body are filled
 * last. The nested holder looks up its extra views in bindViews, which its init calls, after the
 * base lookups.
 */
package feed

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.views.setFocusableAndAccessible
import rendering.MessageComponentRenderer
import com.lanmelix.android.R
import com.lanmelix.android.commonui.widgets.compounddrawableview.CompatCompoundDrawableTextView
import com.lanmelix.android.commonui.widgets.compounddrawableview.DrawablePosition
import com.lanmelix.android.commonui.widgets.imageview.api.CircleApiImageView
import com.lanmelix.android.lifeworksdata.core.responses.ApiImage
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode
import com.lanmelix.android.lifeworksdata.feed.responses.FeedPost
import com.lanmelix.android.lifeworksdata.feed.responses.PromotedWellbeingData
import feed.messages.FeedPostState
import feed.messages.FeedView as FeedControllerInteractor
import image.loader.ImageLoaderFactory

class PromotedWellbeingComponent(
    feedPost: FeedPost,
    feedViewHolderHelper: FeedPostState,
    feedControllerInteractor: FeedControllerInteractor,
    enableComments: Boolean,
    messageComponentRenderer: MessageComponentRenderer
) : FeedPostCommentsComponent(feedPost, feedViewHolderHelper, feedControllerInteractor, enableComments, messageComponentRenderer) {

    /**
     * Set at the start of every bind and read later by the view button's click listener. Reading
     * it before the first bind throws UninitializedPropertyAccessException.
     */
    lateinit var promotedWellbeingData: PromotedWellbeingData

    override fun getLayoutRes(): Int =
        R.layout.component_feed_promoted_wellbeing_post
    override fun getHintResId(): Int =
        R.string.fragment_feed_post_comment_field_generic_hint

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast throws if the post's data is any other type.
        promotedWellbeingData = post.data as PromotedWellbeingData
        // Runs before the lines below so that their values are the ones left on the shared views.
        super.bindViewHolder(holder, position)
        val promotedWellbeingViewHolder = holder as PromotedWellbeingViewHolder
        // The logo may be null. bindLogo then relies on the placeholder image.
        bindLogo(promotedWellbeingViewHolder, session.company.squareLogo)
        promotedWellbeingViewHolder.primaryTextView.text = session.displayName
        bindSubtitle(promotedWellbeingViewHolder, promotedWellbeingData.subtitle)
        promotedWellbeingViewHolder.headerContainer.isVisible = false
        promotedWellbeingViewHolder.footerContainer.isVisible = false
        promotedWellbeingViewHolder.secondaryTextView.text = formatMessages(promotedWellbeingData.messageComponentList)
        promotedWellbeingViewHolder.promotedTitleView.text = promotedWellbeingData.title
        promotedWellbeingViewHolder.promotedInfoView.text = promotedWellbeingData.info

        // Only null hides the line. An empty info string stays visible, but applyInfoIcon then
        // removes its icon.
        if (promotedWellbeingData.info != null) {
            promotedWellbeingViewHolder.promotedInfoView.isVisible = true
        } else {
            promotedWellbeingViewHolder.promotedInfoView.isVisible = false
        }

        // Must follow the text assignment, because applyInfoIcon decides from the text that is
        // already set.
        applyInfoIcon(promotedWellbeingViewHolder.promotedInfoView, R.drawable.ic_info_outline)

        // The listener is replaced on every bind and reads the field when clicked, so it always
        // uses the most recently bound data. The controller cast throws if the session controller
        // is a different type.
        promotedWellbeingViewHolder.viewButton.setOnClickListener {
            (session.controller as FeedControllerInteractor).showSnackbar(promotedWellbeingData.internalUrl)
        }

    }

    private fun bindSubtitle(viewHolder: PromotedWellbeingViewHolder, subtitle: String) {
        // The subtitle takes the place of the post date under the company name.
        viewHolder.dateText.text = subtitle
    }

    /**
     * Clearing matters because a recycled view would otherwise keep the icon from a previous post
     * that had info text.
     */
    private fun applyInfoIcon(textView: CompatCompoundDrawableTextView, resId: Int) {
        if (textView.text.isNullOrEmpty()) {
            textView.clearCompoundDrawables()
        } else {
            textView.setCompoundDrawableRes(resId, DrawablePosition.START)
        }
    }

    private fun bindLogo(viewHolder: PromotedWellbeingViewHolder, logo: ApiImage?) {
        // Crops to fill, loads the image centered inside the view and shows ic_lw_logo as the
        // placeholder.
        viewHolder.companyLogoImageView.setImageUrlBuilder(ImageUrlBuilder(logo, ImageUrlCropMode.Fill.INSTANCE)).withSizing(ImageLoaderFactory.create().setPlaceholderRes(R.drawable.ic_lw_logo).centerInside()).load()
    }

    /**
     * Extends the comment holder, so the base views such as the date, group name and action bar
     * come from the base lookups.
     */
    class PromotedWellbeingViewHolder(itemView: View) : FeedPostCommentsComponent.CommentViewHolder(itemView) {

        lateinit var companyLogoImageView: CircleApiImageView

        lateinit var primaryTextView: TextView

        lateinit var secondaryTextView: TextView

        lateinit var promotedTitleView: TextView

        lateinit var promotedInfoView: CompatCompoundDrawableTextView

        lateinit var viewButton: Button

        /** The group row above the post; promoted posts have no group. */
        val headerContainer: View get() = groupName

        /** The action bar below the post. */
        val footerContainer: View get() = actionBar

        init {
            bindViews(itemView)
        }

        /**
         * super runs first, so the base views exist before the promoted ones are found.
         */
        override fun bindViews(itemView: View) {
            super.bindViews(itemView)
            companyLogoImageView = itemView.findViewById(R.id.view_feed_company_post_header_image)
            primaryTextView = itemView.findViewById(R.id.view_feed_company_post_header_primary_text)
            primaryTextView.setFocusableAndAccessible(true)
            secondaryTextView = itemView.findViewById(R.id.view_feed_promoted_wellbeing_post_body_text)
            // Makes links in the formatted message body respond to taps.
            secondaryTextView.movementMethod = LinkMovementMethod.getInstance()
            promotedTitleView = itemView.findViewById(R.id.view_feed_promoted_wellbeing_post_title)
            promotedInfoView = itemView.findViewById(R.id.view_feed_promoted_wellbeing_post_info)
            viewButton = itemView.findViewById(R.id.view_feed_promoted_wellbeing_post_action)
        }

    }
}
