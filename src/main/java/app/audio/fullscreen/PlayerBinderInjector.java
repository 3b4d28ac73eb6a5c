/*
 * Sets the PlayerServiceBinding on a FullScreenAudioFragment by writing its public field directly.
 */
package app.audio.fullscreen;

import app.audio.player.PlayerServiceBinding;

public final class PlayerBinderInjector {
	public static void injectPlayerBinder(FullScreenAudioFragment targetPresenter, PlayerServiceBinding otherBinder) {
		targetPresenter.playerBinder = otherBinder;
	}
}
