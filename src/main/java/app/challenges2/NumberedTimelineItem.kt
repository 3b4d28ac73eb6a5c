/*
 * Turns one NumberedTimeline into a RecyclerView row by writing its number, title and subtitle
 * into the views held by NumberedTimelineHolder. bindViewHolder casts to that holder, so the
 * adapter must create it for getLayoutId's layout. The item id and both comparisons use the number
 * alone.
 */
package app.challenges2

import adapter.AdapterItem
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanmelix.android.R
import com.lanmelix.android.challenges.models.NumberedTimeline

/**
 * Numbered [AdapterItem] implementation (layout: "view_numbered_timeline_item")
 * This component is used to display an item with a number.
 * @param mNumberedTimeline the [NumberedTimeline] to show, with its number, title and subtitle
 */
class NumberedTimelineItem(mNumberedTimeline: NumberedTimeline) : AdapterItem<NumberedTimeline> {

    /**
     * Replaced by setData and read on each bind.
     */
    private var timeline: NumberedTimeline = mNumberedTimeline

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as NumberedTimelineHolder
        holder.numberView.text = timeline.number.toString()
        // title and subtitle are string resource ids, resolved with the row's context at bind
        // time.
        holder.titleView.text = holder.itemView.context.getString(timeline.title)
        holder.subtitleView.text = holder.itemView.context.getString(timeline.subtitle)
    }

    override fun getData(): NumberedTimeline {
        return timeline
    }

    override fun setData(data: NumberedTimeline) {
        timeline = data
    }

    override fun getLayoutId(): Int {
        return R.layout.view_numbered_timeline_item
    }

    override fun getItemId() = timeline.number.toLong()

    /**
     * Like isSameContent, compares only number, so equal numbers with different title or subtitle
     * count as the same item and content.
     */
    override fun isSameItem(other: AdapterItem<NumberedTimeline>) =
        timeline.number == other.getData().number

    override fun isSameContent(other: AdapterItem<NumberedTimeline>) =
        timeline.number == other.getData().number

    class NumberedTimelineHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * requireViewById throws if the layout lacks the id, failing when the holder is built.
         */
        val numberView: TextView = view.requireViewById(R.id.view_numbered_timeline_item_number)
        val titleView: TextView = view.requireViewById(R.id.view_numbered_timeline_item_title)
        val subtitleView: TextView =
            view.requireViewById(R.id.view_numbered_timeline_item_subtitle)

        companion object
    }
}
