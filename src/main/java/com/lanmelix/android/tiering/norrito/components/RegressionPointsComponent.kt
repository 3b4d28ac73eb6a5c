/*
 * A RecyclerView item that shows tier-points progress for one of three monthly periods, in one of
 * five layouts. The style enum picks the layout resource. The view holder keeps only the views
 * that the inflated binding provides, and onBindViewHolder fills each of them through null-safe
 * calls, so views a layout lacks are skipped. Most text depends on currentTimePeriodIndex, which
 * indexes three-entry string lists, and on whether remainingPoints is positive. Tapping the item
 * runs onItemClick and, on the past-month card with the goal not reached, expands or collapses the
 * detail text and flips its chevron.
 */
package com.lanmelix.android.tiering.norrito.components

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding.MonthPointsBinding
import app.binding.AlraNixSummaryBinding
import app.binding.TierMonthBinding
import app.binding.TierProgressBinding
import app.binding.TierProgressViewBinding
import app.image.NorriToCallback
import app.ui.views.setGone
import app.ui.views.setOnClickListenerEnabled
import app.ui.views.setVisible
import app.ui.views.setVisibleIf
import com.lanmelix.android.R
import com.lanmelix.android.commonui.widgets.compounddrawableview.CompatCompoundDrawableTextView
import com.lanmelix.android.commonui.widgets.compounddrawableview.DrawablePosition
import com.lanmelix.android.hubkitcomponents.TextStyleModel
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.StyledPluralRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.StyledStringRes
import com.lanmelix.lifeworksfoundation.spannable.localized.LocalizedSpannableData
import com.lanmelix.lifeworksfoundation.spannable.wrapper.LwSpanStyle
import norrito.factory.BaseComponent
import spacing.Margin

