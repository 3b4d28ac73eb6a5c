/*
 * Drives the full-screen video player through PlayerServiceBinding, handing each operation as a
 * Function1 action to bindToVideoPlayer$default, which runs it against the VideoPlayerService.
 * onCreate resumes playback, play starts a new URL, refreshPlayer changes the speed and shows it,
 * release sends the startBluetoothOutput action, and onDestroy pauses. Once bindActivity has set
 * keepPlayer to true, it stays true: detachView no longer disposes the binding, and onDestroy no
 * longer pauses.
 */
package player.fullscreen;

import androidx.fragment.app.FragmentActivity;

import app.audio.player.PlayerServiceBinding;
import app.errors.ErrorPresenter;
import app.mediaplayer.inject.FullScreenVideoPlayerView;
import app.presenter.BasePresenter;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.mediaplayer.utils.playerservice.VideoPlayerService;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FullScreenVideoPresenter extends BasePresenter<FullScreenVideoPlayerView> {

    private final PlayerServiceBinding playerBinder;
    // Set once an activity takes over the player, so it is neither paused nor disposed here.
    private boolean keepPlayer;

    @Inject
    public FullScreenVideoPresenter(PlayerServiceBinding mPlayerBinder, CompositeDisposable compositeDisposable, ErrorPresenter errorHandler) {
        super(compositeDisposable, errorHandler);
        this.playerBinder = mPlayerBinder;
    }

    public final void play(String url,
                           String title,
                           PlayerView playerView,
                           PlayerControlView playerControlsView,
                           boolean autoPlay) {
        // Mask 3 marks the first two arguments as defaulted under the Kotlin default-argument
        // convention. The interface's own defaults therefore apply to them, not the false values
        // written here; the same holds for every bindToVideoPlayer$default call in this class.
        PlayerServiceBinding.DefaultImpls.bindToVideoPlayer$default(playerBinder, false, false, new BindPlayerAction(playerView, playerControlsView, url, title, autoPlay, this), 3, null);
    }

    public final void refreshPlayer() {
        final class RefreshPlayerAction extends Lambda implements Function1 {
            public final void invoke(VideoPlayerService service) {
                Intrinsics.checkNotNullParameter(service, "$this$bindToVideoPlayer");
                // setPlaybackSpeed takes no argument here. The text is read back afterwards, so
                // the message shows the speed the player reports once it has changed.
                service.getPlayer().setPlaybackSpeed();
                FullScreenVideoPlayerView view = FullScreenVideoPresenter.this.getView();
                if (view != null) {
                    view.showMessage(service.getPlayer().getPlaybackSpeedText());
                }
            }

            @Override
            public Object invoke(Object o) {
                invoke((VideoPlayerService) o);
                return Unit.INSTANCE;
            }

            RefreshPlayerAction() {
                super(1);
            }
        }
        PlayerServiceBinding.DefaultImpls.bindToVideoPlayer$default(playerBinder, false, false, new RefreshPlayerAction(), 3, null);
    }

    public final void bindActivity(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Set before binding the activity and never reset, so this presenter's later detachView
        // and onDestroy leave the player alone.
        keepPlayer = true;
        playerBinder.bindActivity(activity);
    }

    @Override
    public void onCreate() {
        // Resumes on creation; onDestroy sends the matching pause unless an activity has taken the
        // player.
        PlayerServiceBinding.DefaultImpls.bindToVideoPlayer$default(playerBinder, false, false, ResumePlayerAction.INSTANCE, 3, null);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Without an activity owning the player, detaching the view also disposes the service
        // binding.
        if (!keepPlayer){
            playerBinder.dispose();
        }
    }

    @Override
    public void onDestroy() {
        if (!keepPlayer){
            PlayerServiceBinding.DefaultImpls.bindToVideoPlayer$default(playerBinder, false, false, PausePlayerAction.INSTANCE, 3, null);
        }
    }

    @Override
    public void onAttach() {
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.FullScreenVideo.INSTANCE;
    }

    public final void release() {
        // The queued action only calls startBluetoothOutput on the service; nothing in this
        // presenter stops the player here.
        PlayerServiceBinding.DefaultImpls.bindToVideoPlayer$default(this.playerBinder, false, false, ReleasePlayerAction.INSTANCE, 3, null);
    }
}
