/*
 * Draws a tier progress line below the inflated labels and animates points being added toward the
 * next tier. bindTier fills the labels and icons, then playProgressAnimation builds one sequential
 * AnimatorSet with these stages: the line grows while the counter fades, the counter swings back,
 * and, when the next tier is reached, the line shrinks toward its middle while the tier icons
 * converge and the points label pulses. The builder methods write the shared drawing fields as
 * they are created, and onDraw reads those fields on every frame. The set is not started on bind;
 * a later onDraw starts it once the target progress exceeds the drawn segment.
 */
package com.lanmelix.android.tiering.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.lanmelix.android.R
import com.lanmelix.android.commonui.resourcewrappers.AndroidDrawableSize
import com.lanmelix.android.commonui.resourcewrappers.ImageRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.Dp
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes
import com.lanmelix.lifeworksfoundation.resourcewrappers.StyledStringRes
import com.lanmelix.lifeworksfoundation.spannable.localized.LocalizedSpannableData
import com.lanmelix.lifeworksfoundation.spannable.wrapper.LwSpanStyle

import app.wellbeing.WellbeingCurrentTier
import app.wellbeing.WellbeingNextTier
import app.wellbeing.WellbeingTierPoints

import app.binding.TierProgressAnimatedLayoutBinding

import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.TriangleEdgeTreatment

import app.ui.views.setVisibilityOr

import tiering.TieringRank

import formatting.HtmlFormatter

import kotlin.math.min

class TierProgressAnimatedView : LinearLayout {
    /**
     * Counter rotation in degrees, applied in onDraw. Without animate it runs from 0 toward -12 as
     * the line grows, and the rotation animator then brings it back to 0.
     */
    private var pointsRotation: Float = 0f
    /**
     * Horizontal origin for the counter position: xxsmall plus counterPaddingBottom, without
     * paddingStart.
     */
    private var pointsBaseX: Float = 0f
    /**
     * Left end of every drawn line in pixels. It is paddingStart plus pointsBaseX, and it moves
     * right as the line shrinks.
     */
    private var lineStartX: Float = 0f
    /**
     * Points covered by the tier-coloured segment, which onDraw draws on top of the other lines.
     */
    private var segmentEnd: Int = 0
    private var segmentColor: Int = 0
    /**
     * Points at which the counter sits and the primary line ends. onDraw only starts the animator
     * while this value exceeds segmentEnd.
     */
    private var pointsProgress: Int = 0
    /**
     * Points covered by the base line.
     */
    private var totalLength: Int = 0
    /**
     * Points that map to the full anchor width; every conversion from points to pixels divides by
     * it.
     */
    private var maxProgress: Int = 0
    /**
     * Holds the set built by the latest bind. onDraw first reads it only after a bind has made
     * pointsProgress exceed segmentEnd, since both start at 0.
     */
    private lateinit var progressAnimator: AnimatorSet
    /**
     * Set true when the line animator starts and reset to false on each bind, so onDraw does not
     * restart a running set.
     */
    private var animationRunning: Boolean = false
    /**
     * Resolved once from R.dimen.small. It is reused as the counter offset inside pointsBaseX and
     * as the bottom padding of the labels.
     */
    private val counterPaddingBottom: Int
    /**
     * Alpha values that onDraw applies to the counter and the two tier labels. Only the fade
     * animator lowers them.
     */
    private var pointsAlpha: Float = 1f
    private var labelAlpha: Float = 1f
    private var nextLabelAlpha: Float = 1f

    var viewBinding: TierProgressAnimatedLayoutBinding

    /**
     * Both constructors do the same setup: inflate into this layout, give the counter its pointed
     * background and elevation, and let children draw past the bounds so that moved, scaled or
     * rotated views are not cut off.
     */
    constructor(context: Context) : super(context) {
        viewBinding = TierProgressAnimatedLayoutBinding.inflate(LayoutInflater.from(context), this)
        counterPaddingBottom = DimenRes(R.dimen.small).resolve(context)
        viewBinding.pointsCounter.background = getBackgroundForPointsCounter()
        viewBinding.pointsCounter.elevation = Dp(3).resolve(context).toFloat()
        // LinearLayout skips onDraw by default. Without this call the lines would never be drawn
        // and the animation would never start.
        setWillNotDraw(false)
        orientation = VERTICAL
        clipChildren = false
        clipToPadding = false
    }

