/*
 * Shows an image with a pill layout placed over it in a RecyclerView row, with an optional
 * progress indicator. layoutId picks the progress layout only when progress is nonzero, and bind
 * fills whichever layout that produced. bind applies the image, then sizes and positions the pill
 * and binds its data, then fills the progress view. When shouldAnimate is set, progress is first
 * drawn at 0 and animated up to its target. When that animation ends, either the pill's reveal
 * animation runs, receiving the end callback, or the callback is invoked directly.
 */
package com.lanmelix.android.hubkitcomponents

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.lanmelix.android.R
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage
import com.lanmelix.android.commonui.widgets.ProgressLayoutView
import com.lanmelix.android.commonui.widgets.pilllayout.PillLayout
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidDimen
import com.lanmelix.lifeworksfoundation.resourcewrappers.Dp
import com.lanmelix.lifeworksfoundation.resourcewrappers.WrapContent
import app.image.NorriToCallback
import norrito.factory.BaseComponent
import pill.PillData

data class PillImageComponent(
    override val componentId: String,
    val progress: Int = 0,
    val image: AndroidImage,
    val width: AndroidDimen = WrapContent.INSTANCE,
    val height: AndroidDimen = WrapContent.INSTANCE,
    val gravity: Int = Gravity.START,
    val pillLayoutData: PillData,
    val shouldAnimate: Boolean = false,
    val animationEndEvent: NorriToCallback<() -> Unit>? = null,
) : BaseComponent() {

    /**
     * Nonzero progress selects the progress layout, so bind only reaches the progress view for
     * holders created from that layout.
     */
    override val layoutId: Int
        get() = if (progress != 0) R.layout.component_pill_progress_image else R.layout.component_pill_image

    override fun bind(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast requires the adapter to have built a PillImageViewHolder for this layoutId; any
        // other holder type throws ClassCastException.
        val pillImageViewHolder = viewHolder as PillImageViewHolder
        image.applyToImageView(pillImageViewHolder.imageView)

        with(pillImageViewHolder.pillLayout) {
            // Width and height are resolved against the row's context on each bind, and default to
            // WrapContent; gravity takes effect through the FrameLayout params of the pill's
            // parent.
            updateLayoutParams<FrameLayout.LayoutParams> {
                this.width = this@PillImageComponent.width.resolve(pillImageViewHolder.itemView.context)
                this.height = this@PillImageComponent.height.resolve(pillImageViewHolder.itemView.context)
                this.gravity = this@PillImageComponent.gravity
            }
            bind(pillLayoutData)
        }

        // Skipped entirely when progress is 0; the safe call also makes it a no-op if the inflated
        // layout has no imageProgress view.
        if (progress != 0) pillImageViewHolder.progressView?.apply {
            // When animating, the initial value is 0 so animateProgress can climb from empty; the
            // color is verified only at exactly 100 (99 stays primary), and the stroke is 4 dp
            // converted to pixels.
            populateView(
                progress = if (shouldAnimate) 0f else progress.toFloat(),
                progressMax = 100f,
                progressColor = if (progress.toFloat() == 100f) R.color.verified else R.color.primary,
                progressStrokeWidth = Dp(4).resolve(pillImageViewHolder.itemView.context).toFloat(),
                alwaysShowProgress = false,
            )

            if (shouldAnimate) {
                // When the progress animation ends, reveal the pill or fire the end event directly
                animateProgress(this@PillImageComponent.progress.toFloat(), 250) {
                    // The reveal path hands the end callback to playRevealAnimation, which decides
                    // when to call it; the other path calls it at once, and a null
                    // animationEndEvent or value means nothing fires.
                    if (pillLayoutData.shouldReveal) {
                        pillImageViewHolder.pillLayout.playRevealAnimation(
                            animationEndEvent?.value,
                        )
                    } else {
                        animationEndEvent?.value?.invoke()
                    }
                }
            }
        }
    }

    /**
     * Looks up the three views once per holder; progressView is nullable because the plain layout
     * need not contain imageProgress.
     */
    class PillImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val pillLayout: PillLayout = view.findViewById(R.id.pillLayout)
        val progressView: ProgressLayoutView? = view.findViewById(R.id.imageProgress)
        val imageView: ImageView = view.findViewById(R.id.imageView)
    }
}
