/*
 * Stateless singleton callback for bindToVideoPlayer that calls startBluetoothOutput on the
 * service; FullScreenVideoPresenter.release sends it. The untyped invoke casts its argument to
 * VideoPlayerService, so any other type throws ClassCastException, and it returns Unit.
 */
package player.fullscreen;

import com.lanmelix.android.mediaplayer.utils.playerservice.VideoPlayerService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ReleasePlayerAction extends Lambda implements Function1 {
    public final void invoke(VideoPlayerService service) {
        Intrinsics.checkNotNullParameter(service, "$this$bindToVideoPlayer");
        service.startBluetoothOutput();
    }

    @Override
    public Object invoke(Object o) {
        invoke((VideoPlayerService) o);
        return Unit.INSTANCE;
    }

    public static final ReleasePlayerAction INSTANCE;

    ReleasePlayerAction() {
        super(1);
    }

    static {
        ReleasePlayerAction instance = new ReleasePlayerAction();
        INSTANCE = instance;
    }
}