    /**
     * Same setup as the single-argument constructor, used when the view is inflated from XML.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        viewBinding = TierProgressAnimatedLayoutBinding.inflate(LayoutInflater.from(context), this)
        counterPaddingBottom = DimenRes(R.dimen.small).resolve(context)
        viewBinding.pointsCounter.background = getBackgroundForPointsCounter()
        viewBinding.pointsCounter.elevation = Dp(3).resolve(context).toFloat()
        setWillNotDraw(false)
        orientation = VERTICAL
        clipChildren = false
        clipToPadding = false
    }

    /**
     * Create an animator for scaling the next tier icon.
     *
     * @param animate Whether to animate the icon or not.
     *
     * @return an Animator for the icon
     */
    private fun createIconScaleAnimator(animate: Boolean): ValueAnimator {
        // Grows the next tier icon to twice its size. With animate false the duration is zero and
        // the update does nothing.
        val scaleAnimator = ValueAnimator.ofFloat(1f, 2f).apply {
            interpolator = LinearInterpolator()
            duration = if (animate) 350 else 0
            addUpdateListener { animation ->
                if (animate) {
                    viewBinding.nextTierIconContainer.scaleX = animation.animatedValue as Float
                    viewBinding.nextTierIconContainer.scaleY = animation.animatedValue as Float
                }
            }
            // Changes the labels container padding when the scale starts, before the icon grows.
            addListener(PaddingAnimationListener(animate, this@TierProgressAnimatedView))
        }
        return scaleAnimator
    }

