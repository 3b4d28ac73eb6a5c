/*
 * Draws a tier track: a row of columns with each tier's name and points sits above a horizontal
 * progress bar, which has one cup icon per tier and fills up to where the earned points fall.
 * setTierSummary stores the data and clears builtWidth. onMeasure then rebuilds the headers, the
 * bar and the icon row whenever the measured width changes, and onLayout moves each header over
 * its icon and animates the bar. Progress is counted in pixels, because the bar's max is its
 * width. Fill targets are icon x positions less the bar's start padding, and they are mirrored
 * when isAccessibilityActive() is true. setTierSummary must run before the first measure, because
 * onMeasure reads the lateinit summary.
 */
package com.lanmelix.android.tiering.widgets

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ScaleDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.get

import com.lanmelix.android.R
import com.lanmelix.android.commonui.resourcewrappers.ImageRes
import com.lanmelix.android.hubkitcomponents.TextStyleModel
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes

import app.graphql.TierSummaryQuery

import logging.Logger

import logtags.TieringTags

import spacing.Padding

import tiering.TieringRank

import app.ui.views.forEachChildPosition
import app.ui.views.isAccessibilityActive

internal class TieringProgressTierView : LinearLayout {

    /**
     * Both constructors do the same setup. Kotlin runs the property initializers, such as paint,
     * strokeWidth and cornerRadius, before this body, so they are ready here, while spacing and
     * the two containers are vals that must be assigned in the body.
     */
    constructor(context: Context) : super(context) {
        spacing = context.resources.getDimensionPixelSize(R.dimen.xxsmall)

        // ViewGroups skip onDraw by default, and this turns drawing back on for the view.
        setWillNotDraw(false)
        orientation = LinearLayout.VERTICAL
        inflate(context, R.layout.view_tier_progress, this)

        // The ids come from the inflated layout, so inflate must run first or requireViewById
        // throws.
        tiersContainer = requireViewById(R.id.tiers_container)
        headersContainer = requireViewById(R.id.headers_container)

        paint.apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.contour)
            style = Paint.Style.STROKE
            // The qualified receiver is needed because inside apply a bare strokeWidth would
            // resolve to Paint's own property and assign it to itself.
            strokeWidth = this@TieringProgressTierView.strokeWidth
            strokeJoin = Paint.Join.ROUND
            pathEffect = CornerPathEffect(cornerRadius)
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        spacing = context.resources.getDimensionPixelSize(R.dimen.xxsmall)

        setWillNotDraw(false)
        orientation = LinearLayout.VERTICAL
        inflate(context, R.layout.view_tier_progress, this)

        tiersContainer = requireViewById(R.id.tiers_container)
        headersContainer = requireViewById(R.id.headers_container)

