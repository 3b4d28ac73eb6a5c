/*
 * Static setters that write a player binding and a CompositeDisposable straight into a
 * BasePlayerService's fields, without null checks or any required call order.
 */
package app.audio.player;

import com.lanmelix.android.mediaplayer.utils.playerservice.BasePlayerService;

import io.reactivex.disposables.CompositeDisposable;

public final class AudioPlayerServiceFields {

    public static void setPlayerListener(BasePlayerService service, PlayerServiceBinding listener) {
        service.playerBinder = listener;
    }

    public static void setDisposables(BasePlayerService service, CompositeDisposable disposables) {
        service.compositeDisposable = disposables;
    }

}