    private fun createFadeAnimator(animate: Boolean, earnedMoreThanNeeded: Boolean): ValueAnimator {
        // Runs alongside the 350 ms line animator, so the counter is gone before the line
        // finishes. The tier labels also fade, but only when the next tier is reached.
        val fadeAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 250
            addUpdateListener { animation ->
                if (animate) {
                    pointsAlpha = animation.animatedValue as Float
                    labelAlpha = if (earnedMoreThanNeeded) animation.animatedValue as Float else 1f
                    nextLabelAlpha = if (earnedMoreThanNeeded) animation.animatedValue as Float else 1f
                }
            }
        }
        return fadeAnimator
    }

    /**
     * Create animators for scaling the badge.
     *
     * @param animate Whether to animate the badge or not.
     *
     * @return an Animator for the badge.
     */
    private fun createPointsPulseAnimator(animate: Boolean): ValueAnimator {
        // Pulses the current points label up to 1.2 times its size; it is not scaled back down.
        val pointsPulseScaleAnimator = ValueAnimator.ofFloat(1f, 1.2f).apply {
            interpolator = LinearInterpolator()
            duration = if (animate) 350 else 0
            addUpdateListener { animation ->
                if (animate) {
                    val scale = animation.animatedValue as Float
                    viewBinding.currentUserPointsLabel.scaleX = scale
                    viewBinding.currentUserPointsLabel.scaleY = scale
                }
            }
        }
        return pointsPulseScaleAnimator
    }

    /**
     * Create an animator for moving the current points label down by its own height.
     *
     * @param animate Whether to animate the points label or not.
     *
     * @return an Animator for moving the points label
     */
    private fun createPointsTranslateAnimator(animate: Boolean): ValueAnimator {
        // The end value is the label height read when the animator is built, so a label that has
        // not yet been measured does not move.
        val linearAnimator = ValueAnimator.ofInt(
            0,
            viewBinding.currentUserPointsLabel.height
        ).apply {
            interpolator = LinearInterpolator()
            duration = if (animate) 350 else 0
            addUpdateListener { animation ->
                if (animate) {
                    viewBinding.currentUserPointsLabel.translationY = animation.animatedValue as Int * 1.0f
                }
            }
        }
        return linearAnimator
    }

    /**
     * Create an animator that scales the next tier icon and pulses and moves the current points label.
     *
     * @param animate Whether to animate or not.
     *
     * @return an Animator for the icon and the points label
     */
    private fun createIconsAnimator(animate: Boolean): Animator {
        // playProgressAnimation passes earnedMoreThanNeeded as animate, so unless the next tier is
        // reached all three parts take zero time and change nothing.
        val animator = AnimatorSet().apply {
            playTogether(
                createIconScaleAnimator(animate),
                createPointsPulseAnimator(animate),
                createPointsTranslateAnimator(animate)
            )
        }
        return animator
    }

    /**
     * Create an animator that moves the current and next tier icons towards each other and shifts the start
     * of the line while shrinking it.
     *
     * @param pointsColor The color to change the line to once the animation starts
     * @param availablePoints The points the line length shrinks from
     * @param animate Whether or not to animate the points line
     *
     * @return an animator to animate the line and the tier icons
     */
    private fun createLineAnimator(
        pointsColor: Int,
        availablePoints: Int,
        animate: Boolean
    ): Animator {
        // The offset brings the current icon's centre from its start position to the view centre,
        // and the next icon moves left by the same amount. The width is read when the animator is
        // built.
        val iconTranslationAnimator = ValueAnimator.ofInt(
            0,
            width / 2 - paddingStart - viewBinding.currentTierIconContainer.width / 2
        ).apply {
            interpolator = DecelerateInterpolator()
            duration = if (animate) 350 else 0
            addUpdateListener { animation ->
                if (animate) {
                    viewBinding.currentTierIconContainer.translationX = animation.animatedValue as Int * 1.0f
                    viewBinding.nextTierIconContainer.translationX = -(animation.animatedValue as Int * 1.0f)
                }
            }
        }

        // Captured after createProgressAnimator has set lineStartX, because playProgressAnimation
        // builds that animator first. Each frame adds its shift to this fixed start, so shifts do
        // not compound.
        val initialLineStart = lineStartX
        val translationAdjustAnimator = ValueAnimator.ofInt(0, viewBinding.progressBarAnchor.width / 2).apply {
            interpolator = DecelerateInterpolator()
            duration = if (animate) 350 else 0
            addUpdateListener { animation ->
                if (animate) {
                    lineStartX = initialLineStart + animation.animatedValue as Int
                    segmentEnd =
                        (availablePoints * (1 - ((animation.animatedValue as Int) * 1.0f) / (viewBinding.progressBarAnchor.width / 2))).toInt()
                    // The base line, the counter and the segment all follow the same length, so
                    // they shrink together.
                    pointsProgress = segmentEnd
                    totalLength = segmentEnd
                    invalidate()
                }
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    if (animate) {
                        // Switches the segment to the next tier colour as soon as the shrink
                        // begins.
                        segmentColor = pointsColor
                    }
                }
            })
        }

        val animator = AnimatorSet().apply {
            playTogether(
                iconTranslationAnimator,
                translationAdjustAnimator
            )
        }
        return animator
    }

    /**
     * Create the Paint to be used for the part of the line with the default color.
     *
     * @return Paint with the needed configurations for the default part of the line
     */
    private fun createDefaultPaint(): Paint {
        // The three paints share stroke width and round caps; only the colour differs.
        return Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = DimenRes(R.dimen.xxxsmall).resolve(context).toFloat()
            color = ContextCompat.getColor(context, R.color.base)
        }
    }

    /**
     * Create the Paint to be used for the part of the line showing the points progress.
     *
     * @return Paint with the needed configurations for the points progress part of the line.
     */
    private fun createPrimaryPaint(): Paint {
        return Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = DimenRes(R.dimen.xxxsmall).resolve(context).toFloat()
            color = ContextCompat.getColor(context, R.color.primary_50)
        }
    }

    /**
     * The colour set here is replaced by segmentColor on every draw.
     */
    private fun createBronzePaint(): Paint {
        return Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = DimenRes(R.dimen.xxxsmall).resolve(context).toFloat()
            color = ContextCompat.getColor(context, R.color.bronze_dark)
        }
    }

    /**
     * Property initializers run before either constructor body, after the superclass has made
     * context available.
     */
    private val basePaint: Paint = createDefaultPaint()
    private val primaryPaint: Paint = createPrimaryPaint()
    private val bronzePaint: Paint = createBronzePaint()

    /**
     * Create the animator for animating the progress from the current to the
     * next tier.
     *
     * @param pointsColor The color of the current tier part of the line
     * @param initialPoints The initial points earned to set the length of the current tier part of the line
     * @param earnedPoints The total points to be added to the initial points earned
     * @param availablePoints The points needed for the next tier, used as the full length of the line
     * @param animate Whether or not to animate
     * @param earnedMoreThanNeeded Whether the points was more than enough to get to the next level
     *
     * @return Animator to be ran for the progress animation
     */
    private fun createProgressAnimator(
        pointsColor: Int,
        initialPoints: Int,
        earnedPoints: Int,
        availablePoints: Int,
        animate: Boolean,
        earnedMoreThanNeeded: Boolean
    ): Animator {
        // These writes set up the shared drawing state for the new bind. They happen while the set
        // is being built, before it starts.
        pointsBaseX = (DimenRes(R.dimen.xxsmall).resolve(context) + counterPaddingBottom).toFloat()
        lineStartX = pointsBaseX + paddingStart
        totalLength = availablePoints
        segmentEnd = initialPoints
        segmentColor = pointsColor
        // The target is capped at availablePoints. Example: initialPoints 20 and earnedPoints 30
        // with availablePoints 100 give 50; with 90 earned the target stays at 100.
        pointsProgress = min(initialPoints + earnedPoints, availablePoints)
        maxProgress = availablePoints
        val targetPoints = pointsProgress

        // No interpolator is set, so the ValueAnimator default applies.
        val lineAnimator = ValueAnimator.ofInt(initialPoints, targetPoints).apply {
            duration = 350
            addUpdateListener { animation ->
                if (animate) {
                    // With animate true the tier segment grows from initialPoints toward
                    // pointsProgress, while onDraw draws the primary line to the fixed target
                    // ahead of it.
                    segmentEnd = animation.animatedValue as Int
                } else {
                    // With animate false the counter moves instead and tilts in proportion. For 20
                    // to 50 the first frame gives 20 / 50 × -12 = -4.8 degrees and the last frame
                    // gives -12.
                    pointsProgress = animation.animatedValue as Int
                    pointsRotation = ((animation.animatedValue as Int) * 1.0f / targetPoints) * (-12f)
                }
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // Tells onDraw the set has begun, so it draws the primary line instead of
                    // calling start again.
                    animationRunning = true
                }
            })
        }

        val progressAnimatorSet = AnimatorSet().apply {
            playTogether(
                lineAnimator,
                createFadeAnimator(animate, earnedMoreThanNeeded)
            )
        }
        return progressAnimatorSet
    }

    private fun createRotationAnimator(animate: Boolean): ValueAnimator {
        // With animate false it lasts 500 ms and swings the counter back from -12 with an
        // overshoot. With animate true the zero duration puts the rotation at 0 at once.
        val rotationAnimator = ValueAnimator.ofFloat(-12f, 0f).apply {
            interpolator = OvershootInterpolator()
            duration = if (animate) 0 else 500
            addUpdateListener { animation ->
                pointsRotation = animation.animatedValue as Float
                invalidate()
            }
        }
        return rotationAnimator
    }

    private fun getBackgroundForPointsCounter(): Drawable {
        // A rounded shape whose bottom edge carries a 6 dp outward triangle, filled with the
        // surface colour.
        val shapeAppearanceModel = ShapeAppearanceModel.Builder()
            .setBottomEdge(TriangleEdgeTreatment(Dp(6).resolve(context).toFloat(), false))
            .setAllCornerSizes(DimenRes(R.dimen.xxxsmall).resolve(context).toFloat())
            .build()
        val backgroundDrawable = MaterialShapeDrawable(shapeAppearanceModel)
        backgroundDrawable.setFillColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.background_color_surface)))
        return backgroundDrawable
    }

    private fun playProgressAnimation(
        currentColor: Int,
        nextColor: Int,
        initialPoints: Int,
        earnedPoints: Int,
        availablePoints: Int,
        animate: Boolean,
        onAnimationEnd: (() -> Unit)?
    ) {
        // True only when animating and the sum reaches the next tier's points. It becomes the
        // animate flag for the shrink and icon stages, so otherwise those stages have no visible
        // effect.
        val earnedMoreThanNeeded = animate && initialPoints + earnedPoints >= availablePoints
        val animatorSet = AnimatorSet().apply {
            // The arguments are built in order, so createProgressAnimator sets lineStartX and the
            // other fields before createLineAnimator reads them.
            playSequentially(
                createProgressAnimator(
                    currentColor,
                    initialPoints,
                    earnedPoints,
                    availablePoints,
                    animate,
                    earnedMoreThanNeeded
                ),
                createRotationAnimator(animate),
                createLineAnimator(
                    nextColor,
                    availablePoints,
                    earnedMoreThanNeeded
                ),
                createIconsAnimator(earnedMoreThanNeeded)
            )
            // The callback fires only for animated binds; with animate false the set still runs,
            // but nothing is told that it ended.
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (animate) {
                        onAnimationEnd?.invoke()
                    }
                }
            })
        }
        // The previous set is detached before it is cancelled, so its end listener does not fire
        // for a bind that has been replaced.
        if (::progressAnimator.isInitialized) {
            progressAnimator.removeAllListeners()
            progressAnimator.cancel()
        }
        progressAnimator = animatorSet

        // The new set is stored but not started; onDraw starts it on the next frame where
        // pointsProgress exceeds segmentEnd. When the start value already equals the capped target
        // this never happens, and the callback never runs.
        animationRunning = false
    }

    fun bindTier(
        currentTier: WellbeingCurrentTier,
        currentTierNumber: Int,
        tierPointsLabel: AndroidString,
        initialPoints: Int,
        nextTier: WellbeingNextTier?,
        nextTierPoints: Int,
        points: WellbeingTierPoints?,
        animate: Boolean,
        onAnimationEnd: (() -> Unit)?
    ) {
        (viewBinding.pointsCounter).also { plusPoints ->
            plusPoints.text = StringRes(
                R.string.dictionary_plus_placeholder,
                listOf(tierPointsLabel.resolve(context))
            ).resolve(context)
            plusPoints.setVisibilityOr(initialPoints != 0)
        }

        ImageRes(
            R.drawable.ic_cup_filled,
            ColorRes(TieringRank.fromRank(currentTier.rank).darkColor),
            true,
            AndroidDrawableSize.Square(R.dimen.xssmall), 255
        ).applyToImageView(viewBinding.currentTierIconView)

        // Without a next tier, the next icon repeats the current tier's colour.
        nextTier?.rank?.let {
            ImageRes(
                R.drawable.ic_cup_filled,
                ColorRes(TieringRank.fromRank(it).darkColor),
                true,
                AndroidDrawableSize.Square(R.dimen.xssmall), 255
            ).applyToImageView(viewBinding.nextTierIconView)
        } ?: run {
            ImageRes(
                R.drawable.ic_cup_filled,
                ColorRes(TieringRank.fromRank(currentTier.rank).darkColor),
                true,
                AndroidDrawableSize.Square(R.dimen.xssmall), 255
            ).applyToImageView(viewBinding.nextTierIconView)
        }

        viewBinding.currentTierLabel.text = currentTierNumber.toString()

        // The next tier label shows the raw point threshold, not a tier number.
        viewBinding.nextTierLabel.text = nextTierPoints.toString()

        // With animate the label shows initialPoints plus the earned total. Without it the label
        // shows only the earned total, or an empty string when there is none.
        viewBinding.currentUserPointsLabel.text =
            StyledStringRes(
                R.string.dictionary_current_points,
                listOf(
                    if (animate) {
                        (initialPoints + (points?.earned?.total ?: 0))
                            .toString()
                            .let(HtmlFormatter::format)
                    } else {
                        points?.earned?.total
                            ?.toString()
                            ?.let(HtmlFormatter::format)
                            ?: EmptyString.EMPTY
                    }
                ),
                listOf(
                    LocalizedSpannableData(listOf(LwSpanStyle.Color(ColorRes(R.color.label_color_mk1))))
                )
            ).resolve(context)

        val currentColor = ContextCompat.getColor(context, TieringRank.fromRank(currentTier.rank).darkColor)
        // With no next tier, the colour comes from rank 4.
        val nextColor = ContextCompat.getColor(
            context,
            TieringRank.fromRank(nextTier?.rank ?: 4).darkColor
        )
        // The arguments are positional: the earned total fills the start-points slot,
        // initialPoints fills the added-points slot, and nextTierPoints sets the full line length.
        playProgressAnimation(
            currentColor,
            nextColor,
            points?.earned?.total
                ?: 0,
            initialPoints,
            nextTierPoints,
            animate,
            onAnimationEnd
        )
    }

    /**
     * Draws three lines from lineStartX at the same height (base, then primary, then the tier
     * segment on top) and places the counter and label alphas from the shared fields. Each points
     * value is scaled by the anchor width over maxProgress.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Add spacing between the top of the canvas and the starting point on the line to make room for labels
        val lineStartY = 0f + getChildAt(0).height + viewBinding.progressBarAnchor.y + viewBinding.progressBarAnchor.height / 2

        // Draw the base line representing reaching the next tier
        canvas.drawLine(
            lineStartX,
            lineStartY,
            lineStartX + (totalLength.toFloat() * viewBinding.progressBarAnchor.width / maxProgress),
            lineStartY,
            basePaint
        )

        // Draw the line that represents how close the user is to reaching
        // the next tier
        if (pointsProgress > segmentEnd) {
            // The first qualifying draw starts the set instead of drawing. The line animator's
            // start listener then sets animationRunning, and later frames draw the primary line.
            if (!animationRunning) {
                progressAnimator.start()
            } else {
                canvas.drawLine(
                    lineStartX,
                    lineStartY,
                    lineStartX + (pointsProgress.toFloat() * viewBinding.progressBarAnchor.width / maxProgress),
                    lineStartY,
                    primaryPaint
                )
            }
        }

        // Centres the counter horizontally on the pointsProgress position, measured from
        // pointsBaseX.
        viewBinding.pointsCounter.x =
            pointsBaseX + pointsProgress.toFloat() * viewBinding.progressBarAnchor.width / maxProgress - viewBinding.pointsCounter.width / 2
        viewBinding.pointsCounter.rotation = pointsRotation
        viewBinding.pointsCounter.alpha = pointsAlpha

        viewBinding.currentTierLabel.alpha = labelAlpha

        viewBinding.nextTierLabel.alpha = nextLabelAlpha

        // The shared paint takes the current segment colour on every frame, so the colour switch
        // in createLineAnimator shows on the next draw.
        bronzePaint.color = segmentColor
        canvas.drawLine(
            lineStartX,
            lineStartY,
            lineStartX + (segmentEnd.toFloat() * viewBinding.progressBarAnchor.width / maxProgress),
            lineStartY,
            bronzePaint
        )
    }

    /**
     * Attached to the icon scale animator. On start it changes only the labels container's bottom
     * padding to counterPaddingBottom and keeps the other three sides.
     */
    private class PaddingAnimationListener(
        private val animate: Boolean,
        private val view: TierProgressAnimatedView,
    ) : AnimatorListenerAdapter() {
        override fun onAnimationStart(animator: Animator) {
            if (animate) {
                view.viewBinding.labelsContainer.setPadding(
                    view.viewBinding.labelsContainer.paddingLeft,
                    view.viewBinding.labelsContainer.paddingTop,
                    view.viewBinding.labelsContainer.paddingRight,
                    view.counterPaddingBottom
                )
            }
        }
    }
}