data class RegressionPointsComponent(
    override val componentId: String,
    val currentTimePeriodIndex: Int,
    val currentPoints: Int,
    val goalPoints: Int,
    val remainingPoints: Int,
    val daysLeft: Int,
    val missedLastMonth: Boolean,
    val currentMonthStartDate: String,
    val nextMonthStartDate: String,
    val currentTier: String,
    val style: RegressionPointsStyle,
    val onItemClick: NorriToCallback<((Context) -> Unit)>?,
    val onAlertMessageClick: NorriToCallback<((Context) -> Unit)>?,
    val margin: Margin
): BaseComponent() {

    /**
     * The private bind helpers compare this with a style's layoutRes to tell which layout is in
     * use.
     */
    override val layoutId: Int
        get() = style.layoutRes

    /**
     * Each style maps to its own layout, and each layout inflates one of the binding types handled
     * in the view holder.
     */
    enum class RegressionPointsStyle(
        val layoutRes: Int
    ) {
        CARD_FULL_DESCRIPTION(R.layout.component_regression_points_card_full_description),
        BORDER_CURRENT_MONTH(R.layout.component_regression_points_border_current_month),
        BORDER_FUTURE_MONTH(R.layout.component_regression_points_border_future_month),
        CARD_PAST_MONTH(R.layout.component_regression_points_card_past_month),
        BORDER_TARGET_REACHED_MONTH(R.layout.component_regression_points_border_target_reached_month)
    }

    /**
     * Fields a layout does not contain stay null. That is why every use in onBindViewHolder and
     * the helpers goes through a null-safe call.
     */
    class RegressionPointsViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

        private var currentMonthText: TextView? = null
        private var lastChanceText: CompatCompoundDrawableTextView? = null
        private var targetChevron: CompatCompoundDrawableTextView? = null
        private var pastMonthText: TextView? = null
        private var resetText: TextView? = null
        private var startedText: TextView? = null
        private var daysLeftText: TextView? = null
        private var yourPointsText: TextView? = null
        private var tierPointsText: TextView? = null
        private var progressBar: ProgressBar? = null
        private var titleText: TextView? = null
        private var targetText: TextView? = null

        /**
         * Read-only accessors, so only the init block assigns the views.
         */
        val currentMonthView get() = currentMonthText
        val resetView get() = resetText
        val lastChanceView get() = lastChanceText
        val pastMonthView get() = pastMonthText
        val titleView get() = titleText
        val progressBarView get() = progressBar
        val daysLeftView get() = daysLeftText
        val startedView get() = startedText
        val targetView get() = targetText
        val targetChevronView get() = targetChevron
        val tierPointsView get() = tierPointsText
        val yourPointsView get() = yourPointsText

        // Each layout style only provides a subset of the views.
        init {
            // A binding type not listed here leaves every field null. The bind then only sets the
            // click listener and the margin.
            when(binding) {
                is AlraNixSummaryBinding -> {
                    startedText = binding.startingMonthView
                    daysLeftText = binding.remainingDaysView
                    yourPointsText = binding.yourPointsView
                    tierPointsText = binding.tierPointsView
                    progressBar = binding.progressBarView
                    titleText = binding.pointsForNextTierView
                    lastChanceText = binding.headerAlertMessageView
                }
                is TierProgressViewBinding -> {
                    startedText = binding.startingMonth
                    daysLeftText = binding.remainingDays
                    yourPointsText = binding.yourPoints
                    tierPointsText = binding.tierPoints
                    progressBar = binding.progressBar
                    resetText = binding.footerAlertMessage
                }
                is MonthPointsBinding -> {
                    tierPointsText = binding.tierPoints
                    currentMonthText = binding.currentMonth
                }
                is TierProgressBinding -> {
                    currentMonthText = binding.currentMonth
                    targetChevron = binding.tierPointsArrow
                    targetText = binding.targetReached
                    pastMonthText = binding.info
                }
                is TierMonthBinding -> {
                    currentMonthText = binding.currentMonthView
                    targetChevron = binding.tierPointsArrowView
                    targetText = binding.targetReachedView
                }
            }
        }

    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // An unchecked cast: a holder of any other type throws ClassCastException here.
        val holder = viewHolder as RegressionPointsViewHolder

        holder.itemView.run {
            val context = context

            // Positive remainingPoints shows the current period's "month started" string with
            // currentMonthStartDate. For example, index 1 with 40 points left uses the
            // second-month string. Otherwise it shows the reset string with nextMonthStartDate.
            holder.startedView?.text = when {
                remainingPoints > 0 -> {
                    StringRes(
                        monthStartedIds[currentTimePeriodIndex],
                        listOf(currentMonthStartDate)
                    ).resolve(context)
                }
                else -> {
                    StringRes(
                        R.string.regression_points_view_item_resets_on,
                        listOf(nextMonthStartDate)
                    ).resolve(context)
                }
            }

            holder.daysLeftView?.text =
                StringRes(
                    R.string.composition_regression_points_view_item_days_left,
                    listOf(daysLeft)
                ).resolve(context)

            // The single argument is currentPoints as text. The span data asks for bold text in
            // the label color.
            holder.yourPointsView?.text = StyledStringRes(
                R.string.composition_regression_points_view_item_your_points,
                listOf(currentPoints.toString()),
                listOf(
                    LocalizedSpannableData(
                        listOf(
                            LwSpanStyle.Bold,
                            LwSpanStyle.Color(ColorRes(R.color.label_color_mk1))
                        )
                    )
                )
            ).resolve(context)

            holder.tierPointsView?.text =
                StringRes(
                    R.string.view_tier_activity_points,
                    listOf(goalPoints)
                ).resolve(context)

            // Max is set before the animation starts, so the animated values are measured against
            // goalPoints.
            holder.progressBarView?.max = goalPoints
            animateProgress(holder.progressBarView)
            holder.currentMonthView?.text =
                StringRes(
                    currentMonthLabelIds[currentTimePeriodIndex]
                ).resolve(context)

            // Shows current against goal points, e.g. 30 and 100, on the chevron text in the
            // layouts that have it.
            holder.targetChevronView?.text = StringRes(
                R.string.composition_regression_points_view_current_point_of_conpleted,
                listOf(currentPoints, goalPoints)
            ).resolve(context)

            // The plural form is chosen by remainingPoints, which is also passed as a format
            // argument together with currentTier. Two medium-typeface spans are supplied for the
            // styled parts.
            holder.titleView?.text = if (remainingPoints > 0) {
                StyledPluralRes(
                    R.plurals.composition_regression_points_view_item_title,
                    remainingPoints,
                    remainingPoints,
                    listOf(currentTier),
                    listOf(
                        LocalizedSpannableData(
                            listOf(
                                LwSpanStyle.TypeFace("sans-serif-medium")
                            )
                        ),
                        LocalizedSpannableData(
                            listOf(
                                LwSpanStyle.TypeFace("sans-serif-medium")
                            )
                        )
                    )
                ).resolve(context)
            } else {
                StyledStringRes(
                    R.string.composition_regression_points_view_item_title_reached,
                    emptyList<Any>(),
                    listOf(
                        LocalizedSpannableData(
                            listOf(
                                LwSpanStyle.TypeFace("sans-serif-medium")
                            )
                        ),
                    )
                ).resolve(context)
            }

            bindLastChance(holder.lastChanceView)

            // Runs before any click. When the goal is not reached, it collapses the past-month
            // text and sets a down chevron, the state that updatePastMonthChevron toggles from.
            bindTargetStatus(holder)

            // Each bind sets a new listener, so the listener always uses this component's current
            // values and holder.
            setOnClickListener {
                onItemClick?.value?.invoke(context)
                updatePastMonthChevron(holder)
            }

            bindAlertMessage(holder.resetView)

            // Applied last, to the item's root view.
            margin.apply(this)
        }

    }

    // Toggles the past month details and flips the chevron accordingly.
    private fun updatePastMonthChevron(holder: RegressionPointsViewHolder) {
        if (layoutId == RegressionPointsStyle.CARD_PAST_MONTH.layoutRes && currentPoints < goalPoints) {
            val view = holder.pastMonthView
            if (view != null && view.visibility == View.VISIBLE) {
                view.setGone()
                holder.targetChevronView?.setCompoundDrawableRes(R.drawable.ic_down_chevron, DrawablePosition.END)
            } else {
                view?.setVisible()
                holder.targetChevronView?.setCompoundDrawableRes(R.drawable.ic_up_chevron, DrawablePosition.END)
            }
        }
    }

    /**
     * The reset view exists only in the TierProgressViewBinding layout. The message appears only
     * on the current-month border style in the third period (index 2) with points still remaining,
     * and is hidden in every other case.
     */
    private fun bindAlertMessage(textView: TextView?) {
        if (layoutId == RegressionPointsStyle.BORDER_CURRENT_MONTH.layoutRes
            && currentTimePeriodIndex == 2 && remainingPoints > 0
        ) {
            textView?.run {
                text = StringRes(
                    R.string.composition_regression_points_view_last_month_tier_alert_message,
                    listOf(currentTier)
                ).resolve(context)
                setVisible()
            }
        } else {
            textView?.setGone()
        }
    }

    /**
     * Only the AlraNixSummaryBinding layout supplies this view. At index 0 the view is always
     * hidden. At index 1 it shows the missed-first-month text, but only if missedLastMonth is set
     * and points remain. At index 2 it shows the last-chance text with the tier whenever points
     * remain.
     */
    private fun bindLastChance(textView: CompatCompoundDrawableTextView?) {
        textView?.run {
            var description = StringRes(R.string.composition_regression_points_view_item_missed_first_month)
            val clickableLastChance = currentTimePeriodIndex == 2

            setVisibleIf(
                currentTimePeriodIndex == 1 && missedLastMonth && remainingPoints > 0
                        || currentTimePeriodIndex == 2 && remainingPoints > 0
            )

            text = if (currentTimePeriodIndex == 1) {
                description.resolve(context)
            } else {
                StringRes(
                    R.string.composition_regression_points_view_item_last_chance,
                    listOf(currentTier)
                ).resolve(context)
            }

            // The error icon and the click handling go together: both are enabled only at index 2.
            // At other indices the icon is cleared, so a recycled view does not keep a stale icon.
            if (currentTimePeriodIndex == 2) {
                setCompoundDrawableRes(R.drawable.ic_error_circle, DrawablePosition.END)
            } else {
                clearCompoundDrawables()
            }

            // Passes the clicked view's context to the alert callback, which may be null.
            setOnClickListenerEnabled(clickableLastChance) {
                onAlertMessageClick?.value?.invoke(it.context)
            }
        }
    }

    /**
     * The target counts as reached when currentPoints is at least goalPoints, so 120 of 100
     * counts. A reached target uses the verified color and drops the chevron icon. Otherwise it
     * uses the alert color, shows a down chevron and hides the past-month detail.
     */
    private fun bindTargetStatus(holder: RegressionPointsViewHolder) {
        holder.targetView?.run {
            if (currentPoints >= goalPoints) {
                text = StringRes(R.string.composition_regression_points_view_target_reached).resolve(context)
                TextStyleModel(
                    R.style.Text_Caption1_SemiBold,
                    R.color.label_color_verified
                ).applyTextStyle(this)
                holder.targetChevronView?.clearCompoundDrawables()

            } else {
                text = StringRes(R.string.composition_regression_points_view_target_not_reached).resolve(context)
                TextStyleModel(
                    R.style.Text_Caption1_SemiBold,
                    R.color.label_color_alert
                ).applyTextStyle(this)
                holder.targetChevronView?.setCompoundDrawableRes(R.drawable.ic_down_chevron, DrawablePosition.END)
                holder.pastMonthView?.setGone()
            }
        }

    }

    /**
     * Animates from 0 up to currentPoints while points remain, otherwise up to goalPoints so the
     * bar is full. It runs over 400 ms and slows near the end. Every bind starts a fresh animation
     * from 0, and each frame writes into the captured bar.
     */
    private fun animateProgress(progressBar: ProgressBar?) {
        val finalValue = if (remainingPoints > 0) currentPoints else goalPoints

        ValueAnimator.ofInt(0, finalValue).apply {
            interpolator = DecelerateInterpolator()
            duration = 400
            addUpdateListener { animation ->
                val progress = animation.animatedValue as Int
                progressBar?.progress = progress
            }
        }.start()
    }

    /**
     * Each list has exactly three entries, so a currentTimePeriodIndex outside 0..2 throws
     * IndexOutOfBoundsException during bind.
     */
    companion object {

        // Indexed by currentTimePeriodIndex.
        private val monthStartedIds = listOf(
            R.string.composition_regression_points_view_item_first_month_started,
            R.string.composition_regression_points_view_item_second_month_started,
            R.string.composition_regression_points_view_item_third_month_started
        )

        // Indexed by currentTimePeriodIndex.
        private val currentMonthLabelIds = listOf(
            R.string.composition_regression_points_view_current_month_first,
            R.string.composition_regression_points_view_current_month_second,
            R.string.composition_regression_points_view_current_month_third
        )
    }
}
