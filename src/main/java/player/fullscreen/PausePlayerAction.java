/*
 * Stateless singleton callback for bindToVideoPlayer that pauses the service's player.
 * FullScreenVideoPresenter.onDestroy sends it unless an activity has taken the player. The untyped
 * invoke casts its argument to VideoPlayerService, pauses and returns Unit.
 */
package player.fullscreen;

import com.lanmelix.android.mediaplayer.utils.playerservice.VideoPlayerService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PausePlayerAction extends Lambda implements Function1 {
    public final void invoke(VideoPlayerService service) {
        Intrinsics.checkNotNullParameter(service, "$this$bindToVideoPlayer");
        service.getPlayer().pause();
    }

    @Override
    public Object invoke(Object o) {
        invoke((VideoPlayerService) o);
        return Unit.INSTANCE;
    }

    public static final PausePlayerAction INSTANCE;

    PausePlayerAction() {
        super(1);
    }

    static {
        PausePlayerAction instance = new PausePlayerAction();
        INSTANCE = instance;
    }
}