        paint.apply {
            isAntiAlias = true
            color = ContextCompat.getColor(context, R.color.contour)
            style = Paint.Style.STROKE
            strokeWidth = this@TieringProgressTierView.strokeWidth
            strokeJoin = Paint.Join.ROUND
            pathEffect = CornerPathEffect(cornerRadius)
        }
    }

    private val cornerPath = Path()

    private val strokeWidth = 2f
    private val cornerRadius = 10f
    private lateinit var tierProgress: android.widget.ProgressBar
    /**
     * Holds the value updateTierProgress returned, read only through mProgressPos.
     */
    private var progressPosition: Int = 0

    /**
     * Becomes true in the first onLayout, so setTierSummary recomputes the fill straight away only
     * once the icon row has positions.
     */
    private var laidOut: Boolean = false
    /**
     * The width the current child views were built for; -1 can never match a measured size, so it
     * forces a rebuild.
     */
    private var builtWidth: Int = -1

    private val paint = Paint()
    private val spacing: Int

    private lateinit var tierSummary: TierSummaryQuery.Data
    private lateinit var allAvailableTiers: List<TierSummaryQuery.AllTier>

    private val tiersContainer: ViewGroup
    private val headersContainer: ViewGroup

    private fun animateProgress(position: Int) {
        // Each call animates from 0, so the bar refills from empty. ProgressBar clamps progress to
        // 0..max, so a negative or too large target just stops at an end.
        val mProgressAnimator = ValueAnimator.ofInt(0, position).apply {
            interpolator = DecelerateInterpolator()
            duration = 400
            addUpdateListener {
                this@TieringProgressTierView.tierProgress.progress = it.animatedValue as Int
            }
        }
        mProgressAnimator.start()
    }

    private fun updateTierProgress(tierSummary: TierSummaryQuery.Data): Int {
        // The first mandatory activity of the next tier that is not completed yet, or null when
        // there is none.
        val next = tierSummary.nextTier?.fragments?.wellbeingNextTier?.mandatoryActivities?.firstOrNull { !it.isCompleted() }
        if (allAvailableTiers.isEmpty()) return 0

        val customTier = tierSummary.nextTier?.fragments?.wellbeingNextTier?.rank
        val mostRecentlyCompletedTier = tierSummary.tierPointsValue?.fragments?.wellbeingTierPoints?.earned?.total

        // With an open mandatory activity the tier is matched by rank, otherwise by earned points.
        val tier = allAvailableTiers.firstOrNull { tier ->
            when (next) {
                // Example with tiers at 0, 100 and 300 points: 200 earned picks the 300 tier at
                // index 2, 100 earned picks the 100 tier exactly, and 500 earned matches none and
                // falls back to the last tier. A null total counts as 0.
                null -> tier.points >= (mostRecentlyCompletedTier ?: 0)
                else -> customTier == tier.rank
            }
        } ?: allAvailableTiers.last()

        // indexOf finds the first equal entry, so equal tiers share one index. The last() fallback
        // is safe because of the empty check above.
        val itemPosition = allAvailableTiers.indexOf(tier)
        if (tier.points == mostRecentlyCompletedTier || next != null) {
            // Index 1 of tiersContainer is the icon row added by addTiersContainer after the bar,
            // so this is the chosen tier's icon. When called from setTierSummary, it is the row
            // from the last onMeasure.
            animateProgress(getTierCenterX((tiersContainer[1] as ViewGroup)[itemPosition]))
        } else if (allAvailableTiers.last() == tier && (mostRecentlyCompletedTier ?: 0) > tier.points) {
            animateProgress(getTierCenterX((tiersContainer[1] as ViewGroup)[itemPosition]))
        }

        // Earned points lie between the previous tier and this one, so the fill stops partway
        // along the gap. This needs itemPosition >= 1. It starts after the fill above, so with an
        // open mandatory activity and points short of the tier, this partway fill is what shows.
        if (itemPosition >= 1 && tier.points > (mostRecentlyCompletedTier ?: 0)) {
            animateProgress(
                getSegmentEdgeX(
                    (tiersContainer[1] as ViewGroup)[itemPosition - 1],
                    (tiersContainer[1] as ViewGroup)[itemPosition],
                    tierSummary, tier, itemPosition
                )
            )
        }

        // The animations run for 400 ms, so this is the progress at the moment of return, not the
        // animation's end value.
        return tierProgress.progress
    }

    /**
     * Example: an icon at x 300 and 24 wide has its center at 312, and with a start padding of 8
     * this gives 304. Mirrored with a max of 984, it gives 984 - 312 + 8 = 680.
     */
    private fun getTierCenterX(view: View): Int {
        return when {
            isAccessibilityActive() -> {
                tierProgress.max - (view.x + (view.width / 2)).toInt() + tierProgress.paddingStart
            }
            else -> (view.x + (view.width / 2)).toInt() - tierProgress.paddingStart
        }
    }

    /**
     * Fills the fraction of the gap between two icons that the earned points cover. Example: the
     * previous tier is 100, this tier is 300 and 200 are earned, so the fraction is 0.5. With
     * start at x 300, 24 wide and a gap of 296, the result is 324 + 148 - 8 = 464.
     */
    private fun getSegmentEdgeX(start: View, end: View, tiers: TierSummaryQuery.Data, activeTier: TierSummaryQuery.AllTier, activeTierIndex: Int): Int {
        val gap = getGapBetween(start, end)
        val currentTierPoints = (tiers.tierPointsValue?.fragments?.wellbeingTierPoints?.earned?.total ?: 0) - allAvailableTiers[activeTierIndex - 1].points
        val totalPoints = activeTier.points - allAvailableTiers[activeTierIndex - 1].points

        val segmentCompletion = currentTierPoints.toFloat() / totalPoints

        return when {
            isAccessibilityActive() -> (tierProgress.max - start.x + gap * segmentCompletion).toInt() + tierProgress.paddingStart
            else -> (start.x + start.width + gap * segmentCompletion).toInt() - tierProgress.paddingStart
        }
    }

    /**
     * The stored progress, read from the other end of the bar when isAccessibilityActive() is
     * true.
     */
    private val mProgressPos: Int
        get() = when {
            isAccessibilityActive() -> tierProgress.max - progressPosition
            else -> progressPosition
        }

    private fun createLabel(
        text: String,
        gravity: Int = Gravity.CENTER_VERTICAL,
        textStyleModel: TextStyleModel = TextStyleModel()
    ): View {
        return TextView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            this.text = text
            // The text direction follows the locale rather than the text's own characters.
            textDirection = TEXT_DIRECTION_LOCALE
            this.gravity = gravity
            textStyleModel.applyTextStyle(this)
        }
    }

    private fun createTierColumn(
        tier: TierSummaryQuery.AllTier,
        gravity: Int,
        width: Int,
        tiersCount: Int
    ): View {
        return LinearLayout(context).apply {
            layoutParams = LayoutParams(
                /* width = */ width / tiersCount - spacing,
                /* height = */ LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.VERTICAL
            this.gravity = gravity
            // The column is focusable with one description of name and points, so a screen reader
            // announces the tier as a single item.
            focusable = View.FOCUSABLE
            contentDescription = resources.getString(
                R.string.accessibility_tier_points,
                tier.name,
                tier.points
            )
            // The name label comes first: logTierState reads child 0 of each column as the tier
            // name.
            addView(
                createLabel(
                    tier.name,
                    textStyleModel = TextStyleModel(R.style.Text_Caption1_SemiBold, R.color.label_color_mk2)
                )
            )
            addView(
                createLabel(
                    tier.points.toString(),
                    gravity,
                    TextStyleModel(R.style.Text_Caption1_Regular, R.color.label_color_mk2)
                )
            )
        }
    }

    private fun addTierHeaders(tiers: List<TierSummaryQuery.AllTier>, availableWidth: Int) {
        tiers.forEachIndexed { idx, tier ->
            headersContainer.addView(
                createTierColumn(
                    tier,
                    gravityForPosition(tiers, idx),
                    availableWidth,
                    tiers.size
                )
            )
        }
        (0 until headersContainer.childCount).forEach { headersContainer[it].id = it }
        (0 until headersContainer.childCount).forEach {
            // Ids equal to the child index are set just above. Each column is read before the next
            // one, and the last column has no next, so getChildAt returns null and it is skipped.
            headersContainer[it].accessibilityTraversalBefore = headersContainer.getChildAt(it + 1)?.id
                ?: return@forEach
        }
    }

    private fun addTiersContainer(tierSummaryData: TierSummaryQuery.Data, availableWidth: Int) {
        // The bar must be added first: the code elsewhere reads index 1 of tiersContainer as the
        // icon row. The bar spans the width less an xsmall inset on each side.
        tiersContainer.addView(createProgressBar(tierSummaryData, availableWidth - DimenRes(R.dimen.xsmall).resolve(context) * 2))

        val container = LinearLayout(context).apply {
            Padding.All(R.dimen.xsmall).apply(this)
            clipToPadding = false
        }

        // The space left for the gaps once the insets and every icon are removed. Example: 1000 -
        // 16 - 4 * 24 = 888, split into three margins of 296. That gives 4 * 24 + 3 * 296 = 984,
        // which fills the bar exactly.
        val progressBarWidth =
            availableWidth - DimenRes(R.dimen.xsmall).resolve(context) * 2 - context.resources.getDimensionPixelSize(R.dimen.small) * allAvailableTiers.size

        allAvailableTiers.forEach {
            // With a single tier the divisor is kept at 1, which avoids dividing by zero.
            val width = progressBarWidth / maxOf(allAvailableTiers.size - 1, 1)
            val tierPosition = allAvailableTiers.indexOf(it)
            // Only the last icon has no end margin, so it ends at the row's far edge.
            container.addView(createTierIcon(it, width, tierPosition != allAvailableTiers.size - 1))
        }

        tiersContainer.addView(container)
    }

    private fun createProgressBar(tierSummaryData: TierSummaryQuery.Data, availableWidth: Int): View =
        android.widget.ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
            layoutParams = RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                context.resources.getDimensionPixelSize(R.dimen.xxxsmall)
            ).apply {
                addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE)
            }
            // Layer 1 of the drawable must be a ScaleDrawable that wraps a GradientDrawable, or
            // the casts throw. Its gradient runs from the current tier's dark colour to its normal
            // colour, and rank 0 is used when the rank is missing.
            progressDrawable = (ContextCompat.getDrawable(context, R.drawable.drawable_tiering_progress_bar) as LayerDrawable).apply {
                ((((getDrawable(1) as ScaleDrawable).drawable) as GradientDrawable)).apply {
                    colors = intArrayOf(
                        ContextCompat.getColor(context, TieringRank.fromRank(tierSummaryData.currentTier?.fragments?.wellbeingCurrentTier?.rank ?: 0).darkColor),
                        ContextCompat.getColor(context, TieringRank.fromRank(tierSummaryData.currentTier?.fragments?.wellbeingCurrentTier?.rank ?: 0).color)
                    )
                }
            }
            // Setting max to the bar's pixel width lets every progress value be an x offset along
            // the bar.
            max = availableWidth
            Padding.Symmetric(R.dimen.xsmall).apply(this)
        }.also { tierProgress = it }

    private fun createTierIcon(tier: TierSummaryQuery.AllTier, progressBarWidth: Int, targetMarginEnd: Boolean): View {
        return FrameLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                /* width = */ DimenRes(R.dimen.small).resolve(context),
                /* height = */ DimenRes(R.dimen.small).resolve(context)
            ).apply {
                // The margin is the gap that goes after this icon, which spaces the icons evenly
                // along the bar.
                marginEnd = if (targetMarginEnd) progressBarWidth else 0
            }
            background = ImageRes(R.drawable.bg_surface_oval).createDrawable(context)
            elevation = DimenRes(R.dimen.xxxsmall).resolve(context).toFloat()

            addView(
                ImageView(context).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        /* width = */ DimenRes(R.dimen.xsmall).resolve(context),
                        /* height = */ DimenRes(R.dimen.xsmall).resolve(context)
                    ).apply {
                        gravity = Gravity.CENTER
                    }
                    ImageRes(
                        R.drawable.ic_cup_filled,
                        ColorRes(TieringRank.fromRank(tier.rank).darkColor)
                    ).applyToImageView(this)
                }
            )
        }
    }

    /**
     * The branches are checked in order, so a single tier takes index 0 and gets START, not END.
     */
    private fun gravityForPosition(it: List<TierSummaryQuery.AllTier>, i: Int) =
        when (i) {
            0 -> Gravity.START
            it.size - 1 -> Gravity.END
            else -> Gravity.CENTER_HORIZONTAL
        }

    private fun getGapBetween(start: View, end: View): Float {
        return when {
            // When isAccessibilityActive() is true, the end icon is taken to lie to the left of
            // the start icon, so the gap is measured from end's right edge to start's left edge.
            isAccessibilityActive() -> start.x - (end.x + end.width)
            else -> end.x - (start.x + start.width)
        }
    }

    private fun logTierState() {
        Logger.log(
            TieringTags.TIER_ALIGNMENT,
            "For these tiers: ${allAvailableTiers.map { it.name }.reduce { acc, s -> "$acc - $s" }}, " +
                "we have ${(tiersContainer[1] as LinearLayout).childCount} tiers container and ${headersContainer.childCount} headers"
        )

        // Runs only when the header and icon counts differ, and lists each header's name label so
        // the mismatch can be traced.
        var headers = "The headers in the container are: "
        (0 until headersContainer.childCount).forEach {
            headers += "${((headersContainer.getChildAt(it) as LinearLayout)[0] as TextView).text} - "
        }
        Logger.log(
            TieringTags.TIER_ALIGNMENT,
            headers
        )
    }

    private fun alignTierViews() {
        // Index 1 is the icon row. When the counts differ, the mismatch is only logged and the
        // alignment below still indexes the row by header position.
        val row = tiersContainer.let { it[1] as LinearLayout }

        if (row.childCount != headersContainer.childCount) {
            logTierState()
        }

        headersContainer.forEachChildPosition(
            onFirstChildAction = { position, view ->
                view.x = when {
                    // The first header lines up with its icon's left edge, or with its right edge
                    // when isAccessibilityActive() is true. A middle header is centred on its
                    // icon: an icon at 300 that is 24 wide under a 100-wide header gives 300 + 12
                    // - 50 = 262.
                    isAccessibilityActive() -> row[position].x + row[position].width - view.width
                    else -> row[position].x
                }
            },
            onMiddleChildAction = { position, view ->
                view.x = row[position].x + (row[position].width / 2) - view.width / 2
            },
            onLastChildAction = { position, view ->
                view.x = when {
                    isAccessibilityActive() -> row[position].x
                    else -> row[position].x + row[position].width - view.width
                }
            }
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Positions only exist after super.onLayout, so the alignment and the fill, which read the
        // icons' x values, must come after it.
        laidOut = true
        alignTierViews()
        progressPosition = updateTierProgress(tierSummary)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val summary = tierSummary
        // The views are rebuilt only when the width changes, so repeated measures at the same
        // width keep the children that are already there.
        if (builtWidth != MeasureSpec.getSize(widthMeasureSpec)) {
            builtWidth = MeasureSpec.getSize(widthMeasureSpec)
            headersContainer.removeAllViews()
            tiersContainer.removeAllViews()
            addTierHeaders(allAvailableTiers, MeasureSpec.getSize(widthMeasureSpec))
            addTiersContainer(summary, MeasureSpec.getSize(widthMeasureSpec))
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private lateinit var listener: ((String) -> Unit)

    fun setTierSummary(tierSummary: TierSummaryQuery.Data, listener: ((String) -> Unit)) {
        this.tierSummary = tierSummary
        this.allAvailableTiers = tierSummary.allTiers ?: emptyList()
        this.listener = listener
        // Resetting builtWidth makes the next onMeasure rebuild the headers and icons for the new
        // tiers.
        builtWidth = -1
        if (laidOut) progressPosition = updateTierProgress(tierSummary)
    }
}
