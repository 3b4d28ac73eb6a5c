/*
 * Supplies the player notification's text and icon: a fixed title, the current track's title as
 * content text, and artwork loaded asynchronously. Each lookup uses the player's current media
 * item index as a position in audioList, so that list must follow the same order as the player's
 * items; setAudioList replaces the whole list.
 */
package app.audio.player;

import android.app.PendingIntent;
import android.graphics.Bitmap;

import com.google.android.exoplayer2.Player;
import com.lanmelix.android.mediaplayer.models.Audio;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.ui.PlayerNotificationManager;

/** Provides the notification info for the audio player. */
public final class AudioNotificationProvider implements PlayerNotificationManager.MediaDescriptionAdapter {

    private final String title;
    private ArrayList<Audio> audioList;
    private final AudioArtworkLoader imageLoader;

    public AudioNotificationProvider(final String title, final AudioArtworkLoader audioPlayerImageLoader, ArrayList<Audio> audioList) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(audioPlayerImageLoader, "audioPlayerImageLoader");
        Intrinsics.checkNotNullParameter(audioList, "audioList");
        this.title = title;
        imageLoader = audioPlayerImageLoader;
        this.audioList = audioList;
    }

    @Override
    public String getCurrentContentTitle(final Player player) {
        Intrinsics.checkNotNullParameter(player, "player");
        return this.title;
    }

    @Override
    public PendingIntent createCurrentContentIntent(final Player player) {
        Intrinsics.checkNotNullParameter(player, "player");
        // No tap intent is attached to the notification.
        return null; // NOOP
    }

    @Override
    public String getCurrentContentText(final Player player) {
        Intrinsics.checkNotNullParameter(player, "player");

        // getOrNull gives null for an index outside the list, e.g. index 3 in a two-item list,
        // which ends as empty text rather than an exception.
        Audio playingAudio = CollectionsKt.getOrNull(audioList, player.getCurrentMediaItemIndex());
        String audioTitle = playingAudio != null ? playingAudio.getTitle() : null;
        return audioTitle != null ? audioTitle : "";
    }

    @Override
    public Bitmap getCurrentLargeIcon(final Player player,
                    final PlayerNotificationManager.BitmapCallback callback) {
        Intrinsics.checkNotNullParameter(player, "player");
        Intrinsics.checkNotNullParameter(callback, "callback");
        // An out-of-range index passes null, which the loader turns into the placeholder artwork.
        imageLoader.loadArtwork(CollectionsKt.getOrNull(audioList, player.getCurrentMediaItemIndex()),
                new Function1<Bitmap, Unit>() {

                    @Override
                    public Unit invoke(final Bitmap bitmap) {
                        callback.onBitmap(bitmap);
                        return Unit.INSTANCE;
                    }
                });
        // Returning null tells the notification manager no icon is available yet; the bitmap
        // arrives later through callback.onBitmap.
        return null; // Return value expected to be null.
    }

    public final void setAudioList(ArrayList<Audio> audioList) {
        Intrinsics.checkNotNullParameter(audioList, "<set-?>");
        this.audioList = audioList;
    }

}
