/*
 * Starts a full-screen video once the VideoPlayerService is bound. It stops whatever the service's
 * player binder is playing, attaches the given player and control views, and plays the URL under a
 * key that AudioHasher derives from that URL. If the presenter still has a view, it then shows the
 * current playback speed text. FullScreenVideoPresenter.play builds it with all six fields
 * captured.
 */
package player.fullscreen;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lanmelix.android.mediaplayer.utils.playerservice.VideoPlayerService;

import app.mediaplayer.inject.FullScreenVideoPlayerView;

import playback.AudioHasher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BindPlayerAction extends Lambda implements Function1 {
    public final void invoke(VideoPlayerService service) {
        Intrinsics.checkNotNullParameter(service, "$this$bindToVideoPlayer");
        // Order is stop, then attach the views, then play, so the new views are attached to a
        // stopped player.
        service.getPlayerBinder().stopPlayback();
        service.attachPlayer(this.playerView, this.playerControlsView);
        service.playVideo(AudioHasher.INSTANCE.hashUrl(this.url), this.url, this.title, this.autoPlay);
        FullScreenVideoPlayerView view = this.presenter.getView();
        if (view != null) {
            view.showMessage(service.getPlayer().getPlaybackSpeedText());
        }
    }

    @Override
    public Object invoke(Object o) {
        invoke((VideoPlayerService) o);
        return Unit.INSTANCE;
    }

    BindPlayerAction(PlayerView playerView, PlayerControlView playerControlsView, String url, String title, boolean autoPlay, FullScreenVideoPresenter presenter) {
        super(1);
        this.playerView = playerView;
        this.playerControlsView = playerControlsView;
        this.url = url;
        this.title = title;
        this.autoPlay = autoPlay;
        this.presenter = presenter;
    }

    final PlayerView playerView;
    final PlayerControlView playerControlsView;
    final String url;
    final String title;
    final boolean autoPlay;
    final FullScreenVideoPresenter presenter;
}
