/*
 * Runs audio playback for a list of tracks in a service and shows the current track in a floating
 * mini player and a notification. setPlaylist replaces the shared track list, builds one
 * concatenated media source in list order, and loads it into the PlayerManager. Because of that
 * order, the player's window index can be used as an index into mAudioList. Track-change events
 * from the player rebind the mini player to the new track. Opening the mini player routes to the
 * audio overlay, and the route depends on whether an activity is visible.
 */
package com.lanmelix.android.mediaplayer.utils.playerservice

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Binder
import android.support.v4.media.MediaDescriptionCompat
import androidx.fragment.app.FragmentActivity
import app.audio.player.AudioArtworkLoader
import app.audio.player.AudioNotificationProvider
import app.di.Injector
import app.miniplayer.BaseFloatingView
import app.miniplayer.MiniAudioPlayer
import app.player.PlayerManager
import app.state.ScreenState
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util
import com.lanmelix.android.R
import com.lanmelix.android.mediaplayer.models.Audio
import com.lanmelix.android.mediaplayer.routing.AudioPlayerRouter
import javax.inject.Inject

class AudioPlayerService : BasePlayerService() {

    companion object {
        fun createIntent(context: Context) =
            Intent(context, AudioPlayerService::class.java)
    }

    /**
     * Injected in onCreate before super.onCreate runs.
     */
    @Inject lateinit var mAudioPlayerRouter: AudioPlayerRouter
    /**
     * audioNotificationProvider receives this same instance. setPlaylist changes its contents in
     * place and never reassigns it.
     */
    var mAudioList = arrayListOf<Audio>()
        private set


    private val artworkLoader: AudioArtworkLoader by lazy {
        AudioArtworkLoader(this, Glide.with(this))
    }

    private val miniPlayer: BaseFloatingView by lazy {
        MiniAudioPlayer(this, mPlayer)
    }

    private val mPlayer: PlayerManager by lazy {
        PlayerManager(this, 2, 2)
    }

    override fun getPlaybackController(): BaseFloatingView = miniPlayer

    override fun getPlayer(): PlayerManager = mPlayer

    override fun getNotificationProvider(): AudioNotificationProvider = audioNotificationProvider

    private val audioNotificationProvider: AudioNotificationProvider by lazy {
        AudioNotificationProvider(
            getString(R.string.notification_title_audio_track),
            artworkLoader,
            mAudioList
        )
    }

    inner class PlayerBinder : Binder() {
        val service: AudioPlayerService
            get() = this@AudioPlayerService
    }

    fun attachViews(playerView: PlayerView, playerControlsView: PlayerControlView) {
        mPlayer.attachView(playerView, playerControlsView)
    }

    override fun createBinder() =
        PlayerBinder()

    /**
     * A playlist whose mediaId matches the current media is ignored, so the same playlist does not
     * restart. Otherwise the list is replaced before the source is built, and the notification is
     * refreshed after loading.
     */
    fun setPlaylist(mediaId: Long, audioList: List<Audio>) {
        //Nothing to do when this media is already loaded
        if (isCurrentMedia(mediaId)) {
            return
        }
        currentMediaId = mediaId

        mAudioList.clear()
        mAudioList.addAll(audioList)

        //Get the media sources
        val mediaSource = buildMediaSource(mAudioList)
        //Prepare for playback
		mPlayer.loadMedia(mediaSource, true)
        refreshNotification()
    }

    override fun refreshNotification() {
        audioNotificationProvider.setAudioList(mAudioList)
        super.refreshNotification()
    }

    override fun releaseResources() {
        artworkLoader.clear()
        super.releaseResources()
    }

    /**
     * The index comes from the player's window, which matches the mAudioList position because
     * buildMediaSource keeps list order.
     */
    override fun getMediaDescription(index: Int): MediaDescriptionCompat {
        return mAudioList[index].mediaSessionDescription
    }

    /**
     * Injection runs first so that mAudioPlayerRouter is set before the base service setup runs.
     */
    override fun onCreate() {
        Injector.component(this).inject(this)
        super.onCreate()
    }

    override fun handOffFromActivity(activity: FragmentActivity) {
        bindPlayerToActivity()
    }

    /**
     * A Dismissed event clears every disposable, this subscription included, so later track
     * changes no longer rebind the mini player.
     */
    override fun subscribeToEvents() {
        compositeDisposable.add(mPlayer.stateSubject.subscribe { event ->
            if (event is ScreenState.TrackChanged) {
                bindPlayerToActivity()
            } else if (event is ScreenState.Dismissed) {
                compositeDisposable.clear()
            }
        })
    }

    /*
     * Player interface
     */
    private fun buildMediaSource(list: ArrayList<Audio>): MediaSource {
        // Creates one progressive source per track and puts them into a ConcatenatingMediaSource
        // in list order. For three tracks, window 1 plays mAudioList[1].
        val extractorsFactory = com.google.android.exoplayer2.extractor.DefaultExtractorsFactory()
        val mediaDataSourceFactory = DefaultHttpDataSource.Factory().setUserAgent(
            Util.getUserAgent(
                this,
                getString(R.string.app_name)
            )
        )

        return com.google.android.exoplayer2.source.ConcatenatingMediaSource(
            *list.map { audio ->
                ProgressiveMediaSource.Factory(mediaDataSourceFactory, extractorsFactory).createMediaSource(MediaItem.fromUri(Uri.parse(audio.url)))
            }.toTypedArray()
        )
    }

    /**
     * The cast holds because getPlaybackController returns miniPlayer, which is a MiniAudioPlayer.
     * currentWindowIndex must fall within mAudioList.
     */
    private fun bindPlayerToActivity() {
        (playbackController as MiniAudioPlayer).setAudio(mAudioList[mPlayer.currentWindowIndex])

        //Launch the audio overlay from the floating player
        playbackController.setOnOpenListener {
            // Unregisters the callbacks before the overlay is launched.
            application.unregisterActivityLifecycleCallbacks(activityCallbacks)
            launchOverlay(this)
        }

        //Register activity callback
        application.unregisterActivityLifecycleCallbacks(activityCallbacks)
        application.registerActivityLifecycleCallbacks(activityCallbacks)
    }

    private fun launchOverlay(context: Context) {
        // A visible activity takes the route that also relaunches the app. Otherwise only the
        // overlay is opened.
        if (isActivityVisible) {
            mAudioPlayerRouter.goToAudioOverlayAndRelaunchApp(context)

        } else {
            mAudioPlayerRouter.goToAudioOverlay(context)
        }
    }
}
