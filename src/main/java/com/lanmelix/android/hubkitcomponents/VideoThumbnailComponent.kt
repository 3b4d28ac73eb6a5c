/*
 * Binds one video row of a RecyclerView: the title text, the thumbnail loaded from its URL,
 * spacing and background on the whole item, and a click listener. onBindViewHolder takes
 * everything from the constructor values and the holder's two child views. The click callback's
 * function is read only when the row is tapped, and it gets the view's context and the video URL.
 * With @JvmOverloads, Java callers may leave out backgroundColor, which then defaults to the
 * surface colour.
 */
package com.lanmelix.android.hubkitcomponents

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.audio.player.PlayerServiceBinding
import app.image.NorriToCallback
import app.image.StateBinding
import com.lanmelix.android.R
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes
import com.lanmelix.android.commonui.resourcewrappers.ImageUrl
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes
import io.reactivex.disposables.CompositeDisposable
import norrito.factory.BaseComponent
import spacing.Padding

/**
 * A video shown as its thumbnail with the title under it; a tap hands the video's URL to
 * onItemClicked, which opens the player. The disposables and the player binding are the screen's,
 * kept with the item while it is shown.
 */
class VideoThumbnailComponent @JvmOverloads constructor(
    private val id: String,
    private val title: AndroidString,
    private val videoUrl: String?,
    private val thumbnailUrl: String?,
    private val compositeDisposable: StateBinding<CompositeDisposable>,
    private val playerBinder: StateBinding<PlayerServiceBinding>,
    private val bottomSpacing: Padding,
    private val backgroundColor: AndroidImage = ImageColorRes(ColorRes(R.color.background_color_surface)),
    private val onItemClicked: NorriToCallback<(Context, String) -> Unit>
) : BaseComponent() {

    override val componentId: String
        get() = id

    override val layoutId: Int
        get() = R.layout.component_video_thumbnail

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Any other holder type throws ClassCastException.
        val holder = viewHolder as ThumbnailViewHolder
        val context = holder.itemView.context
        holder.titleView.text = title.resolve(context)
        // A null thumbnailUrl is still handed to ImageUrlBuilder. The same placeholder drawable
        // fills both drawable arguments.
        ImageUrl(ImageUrlBuilder(thumbnailUrl), R.drawable.related_article_placeholder,
            R.drawable.related_article_placeholder, false, null, 24, null)
            .applyToImageView(holder.thumbnailView)
        bottomSpacing.apply(holder.itemView)
        backgroundColor.applyToView(holder.itemView)
        // The listener is set even when there is no video URL; a tap then does nothing.
        holder.itemView.setOnClickListener { view ->
            videoUrl?.let { onItemClicked.value.invoke(view.context, it) }
        }
    }

    /**
     * Compares seven values; the disposables and the player binding take no part in equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoThumbnailComponent) return false
        return id == other.id && title == other.title && videoUrl == other.videoUrl &&
            thumbnailUrl == other.thumbnailUrl && bottomSpacing == other.bottomSpacing &&
            backgroundColor == other.backgroundColor && onItemClicked == other.onItemClicked
    }

    /**
     * Uses only the id, the title and the two URLs, a subset of what equals compares, so equal
     * items still hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (videoUrl?.hashCode() ?: 0)
        result = 31 * result + (thumbnailUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "VideoThumbnailComponent(id=$id, title=$title, videoUrl=$videoUrl)"

    class ThumbnailViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Both ids must be in the layout, since these non-null properties fail at holder creation
         * otherwise.
         */
        val titleView: TextView = view.findViewById<TextView>(R.id.titleView)
        val thumbnailView: ImageView = view.findViewById<ImageView>(R.id.videoThumbnailView)
    }
}
