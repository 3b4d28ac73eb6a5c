/*
 * Floating mini player for audio that shows the track title and a once-a-second countdown of
 * remaining time. createView inflates the card, wires the close icon and a touch listener, and
 * starts the timer; updateTitle, which the base class calls on show and visibility changes,
 * refreshes the title and restarts the timer. setAudio must come before either, since both read
 * audio with a non-null assertion. Timer subscriptions live in the shared composite disposable,
 * which is cleared before each restart so only one timer ticks.
 */
package app.miniplayer

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.date.DateUtils
import app.player.PlayerManager
import com.lanmelix.android.R
import com.lanmelix.android.mediaplayer.models.Audio
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class MiniAudioPlayer(
    mContext: Context,
    mExoPlayerWrapper: PlayerManager
) : BaseFloatingView(mContext, mExoPlayerWrapper) {

    private var titleView: TextView? = null
    private var currentTimeView: TextView? = null
    private var audio: Audio? = null

    /**
     * Playback is stopped only while dragging is locked; the card is then hidden and the dismiss
     * action runs if one is set.
     */
    private fun onCloseClick(miniAudioPlayer: MiniAudioPlayer, view: View) {
        if (isDraggingLocked()) {
            exoPlayerWrapper.player.setPlayWhenReady(false)
        }
        hideView()
    }

    // Delay until the next whole second of playback, optionally with a small extra offset
    private fun calculateDelay(withOffset: Boolean): Long {
        // Example: at position 2300 ms the delay is 700 ms, or 800 ms with the offset.
        val timeMs = 1000L - exoPlayerWrapper.player.getCurrentPosition() % 1000L
        return if (withOffset) {
            timeMs + 100L
        } else {
            timeMs
        }
    }

    private fun startTimer(view: TextView, withOffset: Boolean) {
        // Shows the value at once, then ticks every second, shifted by the delay so updates fall
        // near whole seconds of playback.
        updateCurrentTime(view, this, 0L)
        compositeDisposable.add(
            Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .delay(calculateDelay(withOffset), TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { this.updateCurrentTime(view, this, it) }
        )
    }

    // Shows the remaining playback time
    private fun updateCurrentTime(textView: TextView, miniAudioPlayer: MiniAudioPlayer, time: Long) {
        // Example: a duration of 180000 ms at position 65000 ms passes 115000 ms to the formatter.
        textView.text = DateUtils.formatDuration(
            miniAudioPlayer.exoPlayerWrapper.player.getDuration().toInt() -
                miniAudioPlayer.exoPlayerWrapper.player.getCurrentPosition().toInt()
        )
    }

    override fun updateTitle() {
        if (floatingView != null) {
            if (titleView!!.text != audio!!.title) {
                titleView!!.text = audio!!.title
            }
            // Subscriptions are cleared before the timer restarts below.
            compositeDisposable.clear()
            startTimer(currentTimeView!!, false)
        }
    }

    /**
     * Only stores the track; the shown title changes on the next updateTitle or createView.
     */
    fun setAudio(audio: Audio) {
        if (this.audio != audio) {
            this.audio = audio
        }
    }

    @SuppressLint("InflateParams")
    override fun createView(onClickEvent: () -> Unit) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        if (floatingView == null) {
            // Inflated without a parent because it goes into its own overlay window.
            val cardView = inflater.inflate(R.layout.view_mini_audio_player, null) as CardView
            titleView = cardView.findViewById<TextView>(R.id.composition_mini_audio_player_title).apply {
                text = audio!!.title
            }
            currentTimeView = cardView.findViewById<TextView>(R.id.composition_mini_audio_player_current_time).apply {
                // The first start uses the extra 100 ms offset.
                startTimer(this, true)
            }
            cardView.findViewById<ImageView>(R.id.composition_mini_audio_player_close_icon).apply {
                setOnClickListener { view -> onCloseClick(this@MiniAudioPlayer, view) }
            }
            cardView.setOnTouchListener(
                MiniPlayerTouchListener(
                    context,
                    windowManager,
                    this,
                    screenSize,
                    onClickEvent
                )
            )
            setView(cardView)
            return
        }
        // The card already exists, so only the title is refreshed and the timer restarted without
        // offset.
        if (titleView!!.text != audio!!.title) {
            titleView!!.text = audio!!.title
        }
        compositeDisposable.clear()
        startTimer(currentTimeView!!, false)
    }
}
