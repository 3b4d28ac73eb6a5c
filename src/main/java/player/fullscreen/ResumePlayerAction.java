/*
 * Stateless singleton callback for bindToVideoPlayer that resumes the service's player;
 * FullScreenVideoPresenter.onCreate sends it. The untyped invoke casts its argument to
 * VideoPlayerService, resumes and returns Unit, so one shared instance serves every call.
 */
package player.fullscreen;

import com.lanmelix.android.mediaplayer.utils.playerservice.VideoPlayerService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ResumePlayerAction extends Lambda implements Function1 {
    public final void invoke(VideoPlayerService service) {
        Intrinsics.checkNotNullParameter(service, "$this$bindToVideoPlayer");
        service.getPlayer().resume();
    }

    @Override
    public Object invoke(Object o) {
        invoke((VideoPlayerService) o);
        return Unit.INSTANCE;
    }

    public static final ResumePlayerAction INSTANCE;

    ResumePlayerAction() {
        super(1);
    }

    static {
        ResumePlayerAction instance = new ResumePlayerAction();
        INSTANCE = instance;
    }
}
