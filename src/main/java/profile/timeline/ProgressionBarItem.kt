/*
 * Renders one month's bar in the profile timeline RecyclerView. onBindViewHolder fills in the
 * count and month label, applies the bar image, and sizes the bar through LinearLayout weights
 * relative to the container. It also sets an accessibility description on the item.
 * buildAccessibilityDescription assembles that description from the month, the count and optional
 * badge and event texts, joined with ". ". BarViewHolder holds the view binding used for the
 * component_timeline_bar layout.
 */
package profile.timeline

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.lanmelix.android.R
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage
import com.lanmelix.android.lifeworksdata.user.models.BadgeTier
import com.lanmelix.android.lifeworksdata.user.responses.ProgressionItem
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString

import app.binding.MonthBarBinding

import norrito.factory.BaseComponent

import app.text3.appendSeparated

import java.util.EnumSet

import kotlin.math.abs
import kotlin.math.max

internal class ProgressionBarItem(
    override val componentId: String,
    private val month: AndroidString,
    private val barImage: AndroidImage,
    val weight: Int,
    private val maxValue: Int,
    private val value: Int
) : BaseComponent() {

    override val layoutResId get() = R.layout.component_timeline_bar

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast requires that the holder was created as a BarViewHolder; any other holder type
        // throws ClassCastException.
        val holder = viewHolder as BarViewHolder
        holder.binding.count.text = value.toString()
        holder.binding.month.text = month.resolve(holder.itemView.context)
        barImage.applyToView(holder.binding.barView)
        // The bar gets weight/100 and the container gets maxValue/100 as weightSum, so the bar
        // fills weight/maxValue of the container. For example, weight 250 and maxValue 1000 give
        // 2.5 of 10, which is a quarter. abs turns negative inputs into positive weights. The
        // params are assigned back to the view so that the new weight is applied at the next
        // layout pass.
        holder.binding.barView.layoutParams.let {
            val parent = holder.binding.barContainer
            (it as LinearLayout.LayoutParams).weight = max(abs(weight) / 100f, 0f)
            holder.binding.barView.layoutParams = it
            parent.weightSum = max(abs(maxValue) / 100f, 0f)
        }
        holder.itemView.contentDescription = buildAccessibilityDescription(context = holder.itemView.context, month = month, count = value)
    }

    private fun buildAccessibilityDescription(
        context: Context,
        month: AndroidString,
        set: EnumSet<ProgressionItem.ProgressionType> = EnumSet.noneOf(ProgressionItem.ProgressionType::class.java),
        count: Int,
        badgeTier: BadgeTier = BadgeTier.NONE
    ): String {
        var accessibilityString = month.resolve(context).toString()

        // A count of zero or below selects the no-recognition text. A positive count is formatted
        // into the earned text; for example, 3 fills its placeholder with 3.
        val accessibilityCountString = if (count > 0) {
            context.getString(R.string.accessibility_fragment_profile_timeline_had_earned_recognition_in_month, count)
        } else {
            context.getString(R.string.accessibility_fragment_profile_timeline_had_no_recognition_in_month)
        }

        accessibilityString = accessibilityString.appendSeparated(
            accessibilityCountString,
            separator = ". "
        )

        // Because this when is used as an expression, it must cover every BadgeTier, so adding a
        // tier means adding a branch here. NONE contributes an empty string.
        val accessibilityBadgeTierString = when (badgeTier) {
            BadgeTier.GOLD -> context.getString(R.string.accessibility_fragment_profile_timeline_achieved_gold)
            BadgeTier.SILVER -> context.getString(R.string.accessibility_fragment_profile_timeline_achieved_silver)
            BadgeTier.BRONZE -> context.getString(R.string.accessibility_fragment_profile_timeline_achieved_bronze)
            BadgeTier.NONE -> ""
        }

        accessibilityString = accessibilityString.appendSeparated(
            accessibilityBadgeTierString,
            separator = ". "
        )

        // JOINED and ROCKET both produce the same joined-this-month text.
        val accessibilityJoinedString = if (set.contains(ProgressionItem.ProgressionType.JOINED) ||
            set.contains(ProgressionItem.ProgressionType.ROCKET)
        ) {
            context.getString(R.string.accessibility_fragment_profile_timeline_had_joined_in_this_month)
        } else {
            ""
        }
        accessibilityString = accessibilityString.appendSeparated(
            accessibilityJoinedString,
            separator = ". "
        )

        val accessibilityBirthdayString = if (set.contains(ProgressionItem.ProgressionType.BIRTHDAY)) {
            context.getString(R.string.accessibility_fragment_profile_timeline_had_birthday_in_this_month)
        } else {
            ""
        }
        accessibilityString = accessibilityString.appendSeparated(
            accessibilityBirthdayString,
            separator = ". "
        )

        return accessibilityString
    }

    class BarViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {
        val binding: MonthBarBinding = MonthBarBinding.bind(containerView)
    }
}
