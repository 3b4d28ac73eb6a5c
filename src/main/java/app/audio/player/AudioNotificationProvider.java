package app.audio.player;

import android.app.PendingIntent;
import android.graphics.Bitmap;

import com.google.android.exoplayer2.b1_2;
import com.lanmelix.android.mediaplayer.models.Audio;

import iw.Unit;

import java.util.ArrayList;

import jw.CollectionsKt;

import tw.Function1;

import uw.Intrinsics;

import va.j_2;

/** Provides the notification info for the audio player. */
public final class AudioNotificationProvider implements j_2.e_2 {

    /**
     * Shown unchanged for every track. Only the content text follows the current audio.
     */
    private final String title;
    /**
     * Not final, because setAudioList can replace the list while the notification stays in use.
     */
    private ArrayList<Audio> audioList;
    private final AudioArtworkLoader imageLoader;

    public AudioNotificationProvider(final String title, final AudioArtworkLoader audioPlayerImageLoader, ArrayList<Audio> audioList) {
        Intrinsics.f(title, "title");
        Intrinsics.f(audioPlayerImageLoader, "audioPlayerImageLoader");
        Intrinsics.f(audioList, "audioList");
        this.title = title;
        imageLoader = audioPlayerImageLoader;
        this.audioList = audioList;
    }

    @Override
    public String c(final b1_2 player) {
        Intrinsics.f(player, "player");
        return this.title;
    }

    @Override
    public PendingIntent a(final b1_2 player) {
        Intrinsics.f(player, "player");
        // No content intent is supplied.
        return null; // NOOP
    }

    @Override
    public String d(final b1_2 player) {
        Intrinsics.f(player, "player");

        Audio playingAudio = CollectionsKt.b0(audioList, player.O());
        String audioTitle = playingAudio != null ? playingAudio.getTitle() : null;
        // Falls back to an empty string when the lookup gives no Audio or the Audio has no title.
        return audioTitle != null ? audioTitle : "";
    }

    @Override
    public Bitmap b(final b1_2 player,
                    final j_2.b_2 callback) {
        Intrinsics.f(player, "player");
        Intrinsics.f(callback, "callback");
        // The artwork arrives later through the callback. A null Audio from the lookup is passed
        // on, and the loader turns it into the placeholder.
        imageLoader.loadArtwork(CollectionsKt.b0(audioList, player.O()),
                new Function1<Bitmap, Unit>() {

                    @Override
                    public Unit invoke(final Bitmap bitmap) {
                        callback.a(bitmap);
                        return Unit.INSTANCE;
                    }
                });
        return null; // Return value expected to be null.
    }

    public final void setAudioList(ArrayList<Audio> audioList) {
        Intrinsics.f(audioList, "<set-?>");
        this.audioList = audioList;
    }

}
