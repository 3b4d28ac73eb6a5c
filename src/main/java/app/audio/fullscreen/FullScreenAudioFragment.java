/*
 * Shows a full-screen audio player. loadData turns off background playback and clears existing
 * player bindings. It then binds to the audio player service and renders one AudioPlayerComponent
 * built from that service's current media id and audio list. detachView undoes this by unbinding
 * video and turning background playback back on. The PlayerServiceBinding comes in through the
 * playerBinder field, which PlayerBinderInjector sets when handleAction passes this presenter to a
 * ComponentVisitor. Every use of the binder goes through getPlayerBinder, which throws if the
 * field was never set.
 */
package app.audio.fullscreen;

import autoclose.NorriToPresenter;
import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.commonutils.RoundRobin;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.hubkitcomponents.AudioPlayerComponent;
import com.lanmelix.android.mediaplayer.utils.playerservice.AudioPlayerService;
import norrito.factory.NorriToComposer;
import norrito.factory.ListItem;
import icons.IconResource;
import app.image.StateBinding;
import injection.ComponentVisitor;
import javax.inject.Inject;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.audio.player.PlayerServiceBinding;
import app.ui2.PlaceholderViews;

public final class FullScreenAudioFragment extends NorriToPresenter<HubView> {
	@Inject
	public PlayerServiceBinding playerBinder;
	/**
	 * Source of the IconResource handed to each AudioPlayerComponent; it is built once per
	 * presenter in the constructor.
	 */
	private final RoundRobin<IconResource> stateStore;

	public FullScreenAudioFragment() {
		this.stateStore = PlaceholderViews.INSTANCE.createImageColorPalette();
	}

	/**
	 * Each call advances stateStore by one. The two StateBinding wrappers give the component the
	 * player binder and this presenter's composite disposable.
	 */
	private final ListItem buildPlayerComponent(AudioPlayerService service) {
		return new AudioPlayerComponent(
			"AudioPlayer",
			service.getCurrentMediaId(),
			service.getMAudioList(),
			new StateBinding(getPlayerBinder()),
			new StateBinding(getCompositeDisposable()),
			this.stateStore.next(),
			null,
			64,
			null);
	}

	@Override
	public void handleAction(ComponentVisitor injector) {
		Intrinsics.checkNotNullParameter(injector, "injector");
		injector.visit(this);
	}

	@Override
	public void loadData() {
		getPlayerBinder().setBackgroundPlayback(false);
		// Background playback is disabled and old bindings are cleared before binding again, so
		// earlier bindings do not carry over into this screen.
		getPlayerBinder().unbindAll();
		// Renders the audio player component once the player service is bound.
		final class OnPlayerBound extends Lambda implements Function1 {
			OnPlayerBound() {
				super(1);
			}

			public final void invoke(AudioPlayerService bindToAudioPlayer) {
				Intrinsics.checkNotNullParameter(bindToAudioPlayer, "$this$bindToAudioPlayer");
				FullScreenAudioFragment.this.renderNorriToComposer(new NorriToComposer().withItems(CollectionsKt.listOf(FullScreenAudioFragment.this.buildPlayerComponent(bindToAudioPlayer))), true);
			}

			@Override
			public Object invoke(Object service) {
				invoke((AudioPlayerService) service);
				return Unit.INSTANCE;
			}
		}
		PlayerServiceBinding.DefaultImpls.bindToAudioPlayer$default(getPlayerBinder(), false, false, new OnPlayerBound(), 3, null);
	}

	@Override
	public void detachView() {
		super.detachView();
		getPlayerBinder().unbindVideo();
		// Restores the background playback that loadData turned off, after the view is detached
		// and video is unbound.
		getPlayerBinder().setBackgroundPlayback(true);
	}

	final public PlayerServiceBinding getPlayerBinder() {
		PlayerServiceBinding playerServiceBinding = this.playerBinder;
		if (playerServiceBinding != null) {
			return playerServiceBinding;
		}
		// Throws UninitializedPropertyAccessException when injection has not run, so the return
		// below is never reached.
		Intrinsics.throwUninitializedPropertyAccessException("mPlayerBinder");
		return null;
	}

	@Override
	public AnalyticScreen getAnalyticsScreen() {
		return AnalyticScreen.FullScreenAudio.INSTANCE;
	}
}
