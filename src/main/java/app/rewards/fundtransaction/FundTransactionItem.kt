/*
 * Turns a FundTransaction into a RecyclerView card row. FundTransactionItem keeps the transaction
 * in an inner ItemData and answers the identity, content and layout questions the list asks. On
 * bind, ItemData fills a FundTransactionViewHolder with the sender's avatar, name, formatted
 * reward and date. The holder's constructor has already measured the screen and found its four
 * views, and it needs an Activity context to read the display metrics.
 */
package app.rewards.fundtransaction

import android.app.Activity
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanmelix.android.R
import com.lanmelix.android.commonui.widgets.imageview.api.CircleApiImageView
import com.lanmelix.android.lifeworksdata.core.PriceFormatter
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlCropMode
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlTransformation
import com.lanmelix.android.lifeworksdata.alranix.models.FundTransaction
import app.date.DateUtils
import appcore.DateUtils as DateConversions
import image.loader.ImageLoaderFactory
import listitems.ListItem

class FundTransactionItem(fundTransaction: FundTransaction) : ListItem<FundTransaction> {
    private val holder = ItemData(fundTransaction)

    override fun getItem(): FundTransaction = holder.item

    override fun setItem(item: FundTransaction) {
        holder.item = item
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast expects this class's own holder type; any other holder throws
        // ClassCastException.
        val holder = viewHolder as FundTransactionViewHolder
        this.holder.bind(holder)
    }

    /**
     * The row id is the id's hash widened to Long, so two ids with equal hash codes give the same
     * row id.
     */
    override fun getItemId(): Long = item.id.hashCode().toLong()

    /**
     * Identity compares only ids, while content sameness uses FundTransaction's equals, so a
     * changed balance on the same id counts as the same row with new content.
     */
    override fun isSameItem(other: ListItem<FundTransaction>): Boolean = item.id == other.item.id

    override fun isContentSame(other: ListItem<FundTransaction>): Boolean = item == other.item

    override fun getLayoutId(): Int = R.layout.card_fund_transaction

    private inner class ItemData(var item: FundTransaction) {
        fun bind(holder: FundTransactionViewHolder) {
            // Applied on every bind so the card width comes from the holder's measured screen
            // width, not from the layout file.
            holder.itemView.layoutParams.width = holder.itemWidth
            // A missing sourceUser passes a null image URL to the builder, and the loader carries
            // the generic avatar placeholder.
            holder.avatarView
                .setImageUrlBuilder(
                    ImageUrlBuilder(
                        item.sourceUser?.profileImage,
                        ImageUrlCropMode.Fill.INSTANCE,
                        setOf(ImageUrlTransformation.CentreOnFace.INSTANCE)
                    )
                )
                .withSizing(ImageLoaderFactory.create()
                    .setPlaceholderRes(R.drawable.avatar_generic)).load()
            holder.userNameView.text = item.sourceUser?.fullName
            holder.rewardView.text = holder.itemView.context.getString(
                R.string.fragment_sport_rewards_amount_reward,
                PriceFormatter.formatAmount(item.balance, true)
            )
            // The date field is read as epoch seconds, converted, then formatted with argument 2.
            holder.dateView.text = DateUtils.formatDate(DateConversions.fromEpochSeconds(item.date.toLong()), 2)
        }
    }

    class FundTransactionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * It stays -1 until init computes it, and the private setter means nothing outside the
         * holder can change it.
         */
        var itemWidth = -1
            private set
        lateinit var avatarView: CircleApiImageView
        lateinit var userNameView: TextView
        lateinit var rewardView: TextView
        lateinit var dateView: TextView

        init {
            val size = DisplayMetrics()
            (itemView.context as Activity).windowManager.defaultDisplay.getMetrics(size)
            // Each card takes 90% of the screen width.
            itemWidth = (size.widthPixels * .9f).toInt()
            bindViews(itemView)
        }

        private fun bindViews(view: View) {
            avatarView = view.findViewById(R.id.card_transaction_avatar)
            userNameView = view.findViewById(R.id.card_transaction_user_name)
            rewardView = view.findViewById(R.id.card_transaction_reward)
            dateView = view.findViewById(R.id.card_transaction_date)
        }
    }
}
