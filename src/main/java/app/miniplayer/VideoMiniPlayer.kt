/*
 * Shows video in a floating window built on BaseFloatingView. createView first keeps x inside the
 * screen, inflates a card layout and attaches the shared player manager to its PlayerView. It then
 * installs a resizable MiniPlayerTouchListener, sets a 200×120 dp size and hands the view to
 * setView. removeView detaches the player from the view before the base class removes the window.
 */
package app.miniplayer

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.cardview.widget.CardView
import app.player.PlayerManager
import com.google.android.exoplayer2.ui.PlayerView
import com.lanmelix.android.R
import com.lanmelix.lifeworksfoundation.resourcewrappers.Dp

class VideoMiniPlayer(
    mContext: Context,
    mExoPlayerWrapper: PlayerManager,
) : BaseFloatingView(mContext, mExoPlayerWrapper) {

    private var playerView: PlayerView? = null
    private var mediaKey: String? = null
    /**
     * Adds scaling and hardware acceleration to whatever flags the base view sets.
     */
    override val layoutFlags = super.layoutFlags or WindowManager.LayoutParams.FLAG_SCALED or WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED

    override fun updateTitle() {
        // Intentionally empty.
    }

    /**
     * Skipped while the screen width is still 0. Example: screen 1080, width 400, start margin 16
     * and x 700 give x 664.
     */
    private fun clampMiniPlayerX() {
        if (screenSize.x != 0) {
            when {
                layoutParams.x < 0 -> layoutParams.x = startMargin
                layoutParams.x > (screenSize.x -
                        layoutParams.width
                        ) -> layoutParams.x = (screenSize.x -
                        layoutParams.width) -
                        startMargin
            }
        }
    }

    fun setMediaKey(key: String?) {
        if (mediaKey != key) {
            mediaKey = key
        }
    }

    override fun removeView() {
        // Clearing the player first detaches the PlayerView from the shared player before the
        // window goes away.
        playerView?.player = null
        super.removeView()
    }

    @SuppressLint("InflateParams")
    override fun createView(onClickEvent: () -> Unit) {
        clampMiniPlayerX()
        val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_mini_video_player, null) as CardView
        // This view carries the container id that the touch listener fades, so the video surface
        // is what fades out when docked.
        val videoView = view.findViewById<PlayerView>(R.id.composition_mini_player_container)
        exoPlayerWrapper.attachView(videoView, null)
        playerView = videoView
        view.setOnTouchListener(
            MiniPlayerTouchListener(
                context = view.context,
                windowManager = windowManager,
                miniPlayer = this,
                windowSize = screenSize,
                onClickEvent = onClickEvent,
                allowResize = true
            )
        )
        layoutParams.apply {
            // The dp values are converted to pixels through the view's context.
            width = Dp(200).resolve(view.context)
            height = Dp(120).resolve(view.context)
        }
        setView(view)
    }

}
